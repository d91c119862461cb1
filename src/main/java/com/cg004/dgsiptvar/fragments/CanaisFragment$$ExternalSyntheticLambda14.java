package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.models.Canal;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Predicate for filterChannelsByCategory$13. It holds the Set by reference, so changes made to the
 * Set later also change later tests.
 */
public final class CanaisFragment$$ExternalSyntheticLambda14 implements Predicate {
    public final Set f$0;

    public CanaisFragment$$ExternalSyntheticLambda14(Set set) {
        this.f$0 = set;
    }

    @Override // java.util.function.Predicate
    public boolean test(Object obj) {
        return CanaisFragment._lambda$filterChannelsByCategory$13(this.f$0, (Canal) obj);
    }
}
