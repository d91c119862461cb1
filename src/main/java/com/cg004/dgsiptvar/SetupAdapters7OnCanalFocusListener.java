package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.models.Canal;

/**
 * Channel focus listener for CanalAdapter that reports each focus change to
 * FullscreenPlayerActivity's _lambda$setupAdapters$7.
 */
public final class SetupAdapters7OnCanalFocusListener implements CanalAdapter.OnCanalFocusListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public SetupAdapters7OnCanalFocusListener(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCanalFocus(Canal canal, int position) {
        // Unlike the click listener, this one fires on focus; the Canal and its position are
        // forwarded in that order.
        this.activity._lambda$setupAdapters$7(canal, position);
    }
}
