/*
 * Wraps the item_categoria layout, a FrameLayout root holding one TextView, so callers reach that
 * text view through a field. Both inflate overloads inflate the layout and pass the root to bind,
 * which either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.runtime.shell.encryption.support.decoder.core.StringDecryptor;

public final class ItemCategoriaBinding implements ViewBinding {
  /**
   * Text placed in front of the missing view's resource name in bind's exception; only element 0
   * is read.
   */
  private static String[] missingViewPrefix = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNomeCategoria;

  private ItemCategoriaBinding(@NonNull final FrameLayout rootView,
      @NonNull final TextView tvNomeCategoria) {
    this.rootView = rootView;
    this.tvNomeCategoria = tvNomeCategoria;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriaBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the parent must be non-null,
    // because addView is called on it directly.
    final View root = inflater.inflate(R.layout.item_categoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriaBinding bind(@NonNull final View rootView) {
    int id;
    // The only lookup sets id first, so a break leaves id equal to tvNomeCategoria for the message
    // built after the block.
    missingId: {
      id = R.id.tvNomeCategoria;
      final TextView tvNomeCategoria = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeCategoria == null) {
        break missingId;
      }

      // Casting the root means a view of any type other than FrameLayout fails here with
      // ClassCastException.
      return new ItemCategoriaBinding((FrameLayout) rootView, tvNomeCategoria);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(missingViewPrefix, 0).toString().concat(missingId));
  }

}
