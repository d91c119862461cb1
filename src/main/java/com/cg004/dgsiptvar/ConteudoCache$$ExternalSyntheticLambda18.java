package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda18 implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public ConteudoCache$$ExternalSyntheticLambda18() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$4(result);
    }
}
