/*
 * Gives typed access to the ten child views of the fragment_guia_esportivo layout: two
 * FrameLayouts, four TextViews, a ProgressBar, a RecyclerView, an ImageView and a LinearLayout.
 * The inflate overloads create the view tree and hand it to bind. bind checks the IDs one after
 * another and, if all are present, builds the holder through the private constructor. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent ID.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import protect.runtime.strings.crypto.support.decode.StringDecryptor;

public final class FragmentGuiaEsportivoBinding implements ViewBinding {
  /**
   * bind uses only element 0, as the text placed before the missing resource name.
   */
  private static String[] strings = {StringDecryptor.decrypt((new String[]{})[0])};

  /**
   * getRoot returns this view. Because bind casts the root, the layout's top-level element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerPlayerSports;

  @NonNull
  public final TextView netSpeedTextSports;

  @NonNull
  public final ProgressBar progressBarGuiaEsportivo;

  @NonNull
  public final RecyclerView recyclerViewSportsChannels;

  @NonNull
  public final ImageView spinnerImageSports;

  @NonNull
  public final LinearLayout spinnerNetworkLoaderSports;

  @NonNull
  public final FrameLayout spinnerOverlaySports;

  @NonNull
  public final TextView tvCanalEsportivoAtual;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvProgramaEsportivoAtual;

  private FragmentGuiaEsportivoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerPlayerSports, @NonNull TextView netSpeedTextSports,
      @NonNull ProgressBar progressBarGuiaEsportivo, @NonNull RecyclerView recyclerViewSportsChannels,
      @NonNull ImageView spinnerImageSports, @NonNull LinearLayout spinnerNetworkLoaderSports,
      @NonNull FrameLayout spinnerOverlaySports, @NonNull TextView tvCanalEsportivoAtual,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvProgramaEsportivoAtual) {
    this.rootView = rootView;
    this.containerPlayerSports = containerPlayerSports;
    this.netSpeedTextSports = netSpeedTextSports;
    this.progressBarGuiaEsportivo = progressBarGuiaEsportivo;
    this.recyclerViewSportsChannels = recyclerViewSportsChannels;
    this.spinnerImageSports = spinnerImageSports;
    this.spinnerNetworkLoaderSports = spinnerNetworkLoaderSports;
    this.spinnerOverlaySports = spinnerOverlaySports;
    this.tvCanalEsportivoAtual = tvCanalEsportivoAtual;
    this.tvErrorMessage = tvErrorMessage;
    this.tvProgramaEsportivoAtual = tvProgramaEsportivoAtual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuiaEsportivoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuiaEsportivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the value returned is always the layout root,
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_guia_esportivo, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuiaEsportivoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The lookup order fixes which ID is reported when several are missing. If both
    // tv_canal_esportivo_atual and tv_error_message are absent, the break happens at
    // tv_canal_esportivo_atual, so only that one is named.
    missingId: {
      id = R.id.container_player_sports;
      FrameLayout containerPlayerSports = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayerSports == null) {
        break missingId;
      }

      // Resource IDs with underscores map to camel-case fields: netSpeedText_sports becomes
      // netSpeedTextSports, and the field names used in callers follow that form.
      id = R.id.netSpeedText_sports;
      TextView netSpeedTextSports = ViewBindings.findChildViewById(rootView, id);
      if (netSpeedTextSports == null) {
        break missingId;
      }

      id = R.id.progressBarGuiaEsportivo;
      ProgressBar progressBarGuiaEsportivo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGuiaEsportivo == null) {
        break missingId;
      }

      id = R.id.recyclerViewSportsChannels;
      RecyclerView recyclerViewSportsChannels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSportsChannels == null) {
        break missingId;
      }

      id = R.id.spinnerImage_sports;
      ImageView spinnerImageSports = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImageSports == null) {
        break missingId;
      }

      id = R.id.spinner_network_loader_sports;
      LinearLayout spinnerNetworkLoaderSports = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNetworkLoaderSports == null) {
        break missingId;
      }

      id = R.id.spinner_overlay_sports;
      FrameLayout spinnerOverlaySports = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOverlaySports == null) {
        break missingId;
      }

      id = R.id.tv_canal_esportivo_atual;
      TextView tvCanalEsportivoAtual = ViewBindings.findChildViewById(rootView, id);
      if (tvCanalEsportivoAtual == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_programa_esportivo_atual;
      TextView tvProgramaEsportivoAtual = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramaEsportivoAtual == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The constructor argument order must match the
      // parameter list, since several parameters share the types TextView and FrameLayout and a
      // swap would still compile.
      return new FragmentGuiaEsportivoBinding((LinearLayout) rootView, containerPlayerSports,
          netSpeedTextSports, progressBarGuiaEsportivo, recyclerViewSportsChannels,
          spinnerImageSports, spinnerNetworkLoaderSports, spinnerOverlaySports,
          tvCanalEsportivoAtual, tvErrorMessage, tvProgramaEsportivoAtual);
    }
    // id still holds the ID from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(strings, 0).toString().concat(missingId));
  }
}
