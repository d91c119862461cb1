package com.cg004.dgsiptvar;

/**
 * Runnable with no captured value besides the activity.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda6 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda6(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Calls setupAdapters handler 10 each time it runs.
        this.f$0._lambda$setupAdapters$10$com_cg004_dgsiptvar_FullscreenPlayerActivity();
    }
}
