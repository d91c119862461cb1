package com.cg004.dgsiptvar;

import android.content.Context;

public final class ConteudoCache$$ExternalSyntheticLambda3 implements Runnable {
    private static String[] strings;
    public final /* synthetic */ Context f$0;

    public /* synthetic */ ConteudoCache$$ExternalSyntheticLambda3(Context ctx) {
        this.f$0 = ctx;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConteudoCache._lambda$startBackgroundUpdate$9(this.f$0);
    }
}
