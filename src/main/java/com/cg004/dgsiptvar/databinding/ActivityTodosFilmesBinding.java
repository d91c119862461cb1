/*
 * Binds the activity_todos_filmes layout, whose LinearLayout root holds two RecyclerViews and a
 * TextView. inflate inflates without attaching, adds the view to the parent only when asked, and
 * passes it to bind. bind finds the three children by id in field order and either returns an
 * instance exposing them or throws NullPointerException naming the first one absent.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.protect.runtime.shell.support.decrypt.StringDecryptor;

public final class ActivityTodosFilmesBinding implements ViewBinding {
    private static String[] missingIdPrefix = {
            StringDecryptor.decrypt((new String[]{})[0])};
    private final LinearLayout rootView;

    public final RecyclerView recyclerCategorias;

    public final RecyclerView recyclerFilmes;

    public final TextView tvCategorias;

    /**
     * Private, so every instance comes from bind with all three views already checked non-null.
     */
    private ActivityTodosFilmesBinding(LinearLayout rootView, RecyclerView recyclerCategorias,
            RecyclerView recyclerFilmes, TextView tvCategorias) {
        this.rootView = rootView;
        this.recyclerCategorias = recyclerCategorias;
        this.recyclerFilmes = recyclerFilmes;
        this.tvCategorias = tvCategorias;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTodosFilmesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTodosFilmesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The false flag makes inflate return the layout root itself; with attachToParent true the
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_todos_filmes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTodosFilmesBinding bind(View rootView) {
        int id;
        // A break from this block skips the return; id was assigned before the failing lookup, so
        // it names the missing view, for example recycler_filmes when only that one is absent.
        missingId: {
            id = R.id.recycler_categorias;
            RecyclerView recyclerCategorias = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCategorias == null) {
                break missingId;
            }

            id = R.id.recycler_filmes;
            RecyclerView recyclerFilmes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFilmes == null) {
                break missingId;
            }

            id = R.id.tvCategorias;
            TextView tvCategorias = ViewBindings.findChildViewById(rootView, id);
            if (tvCategorias == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new ActivityTodosFilmesBinding((LinearLayout) rootView, recyclerCategorias,
                    recyclerFilmes, tvCategorias);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                Array.get(missingIdPrefix, 0).toString().concat(missingId));
    }
}
