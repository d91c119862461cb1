/*
 * Predicate over Canal objects that delegates to
 * CanaisFragment._lambda$iniciarPlayerAutomaticamente$8 with a saved channel id captured at
 * construction.
 */
package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

public final class IniciarPlayerAutomaticamente8Predicate implements Predicate {
    public final String savedCanalId;

    public IniciarPlayerAutomaticamente8Predicate(String savedCanalId) {
        this.savedCanalId = savedCanalId;
    }

    @Override
    public boolean test(Object canal) {
        // The cast means any non-Canal input throws ClassCastException.
        return CanaisFragment._lambda$iniciarPlayerAutomaticamente$8(this.savedCanalId, (Canal) canal);
    }
}
