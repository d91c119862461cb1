package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

/**
 * Predicate that tests each Canal against one fixed String through iniciarPlayerAutomaticamente$8.
 * A non-Canal element throws ClassCastException.
 */
public final class CanaisFragment$$ExternalSyntheticLambda10 implements Predicate {
    public final String savedCanalId;

    public CanaisFragment$$ExternalSyntheticLambda10(String savedCanalId) {
        this.savedCanalId = savedCanalId;
    }

    @Override
    public boolean test(Object canal) {
        return CanaisFragment._lambda$iniciarPlayerAutomaticamente$8(this.savedCanalId, (Canal) canal);
    }
}
