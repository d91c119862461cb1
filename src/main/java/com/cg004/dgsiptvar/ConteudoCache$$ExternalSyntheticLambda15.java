package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda15 implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public ConteudoCache$$ExternalSyntheticLambda15() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$1(result);
    }
}
