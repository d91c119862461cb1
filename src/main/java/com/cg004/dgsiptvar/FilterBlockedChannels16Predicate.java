/*
 * Tests one channel against a set of blocked category ids by handing both to ConteudoCache's
 * channel filter routine; each element is cast to Canal, so any other type throws
 * ClassCastException.
 */
package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Canal;

import java.util.Set;
import java.util.function.Predicate;

public final class FilterBlockedChannels16Predicate implements Predicate {
    private static String[] strings;
    public final Set blockedCategoryIds;

    public FilterBlockedChannels16Predicate(Set blockedCategoryIds) {
        this.blockedCategoryIds = blockedCategoryIds;
    }

    @Override
    public final boolean test(Object canal) {
        return ConteudoCache._lambda$filterBlockedChannels$16(this.blockedCategoryIds, (Canal) canal);
    }
}
