/*
 * Binds the item_serie_grid layout, whose CardView root holds a cover image and a title text view.
 * It looks them up under the same id names, img_capa_grid and tv_titulo_grid, that the film grid
 * binding uses. inflate builds the tree and passes it to bind, which finds both children and wraps
 * them in an immutable holder. If a child is absent, bind throws NullPointerException naming the
 * missing id.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.protection.runtime.cipher.support.decoder.StringDecryptor;

public final class ItemSerieGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCapaGrid;

  @NonNull
  public final TextView tvTituloGrid;

  private ItemSerieGridBinding(@NonNull CardView rootView, @NonNull ImageView imgCapaGrid,
      @NonNull TextView tvTituloGrid) {
    this.rootView = rootView;
    this.imgCapaGrid = imgCapaGrid;
    this.tvTituloGrid = tvTituloGrid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerieGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the root has no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerieGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here only derives layout params. Attachment happens through addView below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_serie_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerieGridBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The image is looked up before the title, so if both are absent, img_capa_grid is the id
    // reported.
    missingId: {
      id = R.id.img_capa_grid;
      ImageView imgCapaGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgCapaGrid == null) {
        break missingId;
      }

      id = R.id.tv_titulo_grid;
      TextView tvTituloGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloGrid == null) {
        break missingId;
      }

      // The cast assumes a CardView root; a layout with another root type throws
      // ClassCastException.
      return new ItemSerieGridBinding((CardView) rootView, imgCapaGrid, tvTituloGrid);
    }
    // getResourceName yields "package:id/name", for example ending in "id/img_capa_grid" when the
    // image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(missingIdMessage, 0).toString().concat(missingId));
  }

  private static String[] missingIdMessage = {
      StringDecryptor.decrypt((new String[]{})[0]) };

}
