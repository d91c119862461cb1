package com.cg004.dgsiptvar;

/**
 * Runnable holding the activity and an int fixed at construction for setupAdapters.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda5 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;
    public final int f$1;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda5(FullscreenPlayerActivity fullscreenPlayerActivity, int i) {
        this.f$0 = fullscreenPlayerActivity;
        this.f$1 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passes the captured int to handler 9.
        this.f$0._lambda$setupAdapters$9$com_cg004_dgsiptvar_FullscreenPlayerActivity(this.f$1);
    }
}
