/*
 * Keeps an activity and a list position; run passes that position to the activity's
 * _lambda$requestFocusOnCanal$20.
 */
package com.cg004.dgsiptvar;

public final class RequestFocusOnCanal20Runnable implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;
    /**
     * The position is copied as an int at construction, so later changes in the caller do not
     * affect run.
     */
    public final int position;

    public RequestFocusOnCanal20Runnable(FullscreenPlayerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        this.activity._lambda$requestFocusOnCanal$20(this.position);
    }
}
