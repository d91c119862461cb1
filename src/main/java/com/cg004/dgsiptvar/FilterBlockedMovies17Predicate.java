/*
 * Tests one movie against a set of blocked category ids through ConteudoCache's movie filter
 * routine; each element is cast to Filme, so any other type throws ClassCastException.
 */
package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Filme;

import java.util.Set;
import java.util.function.Predicate;

public final class FilterBlockedMovies17Predicate implements Predicate {
    private static String[] strings;
    public final Set blockedCategoryIds;

    public FilterBlockedMovies17Predicate(Set blockedCategoryIds) {
        this.blockedCategoryIds = blockedCategoryIds;
    }

    @Override
    public final boolean test(Object filme) {
        return ConteudoCache._lambda$filterBlockedMovies$17(this.blockedCategoryIds, (Filme) filme);
    }
}
