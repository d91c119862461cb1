package com.cg004.dgsiptvar;

import android.view.KeyEvent;
import android.view.View;

/**
 * Second key listener from setupListeners, routed to handler 13 instead of 12.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda21 implements View.OnKeyListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda21(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The boolean result decides whether the key event is consumed.
        return this.f$0._lambda$setupListeners$13$com_cg004_dgsiptvar_FullscreenPlayerActivity(view, i, keyEvent);
    }
}
