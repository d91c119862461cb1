package com.cg004.dgsiptvar.fragments;

/**
 * Runnable that keeps one int so the fragment's iniciarPlayer$3 step can run later with it.
 */
public final class GuiaEsportivoFragment$$ExternalSyntheticLambda1 implements Runnable {
    public final GuiaEsportivoFragment f$0;
    public final int f$1;

    public GuiaEsportivoFragment$$ExternalSyntheticLambda1(GuiaEsportivoFragment fragment, int i) {
        this.f$0 = fragment;
        this.f$1 = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.f$0._lambda$iniciarPlayer$3$com_cg004_dgsiptvar_fragments_GuiaEsportivoFragment(this.f$1);
    }
}
