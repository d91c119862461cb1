/*
 * Download callback with no state; it forwards each downloaded result string to ConteudoCache's
 * static startBackgroundUpdate handler 1.
 */
package com.cg004.dgsiptvar;

public final class StartBackgroundUpdate1JsonDownloadCallback implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public StartBackgroundUpdate1JsonDownloadCallback() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$1(result);
    }
}
