package com.cg004.dgsiptvar;

/**
 * First of three Runnables made by abrirMenuComFocoCorreto.
 */
public final class AbrirMenuComFocoCorreto21Runnable implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public AbrirMenuComFocoCorreto21Runnable(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs handler 21, separate from handlers 22 and 23.
        this.activity._lambda$abrirMenuComFocoCorreto$21();
    }
}
