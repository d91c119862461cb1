package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.adapters.EpgDetalhadoAdapter;
import com.cg004.dgsiptvar.models.EpgEvent;

/**
 * EPG click listener for EpgDetalhadoAdapter that forwards the clicked EpgEvent to
 * FullscreenPlayerActivity's _lambda$setupAdapters$5.
 */
public final class SetupAdapters5OnEpgClickListener implements EpgDetalhadoAdapter.OnEpgClickListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public SetupAdapters5OnEpgClickListener(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEpgClick(EpgEvent epgEvent) {
        // The event is passed on unchanged, and the listener itself keeps only the activity.
        this.activity._lambda$setupAdapters$5(epgEvent);
    }
}
