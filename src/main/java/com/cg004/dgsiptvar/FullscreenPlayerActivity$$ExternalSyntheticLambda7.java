package com.cg004.dgsiptvar;

/**
 * First of three Runnables made by abrirMenuComFocoCorreto.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda7 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda7(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs handler 21, separate from handlers 22 and 23.
        this.f$0._lambda$abrirMenuComFocoCorreto$21$com_cg004_dgsiptvar_FullscreenPlayerActivity();
    }
}
