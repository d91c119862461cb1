/*
 * Gives typed access to the views of the popup_categorias layout, whose LinearLayout root holds a
 * RecyclerView. The inflate overloads build the view tree and pass it to bind. bind requires only
 * the RecyclerView and throws a NullPointerException with that child's resource name when it is
 * absent.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.protection.runtime.support.decoder.core.StringDecryptor;

public final class PopupCategoriasBinding implements ViewBinding {
    // Prefix of the error message thrown when a required child view is missing
    private static String[] errorPrefix = {StringDecryptor.decrypt((new String[]{})[0])};

    /**
     * Refers to the same LinearLayout as rootView, since bind passes the root view for both.
     */
    public final LinearLayout layoutCategoriaPopup;

    private final LinearLayout rootView;

    public final RecyclerView recyclerCategoriasPopup;

    
    private PopupCategoriasBinding(LinearLayout linearLayout, LinearLayout layoutCategoriaPopup, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.layoutCategoriaPopup = layoutCategoriaPopup;
        this.recyclerCategoriasPopup = recyclerView;
    }

    public static PopupCategoriasBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout parameters during inflation, but the view is attached only when
     * attachToParent is true, which then needs a non-null viewGroup.
     */
    public static PopupCategoriasBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.popup_categorias, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PopupCategoriasBinding bind(View view) {
        // Casting before the lookup means a root of any other type fails with a ClassCastException
        // even when the RecyclerView exists.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.recyclerCategoriasPopup;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new PopupCategoriasBinding((LinearLayout) view, linearLayout, recyclerView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(Array.get(errorPrefix, 0).toString().concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
