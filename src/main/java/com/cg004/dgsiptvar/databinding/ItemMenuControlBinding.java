/*
 * Gives typed access to the item_menu_control layout, whose LinearLayout root holds a single text
 * view. inflate builds the tree and hands it to bind, which finds the text child by id and stores
 * it with the root. A missing child makes bind throw NullPointerException carrying that id's
 * resource name rather than returning a holder with a null field.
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

import strings.protection.runtime.cipher.support.decoder.StringDecryptor;

public final class ItemMenuControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuItemText;

  private ItemMenuControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuItemText) {
    this.rootView = rootView;
    this.menuItemText = menuItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuControlBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.menuItemText;
      TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top-level view type makes this cast throw
      // ClassCastException.
      return new ItemMenuControlBinding((LinearLayout) rootView, menuItemText);
    }
    // The resource name has the form "package:id/menuItemText", which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(missingIdMessage, 0).toString()
        .concat(missingId));
  }

  private static String[] missingIdMessage = {
      StringDecryptor.decrypt((new String[]{})[0]) };

}
