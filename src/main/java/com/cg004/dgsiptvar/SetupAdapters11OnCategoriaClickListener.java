package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.adapters.CategoriaAdapter;
import com.cg004.dgsiptvar.models.Categoria;

/**
 * Category click listener for CategoriaAdapter that forwards each click to
 * FullscreenPlayerActivity's _lambda$setupAdapters$11.
 */
public final class SetupAdapters11OnCategoriaClickListener implements CategoriaAdapter.OnCategoriaClickListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public SetupAdapters11OnCategoriaClickListener(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCategoriaClick(Categoria categoria, int position) {
        // Both values are passed on unchanged: the clicked Categoria first, then its adapter
        // position.
        this.activity._lambda$setupAdapters$11(categoria, position);
    }
}
