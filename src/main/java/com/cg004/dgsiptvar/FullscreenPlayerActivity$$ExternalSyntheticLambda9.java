package com.cg004.dgsiptvar;

/**
 * Third of three Runnables made by abrirMenuComFocoCorreto.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda9 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda9(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs handler 23, separate from handlers 21 and 22.
        this.activity._lambda$abrirMenuComFocoCorreto$23();
    }
}
