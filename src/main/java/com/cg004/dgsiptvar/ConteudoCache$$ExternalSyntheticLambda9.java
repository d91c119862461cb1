package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Canal;

import java.util.Set;
import java.util.function.Predicate;

public final class ConteudoCache$$ExternalSyntheticLambda9 implements Predicate {
    private static String[] strings;
    public final Set blockedCategoryIds;

    public ConteudoCache$$ExternalSyntheticLambda9(Set blockedCategoryIds) {
        this.blockedCategoryIds = blockedCategoryIds;
    }

    @Override
    public final boolean test(Object canal) {
        return ConteudoCache._lambda$filterBlockedChannels$16(this.blockedCategoryIds, (Canal) canal);
    }
}
