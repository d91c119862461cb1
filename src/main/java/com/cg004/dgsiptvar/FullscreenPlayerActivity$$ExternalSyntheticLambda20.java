package com.cg004.dgsiptvar;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener installed in setupListeners, routed to handler 12.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda20 implements View.OnKeyListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda20(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // A true return consumes the key, so the view's default key handling does not run.
        return this.f$0._lambda$setupListeners$12$com_cg004_dgsiptvar_FullscreenPlayerActivity(view, i, keyEvent);
    }
}
