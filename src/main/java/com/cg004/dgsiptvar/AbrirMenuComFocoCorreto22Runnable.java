package com.cg004.dgsiptvar;

/**
 * Second of three Runnables made by abrirMenuComFocoCorreto.
 */
public final class AbrirMenuComFocoCorreto22Runnable implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public AbrirMenuComFocoCorreto22Runnable(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs handler 22, separate from handlers 21 and 23.
        this.activity._lambda$abrirMenuComFocoCorreto$22();
    }
}
