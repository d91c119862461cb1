package com.cg004.dgsiptvar;

/**
 * Runnable that keeps the activity and an int fixed at construction, so later changes to the
 * caller's variable are not seen.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda0 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;
    public final int f$1;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda0(FullscreenPlayerActivity fullscreenPlayerActivity, int i) {
        this.f$0 = fullscreenPlayerActivity;
        this.f$1 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Forwards to handler 20 of requestFocusOnCanal.
        this.f$0._lambda$requestFocusOnCanal$20$com_cg004_dgsiptvar_FullscreenPlayerActivity(this.f$1);
    }
}
