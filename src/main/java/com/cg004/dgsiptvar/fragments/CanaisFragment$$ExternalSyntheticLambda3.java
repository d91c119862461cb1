package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.models.Canal;

/**
 * Channel focus listener that passes the Canal and its adapter position to onCreateView$3. It
 * keeps a strong reference to the fragment.
 */
public final class CanaisFragment$$ExternalSyntheticLambda3 implements CanalAdapter.OnCanalFocusListener {
    public final CanaisFragment f$0;

    public CanaisFragment$$ExternalSyntheticLambda3(CanaisFragment fragment) {
        this.f$0 = fragment;
    }

    @Override // com.cg004.dgsiptvar.adapters.CanalAdapter.OnCanalFocusListener
    public void onCanalFocus(Canal canal, int i) {
        this.f$0._lambda$onCreateView$3$com_cg004_dgsiptvar_fragments_CanaisFragment(canal, i);
    }
}
