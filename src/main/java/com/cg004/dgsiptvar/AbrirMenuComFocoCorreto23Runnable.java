package com.cg004.dgsiptvar;

/**
 * Third of three Runnables made by abrirMenuComFocoCorreto.
 */
public final class AbrirMenuComFocoCorreto23Runnable implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public AbrirMenuComFocoCorreto23Runnable(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs handler 23, separate from handlers 21 and 22.
        this.activity._lambda$abrirMenuComFocoCorreto$23();
    }
}
