package com.cg004.dgsiptvar;

/**
 * Runnable bound only to the activity, with no other captured state.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda12 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda12(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Calls handler 0 of the activity's constructor-time code.
        this.f$0._lambda$new$0$com_cg004_dgsiptvar_FullscreenPlayerActivity();
    }
}
