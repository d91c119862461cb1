package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.models.Canal;

/**
 * Channel focus callback for CanalAdapter, kept separate from the click callback in Lambda16.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda17 implements CanalAdapter.OnCanalFocusListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda17(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // com.cg004.dgsiptvar.adapters.CanalAdapter.OnCanalFocusListener
    public final void onCanalFocus(Canal canal, int i) {
        // Passes the focused channel and its int argument to setupAdapters handler 7.
        this.f$0._lambda$setupAdapters$7$com_cg004_dgsiptvar_FullscreenPlayerActivity(canal, i);
    }
}
