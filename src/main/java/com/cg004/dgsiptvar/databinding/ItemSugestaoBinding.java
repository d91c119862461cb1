/*
 * Provides a typed holder for the item_sugestao layout, a CardView root containing one image view.
 * inflate builds the tree and passes it to bind, which finds the image by id and stores it next to
 * the root. When the image is not found, bind throws NullPointerException naming img_sugestao
 * instead of returning a holder with a null field.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.protection.runtime.cipher.support.decoder.StringDecryptor;

public final class ItemSugestaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSugestao;

  private ItemSugestaoBinding(@NonNull CardView rootView, @NonNull ImageView imgSugestao) {
    this.rootView = rootView;
    this.imgSugestao = imgSugestao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSugestaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSugestaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The view is attached below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sugestao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSugestaoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img_sugestao;
      ImageView imgSugestao = ViewBindings.findChildViewById(rootView, id);
      if (imgSugestao == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws ClassCastException.
      return new ItemSugestaoBinding((CardView) rootView, imgSugestao);
    }
    // With only one child to check, the name reported here always ends in "id/img_sugestao".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(missingIdMessage, 0).toString()
        .concat(missingId));
  }

  private static String[] missingIdMessage = {
      StringDecryptor.decrypt((new String[]{})[0]) };

}
