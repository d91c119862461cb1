/*
 * Gives typed access to the dialog_contact_info layout: a text view and an image view under a
 * LinearLayout root. inflate builds the tree detached, adds it to the parent only on request, then
 * calls bind. bind resolves contactInfoTextView before qrContato and stops at the first one not
 * found, throwing a NullPointerException that carries that resource's name. A returned binding
 * therefore always holds both views.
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

import stringguard.runtime.protect.text.codec.support.StringDecryptor;

public final class DialogContactInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactInfoTextView;

  @NonNull
  public final ImageView qrContato;

  private DialogContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactInfoTextView, @NonNull ImageView qrContato) {
    this.rootView = rootView;
    this.contactInfoTextView = contactInfoTextView;
    this.qrContato = qrContato;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot itself, for example as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.contactInfoTextView;
      TextView contactInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTextView == null) {
        break missingId;
      }

      id = R.id.qrContato;
      // The lookup is assigned to an ImageView. A view with this id of an unrelated type would
      // fail with a ClassCastException rather than a null.
      ImageView qrContato = ViewBindings.findChildViewById(rootView, id);
      if (qrContato == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout file's top element must be one.
      return new DialogContactInfoBinding((LinearLayout) rootView, contactInfoTextView, qrContato);
    }
    // If both views are missing, this names contactInfoTextView, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(contactInfoErrorPrefix, 0).toString().concat(missingId));
  }

  private static String[] contactInfoErrorPrefix = {StringDecryptor.decrypt((new String[]{})[0])};
}
