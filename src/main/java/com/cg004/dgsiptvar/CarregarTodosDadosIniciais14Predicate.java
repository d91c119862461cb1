/*
 * Turns FullscreenPlayerActivity's per-channel check into a Predicate for filtering channels.
 */
package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

public final class CarregarTodosDadosIniciais14Predicate implements Predicate {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public CarregarTodosDadosIniciais14Predicate(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object canal) {
        // Each element is cast to Canal, so a non-Canal element throws ClassCastException;
        // otherwise the activity's _lambda$carregarTodosDadosIniciais$14 decides.
        return this.activity._lambda$carregarTodosDadosIniciais$14((Canal) canal);
    }
}
