/*
 * Download callback with no state; it forwards each downloaded result string to ConteudoCache's
 * static startBackgroundUpdate handler 3.
 */
package com.cg004.dgsiptvar;

public final class StartBackgroundUpdate3JsonDownloadCallback implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public StartBackgroundUpdate3JsonDownloadCallback() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$3(result);
    }
}
