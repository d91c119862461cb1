package com.cg004.dgsiptvar.fragments;

/**
 * Runnable that keeps one int so the fragment's focarCanalNoRecyclerView$9 step can run later with
 * it.
 */
public final class CanaisFragment$$ExternalSyntheticLambda13 implements Runnable {
    public final CanaisFragment f$0;
    public final int f$1;

    public CanaisFragment$$ExternalSyntheticLambda13(CanaisFragment fragment, int i) {
        this.f$0 = fragment;
        this.f$1 = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.f$0._lambda$focarCanalNoRecyclerView$9$com_cg004_dgsiptvar_fragments_CanaisFragment(this.f$1);
    }
}
