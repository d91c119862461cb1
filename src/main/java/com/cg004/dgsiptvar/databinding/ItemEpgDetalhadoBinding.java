/*
 * Builds a holder for the detailed EPG row layout, whose LinearLayout root holds hour, subtitle
 * and title TextViews. Both inflate() overloads end in bind(), which resolves the three children
 * by id. bind() returns the holder only when all three are found and otherwise throws with the
 * resource name of the first one missing.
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

public final class ItemEpgDetalhadoBinding implements ViewBinding {
  @NonNull
  private static String[] epgDetalhadoMissingIdMessage = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView epgHour;

  @NonNull
  public final TextView epgSubtitle;

  @NonNull
  public final TextView epgTitle;

  private ItemEpgDetalhadoBinding(@NonNull LinearLayout rootView, @NonNull TextView epgHour,
      @NonNull TextView epgSubtitle, @NonNull TextView epgTitle) {
    this.rootView = rootView;
    this.epgHour = epgHour;
    this.epgSubtitle = epgSubtitle;
    this.epgTitle = epgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpgDetalhadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpgDetalhadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item view rather than the parent; when
    // attachToParent is true, the view is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.item_epg_detalhado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpgDetalhadoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The block is left early by break on the first null lookup. A normal exit only happens
    // through the return, so the code after the block runs only for a missing child.
    missingId: {
      id = R.id.epgHour;
      TextView epgHour = ViewBindings.findChildViewById(rootView, id);
      if (epgHour == null) {
        break missingId;
      }

      id = R.id.epgSubtitle;
      TextView epgSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (epgSubtitle == null) {
        break missingId;
      }

      id = R.id.epgTitle;
      TextView epgTitle = ViewBindings.findChildViewById(rootView, id);
      if (epgTitle == null) {
        break missingId;
      }

      return new ItemEpgDetalhadoBinding((LinearLayout) rootView, epgHour, epgSubtitle, epgTitle);
    }
    // If epgSubtitle is absent, id still holds R.id.epgSubtitle, and the message ends with
    // com.cg004.dgsiptvar:id/epgSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        Array.get(epgDetalhadoMissingIdMessage, 0).toString().concat(missingId));
  }
}
