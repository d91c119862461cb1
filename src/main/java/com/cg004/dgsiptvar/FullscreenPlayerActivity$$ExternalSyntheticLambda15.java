package com.cg004.dgsiptvar;

import android.content.DialogInterface;

import com.cg004.dgsiptvar.models.EpgEvent;

/**
 * Dialog button listener that also carries the EpgEvent fixed when the dialog was built.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda15 implements DialogInterface.OnClickListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;
    public final EpgEvent f$1;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda15(FullscreenPlayerActivity fullscreenPlayerActivity, EpgEvent epgEvent) {
        this.f$0 = fullscreenPlayerActivity;
        this.f$1 = epgEvent;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Passes the captured event, then the dialog and the button index that Android supplies,
        // in that order.
        this.f$0._lambda$setupAdapters$4$com_cg004_dgsiptvar_FullscreenPlayerActivity(this.f$1, dialogInterface, i);
    }
}
