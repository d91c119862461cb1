package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda17 implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public ConteudoCache$$ExternalSyntheticLambda17() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$3(result);
    }
}
