package com.cg004.dgsiptvar;

import java.util.function.Function;

public final class ConteudoCache$$ExternalSyntheticLambda12 implements Function {
    private static String[] strings;

    public ConteudoCache$$ExternalSyntheticLambda12() {
    }

    @Override
    public final Object apply(Object channelId) {
        return ConteudoCache._lambda$baixarEProcessarEpg$15((String) channelId);
    }
}
