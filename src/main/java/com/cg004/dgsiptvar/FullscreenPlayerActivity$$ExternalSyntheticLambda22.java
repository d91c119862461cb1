package com.cg004.dgsiptvar;

/**
 * Runnable created inside dispatchKeyEvent, carrying only the activity.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda22 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda22(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs handler 17 of dispatchKeyEvent whenever it is executed.
        this.f$0._lambda$dispatchKeyEvent$17$com_cg004_dgsiptvar_FullscreenPlayerActivity();
    }
}
