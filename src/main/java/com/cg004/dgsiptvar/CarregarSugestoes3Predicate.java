/*
 * Filters movies for a suggestions list by passing the stored current-movie id and each element,
 * cast to Filme, to a static test on DetalhesFilmeActivity.
 */
package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Filme;

import java.util.function.Predicate;

public final class CarregarSugestoes3Predicate implements Predicate {
    private static String[] strings;
    public final String filmeAtualId;

    public CarregarSugestoes3Predicate(String filmeAtualId) {
        this.filmeAtualId = filmeAtualId;
    }

    @Override
    public final boolean test(Object filme) {
        // The element must be a Filme or the cast throws ClassCastException; the id is passed
        // first, the movie second.
        return DetalhesFilmeActivity._lambda$carregarSugestoes$3(this.filmeAtualId, (Filme) filme);
    }
}
