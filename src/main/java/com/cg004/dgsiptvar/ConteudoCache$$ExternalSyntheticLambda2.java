package com.cg004.dgsiptvar;

import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;

public final class ConteudoCache$$ExternalSyntheticLambda2 implements Runnable {
    private static String[] strings;
    public final /* synthetic */ CountDownLatch f$4;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ SharedPreferences f$1;
    public final /* synthetic */ boolean[] f$3;
    public final /* synthetic */ String f$0;

    public /* synthetic */ ConteudoCache$$ExternalSyntheticLambda2(String str, SharedPreferences sharedPreferences,
            long j, boolean[] zArr, CountDownLatch countDownLatch) {
        this.f$0 = str;
        this.f$1 = sharedPreferences;
        this.f$2 = j;
        this.f$3 = zArr;
        this.f$4 = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConteudoCache._lambda$startBackgroundUpdate$8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4);
    }
}
