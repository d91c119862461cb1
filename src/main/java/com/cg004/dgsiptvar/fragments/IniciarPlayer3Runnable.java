/*
 * Runnable that calls GuiaEsportivoFragment._lambda$iniciarPlayer$3 with a position captured at
 * construction, so the call can be deferred.
 */
package com.cg004.dgsiptvar.fragments;

public final class IniciarPlayer3Runnable implements Runnable {
    public final GuiaEsportivoFragment fragment;
    public final int position;

    public IniciarPlayer3Runnable(GuiaEsportivoFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        this.fragment._lambda$iniciarPlayer$3(this.position);
    }
}
