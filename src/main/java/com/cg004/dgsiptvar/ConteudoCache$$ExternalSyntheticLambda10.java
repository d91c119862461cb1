package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

public final class ConteudoCache$$ExternalSyntheticLambda10 implements Runnable {
    private static String[] strings;
    public final /* synthetic */ ConteudoCache.JsonDownloadCallback f$1;
    public final /* synthetic */ CountDownLatch f$2;
    public final /* synthetic */ String f$0;

    public /* synthetic */ ConteudoCache$$ExternalSyntheticLambda10(String str,
            ConteudoCache.JsonDownloadCallback jsonDownloadCallback, CountDownLatch countDownLatch) {
        this.f$0 = str;
        this.f$1 = jsonDownloadCallback;
        this.f$2 = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConteudoCache._lambda$downloadContentFromApi$14(this.f$0, this.f$1, this.f$2);
    }
}
