package com.cg004.dgsiptvar;

import android.content.DialogInterface;

import com.cg004.dgsiptvar.models.EpgEvent;

/**
 * Dialog button listener that keeps one EpgEvent and, on a click, hands it to
 * FullscreenPlayerActivity's _lambda$setupAdapters$4.
 */
public final class SetupAdapters4OnClickListener implements DialogInterface.OnClickListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;
    public final EpgEvent event;

    public SetupAdapters4OnClickListener(FullscreenPlayerActivity activity, EpgEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The stored event comes first, followed by the dialog and the button index the framework
        // reports.
        this.activity._lambda$setupAdapters$4(this.event, dialog, which);
    }
}
