/*
 * Runnable that calls CanaisFragment._lambda$onCreateView$0 with a clicked position captured at
 * construction, so the call can run later.
 */
package com.cg004.dgsiptvar.fragments;

public final class OnCreateView0Runnable implements Runnable {
    public final CanaisFragment fragment;
    public final int clickedPosition;

    public OnCreateView0Runnable(CanaisFragment fragment, int clickedPosition) {
        this.fragment = fragment;
        this.clickedPosition = clickedPosition;
    }

    @Override
    public void run() {
        this.fragment._lambda$onCreateView$0(this.clickedPosition);
    }
}
