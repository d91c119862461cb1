package com.cg004.dgsiptvar;

/**
 * Runnable with no captured value besides the activity.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda6 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda6(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Calls setupAdapters handler 10 each time it runs.
        this.activity._lambda$setupAdapters$10();
    }
}
