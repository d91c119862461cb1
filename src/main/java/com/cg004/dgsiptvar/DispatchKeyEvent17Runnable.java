/*
 * Runnable whose run calls _lambda$dispatchKeyEvent$17 on the FullscreenPlayerActivity it was
 * built with; it keeps no other state.
 */
package com.cg004.dgsiptvar;

public final class DispatchKeyEvent17Runnable implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public DispatchKeyEvent17Runnable(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity._lambda$dispatchKeyEvent$17();
    }
}
