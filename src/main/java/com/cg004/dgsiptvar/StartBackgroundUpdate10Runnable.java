/*
 * Runnable that passes a boolean array to ConteudoCache's static handler 10. The array is held by
 * reference, so the handler works on the same array as its creator.
 */
package com.cg004.dgsiptvar;

public final class StartBackgroundUpdate10Runnable implements Runnable {
    private static String[] strings;
    public final boolean[] updateSuccess;

    public StartBackgroundUpdate10Runnable(boolean[] updateSuccess) {
        this.updateSuccess = updateSuccess;
    }

    @Override
    public final void run() {
        ConteudoCache._lambda$startBackgroundUpdate$10(this.updateSuccess);
    }
}
