/*
 * Predicate over Canal objects that delegates to
 * CanaisFragment._lambda$filterChannelsByCategory$14 with the reminderChannelIds set captured at
 * construction.
 */
package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.models.Canal;

import java.util.Set;
import java.util.function.Predicate;

public final class FilterChannelsByCategory14Predicate implements Predicate {
    public final Set reminderChannelIds;

    public FilterChannelsByCategory14Predicate(Set reminderChannelIds) {
        this.reminderChannelIds = reminderChannelIds;
    }

    @Override
    public boolean test(Object canal) {
        // The raw Predicate casts its input, so a non-Canal element throws ClassCastException.
        return CanaisFragment._lambda$filterChannelsByCategory$14(this.reminderChannelIds, (Canal) canal);
    }
}
