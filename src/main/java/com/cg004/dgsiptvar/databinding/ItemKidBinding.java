/*
 * Wraps the item_kid layout in a holder with typed references to its CardView root, its image and
 * its title. inflate creates the tree from the layout resource and delegates to bind. bind
 * resolves both children by id, one after the other, and either builds the holder or throws
 * NullPointerException whose message ends with the resource name of the first child it could not
 * find.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.protection.runtime.cipher.support.decoder.StringDecryptor;

public final class ItemKidBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView kidImage;

  @NonNull
  public final TextView kidTitle;

  private ItemKidBinding(@NonNull CardView rootView, @NonNull ImageView kidImage,
      @NonNull TextView kidTitle) {
    this.rootView = rootView;
    this.kidImage = kidImage;
    this.kidTitle = kidTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKidBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. The view is added manually below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKidBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The image is looked up before the title, so when both are absent, the error names kidImage.
    missingId: {
      id = R.id.kidImage;
      ImageView kidImage = ViewBindings.findChildViewById(rootView, id);
      if (kidImage == null) {
        break missingId;
      }

      id = R.id.kidTitle;
      TextView kidTitle = ViewBindings.findChildViewById(rootView, id);
      if (kidTitle == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a CardView; a different root type fails with
      // ClassCastException.
      return new ItemKidBinding((CardView) rootView, kidImage, kidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(missingIdMessage, 0).toString()
        .concat(missingId));
  }

  private static String[] missingIdMessage = {
      StringDecryptor.decrypt((new String[]{})[0]) };

}
