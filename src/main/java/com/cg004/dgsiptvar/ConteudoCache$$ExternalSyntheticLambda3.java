package com.cg004.dgsiptvar;

import android.content.Context;

public final class ConteudoCache$$ExternalSyntheticLambda3 implements Runnable {
    private static String[] strings;
    public final Context context;

    public ConteudoCache$$ExternalSyntheticLambda3(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        ConteudoCache._lambda$startBackgroundUpdate$9(this.context);
    }
}
