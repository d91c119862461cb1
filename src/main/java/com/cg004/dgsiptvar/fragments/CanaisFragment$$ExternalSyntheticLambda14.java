package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.models.Canal;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Predicate for filterChannelsByCategory$13. It holds the Set by reference, so changes made to the
 * Set later also change later tests.
 */
public final class CanaisFragment$$ExternalSyntheticLambda14 implements Predicate {
    public final Set favoriteIds;

    public CanaisFragment$$ExternalSyntheticLambda14(Set favoriteIds) {
        this.favoriteIds = favoriteIds;
    }

    @Override
    public boolean test(Object canal) {
        return CanaisFragment._lambda$filterChannelsByCategory$13(this.favoriteIds, (Canal) canal);
    }
}
