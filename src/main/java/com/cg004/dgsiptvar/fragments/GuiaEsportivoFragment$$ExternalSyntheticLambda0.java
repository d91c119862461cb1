package com.cg004.dgsiptvar.fragments;

/**
 * Runnable that keeps one int so the fragment's iniciarPlayer$2 step can run later with it.
 */
public final class GuiaEsportivoFragment$$ExternalSyntheticLambda0 implements Runnable {
    public final GuiaEsportivoFragment fragment;
    public final int position;

    public GuiaEsportivoFragment$$ExternalSyntheticLambda0(GuiaEsportivoFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        this.fragment._lambda$iniciarPlayer$2(this.position);
    }
}
