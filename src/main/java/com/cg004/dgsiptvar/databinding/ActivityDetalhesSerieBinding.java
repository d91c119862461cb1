/*
 * Binds the series detail layout, following the same path as the novela variant: an inflate
 * overload inflates the layout and passes the root to bind, which checks twelve child views in a
 * fixed order before building the binding. Layout or id changes must be matched here, because bind
 * requires every listed id to be present below the root. The public final fields expose each view,
 * and getRoot returns the root ConstraintLayout.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * The constructor is private, so bind is the one way to create an instance and each field is known
 * to be non-null once construction succeeds.
 */
public final class ActivityDetalhesSerieBinding implements ViewBinding {
  /**
   * The single element here serves only as the leading text of the exception message that bind
   * builds when a view id is missing.
   */
  private static String[] messages = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFavoritoSerie;

  @NonNull
  public final Button btnVerEpisodios;

  @NonNull
  public final ImageView imgCapaSerie;

  @NonNull
  public final ImageView imgFundoBlur;

  @NonNull
  public final ProgressBar progressBarDetalhesSerie;

  @NonNull
  public final RecyclerView recyclerSugestoesSeries;

  @NonNull
  public final TextView txtAtoresSerie;

  @NonNull
  public final TextView txtDiretorSerie;

  @NonNull
  public final TextView txtGeneroAnoSerie;

  @NonNull
  public final TextView txtSinopseSerie;

  @NonNull
  public final TextView txtTituloSerie;

  @NonNull
  public final TextView txtTituloSugestoes;

  private ActivityDetalhesSerieBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFavoritoSerie, @NonNull Button btnVerEpisodios,
      @NonNull ImageView imgCapaSerie, @NonNull ImageView imgFundoBlur,
      @NonNull ProgressBar progressBarDetalhesSerie,
      @NonNull RecyclerView recyclerSugestoesSeries, @NonNull TextView txtAtoresSerie,
      @NonNull TextView txtDiretorSerie, @NonNull TextView txtGeneroAnoSerie,
      @NonNull TextView txtSinopseSerie, @NonNull TextView txtTituloSerie,
      @NonNull TextView txtTituloSugestoes) {
    // All arguments come from bind's successful lookups, so nothing is validated again here.
    this.rootView = rootView;
    this.btnFavoritoSerie = btnFavoritoSerie;
    this.btnVerEpisodios = btnVerEpisodios;
    this.imgCapaSerie = imgCapaSerie;
    this.imgFundoBlur = imgFundoBlur;
    this.progressBarDetalhesSerie = progressBarDetalhesSerie;
    this.recyclerSugestoesSeries = recyclerSugestoesSeries;
    this.txtAtoresSerie = txtAtoresSerie;
    this.txtDiretorSerie = txtDiretorSerie;
    this.txtGeneroAnoSerie = txtGeneroAnoSerie;
    this.txtSinopseSerie = txtSinopseSerie;
    this.txtTituloSerie = txtTituloSerie;
    this.txtTituloSugestoes = txtTituloSugestoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesSerieBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns an unattached root for the caller to
    // install, for instance as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhesSerieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root itself; the parent, when given,
    // is used only to build layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_detalhes_serie, parent, false);
    // With attachToParent true, a null parent causes addView to be called on null, so callers must
    // supply a container in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so an attached and an unattached root are checked the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityDetalhesSerieBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still available after a break.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path; the checks
    // run in declaration order and stop at the first null.
    missingId: {
      id = R.id.btn_favorito_serie;
      // The search covers descendants of rootView, not rootView itself.
      Button btnFavoritoSerie = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoritoSerie == null) {
        break missingId;
      }

      id = R.id.btn_ver_episodios;
      Button btnVerEpisodios = ViewBindings.findChildViewById(rootView, id);
      if (btnVerEpisodios == null) {
        break missingId;
      }

      id = R.id.img_capa_serie;
      ImageView imgCapaSerie = ViewBindings.findChildViewById(rootView, id);
      if (imgCapaSerie == null) {
        break missingId;
      }

      id = R.id.img_fundo_blur;
      ImageView imgFundoBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgFundoBlur == null) {
        break missingId;
      }

      id = R.id.progressBarDetalhesSerie;
      ProgressBar progressBarDetalhesSerie = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDetalhesSerie == null) {
        break missingId;
      }

      id = R.id.recycler_sugestoes_series;
      RecyclerView recyclerSugestoesSeries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSugestoesSeries == null) {
        break missingId;
      }

      id = R.id.txt_atores_serie;
      TextView txtAtoresSerie = ViewBindings.findChildViewById(rootView, id);
      if (txtAtoresSerie == null) {
        break missingId;
      }

      id = R.id.txt_diretor_serie;
      TextView txtDiretorSerie = ViewBindings.findChildViewById(rootView, id);
      if (txtDiretorSerie == null) {
        break missingId;
      }

      id = R.id.txt_genero_ano_serie;
      TextView txtGeneroAnoSerie = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneroAnoSerie == null) {
        break missingId;
      }

      id = R.id.txt_sinopse_serie;
      TextView txtSinopseSerie = ViewBindings.findChildViewById(rootView, id);
      if (txtSinopseSerie == null) {
        break missingId;
      }

      id = R.id.txt_titulo_serie;
      TextView txtTituloSerie = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloSerie == null) {
        break missingId;
      }

      id = R.id.txt_titulo_sugestoes;
      TextView txtTituloSugestoes = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloSugestoes == null) {
        break missingId;
      }

      // If the inflated root is some other ViewGroup type, this cast fails after all lookups have
      // passed.
      return new ActivityDetalhesSerieBinding((ConstraintLayout) rootView, btnFavoritoSerie,
          btnVerEpisodios, imgCapaSerie, imgFundoBlur, progressBarDetalhesSerie,
          recyclerSugestoesSeries, txtAtoresSerie, txtDiretorSerie, txtGeneroAnoSerie,
          txtSinopseSerie, txtTituloSerie, txtTituloSugestoes);
    }
    // Converts the numeric id of the first absent view to its resource name; for example, a layout
    // missing txt_diretor_serie but containing all views checked before it reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the stored prefix with that name, so only one missing id is
    // reported even if several are absent.
    throw new NullPointerException(Array.get(messages, 0).toString().concat(missingId));
  }
}
