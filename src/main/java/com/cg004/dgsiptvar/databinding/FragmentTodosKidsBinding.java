/*
 * Binds the kids fragment layout, a FrameLayout root holding a progress bar and a recycler, to
 * typed fields. inflate builds the tree and passes it to bind, which looks up the two children and
 * throws with the missing id's name if either is absent.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import encryption.strings.runtime.shell.decoder.support.StringDecryptor;

public final class FragmentTodosKidsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBarTodosKids;

  @NonNull
  public final RecyclerView recyclerViewTodosKids;

  /**
   * Refers to the same view as rootView, exposed under its own name.
   */
  @NonNull
  public final FrameLayout todosKidsContainer;

  private FragmentTodosKidsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarTodosKids, @NonNull RecyclerView recyclerViewTodosKids,
      @NonNull FrameLayout todosKidsContainer) {
    this.rootView = rootView;
    this.progressBarTodosKids = progressBarTodosKids;
    this.recyclerViewTodosKids = recyclerViewTodosKids;
    this.todosKidsContainer = todosKidsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodosKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodosKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root. The addView below does the attaching,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_todos_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodosKidsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBarTodosKids;
      ProgressBar progressBarTodosKids = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTodosKids == null) {
        break missingId;
      }

      id = R.id.recyclerViewTodosKids;
      RecyclerView recyclerViewTodosKids = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTodosKids == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById searches only the root's
      // descendants, so it is taken by casting rootView rather than by a lookup.
      FrameLayout todosKidsContainer = (FrameLayout) rootView;

      return new FragmentTodosKidsBinding((FrameLayout) rootView, progressBarTodosKids,
          recyclerViewTodosKids, todosKidsContainer);
    }
    // Example: with the progress bar found but the recycler absent, id is
    // R.id.recyclerViewTodosKids and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(todosKidsMissingIdPrefix[0].concat(missingId));
  }
  /**
   * Message prefix, held in a one-element array that is set when the class loads.
   */
  private static String[] todosKidsMissingIdPrefix = {StringDecryptor.decrypt((new String[]{})[0])};
}
