package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.adapters.SugestoesFilmesAdapter;
import com.cg004.dgsiptvar.models.Filme;

public final class DetalhesFilmeActivity$$ExternalSyntheticLambda1 implements SugestoesFilmesAdapter.OnFilmeClickListener {
    private static String[] strings;
    public final DetalhesFilmeActivity activity;

    public DetalhesFilmeActivity$$ExternalSyntheticLambda1(DetalhesFilmeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFilmeClick(Filme filme) {
        this.activity._lambda$configurarRecyclerSugestoes$2(filme);
    }
}
