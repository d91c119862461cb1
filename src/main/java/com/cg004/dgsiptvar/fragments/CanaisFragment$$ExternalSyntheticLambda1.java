package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

/**
 * Predicate that tests each Canal against one fixed String through
 * sincronizarPlayerComEstadoSalvo$7. A non-Canal element throws ClassCastException.
 */
public final class CanaisFragment$$ExternalSyntheticLambda1 implements Predicate {
    public final String f$0;

    public CanaisFragment$$ExternalSyntheticLambda1(String s) {
        this.f$0 = s;
    }

    @Override // java.util.function.Predicate
    public boolean test(Object obj) {
        return CanaisFragment._lambda$sincronizarPlayerComEstadoSalvo$7(this.f$0, (Canal) obj);
    }
}
