/*
 * Binds the series fragment layout: a LinearLayout root with a search field, button and search
 * container, a progress bar, and two recyclers, one for categories and one for the series grid.
 * inflate builds the tree and passes it to bind. bind looks up the six children in declaration
 * order and either returns a binding holding all of them or throws an exception naming the first
 * missing id. Callers read the public final fields afterwards, and none is reassigned.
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

import encryption.strings.runtime.shell.decoder.support.StringDecryptor;

public final class FragmentSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView botaoBusca;

  @NonNull
  public final EditText campoBusca;

  @NonNull
  public final LinearLayout layoutBuscaCategorias;

  @NonNull
  public final ProgressBar progressBarGridSeries;

  @NonNull
  public final RecyclerView recyclerCategoriasSeries;

  @NonNull
  public final RecyclerView recyclerSeriesGrid;

  private FragmentSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView botaoBusca,
      @NonNull EditText campoBusca, @NonNull LinearLayout layoutBuscaCategorias,
      @NonNull ProgressBar progressBarGridSeries,
      @NonNull RecyclerView recyclerCategoriasSeries, @NonNull RecyclerView recyclerSeriesGrid) {
    this.rootView = rootView;
    this.botaoBusca = botaoBusca;
    this.campoBusca = campoBusca;
    this.layoutBuscaCategorias = layoutBuscaCategorias;
    this.progressBarGridSeries = progressBarGridSeries;
    this.recyclerCategoriasSeries = recyclerCategoriasSeries;
    this.recyclerSeriesGrid = recyclerSeriesGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root rather than the parent, and bind needs that
    // root for its lookups. Attaching is then done by addView, so a true attachToParent with a
    // null parent would throw there.
    View root = inflater.inflate(R.layout.fragment_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // naming that view; only a full pass reaches the return.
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

      id = R.id.progressBarGridSeries;
      ProgressBar progressBarGridSeries = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGridSeries == null) {
        break missingId;
      }

      id = R.id.recycler_categorias_series;
      // The two RecyclerView lookups use different ids, so each field refers to its own list even
      // though their types match.
      RecyclerView recyclerCategoriasSeries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategoriasSeries == null) {
        break missingId;
      }

      id = R.id.recycler_series_grid;
      RecyclerView recyclerSeriesGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSeriesGrid == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view whose root is another type passes all lookups and
      // then fails here with ClassCastException.
      return new FragmentSeriesBinding((LinearLayout) rootView, botaoBusca, campoBusca,
          layoutBuscaCategorias, progressBarGridSeries, recyclerCategoriasSeries,
          recyclerSeriesGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(seriesMissingIdPrefix[0].concat(missingId));
  }
  private static String[] seriesMissingIdPrefix = {StringDecryptor.decrypt((new String[]{})[0])};
}
