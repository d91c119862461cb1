package com.cg004.dgsiptvar;

/**
 * Runnable created inside dispatchKeyEvent, separate from Lambda22.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda23 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda23(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs handler 18, so the two actions can be scheduled independently.
        this.f$0._lambda$dispatchKeyEvent$18$com_cg004_dgsiptvar_FullscreenPlayerActivity();
    }
}
