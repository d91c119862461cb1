/*
 * Holds an activity and a list fixed at construction; run hands that list to the activity's
 * _lambda$carregarCanaisCategoria$16.
 */
package com.cg004.dgsiptvar;

import java.util.List;

public final class CarregarCanaisCategoria16Runnable implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;
    public final List lista;

    public CarregarCanaisCategoria16Runnable(FullscreenPlayerActivity activity, List lista) {
        this.activity = activity;
        // The reference is stored, not copied, so the activity sees any changes made to the list
        // before run.
        this.lista = lista;
    }

    @Override
    public final void run() {
        this.activity._lambda$carregarCanaisCategoria$16(this.lista);
    }
}
