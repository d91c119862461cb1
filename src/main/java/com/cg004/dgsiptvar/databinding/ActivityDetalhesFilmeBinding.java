/*
 * Gives typed access to the views of the activity_detalhes_filme layout. The inflate methods
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind looks up
 * twelve child views by id in a fixed order and builds the binding from them. If any lookup
 * returns null, it throws a NullPointerException naming the first missing id. All fields are final
 * and set once, so a binding reflects the view tree as it was when bind ran.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import obfuscation.shield.strings.runtime.crypto.decoder.StringDecryptor;

public final class ActivityDetalhesFilmeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnFavorito;

  public final Button btnTocar;

  public final ImageView imgCapa;

  public final ImageView imgFundoBlur;

  public final ProgressBar progressBarDetalhes;

  public final RecyclerView recyclerSugestoesFilmes;

  public final TextView txtAtores;

  public final TextView txtDiretor;

  public final TextView txtGeneroAno;

  public final TextView txtSinopse;

  public final TextView txtTitulo;

  public final TextView txtTituloSugestoes;
  /**
   * Holds the message prefix for bind's NullPointerException; the missing view's resource name is
   * appended to element 0.
   */
  private static String[] missingIdPrefix = new String[]{
          StringDecryptor.decrypt((new String[]{})[0])
  };


  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityDetalhesFilmeBinding(ConstraintLayout rootView, Button btnFavorito,
      Button btnTocar, ImageView imgCapa, ImageView imgFundoBlur,
      ProgressBar progressBarDetalhes, RecyclerView recyclerSugestoesFilmes,
      TextView txtAtores, TextView txtDiretor, TextView txtGeneroAno,
      TextView txtSinopse, TextView txtTitulo,
      TextView txtTituloSugestoes) {
    this.rootView = rootView;
    this.btnFavorito = btnFavorito;
    this.btnTocar = btnTocar;
    this.imgCapa = imgCapa;
    this.imgFundoBlur = imgFundoBlur;
    this.progressBarDetalhes = progressBarDetalhes;
    this.recyclerSugestoesFilmes = recyclerSugestoesFilmes;
    this.txtAtores = txtAtores;
    this.txtDiretor = txtDiretor;
    this.txtGeneroAno = txtGeneroAno;
    this.txtSinopse = txtSinopse;
    this.txtTitulo = txtTitulo;
    this.txtTituloSugestoes = txtTituloSugestoes;
  }

  /**
   * Returns the view given to bind, cast there to ConstraintLayout, which is the inflated layout
   * root.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no LayoutParams
   * until the caller adds the view somewhere.
   */
  public static ActivityDetalhesFilmeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDetalhesFilmeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, using parent only for LayoutParams, then adds the view
    // explicitly; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_detalhes_filme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so only the first absent view is reported. For example, if
   * btn_favorito exists but btn_tocar does not, id still holds R.id.btn_tocar at the break.
   */
  public static ActivityDetalhesFilmeBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Breaking out of the labelled block skips the return and falls through to the throw, carrying
    // the id of the failed lookup.
    missingId: {
      id = R.id.btn_favorito;
      // The result is cast to the variable's type, so a view with this id but another class fails
      // with ClassCastException rather than being reported as missing.
      Button btnFavorito = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorito == null) {
        break missingId;
      }

      id = R.id.btn_tocar;
      Button btnTocar = ViewBindings.findChildViewById(rootView, id);
      if (btnTocar == null) {
        break missingId;
      }

      id = R.id.img_capa;
      ImageView imgCapa = ViewBindings.findChildViewById(rootView, id);
      if (imgCapa == null) {
        break missingId;
      }

      id = R.id.img_fundo_blur;
      ImageView imgFundoBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgFundoBlur == null) {
        break missingId;
      }

      id = R.id.progressBarDetalhes;
      ProgressBar progressBarDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDetalhes == null) {
        break missingId;
      }

      id = R.id.recycler_sugestoes_filmes;
      RecyclerView recyclerSugestoesFilmes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSugestoesFilmes == null) {
        break missingId;
      }

      id = R.id.txt_atores;
      TextView txtAtores = ViewBindings.findChildViewById(rootView, id);
      if (txtAtores == null) {
        break missingId;
      }

      id = R.id.txt_diretor;
      TextView txtDiretor = ViewBindings.findChildViewById(rootView, id);
      if (txtDiretor == null) {
        break missingId;
      }

      id = R.id.txt_genero_ano;
      TextView txtGeneroAno = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneroAno == null) {
        break missingId;
      }

      id = R.id.txt_sinopse;
      TextView txtSinopse = ViewBindings.findChildViewById(rootView, id);
      if (txtSinopse == null) {
        break missingId;
      }

      id = R.id.txt_titulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      id = R.id.txt_titulo_sugestoes;
      TextView txtTituloSugestoes = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloSugestoes == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDetalhesFilmeBinding((ConstraintLayout) rootView, btnFavorito, btnTocar,
          imgCapa, imgFundoBlur, progressBarDetalhes, recyclerSugestoesFilmes, txtAtores,
          txtDiretor, txtGeneroAno, txtSinopse, txtTitulo, txtTituloSugestoes);
    }
    // getResourceName gives the full "package:type/entry" form, such as
    // com.cg004.dgsiptvar:id/btn_tocar.
    String missingId = rootView.getResources().getResourceName(id);
    // Reads the prefix via Array.get at index 0 and concatenates the resource name to it.
    throw new NullPointerException(Array.get(missingIdPrefix, 0).toString().concat(missingId));
  }
}
