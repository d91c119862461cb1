/*
 * Exposes the featured movie layout as typed fields: a FrameLayout root holding a cover ImageView
 * and a title TextView. inflate() loads R.layout.item_filme_destaque and passes the root to
 * bind(). bind() resolves the two children by id and returns the holder, or throws with the name
 * of the first id it cannot find.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import decryption.runtime.strings.core.support.util.StringDecryptor;

public final class ItemFilmeDestaqueBinding implements ViewBinding {
  @NonNull
  private static String[] filmeDestaqueMissingIdMessage = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCapaDestaque;

  @NonNull
  public final TextView tvTituloDestaque;

  private ItemFilmeDestaqueBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCapaDestaque, @NonNull TextView tvTituloDestaque) {
    this.rootView = rootView;
    this.imgCapaDestaque = imgCapaDestaque;
    this.tvTituloDestaque = tvTituloDestaque;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilmeDestaqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilmeDestaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding the view to it is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filme_destaque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilmeDestaqueBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The layout ids here are snake_case while the Java fields are camelCase, so a missing cover
      // is reported as img_capa_destaque.
      id = R.id.img_capa_destaque;
      ImageView imgCapaDestaque = ViewBindings.findChildViewById(rootView, id);
      if (imgCapaDestaque == null) {
        break missingId;
      }

      id = R.id.tv_titulo_destaque;
      TextView tvTituloDestaque = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloDestaque == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast.
      return new ItemFilmeDestaqueBinding((FrameLayout) rootView, imgCapaDestaque, tvTituloDestaque);
    }
    // Produces a name such as com.cg004.dgsiptvar:id/tv_titulo_destaque for the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        Array.get(filmeDestaqueMissingIdMessage, 0).toString().concat(missingId));
  }
}
