/*
 * Gives typed access to the six child views of the fragment_filmes layout: an ImageView, an
 * EditText, a LinearLayout, a ProgressBar and two RecyclerViews. Both inflate overloads end in
 * bind, which looks up each child by ID in a fixed order. bind then either builds the holder
 * through the private constructor or throws a NullPointerException naming the first ID it could
 * not find. Every field is final, so a binding keeps pointing at the views that were present when
 * bind ran.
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

public final class FragmentFilmesBinding implements ViewBinding {
  /**
   * bind puts the first element of this array in front of the missing view's resource name to
   * build its exception message.
   */
  private static String[] strings = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView botaoBusca;

  @NonNull
  public final EditText campoBusca;

  @NonNull
  public final LinearLayout layoutBuscaCategorias;

  @NonNull
  public final ProgressBar progressBarGridFilmes;

  @NonNull
  public final RecyclerView recyclerCategoriasFilmes;

  @NonNull
  public final RecyclerView recyclerFilmesGrid;

  private FragmentFilmesBinding(@NonNull LinearLayout rootView, @NonNull ImageView botaoBusca,
      @NonNull EditText campoBusca, @NonNull LinearLayout layoutBuscaCategorias,
      @NonNull ProgressBar progressBarGridFilmes, @NonNull RecyclerView recyclerCategoriasFilmes,
      @NonNull RecyclerView recyclerFilmesGrid) {
    this.rootView = rootView;
    this.botaoBusca = botaoBusca;
    this.campoBusca = campoBusca;
    this.layoutBuscaCategorias = layoutBuscaCategorias;
    this.progressBarGridFilmes = progressBarGridFilmes;
    this.recyclerCategoriasFilmes = recyclerCategoriasFilmes;
    this.recyclerFilmesGrid = recyclerFilmesGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilmesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilmesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater uses parent only to build the root's layout
    // params and returns the layout root itself; with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_filmes, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilmesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break from any check skips the return and reaches the throw with id still set to the
    // failed lookup. For example, if botaoBusca is found but campoBusca is not, id equals
    // R.id.campoBusca and the message names that resource.
    missingId: {
      id = R.id.botaoBusca;
      ImageView botaoBusca = ViewBindings.findChildViewById(rootView, id);
      if (botaoBusca == null) {
        break missingId;
      }

      id = R.id.campoBusca;
      EditText campoBusca = ViewBindings.findChildViewById(rootView, id);
      if (campoBusca == null) {
        break missingId;
      }

      id = R.id.layout_busca_categorias;
      LinearLayout layoutBuscaCategorias = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuscaCategorias == null) {
        break missingId;
      }

      id = R.id.progressBarGridFilmes;
      ProgressBar progressBarGridFilmes = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGridFilmes == null) {
        break missingId;
      }

      id = R.id.recycler_categorias_filmes;
      RecyclerView recyclerCategoriasFilmes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategoriasFilmes == null) {
        break missingId;
      }

      id = R.id.recycler_filmes_grid;
      RecyclerView recyclerFilmesGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilmesGrid == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentFilmesBinding((LinearLayout) rootView, botaoBusca, campoBusca,
          layoutBuscaCategorias, progressBarGridFilmes, recyclerCategoriasFilmes,
          recyclerFilmesGrid);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(strings, 0).toString().concat(missingId));
  }
}
