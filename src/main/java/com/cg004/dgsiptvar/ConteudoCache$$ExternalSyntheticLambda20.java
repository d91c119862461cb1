package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda20 implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public ConteudoCache$$ExternalSyntheticLambda20() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$6(result);
    }
}
