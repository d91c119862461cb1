/*
 * Passes each click on a view to CanaisFragment._lambda$onCreateView$5, along with the clicked
 * view.
 */
package com.cg004.dgsiptvar.fragments;

import android.view.View;

public final class OnCreateView5OnClickListener implements View.OnClickListener {
    public final CanaisFragment fragment;

    public OnCreateView5OnClickListener(CanaisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment._lambda$onCreateView$5(view);
    }
}
