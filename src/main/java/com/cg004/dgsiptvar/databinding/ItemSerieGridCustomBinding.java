/*
 * Wraps the item_serie_grid_custom layout: a CardView root with a cover image and a title, both
 * found under ids carrying a _custom suffix. inflate creates the view tree from the layout and
 * delegates to bind. bind resolves the image first and then the title, and returns a holder whose
 * public fields give direct access to them. If either child is missing, bind stops at that id and
 * throws NullPointerException with the id's resource name appended to the message.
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

public final class ItemSerieGridCustomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCapaGridCustom;

  @NonNull
  public final TextView tvTituloGridCustom;

  private ItemSerieGridCustomBinding(@NonNull CardView rootView,
      @NonNull ImageView imgCapaGridCustom, @NonNull TextView tvTituloGridCustom) {
    this.rootView = rootView;
    this.imgCapaGridCustom = imgCapaGridCustom;
    this.tvTituloGridCustom = tvTituloGridCustom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerieGridCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the root gets no parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerieGridCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce fitting layout params. Attaching is done explicitly
    // below, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_serie_grid_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerieGridCustomBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The image is resolved first, so if both children are absent, the reported id is
    // img_capa_grid_custom.
    missingId: {
      id = R.id.img_capa_grid_custom;
      ImageView imgCapaGridCustom = ViewBindings.findChildViewById(rootView, id);
      if (imgCapaGridCustom == null) {
        break missingId;
      }

      id = R.id.tv_titulo_grid_custom;
      TextView tvTituloGridCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloGridCustom == null) {
        break missingId;
      }

      // The root must be a CardView; a different root view type causes ClassCastException at this
      // cast.
      return new ItemSerieGridCustomBinding((CardView) rootView, imgCapaGridCustom,
          tvTituloGridCustom);
    }
    // The id is converted to its "package:id/name" form, for instance ending in
    // "id/tv_titulo_grid_custom" if only the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(missingIdMessage, 0).toString().concat(missingId));
  }

  private static String[] missingIdMessage = {
      StringDecryptor.decrypt((new String[]{})[0]) };

}
