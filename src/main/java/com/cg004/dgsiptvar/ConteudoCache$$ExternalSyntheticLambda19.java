package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda19 implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public ConteudoCache$$ExternalSyntheticLambda19() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$5(result);
    }
}
