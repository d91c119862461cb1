/*
 * Wraps the EPG event row layout, a LinearLayout with an hour TextView and a title TextView, in a
 * holder of typed references. inflate() loads R.layout.item_epg_event and delegates to bind().
 * bind() checks for epgHour, then epgTitle, and throws with the resource name of whichever is
 * missing first.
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

import decryption.runtime.strings.core.support.util.StringDecryptor;

public final class ItemEpgEventBinding implements ViewBinding {
  @NonNull
  private static String[] epgEventMissingIdMessage = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView epgHour;

  @NonNull
  public final TextView epgTitle;

  private ItemEpgEventBinding(@NonNull LinearLayout rootView, @NonNull TextView epgHour,
      @NonNull TextView epgTitle) {
    this.rootView = rootView;
    this.epgHour = epgHour;
    this.epgTitle = epgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpgEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpgEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without adding the view. The explicit addView below is the
    // only attach step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_epg_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpgEventBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Checked first, so if both views are missing, the error names epgHour.
      id = R.id.epgHour;
      TextView epgHour = ViewBindings.findChildViewById(rootView, id);
      if (epgHour == null) {
        break missingId;
      }

      id = R.id.epgTitle;
      TextView epgTitle = ViewBindings.findChildViewById(rootView, id);
      if (epgTitle == null) {
        break missingId;
      }

      return new ItemEpgEventBinding((LinearLayout) rootView, epgHour, epgTitle);
    }
    // getResourceName gives the package:type/entry form of the id, such as
    // com.cg004.dgsiptvar:id/epgTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        Array.get(epgEventMissingIdMessage, 0).toString().concat(missingId));
  }
}
