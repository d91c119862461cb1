package com.cg004.dgsiptvar.fragments;

/**
 * Runnable that keeps one int so the fragment's onCreateView$0 step can run later with it.
 */
public final class CanaisFragment$$ExternalSyntheticLambda12 implements Runnable {
    public final CanaisFragment fragment;
    public final int clickedPosition;

    public CanaisFragment$$ExternalSyntheticLambda12(CanaisFragment fragment, int clickedPosition) {
        this.fragment = fragment;
        this.clickedPosition = clickedPosition;
    }

    @Override
    public void run() {
        this.fragment._lambda$onCreateView$0(this.clickedPosition);
    }
}
