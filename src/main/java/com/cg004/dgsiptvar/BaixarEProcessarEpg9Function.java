package com.cg004.dgsiptvar;

import java.util.function.Function;

public final class BaixarEProcessarEpg9Function implements Function {
    private static String[] strings;

    /**
     * Raw Function type, so a non-String argument fails the cast with ClassCastException.
     */
    @Override
    public final Object apply(Object channelId) {
        return LoginActivity.DownloadAndProcessContentTask._lambda$baixarEProcessarEpg$9((String) channelId);
    }
}
