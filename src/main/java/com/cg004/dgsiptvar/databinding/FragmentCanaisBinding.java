/*
 * Gives typed access to the fragment_canais layout: a player container, a progress bar, channel
 * and category RecyclerViews, an overlay frame and four labels. Either inflate overload builds the
 * tree without attaching it, adds it to the parent only when asked, and hands it to bind. bind
 * resolves the nine child ids one by one in a fixed order and fills the final fields through the
 * private constructor. If any lookup yields null, it stops and throws a NullPointerException whose
 * message ends with that resource's name. A returned binding therefore never holds a null view.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import stringguard.runtime.protect.text.codec.support.StringDecryptor;

/**
 * Every public field is final and set once in the constructor, so views cannot be swapped after
 * binding.
 */
public final class FragmentCanaisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerPlayer;

  @NonNull
  public final ProgressBar progressBarCanais;

  @NonNull
  public final RecyclerView recyclerViewCanais;

  @NonNull
  public final RecyclerView recyclerViewCategorias;

  @NonNull
  public final FrameLayout spinnerOverlay;

  @NonNull
  public final TextView tvCanalAtual;

  @NonNull
  public final TextView tvCategoriasButton;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvProgramaAtual;

  private FragmentCanaisBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerPlayer, @NonNull ProgressBar progressBarCanais,
      @NonNull RecyclerView recyclerViewCanais, @NonNull RecyclerView recyclerViewCategorias,
      @NonNull FrameLayout spinnerOverlay, @NonNull TextView tvCanalAtual,
      @NonNull TextView tvCategoriasButton, @NonNull TextView tvListTitle,
      @NonNull TextView tvProgramaAtual) {
    this.rootView = rootView;
    this.containerPlayer = containerPlayer;
    this.progressBarCanais = progressBarCanais;
    this.recyclerViewCanais = recyclerViewCanais;
    this.recyclerViewCategorias = recyclerViewCategorias;
    this.spinnerOverlay = spinnerOverlay;
    this.tvCanalAtual = tvCanalAtual;
    this.tvCategoriasButton = tvCategoriasButton;
    this.tvListTitle = tvListTitle;
    this.tvProgramaAtual = tvProgramaAtual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanaisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller adds getRoot to its own container, as a
    // fragment's onCreateView result would be.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_canais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanaisBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Several ids here use underscores (container_player, spinner_overlay, tv_*) while their
      // fields are camelCase. The R.id names, not the field names, must match the layout.
      id = R.id.container_player;
      // findChildViewById searches rootView's descendants. A view found under this id but of an
      // unrelated type fails the assignment with a ClassCastException instead of returning null.
      FrameLayout containerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayer == null) {
        break missingId;
      }

      id = R.id.progressBarCanais;
      ProgressBar progressBarCanais = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCanais == null) {
        break missingId;
      }

      id = R.id.recyclerViewCanais;
      RecyclerView recyclerViewCanais = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCanais == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategorias;
      RecyclerView recyclerViewCategorias = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategorias == null) {
        break missingId;
      }

      // Lookups run in this order, so with spinner_overlay and tv_programa_atual both absent, the
      // error names spinner_overlay.
      id = R.id.spinner_overlay;
      FrameLayout spinnerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOverlay == null) {
        break missingId;
      }

      id = R.id.tv_canal_atual;
      TextView tvCanalAtual = ViewBindings.findChildViewById(rootView, id);
      if (tvCanalAtual == null) {
        break missingId;
      }

      id = R.id.tv_categorias_button;
      TextView tvCategoriasButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriasButton == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_programa_atual;
      TextView tvProgramaAtual = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramaAtual == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type fails this cast after all nine lookups
      // have passed.
      return new FragmentCanaisBinding((LinearLayout) rootView, containerPlayer, progressBarCanais,
          recyclerViewCanais, recyclerViewCategorias, spinnerOverlay, tvCanalAtual,
          tvCategoriasButton, tvListTitle, tvProgramaAtual);
    }
    // The id holds the last value assigned before the break, for example the resource name ending
    // in id/tv_list_title when only that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(canaisErrorPrefix, 0).toString().concat(missingId));
  }

  private static String[] canaisErrorPrefix = {StringDecryptor.decrypt((new String[]{})[0])};
}
