/*
 * Adapts CategoriaAdapter.OnCategoriaClickListener to CanaisFragment._lambda$onCreateView$4,
 * handing over the clicked Categoria and its position exactly as the adapter reports them.
 */
package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.adapters.CategoriaAdapter;
import com.cg004.dgsiptvar.models.Categoria;

public final class OnCreateView4OnCategoriaClickListener implements CategoriaAdapter.OnCategoriaClickListener {
    public final CanaisFragment fragment;

    public OnCreateView4OnCategoriaClickListener(CanaisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategoriaClick(Categoria categoria, int position) {
        this.fragment._lambda$onCreateView$4(categoria, position);
    }
}
