package com.cg004.dgsiptvar.fragments;

import android.view.View;

/**
 * Focus listener that passes the view and its new focus state (true when gained) to
 * onCreateView$6.
 */
public final class CanaisFragment$$ExternalSyntheticLambda6 implements View.OnFocusChangeListener {
    public final CanaisFragment f$0;

    public CanaisFragment$$ExternalSyntheticLambda6(CanaisFragment fragment) {
        this.f$0 = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        this.f$0._lambda$onCreateView$6$com_cg004_dgsiptvar_fragments_CanaisFragment(view, z);
    }
}
