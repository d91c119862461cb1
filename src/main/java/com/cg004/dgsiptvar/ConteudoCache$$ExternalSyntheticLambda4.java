package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda4 implements Runnable {
    private static String[] strings;
    public final boolean[] updateSuccess;

    public ConteudoCache$$ExternalSyntheticLambda4(boolean[] updateSuccess) {
        this.updateSuccess = updateSuccess;
    }

    @Override
    public final void run() {
        ConteudoCache._lambda$startBackgroundUpdate$10(this.updateSuccess);
    }
}
