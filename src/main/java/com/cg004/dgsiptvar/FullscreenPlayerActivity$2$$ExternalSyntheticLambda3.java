package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable that captures two strings and a CountDownLatch for doInBackground handler 2.
 */
public final class FullscreenPlayerActivity$2$$ExternalSyntheticLambda3 implements Runnable {

    private static String[] stringTable;
    public final FullscreenPlayerActivity$2 f$0;
    public final String f$1;
    public final String f$2;
    public final CountDownLatch f$3;

    public FullscreenPlayerActivity$2$$ExternalSyntheticLambda3(FullscreenPlayerActivity$2 fullscreenPlayerActivity$2, String str, String str2, CountDownLatch countDownLatch) {
        this.f$0 = fullscreenPlayerActivity$2;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passes the arguments in capture order, first string, second string, latch; nothing is
        // copied or checked before the call.
        this.f$0._lambda$doInBackground$2$com_cg004_dgsiptvar_FullscreenPlayerActivity$2(this.f$1, this.f$2, this.f$3);
    }
}
