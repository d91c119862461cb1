/*
 * Gives typed access to the dialog_countdown_popup layout: three text views for the countdown,
 * message and title under a LinearLayout root. The inflate overloads create the tree detached and
 * pass it to bind, adding it to a parent only when asked. bind checks countdownText, dialogMessage
 * and dialogTitle in that order. The first one not found aborts with a NullPointerException naming
 * it, so a returned binding never holds a null view.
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

import stringguard.runtime.protect.text.codec.support.StringDecryptor;

public final class DialogCountdownPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private DialogCountdownPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdownText, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.countdownText = countdownText;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from XML are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The separate addView step requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_countdown_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownPopupBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names: with dialogMessage and
      // dialogTitle both absent, the message names dialogMessage.
      id = R.id.countdownText;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with a ClassCastException after all three
      // lookups have succeeded.
      return new DialogCountdownPopupBinding((LinearLayout) rootView, countdownText, dialogMessage,
          dialogTitle);
    }
    // The id still holds the last value assigned before the break, so it is exactly the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(countdownPopupErrorPrefix, 0).toString().concat(missingId));
  }

  private static String[] countdownPopupErrorPrefix = {StringDecryptor.decrypt((new String[]{})[0])};
}
