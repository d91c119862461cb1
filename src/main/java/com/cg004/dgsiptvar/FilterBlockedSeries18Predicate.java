/*
 * Tests one series against a set of blocked category ids through ConteudoCache's series filter
 * routine; each element is cast to Serie, so any other type throws ClassCastException.
 */
package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Serie;

import java.util.Set;
import java.util.function.Predicate;

public final class FilterBlockedSeries18Predicate implements Predicate {
    private static String[] strings;
    public final Set blockedCategoryIds;

    public FilterBlockedSeries18Predicate(Set blockedCategoryIds) {
        this.blockedCategoryIds = blockedCategoryIds;
    }

    @Override
    public final boolean test(Object serie) {
        return ConteudoCache._lambda$filterBlockedSeries$18(this.blockedCategoryIds, (Serie) serie);
    }
}
