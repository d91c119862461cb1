/*
 * Calls ConteudoCache._lambda$forceRefreshAndNotify$13 when run; the class holds no state, so any
 * instance behaves alike.
 */
package com.cg004.dgsiptvar;

public final class ForceRefreshAndNotify13Runnable implements Runnable {
    private static String[] strings;

    public ForceRefreshAndNotify13Runnable() {
    }

    @Override
    public final void run() {
        ConteudoCache._lambda$forceRefreshAndNotify$13();
    }
}
