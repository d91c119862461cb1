package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda4 implements Runnable {
    private static String[] strings;
    public final /* synthetic */ boolean[] f$0;

    public /* synthetic */ ConteudoCache$$ExternalSyntheticLambda4(boolean[] zArr) {
        this.f$0 = zArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConteudoCache._lambda$startBackgroundUpdate$10(this.f$0);
    }
}
