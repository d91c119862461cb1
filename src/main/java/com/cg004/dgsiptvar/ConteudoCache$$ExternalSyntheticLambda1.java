package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda1 implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public ConteudoCache$$ExternalSyntheticLambda1() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$7(result);
    }
}
