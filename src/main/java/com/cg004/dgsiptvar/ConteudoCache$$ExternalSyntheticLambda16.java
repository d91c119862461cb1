package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda16 implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public ConteudoCache$$ExternalSyntheticLambda16() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$2(result);
    }
}
