package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

/**
 * Binds usuario, senha and a CountDownLatch to a CarregarTodosDadosIniciaisTask so that run passes
 * all three to its _lambda$doInBackground$1.
 */
public final class FullscreenPlayerDoInBackground1Runnable implements Runnable {

    private static String[] stringTable;
    public final CarregarTodosDadosIniciaisTask task;
    public final String usuario;
    public final String senha;
    /**
     * The latch is only stored and forwarded; any count-down is left to the task method.
     */
    public final CountDownLatch latch;

    public FullscreenPlayerDoInBackground1Runnable(CarregarTodosDadosIniciaisTask task, String usuario, String senha, CountDownLatch latch) {
        this.task = task;
        this.usuario = usuario;
        this.senha = senha;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // The arguments go in constructor order: usuario, then senha, then latch.
        this.task._lambda$doInBackground$1(this.usuario, this.senha, this.latch);
    }
}
