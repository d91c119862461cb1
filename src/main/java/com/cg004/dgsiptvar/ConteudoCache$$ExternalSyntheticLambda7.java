package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda7 implements Runnable {
    private static String[] strings;
    public final /* synthetic */ ConteudoCache.CacheUpdateListener f$0;

    public /* synthetic */ ConteudoCache$$ExternalSyntheticLambda7(ConteudoCache.CacheUpdateListener cacheUpdateListener) {
        this.f$0 = cacheUpdateListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$0.onCacheUpdateStarted();
    }
}
