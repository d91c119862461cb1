/*
 * Gives typed access to the dialog_category_blocker layout: two buttons, a password field, a
 * category list and two prompt labels. Both inflate overloads build the view tree without
 * attaching it and pass it to bind. bind looks up each child id in a fixed order and stores the
 * results in final fields, so a returned binding holds every view and none is ever reassigned. If
 * any lookup fails, no binding is made and a NullPointerException naming the missing resource is
 * thrown. getRoot returns the LinearLayout that bind received.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import stringguard.runtime.protect.text.codec.support.StringDecryptor;

/**
 * The constructor is private, so instances come only from bind, after every child view has been
 * found.
 */
public final class DialogCategoryBlockerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RecyclerView recyclerViewCategoriesToBlock;

  @NonNull
  public final TextView tvPasswordPrompt;

  @NonNull
  public final TextView tvSelectCategories;

  private DialogCategoryBlockerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText etPassword,
      @NonNull RecyclerView recyclerViewCategoriesToBlock, @NonNull TextView tvPasswordPrompt,
      @NonNull TextView tvSelectCategories) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etPassword = etPassword;
    this.recyclerViewCategoriesToBlock = recyclerViewCategoriesToBlock;
    this.tvPasswordPrompt = tvPasswordPrompt;
    this.tvSelectCategories = tvSelectCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    // Attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so addView below does the attaching.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_category_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryBlockerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if btnCancel and tvSelectCategories are both missing, the
      // error names btnCancel.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategoriesToBlock;
      RecyclerView recyclerViewCategoriesToBlock = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategoriesToBlock == null) {
        break missingId;
      }

      id = R.id.tvPasswordPrompt;
      TextView tvPasswordPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordPrompt == null) {
        break missingId;
      }

      id = R.id.tvSelectCategories;
      TextView tvSelectCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategories == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new DialogCategoryBlockerBinding((LinearLayout) rootView, btnCancel, btnSave,
          etPassword, recyclerViewCategoriesToBlock, tvPasswordPrompt, tvSelectCategories);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.cg004.dgsiptvar:id/btnSave, which is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(categoryBlockerErrorPrefix, 0).toString().concat(missingId));
  }

  private static String[] categoryBlockerErrorPrefix = {StringDecryptor.decrypt((new String[]{})[0])};
}
