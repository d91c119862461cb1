/*
 * Runnable whose run calls _lambda$dispatchKeyEvent$18 on the FullscreenPlayerActivity given at
 * construction; it keeps no other state.
 */
package com.cg004.dgsiptvar;

public final class DispatchKeyEvent18Runnable implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public DispatchKeyEvent18Runnable(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity._lambda$dispatchKeyEvent$18();
    }
}
