/*
 * Predicate over Canal objects that delegates to
 * CanaisFragment._lambda$filterChannelsByCategory$15 with a category id captured at construction.
 */
package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

public final class FilterChannelsByCategory15Predicate implements Predicate {
    public final String categoryId;

    public FilterChannelsByCategory15Predicate(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public boolean test(Object canal) {
        // The cast means a non-Canal element throws ClassCastException.
        return CanaisFragment._lambda$filterChannelsByCategory$15(this.categoryId, (Canal) canal);
    }
}
