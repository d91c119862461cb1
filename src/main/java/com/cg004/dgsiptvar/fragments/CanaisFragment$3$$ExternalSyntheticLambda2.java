package com.cg004.dgsiptvar.fragments;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable that hands a String and a CountDownLatch to doInBackground$2 of CanaisFragment$3, so
 * that step can count the latch down.
 */
public final class CanaisFragment$3$$ExternalSyntheticLambda2 implements Runnable {
    public final CanaisFragment$3 f$0;
    public final String f$1;
    public final CountDownLatch f$2;

    public CanaisFragment$3$$ExternalSyntheticLambda2(CanaisFragment$3 task, String s, CountDownLatch latch) {
        this.f$0 = task;
        this.f$1 = s;
        this.f$2 = latch;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.f$0._lambda$doInBackground$2$com_cg004_dgsiptvar_fragments_CanaisFragment$3(this.f$1, this.f$2);
    }
}
