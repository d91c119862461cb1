/*
 * Runnable that calls CanaisFragment._lambda$showCategoriesList$12 with a focus position captured
 * at construction.
 */
package com.cg004.dgsiptvar.fragments;

public final class ShowCategoriesList12Runnable implements Runnable {
    public final CanaisFragment fragment;
    public final int finalFocusPosition;

    public ShowCategoriesList12Runnable(CanaisFragment fragment, int finalFocusPosition) {
        this.fragment = fragment;
        this.finalFocusPosition = finalFocusPosition;
    }

    @Override
    public void run() {
        // The position was fixed when the runnable was built, so it may be stale if the list has
        // changed since.
        this.fragment._lambda$showCategoriesList$12(this.finalFocusPosition);
    }
}
