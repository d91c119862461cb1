/*
 * Download callback with no state; it forwards each downloaded result string to ConteudoCache's
 * static startBackgroundUpdate handler 2.
 */
package com.cg004.dgsiptvar;

public final class StartBackgroundUpdate2JsonDownloadCallback implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public StartBackgroundUpdate2JsonDownloadCallback() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$2(result);
    }
}
