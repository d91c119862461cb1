package com.cg004.dgsiptvar;

/**
 * Runnable bound only to the activity, with no other captured state.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda12 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda12(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Calls handler 0 of the activity's constructor-time code.
        this.activity._lambda$new$0();
    }
}
