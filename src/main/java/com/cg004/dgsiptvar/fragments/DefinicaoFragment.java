/*
 * Inflates the fragment_definicao layout as this fragment's view, passing false so the fragment
 * manager, not the inflater, attaches it to the container.
 */
package com.cg004.dgsiptvar.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cg004.dgsiptvar.R;

public class DefinicaoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_definicao, container, false);
    }
}
