/*
 * Binds the novelas fragment layout to typed references: a search field with its button and
 * container, a progress bar and a grid recycler, all under a LinearLayout root. Both inflate
 * methods build the view tree and pass it to bind. bind looks up each child by id and either
 * returns a binding holding all of them or throws an exception naming the first id it could not
 * find.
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

public final class FragmentNovelasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView botaoBuscaNovela;

  @NonNull
  public final EditText campoBuscaNovela;

  @NonNull
  public final LinearLayout layoutBuscaNovelas;

  @NonNull
  public final ProgressBar progressBarNovelas;

  @NonNull
  public final RecyclerView recyclerNovelasGrid;

  private FragmentNovelasBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView botaoBuscaNovela, @NonNull EditText campoBuscaNovela,
      @NonNull LinearLayout layoutBuscaNovelas, @NonNull ProgressBar progressBarNovelas,
      @NonNull RecyclerView recyclerNovelasGrid) {
    this.rootView = rootView;
    this.botaoBuscaNovela = botaoBuscaNovela;
    this.campoBuscaNovela = campoBuscaNovela;
    this.layoutBuscaNovelas = layoutBuscaNovelas;
    this.progressBarNovelas = progressBarNovelas;
    this.recyclerNovelasGrid = recyclerNovelasGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attach is false because
    // inflating with attach set would return the parent instead of the root that bind needs. A
    // true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_novelas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.botaoBuscaNovela;
      ImageView botaoBuscaNovela = ViewBindings.findChildViewById(rootView, id);
      if (botaoBuscaNovela == null) {
        break missingId;
      }

      id = R.id.campoBuscaNovela;
      EditText campoBuscaNovela = ViewBindings.findChildViewById(rootView, id);
      if (campoBuscaNovela == null) {
        break missingId;
      }

      id = R.id.layout_busca_novelas;
      LinearLayout layoutBuscaNovelas = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuscaNovelas == null) {
        break missingId;
      }

      id = R.id.progressBarNovelas;
      ProgressBar progressBarNovelas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNovelas == null) {
        break missingId;
      }

      id = R.id.recycler_novelas_grid;
      RecyclerView recyclerNovelasGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNovelasGrid == null) {
        break missingId;
      }

      return new FragmentNovelasBinding((LinearLayout) rootView, botaoBuscaNovela, campoBuscaNovela,
          layoutBuscaNovelas, progressBarNovelas, recyclerNovelasGrid);
    }
    // Example: if the button is found but the edit field is not, id still holds
    // R.id.campoBuscaNovela here, and its full resource name is appended to the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(novelasMissingIdPrefix[0].concat(missingId));
  }
  /**
   * Single-element holder for the text that bind puts in front of the missing resource name.
   */
  private static String[] novelasMissingIdPrefix = {StringDecryptor.decrypt((new String[]{})[0])};
}
