/*
 * Download callback with no state; it forwards each downloaded result string to ConteudoCache's
 * static startBackgroundUpdate handler 5.
 */
package com.cg004.dgsiptvar;

public final class StartBackgroundUpdate5JsonDownloadCallback implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public StartBackgroundUpdate5JsonDownloadCallback() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$5(result);
    }
}
