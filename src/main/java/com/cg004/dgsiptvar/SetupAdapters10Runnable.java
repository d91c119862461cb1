/*
 * Runnable whose run calls _lambda$setupAdapters$10 on the FullscreenPlayerActivity it was built
 * with.
 */
package com.cg004.dgsiptvar;

public final class SetupAdapters10Runnable implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public SetupAdapters10Runnable(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity._lambda$setupAdapters$10();
    }
}
