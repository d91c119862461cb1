/*
 * Wraps the item_categoria_serie layout, a LinearLayout root holding one TextView. That TextView
 * is looked up under the id tv_nome_categoria_filme, so the layout must contain a view with that
 * id. Calling inflate builds the layout and delegates to bind, which returns the binding or throws
 * a NullPointerException naming the missing id.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.runtime.shell.encryption.support.decoder.core.StringDecryptor;

public final class ItemCategoriaSerieBinding implements ViewBinding {
  /**
   * Text placed in front of the missing view's resource name in bind's exception; bind reads
   * element 0.
   */
  private static String[] missingViewPrefix = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNomeCategoriaFilme;

  private ItemCategoriaSerieBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvNomeCategoriaFilme) {
    this.rootView = rootView;
    this.tvNomeCategoriaFilme = tvNomeCategoriaFilme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriaSerieBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriaSerieBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is always false during inflation; a true attachToParent then calls addView on parent,
    // so parent must not be null in that case.
    final View root = inflater.inflate(R.layout.item_categoria_serie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriaSerieBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The id is the same one used by ItemCategoriaFilmeBinding, and on a break it is the name
      // reported after the block.
      id = R.id.tv_nome_categoria_filme;
      final TextView tvNomeCategoriaFilme = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeCategoriaFilme == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ItemCategoriaSerieBinding((LinearLayout) rootView, tvNomeCategoriaFilme);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(missingViewPrefix, 0).toString().concat(missingId));
  }

}
