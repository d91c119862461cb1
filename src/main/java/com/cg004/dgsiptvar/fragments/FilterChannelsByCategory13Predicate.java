/*
 * Predicate over Canal objects that delegates to
 * CanaisFragment._lambda$filterChannelsByCategory$13 with the set captured at construction.
 */
package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.models.Canal;

import java.util.Set;
import java.util.function.Predicate;

public final class FilterChannelsByCategory13Predicate implements Predicate {
    public final Set favoriteIds;

    public FilterChannelsByCategory13Predicate(Set favoriteIds) {
        this.favoriteIds = favoriteIds;
    }

    @Override
    public boolean test(Object canal) {
        // The raw Predicate casts its input, so a non-Canal element throws ClassCastException.
        return CanaisFragment._lambda$filterChannelsByCategory$13(this.favoriteIds, (Canal) canal);
    }
}
