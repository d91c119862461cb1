/*
 * Gives typed access to four child views of the fragment_kids layout: an ImageView, an EditText, a
 * ProgressBar and a RecyclerView, all under a LinearLayout root. Each inflate overload builds the
 * tree and passes it to bind. bind verifies the IDs in order and constructs the holder only when
 * every one is found. Otherwise it throws a NullPointerException whose message ends with the first
 * missing resource name.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import protect.runtime.strings.crypto.support.decode.StringDecryptor;

public final class FragmentKidsBinding implements ViewBinding {
  /**
   * bind uses element 0 as the start of the message for a missing-view exception.
   */
  private static String[] strings = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView botaoBuscaKids;

  @NonNull
  public final EditText campoBuscaKids;

  @NonNull
  public final ProgressBar progressBarKids;

  @NonNull
  public final RecyclerView recyclerKidsFilmes;

  private FragmentKidsBinding(@NonNull LinearLayout rootView, @NonNull ImageView botaoBuscaKids,
      @NonNull EditText campoBuscaKids, @NonNull ProgressBar progressBarKids,
      @NonNull RecyclerView recyclerKidsFilmes) {
    this.rootView = rootView;
    this.botaoBuscaKids = botaoBuscaKids;
    this.campoBuscaKids = campoBuscaKids;
    this.progressBarKids = progressBarKids;
    this.recyclerKidsFilmes = recyclerKidsFilmes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the result is the inflated root. When attachToParent is
    // true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed check breaks to the throw below with id still naming that lookup. If
    // progressBarKids is missing, the two earlier lookups have already succeeded and
    // recycler_kids_filmes is never checked.
    missingId: {
      id = R.id.botaoBuscaKids;
      ImageView botaoBuscaKids = ViewBindings.findChildViewById(rootView, id);
      if (botaoBuscaKids == null) {
        break missingId;
      }

      id = R.id.campoBuscaKids;
      EditText campoBuscaKids = ViewBindings.findChildViewById(rootView, id);
      if (campoBuscaKids == null) {
        break missingId;
      }

      id = R.id.progressBarKids;
      ProgressBar progressBarKids = ViewBindings.findChildViewById(rootView, id);
      if (progressBarKids == null) {
        break missingId;
      }

      id = R.id.recycler_kids_filmes;
      RecyclerView recyclerKidsFilmes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKidsFilmes == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. The cast fails if the root is not a LinearLayout.
      return new FragmentKidsBinding((LinearLayout) rootView, botaoBuscaKids, campoBuscaKids,
          progressBarKids, recyclerKidsFilmes);
    }
    // Converts the numeric ID into its package:type/entry name so the exception can say which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(strings, 0).toString().concat(missingId));
  }
}
