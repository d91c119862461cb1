/*
 * Download callback with no state; it forwards each downloaded result string to ConteudoCache's
 * static startBackgroundUpdate handler 4.
 */
package com.cg004.dgsiptvar;

public final class StartBackgroundUpdate4JsonDownloadCallback implements ConteudoCache.JsonDownloadCallback {
    private static String[] strings;

    public StartBackgroundUpdate4JsonDownloadCallback() {
    }

    @Override
    public final void onDownloadComplete(String result) {
        ConteudoCache._lambda$startBackgroundUpdate$4(result);
    }
}
