/*
 * Runnable that holds a Context and passes it to ConteudoCache's static startBackgroundUpdate
 * handler 9 when run.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class StartBackgroundUpdate9Runnable implements Runnable {
    private static String[] strings;
    public final Context context;

    public StartBackgroundUpdate9Runnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        ConteudoCache._lambda$startBackgroundUpdate$9(this.context);
    }
}
