/*
 * Adapts a category filter to java.util.function.Predicate, pairing the category id fixed at
 * construction with each tested element.
 */
package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

public final class CarregarCanaisCategoria15Predicate implements Predicate {

    private static String[] stringTable;
    public final String categoriaId;

    public CarregarCanaisCategoria15Predicate(String categoriaId) {
        this.categoriaId = categoriaId;
    }

    @Override
    public final boolean test(Object canal) {
        // Each element is cast to Canal, so a non-Canal element throws ClassCastException before
        // FullscreenPlayerActivity's static check runs.
        return FullscreenPlayerActivity._lambda$carregarCanaisCategoria$15(this.categoriaId, (Canal) canal);
    }
}
