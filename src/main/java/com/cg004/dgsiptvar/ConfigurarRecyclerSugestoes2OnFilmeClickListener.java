/*
 * Forwards a movie click from the suggestions adapter to the detail activity given at
 * construction, passing the clicked Filme unchanged to that activity's handler.
 */
package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.adapters.SugestoesFilmesAdapter;
import com.cg004.dgsiptvar.models.Filme;

public final class ConfigurarRecyclerSugestoes2OnFilmeClickListener implements SugestoesFilmesAdapter.OnFilmeClickListener {
    private static String[] strings;
    public final DetalhesFilmeActivity activity;

    public ConfigurarRecyclerSugestoes2OnFilmeClickListener(DetalhesFilmeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFilmeClick(Filme filme) {
        this.activity._lambda$configurarRecyclerSugestoes$2(filme);
    }
}
