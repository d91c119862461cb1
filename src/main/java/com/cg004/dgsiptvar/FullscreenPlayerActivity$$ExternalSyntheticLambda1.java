package com.cg004.dgsiptvar;

/**
 * Same shape as Lambda0, but routes the captured int to handler 19 of requestFocusOnCanal.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda1 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;
    public final int f$1;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda1(FullscreenPlayerActivity fullscreenPlayerActivity, int i) {
        this.f$0 = fullscreenPlayerActivity;
        this.f$1 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The activity stays reachable for as long as this Runnable is held.
        this.f$0._lambda$requestFocusOnCanal$19$com_cg004_dgsiptvar_FullscreenPlayerActivity(this.f$1);
    }
}
