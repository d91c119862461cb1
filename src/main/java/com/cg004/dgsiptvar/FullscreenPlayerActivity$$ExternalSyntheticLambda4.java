package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

/**
 * Channel predicate used by carregarTodosDadosIniciais.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda4 implements Predicate {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda4(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Casts each element to Canal, so the collection it filters must hold only Canal.
        return this.f$0._lambda$carregarTodosDadosIniciais$14$com_cg004_dgsiptvar_FullscreenPlayerActivity((Canal) obj);
    }
}
