/*
 * Adapts SportsChannelAdapter.OnChannelFocusListener to
 * GuiaEsportivoFragment._lambda$setupRecyclerView$1, handing over the focused Canal and its
 * position exactly as the adapter reports them.
 */
package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.adapters.SportsChannelAdapter;
import com.cg004.dgsiptvar.models.Canal;

public final class SetupRecyclerView1OnChannelFocusListener implements SportsChannelAdapter.OnChannelFocusListener {
    public final GuiaEsportivoFragment fragment;

    public SetupRecyclerView1OnChannelFocusListener(GuiaEsportivoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChannelFocus(Canal canal, int position) {
        this.fragment._lambda$setupRecyclerView$1(canal, position);
    }
}
