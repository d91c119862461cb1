/*
 * Adapts CanalAdapter.OnCanalFocusListener to CanaisFragment._lambda$onCreateView$3, passing the
 * focused Canal and its position through unchanged.
 */
package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.models.Canal;

public final class OnCreateView3OnCanalFocusListener implements CanalAdapter.OnCanalFocusListener {
    public final CanaisFragment fragment;

    public OnCreateView3OnCanalFocusListener(CanaisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanalFocus(Canal canal, int position) {
        this.fragment._lambda$onCreateView$3(canal, position);
    }
}
