/*
 * Calls ConteudoCache._lambda$forceRefreshAndNotify$12 when run; it captures no state.
 */
package com.cg004.dgsiptvar;

public final class ForceRefreshAndNotify12Runnable implements Runnable {
    private static String[] strings;

    @Override
    public final void run() {
        ConteudoCache._lambda$forceRefreshAndNotify$12();
    }
}
