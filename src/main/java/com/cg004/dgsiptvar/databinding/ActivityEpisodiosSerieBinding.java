/*
 * Binds the episode list layout for a series, which holds a background image, a seasons
 * RecyclerView and a title text. inflate creates the view tree and hands its root to bind, which
 * finds these three children by id and either returns a binding holding them or throws naming the
 * first one absent.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import protect.strings.runtime.decoder.support.core.StringDecryptor;

/**
 * Constructed only by bind, so its three view fields are non-null in every instance.
 */
public final class ActivityEpisodiosSerieBinding implements ViewBinding {
  /**
   * Used only in bind's failure path, where its one element precedes the missing resource name.
   */
  private static String[] messages = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView recyclerViewSeasons;

  @NonNull
  public final TextView textViewTitleEpisodes;

  private ActivityEpisodiosSerieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RecyclerView recyclerViewSeasons,
      @NonNull TextView textViewTitleEpisodes) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.recyclerViewSeasons = recyclerViewSeasons;
    this.textViewTitleEpisodes = textViewTitleEpisodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpisodiosSerieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpisodiosSerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters; attachment happens manually below, and that
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_episodios_serie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpisodiosSerieBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the error path knows which lookup failed.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      // Lookups run below rootView in field order; for example, if recyclerViewSeasons is absent,
      // the backgroundImage lookup passes and id is left at R.id.recyclerViewSeasons.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewSeasons;
      RecyclerView recyclerViewSeasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeasons == null) {
        break missingId;
      }

      id = R.id.textViewTitleEpisodes;
      TextView textViewTitleEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleEpisodes == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityEpisodiosSerieBinding((ConstraintLayout) rootView, backgroundImage,
          recyclerViewSeasons, textViewTitleEpisodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the stored prefix followed by the full resource name from
    // getResourceName.
    throw new NullPointerException(Array.get(messages, 0).toString().concat(missingId));
  }
}
