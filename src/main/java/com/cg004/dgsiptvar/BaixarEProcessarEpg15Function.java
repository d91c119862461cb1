package com.cg004.dgsiptvar;

import java.util.function.Function;

public final class BaixarEProcessarEpg15Function implements Function {
    private static String[] strings;

    public BaixarEProcessarEpg15Function() {
    }

    @Override
    public final Object apply(Object channelId) {
        return ConteudoCache._lambda$baixarEProcessarEpg$15((String) channelId);
    }
}
