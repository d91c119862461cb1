package com.cg004.dgsiptvar.fragments;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable that hands a String and a CountDownLatch to doInBackground$2 of CarregarDadosCanaisEpgTask, so
 * that step can count the latch down.
 */
public final class DoInBackground2Runnable implements Runnable {
    public final CarregarDadosCanaisEpgTask task;
    public final String url1;
    public final CountDownLatch latch;

    public DoInBackground2Runnable(CarregarDadosCanaisEpgTask task, String url1, CountDownLatch latch) {
        this.task = task;
        this.url1 = url1;
        this.latch = latch;
    }

    @Override
    public void run() {
        this.task._lambda$doInBackground$2(this.url1, this.latch);
    }
}
