/*
 * Runnable that calls CanaisFragment._lambda$focarCanalNoRecyclerView$9 with a position captured
 * at construction.
 */
package com.cg004.dgsiptvar.fragments;

public final class FocarCanalNoRecyclerView9Runnable implements Runnable {
    public final CanaisFragment fragment;
    public final int finalPosition;

    public FocarCanalNoRecyclerView9Runnable(CanaisFragment fragment, int finalPosition) {
        this.fragment = fragment;
        this.finalPosition = finalPosition;
    }

    @Override
    public void run() {
        // The position was fixed when the runnable was built, so it may be stale if the list has
        // changed since.
        this.fragment._lambda$focarCanalNoRecyclerView$9(this.finalPosition);
    }
}
