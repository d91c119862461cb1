/*
 * Connects the episode list row layout to code: a LinearLayout root with a watched-indicator
 * ImageView and TextViews for episode number and title. inflate() turns R.layout.item_episode into
 * a view tree and hands it to bind(). bind() searches the tree for each id in turn, building the
 * holder only if all three exist. A missing id raises a NullPointerException whose message ends
 * with that id's resource name.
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

import decryption.runtime.strings.core.support.util.StringDecryptor;

public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private static String[] episodeMissingIdMessage = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewWatchedIndicator;

  @NonNull
  public final TextView textViewEpisodeNumber;

  @NonNull
  public final TextView textViewEpisodeTitle;

  private ItemEpisodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewWatchedIndicator, @NonNull TextView textViewEpisodeNumber,
      @NonNull TextView textViewEpisodeTitle) {
    this.rootView = rootView;
    this.imageViewWatchedIndicator = imageViewWatchedIndicator;
    this.textViewEpisodeNumber = textViewEpisodeNumber;
    this.textViewEpisodeTitle = textViewEpisodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the episode row itself and can be handed to
    // bind(). A caller asking to attach must supply the parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup assigns id before the search, so id always names the lookup that failed when the
    // break happens. The order imageViewWatchedIndicator, textViewEpisodeNumber,
    // textViewEpisodeTitle decides which one is reported when several are absent.
    missingId: {
      id = R.id.imageViewWatchedIndicator;
      ImageView imageViewWatchedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWatchedIndicator == null) {
        break missingId;
      }

      id = R.id.textViewEpisodeNumber;
      TextView textViewEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.textViewEpisodeTitle;
      TextView textViewEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEpisodeTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException even after every child was found.
      return new ItemEpisodeBinding((LinearLayout) rootView, imageViewWatchedIndicator,
          textViewEpisodeNumber, textViewEpisodeTitle);
    }
    // For an absent title, this resolves to com.cg004.dgsiptvar:id/textViewEpisodeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        Array.get(episodeMissingIdMessage, 0).toString().concat(missingId));
  }
}
