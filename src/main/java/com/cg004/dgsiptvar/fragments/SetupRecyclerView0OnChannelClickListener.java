/*
 * Adapts SportsChannelAdapter.OnChannelClickListener to
 * GuiaEsportivoFragment._lambda$setupRecyclerView$0, handing over the clicked Canal and its
 * position exactly as the adapter reports them.
 */
package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.adapters.SportsChannelAdapter;
import com.cg004.dgsiptvar.models.Canal;

public final class SetupRecyclerView0OnChannelClickListener implements SportsChannelAdapter.OnChannelClickListener {
    public final GuiaEsportivoFragment fragment;

    public SetupRecyclerView0OnChannelClickListener(GuiaEsportivoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChannelClick(Canal canal, int position) {
        this.fragment._lambda$setupRecyclerView$0(canal, position);
    }
}
