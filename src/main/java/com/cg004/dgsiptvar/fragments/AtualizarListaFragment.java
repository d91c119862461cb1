/*
 * Shows the fragment_atualizar_lista layout as a fragment, with no further setup of its views.
 */
package com.cg004.dgsiptvar.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cg004.dgsiptvar.R;

public class AtualizarListaFragment extends Fragment {
    private static String[] stringTable;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot stays false because the fragment manager adds the returned view to its
        // container.
        return layoutInflater.inflate(R.layout.fragment_atualizar_lista, viewGroup, false);
    }
}
