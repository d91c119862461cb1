/*
 * Wraps the fragment_definicao layout, whose binding has no child view fields, only its root
 * LinearLayout. inflate creates the tree detached, optionally adds it to a parent, and calls bind.
 * bind only checks that the root is non-null and casts it.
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

public final class FragmentDefinicaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentDefinicaoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefinicaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefinicaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below is the only attach step. It requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_definicao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefinicaoBinding bind(@NonNull View rootView) {
    // A null root throws with the prefix alone, because no resource id exists to append.
    if (rootView == null) {
      throw new NullPointerException(Array.get(definicaoErrorPrefix, 0).toString());
    }

    // The cast succeeds only if the layout's top element is a LinearLayout. Otherwise it throws a
    // ClassCastException.
    return new FragmentDefinicaoBinding((LinearLayout) rootView);
  }

  private static String[] definicaoErrorPrefix = {StringDecryptor.decrypt((new String[]{})[0])};
}
