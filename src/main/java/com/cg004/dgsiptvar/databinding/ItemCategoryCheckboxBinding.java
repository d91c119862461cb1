/*
 * Wraps the item_category_checkbox layout, a LinearLayout root holding a CheckBox and a TextView,
 * so callers reach both through fields. Each inflate overload creates the layout and hands the
 * root to bind. bind looks up the CheckBox first and then the TextView, stops at the first one
 * missing, and throws a NullPointerException naming it.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.runtime.shell.encryption.support.decoder.core.StringDecryptor;

public final class ItemCategoryCheckboxBinding implements ViewBinding {
  /**
   * Text placed in front of the missing view's resource name in bind's exception; bind reads
   * element 0.
   */
  private static String[] missingViewPrefix = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectCategory;

  @NonNull
  public final TextView tvCategoryName;

  private ItemCategoryCheckboxBinding(@NonNull final LinearLayout rootView,
      @NonNull final CheckBox cbSelectCategory, @NonNull final TextView tvCategoryName) {
    this.rootView = rootView;
    this.cbSelectCategory = cbSelectCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryCheckboxBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryCheckboxBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent is used only for layout params here; attaching is left to the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_category_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCheckboxBinding bind(@NonNull final View rootView) {
    int id;
    // The lookup order fixes which name is reported: if both views are absent, the break after the
    // first lookup leaves id at cbSelectCategory, and tvCategoryName is never searched.
    missingId: {
      id = R.id.cbSelectCategory;
      final CheckBox cbSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectCategory == null) {
        break missingId;
      }

      // id is overwritten before this lookup, so a null result here reports tvCategoryName rather
      // than the checkbox.
      id = R.id.tvCategoryName;
      final TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ItemCategoryCheckboxBinding((LinearLayout) rootView, cbSelectCategory,
          tvCategoryName);
    }
    // Runs only after a break, turning the id of the first missing view into its full resource
    // name for the exception.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(missingViewPrefix, 0).toString().concat(missingId));
  }

}
