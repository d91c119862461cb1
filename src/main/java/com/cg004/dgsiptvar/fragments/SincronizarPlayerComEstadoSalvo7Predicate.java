/*
 * Predicate over Canal objects that delegates to
 * CanaisFragment._lambda$sincronizarPlayerComEstadoSalvo$7 with a saved channel id captured at
 * construction.
 */
package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

public final class SincronizarPlayerComEstadoSalvo7Predicate implements Predicate {
    public final String savedCanalId;

    public SincronizarPlayerComEstadoSalvo7Predicate(String savedCanalId) {
        this.savedCanalId = savedCanalId;
    }

    @Override
    public boolean test(Object canal) {
        // The cast means any non-Canal input throws ClassCastException.
        return CanaisFragment._lambda$sincronizarPlayerComEstadoSalvo$7(this.savedCanalId, (Canal) canal);
    }
}
