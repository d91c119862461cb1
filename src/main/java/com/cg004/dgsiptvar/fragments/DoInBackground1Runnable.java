package com.cg004.dgsiptvar.fragments;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable that hands a String and a CountDownLatch to doInBackground$1 of CarregarDadosCanaisEpgTask, so
 * that step can count the latch down.
 */
public final class DoInBackground1Runnable implements Runnable {
    public final CarregarDadosCanaisEpgTask task;
    public final String url2;
    public final CountDownLatch latch;

    public DoInBackground1Runnable(CarregarDadosCanaisEpgTask task, String url2, CountDownLatch latch) {
        this.task = task;
        this.url2 = url2;
        this.latch = latch;
    }

    @Override
    public void run() {
        this.task._lambda$doInBackground$1(this.url2, this.latch);
    }
}
