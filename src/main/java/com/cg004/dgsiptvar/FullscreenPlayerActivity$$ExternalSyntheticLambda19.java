package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.adapters.CategoriaAdapter;
import com.cg004.dgsiptvar.models.Categoria;

/**
 * Category click callback for CategoriaAdapter, bound to one activity.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda19 implements CategoriaAdapter.OnCategoriaClickListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda19(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // com.cg004.dgsiptvar.adapters.CategoriaAdapter.OnCategoriaClickListener
    public final void onCategoriaClick(Categoria categoria, int i) {
        // Passes the category and its int argument to setupAdapters handler 11; any bounds check
        // belongs there.
        this.f$0._lambda$setupAdapters$11$com_cg004_dgsiptvar_FullscreenPlayerActivity(categoria, i);
    }
}
