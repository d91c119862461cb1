package com.cg004.dgsiptvar;

import java.util.List;

/**
 * Runnable that carries the activity and a list for carregarCanaisCategoria.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda14 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;
    public final List f$1;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda14(FullscreenPlayerActivity fullscreenPlayerActivity, List list) {
        this.f$0 = fullscreenPlayerActivity;
        this.f$1 = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passes the list reference, not a copy, so changes made before run are visible to the
        // target.
        this.f$0._lambda$carregarCanaisCategoria$16$com_cg004_dgsiptvar_FullscreenPlayerActivity(this.f$1);
    }
}
