/*
 * Runnable that calls FullscreenPlayerActivity._lambda$setupAdapters$9 with a position fixed at
 * construction, so the call can run later.
 */
package com.cg004.dgsiptvar;

public final class SetupAdapters9Runnable implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;
    /**
     * An int copy, so later changes to the caller's variable do not reach this runnable.
     */
    public final int position;

    public SetupAdapters9Runnable(FullscreenPlayerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        this.activity._lambda$setupAdapters$9(this.position);
    }
}
