/*
 * Runnable with no captured state; running it calls ConteudoCache's static startBackgroundUpdate
 * handler 0.
 */
package com.cg004.dgsiptvar;

public final class StartBackgroundUpdate0Runnable implements Runnable {
    private static String[] strings;

    public StartBackgroundUpdate0Runnable() {
    }

    @Override
    public final void run() {
        ConteudoCache._lambda$startBackgroundUpdate$0();
    }
}
