/*
 * Forwards each focus change on a view to CanaisFragment._lambda$onCreateView$6, passing the view
 * and its new focus state through unchanged.
 */
package com.cg004.dgsiptvar.fragments;

import android.view.View;

public final class OnCreateView6OnFocusChangeListener implements View.OnFocusChangeListener {
    public final CanaisFragment fragment;

    public OnCreateView6OnFocusChangeListener(CanaisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.fragment._lambda$onCreateView$6(view, hasFocus);
    }
}
