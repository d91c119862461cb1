/*
 * Adapts CanalAdapter.OnCanalClick to CanaisFragment._lambda$onCreateView$2, passing the clicked
 * Canal and its position through unchanged.
 */
package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.models.Canal;

public final class OnCreateView2OnCanalClick implements CanalAdapter.OnCanalClick {
    public final CanaisFragment fragment;

    public OnCreateView2OnCanalClick(CanaisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Canal canal, int position) {
        this.fragment._lambda$onCreateView$2(canal, position);
    }
}
