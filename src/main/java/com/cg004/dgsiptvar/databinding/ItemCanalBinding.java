/*
 * Binds the item_canal row layout, a LinearLayout root with two ImageViews and five TextViews, to
 * typed fields. Each inflate overload creates the layout and hands its root to bind. bind looks up
 * each child in a fixed order and stops at the first one that is missing, reporting its resource
 * name in a NullPointerException. The root is exposed twice, through getRoot and as
 * layoutItemCanal.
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

import strings.runtime.shell.encryption.support.decoder.core.StringDecryptor;

public final class ItemCanalBinding implements ViewBinding {
  /**
   * Text placed in front of the missing view's resource name in the exception thrown by bind,
   * which reads element 0.
   */
  private static String[] missingViewPrefix = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCanal;

  @NonNull
  public final ImageView ivPlayAnimation;

  /**
   * The same object as rootView; bind assigns it from a cast of the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutItemCanal;

  @NonNull
  public final TextView txtDataEpg;

  @NonNull
  public final TextView txtNomeCanal;

  @NonNull
  public final TextView txtNumeroCanal;

  @NonNull
  public final TextView txtProgramaAtual;

  @NonNull
  public final TextView txtProgramaProximo;

  private ItemCanalBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView imgCanal,
      @NonNull final ImageView ivPlayAnimation, @NonNull final LinearLayout layoutItemCanal,
      @NonNull final TextView txtDataEpg, @NonNull final TextView txtNomeCanal,
      @NonNull final TextView txtNumeroCanal, @NonNull final TextView txtProgramaAtual,
      @NonNull final TextView txtProgramaProximo) {
    this.rootView = rootView;
    this.imgCanal = imgCanal;
    this.ivPlayAnimation = ivPlayAnimation;
    this.layoutItemCanal = layoutItemCanal;
    this.txtDataEpg = txtDataEpg;
    this.txtNomeCanal = txtNomeCanal;
    this.txtNumeroCanal = txtNumeroCanal;
    this.txtProgramaAtual = txtProgramaAtual;
    this.txtProgramaProximo = txtProgramaProximo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanalBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent is passed only so layout params can be resolved against it; attach is false, and the
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.item_canal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanalBinding bind(@NonNull final View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out, id names
    // that view. For example, with txtNomeCanal and txtProgramaAtual both absent, the error names
    // only txtNomeCanal, because the search stops there.
    missingId: {
      id = R.id.imgCanal;
      final ImageView imgCanal = ViewBindings.findChildViewById(rootView, id);
      if (imgCanal == null) {
        break missingId;
      }

      id = R.id.iv_play_animation;
      // ViewBindings.findChildViewById searches among rootView's children, so the root itself
      // never matches these ids.
      final ImageView ivPlayAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAnimation == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged and this step cannot break out; a root
      // that is not a LinearLayout throws ClassCastException instead.
      final LinearLayout layoutItemCanal = (LinearLayout) rootView;

      id = R.id.txtDataEpg;
      final TextView txtDataEpg = ViewBindings.findChildViewById(rootView, id);
      if (txtDataEpg == null) {
        break missingId;
      }

      id = R.id.txtNomeCanal;
      final TextView txtNomeCanal = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeCanal == null) {
        break missingId;
      }

      id = R.id.txtNumeroCanal;
      final TextView txtNumeroCanal = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroCanal == null) {
        break missingId;
      }

      id = R.id.txtProgramaAtual;
      final TextView txtProgramaAtual = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramaAtual == null) {
        break missingId;
      }

      id = R.id.txtProgramaProximo;
      final TextView txtProgramaProximo = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramaProximo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and layoutItemCanal receive the same
      // view.
      return new ItemCanalBinding((LinearLayout) rootView, imgCanal, ivPlayAnimation,
          layoutItemCanal, txtDataEpg, txtNomeCanal, txtNumeroCanal, txtProgramaAtual,
          txtProgramaProximo);
    }
    // getResourceName turns the int id into its full resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(missingViewPrefix, 0).toString().concat(missingId));
  }

}
