/*
 * Binds the item_season layout: a LinearLayout root holding a season title text view and a
 * RecyclerView for that season's episodes. inflate creates the tree and passes the root to bind.
 * bind resolves the RecyclerView first and then the title, and constructs the holder only when
 * both exist. A missing child ends the lookup early with a NullPointerException that names that
 * child's id, so callers never receive a binding with an unset field.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.protection.runtime.cipher.support.decoder.StringDecryptor;

public final class ItemSeasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEpisodes;

  @NonNull
  public final TextView textViewSeasonTitle;

  private ItemSeasonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewEpisodes, @NonNull TextView textViewSeasonTitle) {
    this.rootView = rootView;
    this.recyclerViewEpisodes = recyclerViewEpisodes;
    this.textViewSeasonTitle = textViewSeasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the layout params only. The explicit addView below attaches it,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Because the RecyclerView is checked first, a layout lacking both children reports
    // recyclerViewEpisodes.
    missingId: {
      id = R.id.recyclerViewEpisodes;
      RecyclerView recyclerViewEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEpisodes == null) {
        break missingId;
      }

      id = R.id.textViewSeasonTitle;
      TextView textViewSeasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemSeasonBinding((LinearLayout) rootView, recyclerViewEpisodes,
          textViewSeasonTitle);
    }
    // The id becomes a readable "package:id/name" string, such as one ending in
    // "id/textViewSeasonTitle" when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(missingIdMessage, 0).toString()
        .concat(missingId));
  }

  private static String[] missingIdMessage = {
      StringDecryptor.decrypt((new String[]{})[0]) };

}
