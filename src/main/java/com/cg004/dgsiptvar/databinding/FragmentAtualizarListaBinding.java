/*
 * Wraps the fragment_atualizar_lista layout, whose binding exposes no child views, only its root
 * LinearLayout. inflate builds the tree detached, optionally adds it to the parent, and calls
 * bind. bind does no id lookups: it checks only that the root is non-null before casting it.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import stringguard.runtime.protect.text.codec.support.StringDecryptor;

public final class FragmentAtualizarListaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAtualizarListaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtualizarListaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtualizarListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_atualizar_lista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtualizarListaBinding bind(@NonNull View rootView) {
    // A null root throws with the prefix alone, because there is no resource id to append.
    if (rootView == null) {
      throw new NullPointerException(Array.get(atualizarListaErrorPrefix, 0).toString());
    }

    // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentAtualizarListaBinding((LinearLayout) rootView);
  }

  private static String[] atualizarListaErrorPrefix = {StringDecryptor.decrypt((new String[]{})[0])};
}
