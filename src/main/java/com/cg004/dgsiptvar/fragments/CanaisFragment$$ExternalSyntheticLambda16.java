package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

/**
 * Predicate that tests each Canal against one fixed String through filterChannelsByCategory$15. A
 * non-Canal element throws ClassCastException.
 */
public final class CanaisFragment$$ExternalSyntheticLambda16 implements Predicate {
    public final String f$0;

    public CanaisFragment$$ExternalSyntheticLambda16(String s) {
        this.f$0 = s;
    }

    @Override // java.util.function.Predicate
    public boolean test(Object obj) {
        return CanaisFragment._lambda$filterChannelsByCategory$15(this.f$0, (Canal) obj);
    }
}
