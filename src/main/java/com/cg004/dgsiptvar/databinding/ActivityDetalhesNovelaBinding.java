/*
 * Wraps the detail screen layout for a novela so callers reach its views through typed fields
 * rather than repeated lookups. Control runs from either inflate overload into bind. bind looks up
 * each required child view by id in a fixed order, and it either builds an instance holding all of
 * them or throws. The root view is returned by getRoot. Because the fields are final and set once,
 * a binding keeps pointing at the views of the hierarchy it was created from.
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
 * An instance can be obtained only from bind, since the constructor is private, so each public
 * view field on an existing instance refers to a view that bind actually found.
 */
public final class ActivityDetalhesNovelaBinding implements ViewBinding {
  /**
   * The single element of this array is used only on bind's failure path, where it is prefixed to
   * the resource name of the view that could not be found.
   */
  private static String[] messages = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFavoritoNovela;

  @NonNull
  public final Button btnVerEpisodiosNovela;

  @NonNull
  public final ImageView imgCapaNovela;

  @NonNull
  public final ImageView imgFundoBlurNovela;

  @NonNull
  public final ProgressBar progressBarDetalhesNovela;

  @NonNull
  public final RecyclerView recyclerSugestoesNovelas;

  @NonNull
  public final TextView txtAtoresNovela;

  @NonNull
  public final TextView txtDiretorNovela;

  @NonNull
  public final TextView txtGeneroAnoNovela;

  @NonNull
  public final TextView txtSinopseNovela;

  @NonNull
  public final TextView txtTituloNovela;

  @NonNull
  public final TextView txtTituloSugestoes;

  private ActivityDetalhesNovelaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFavoritoNovela, @NonNull Button btnVerEpisodiosNovela,
      @NonNull ImageView imgCapaNovela, @NonNull ImageView imgFundoBlurNovela,
      @NonNull ProgressBar progressBarDetalhesNovela,
      @NonNull RecyclerView recyclerSugestoesNovelas, @NonNull TextView txtAtoresNovela,
      @NonNull TextView txtDiretorNovela, @NonNull TextView txtGeneroAnoNovela,
      @NonNull TextView txtSinopseNovela, @NonNull TextView txtTituloNovela,
      @NonNull TextView txtTituloSugestoes) {
    // The constructor only stores references; every lookup and null check has already been done in
    // bind.
    this.rootView = rootView;
    this.btnFavoritoNovela = btnFavoritoNovela;
    this.btnVerEpisodiosNovela = btnVerEpisodiosNovela;
    this.imgCapaNovela = imgCapaNovela;
    this.imgFundoBlurNovela = imgFundoBlurNovela;
    this.progressBarDetalhesNovela = progressBarDetalhesNovela;
    this.recyclerSugestoesNovelas = recyclerSugestoesNovelas;
    this.txtAtoresNovela = txtAtoresNovela;
    this.txtDiretorNovela = txtDiretorNovela;
    this.txtGeneroAnoNovela = txtGeneroAnoNovela;
    this.txtSinopseNovela = txtSinopseNovela;
    this.txtTituloNovela = txtTituloNovela;
    this.txtTituloSugestoes = txtTituloSugestoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesNovelaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attachment gives a root with no layout parameters from a
    // container, which suits Activity.setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhesNovelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent still supplies layout parameters, and attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_detalhes_novela, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView means the same lookups run whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDetalhesNovelaBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the error code below; reaching the return
    // inside means all twelve views were found.
    missingId: {
      id = R.id.btn_favorito_novela;
      // findChildViewById searches the views below rootView, so an id that exists only on rootView
      // itself does not count as found.
      Button btnFavoritoNovela = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoritoNovela == null) {
        break missingId;
      }

      id = R.id.btn_ver_episodios_novela;
      Button btnVerEpisodiosNovela = ViewBindings.findChildViewById(rootView, id);
      if (btnVerEpisodiosNovela == null) {
        break missingId;
      }

      id = R.id.img_capa_novela;
      ImageView imgCapaNovela = ViewBindings.findChildViewById(rootView, id);
      if (imgCapaNovela == null) {
        break missingId;
      }

      id = R.id.img_fundo_blur_novela;
      ImageView imgFundoBlurNovela = ViewBindings.findChildViewById(rootView, id);
      if (imgFundoBlurNovela == null) {
        break missingId;
      }

      id = R.id.progressBarDetalhesNovela;
      ProgressBar progressBarDetalhesNovela = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDetalhesNovela == null) {
        break missingId;
      }

      id = R.id.recycler_sugestoes_novelas;
      RecyclerView recyclerSugestoesNovelas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSugestoesNovelas == null) {
        break missingId;
      }

      id = R.id.txt_atores_novela;
      TextView txtAtoresNovela = ViewBindings.findChildViewById(rootView, id);
      if (txtAtoresNovela == null) {
        break missingId;
      }

      id = R.id.txt_diretor_novela;
      TextView txtDiretorNovela = ViewBindings.findChildViewById(rootView, id);
      if (txtDiretorNovela == null) {
        break missingId;
      }

      id = R.id.txt_genero_ano_novela;
      TextView txtGeneroAnoNovela = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneroAnoNovela == null) {
        break missingId;
      }

      id = R.id.txt_sinopse_novela;
      TextView txtSinopseNovela = ViewBindings.findChildViewById(rootView, id);
      if (txtSinopseNovela == null) {
        break missingId;
      }

      id = R.id.txt_titulo_novela;
      TextView txtTituloNovela = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloNovela == null) {
        break missingId;
      }

      id = R.id.txt_titulo_sugestoes;
      TextView txtTituloSugestoes = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloSugestoes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityDetalhesNovelaBinding((ConstraintLayout) rootView, btnFavoritoNovela,
          btnVerEpisodiosNovela, imgCapaNovela, imgFundoBlurNovela, progressBarDetalhesNovela,
          recyclerSugestoesNovelas, txtAtoresNovela, txtDiretorNovela, txtGeneroAnoNovela,
          txtSinopseNovela, txtTituloNovela, txtTituloSugestoes);
    }
    // Only the first missing view is reported: for example, if img_capa_novela is absent, the two
    // button lookups succeed, id is left at R.id.img_capa_novela, and getResourceName turns it
    // into its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the message prefix followed by that resource name, so a layout edit
    // that drops or renames a required id fails at bind time rather than later at first use.
    throw new NullPointerException(Array.get(messages, 0).toString().concat(missingId));
  }
}
