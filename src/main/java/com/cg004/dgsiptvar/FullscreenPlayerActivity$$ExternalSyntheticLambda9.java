package com.cg004.dgsiptvar;

/**
 * Third of three Runnables made by abrirMenuComFocoCorreto.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda9 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda9(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs handler 23, separate from handlers 21 and 22.
        this.f$0._lambda$abrirMenuComFocoCorreto$23$com_cg004_dgsiptvar_FullscreenPlayerActivity();
    }
}
