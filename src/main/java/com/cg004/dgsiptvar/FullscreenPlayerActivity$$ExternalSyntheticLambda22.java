package com.cg004.dgsiptvar;

/**
 * Runnable created inside dispatchKeyEvent, carrying only the activity.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda22 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda22(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs handler 17 of dispatchKeyEvent whenever it is executed.
        this.activity._lambda$dispatchKeyEvent$17();
    }
}
