package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.models.Canal;

/**
 * Channel click listener for CanalAdapter that sends each click to FullscreenPlayerActivity's
 * _lambda$setupAdapters$6.
 */
public final class SetupAdapters6OnCanalClick implements CanalAdapter.OnCanalClick {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public SetupAdapters6OnCanalClick(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(Canal canal, int position) {
        // The Canal and its position are forwarded unchanged, in that order.
        this.activity._lambda$setupAdapters$6(canal, position);
    }
}
