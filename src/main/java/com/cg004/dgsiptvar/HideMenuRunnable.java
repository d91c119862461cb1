/*
 * Runnable whose run calls _lambda$new$0 on the FullscreenPlayerActivity it was built with, and
 * nothing else.
 */
package com.cg004.dgsiptvar;

public final class HideMenuRunnable implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public HideMenuRunnable(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity._lambda$new$0();
    }
}
