/*
 * Provides typed access to the movie item layout: a LinearLayout root with a cover ImageView and a
 * name TextView. Both inflate() overloads produce the view tree, and bind() then locates
 * imgCapaFilme and txtNomeFilme by id. bind() throws instead of returning a partial holder when
 * either is missing.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import decryption.runtime.strings.core.support.util.StringDecryptor;

public final class ItemFilmeBinding implements ViewBinding {
  @NonNull
  private static String[] filmeMissingIdMessage = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCapaFilme;

  @NonNull
  public final TextView txtNomeFilme;

  private ItemFilmeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCapaFilme,
      @NonNull TextView txtNomeFilme) {
    this.rootView = rootView;
    this.imgCapaFilme = imgCapaFilme;
    this.txtNomeFilme = txtNomeFilme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the item view is returned. With attachToParent true, the view is added
    // afterwards to a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_filme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cover is looked up before the name, so a layout missing both reports imgCapaFilme.
      id = R.id.imgCapaFilme;
      ImageView imgCapaFilme = ViewBindings.findChildViewById(rootView, id);
      if (imgCapaFilme == null) {
        break missingId;
      }

      id = R.id.txtNomeFilme;
      TextView txtNomeFilme = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeFilme == null) {
        break missingId;
      }

      return new ItemFilmeBinding((LinearLayout) rootView, imgCapaFilme, txtNomeFilme);
    }
    // The numeric id becomes text such as com.cg004.dgsiptvar:id/txtNomeFilme, which is appended
    // to the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        Array.get(filmeMissingIdMessage, 0).toString().concat(missingId));
  }
}
