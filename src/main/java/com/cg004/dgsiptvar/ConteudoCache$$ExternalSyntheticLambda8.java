package com.cg004.dgsiptvar;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConteudoCache$$ExternalSyntheticLambda8 implements Runnable {
    private static String[] strings;
    public final /* synthetic */ Context f$9;
    public final /* synthetic */ long f$5;
    public final /* synthetic */ long f$6;
    public final /* synthetic */ long f$8;
    public final /* synthetic */ SharedPreferences f$4;
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ boolean[] f$7;

    public /* synthetic */ ConteudoCache$$ExternalSyntheticLambda8(String str, String str2, boolean z, boolean z2,
            SharedPreferences sharedPreferences, long j, long j2, boolean[] zArr, long j3, Context ctx) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = z;
        this.f$3 = z2;
        this.f$4 = sharedPreferences;
        this.f$5 = j;
        this.f$6 = j2;
        this.f$7 = zArr;
        this.f$8 = j3;
        this.f$9 = ctx;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConteudoCache._lambda$startBackgroundUpdate$11(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9);
    }
}
