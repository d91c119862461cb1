/*
 * Binds the player fragment layout to typed references: a FrameLayout root with a video player
 * view, a network speed label, and a loading spinner image inside its container. inflate creates
 * the tree and hands it to bind. bind resolves the four children by id in order and throws with
 * the first missing id's resource name; otherwise it returns the filled binding.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;
import com.google.android.exoplayer2.ui.PlayerView;

import encryption.strings.runtime.shell.decoder.support.StringDecryptor;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView netSpeedText;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView spinnerImage;

  @NonNull
  public final LinearLayout spinnerNetworkLoader;

  private FragmentPlayerBinding(@NonNull FrameLayout rootView, @NonNull TextView netSpeedText,
      @NonNull PlayerView playerView, @NonNull ImageView spinnerImage,
      @NonNull LinearLayout spinnerNetworkLoader) {
    this.rootView = rootView;
    this.netSpeedText = netSpeedText;
    this.playerView = playerView;
    this.spinnerImage = spinnerImage;
    this.spinnerNetworkLoader = spinnerNetworkLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.netSpeedText;
      TextView netSpeedText = ViewBindings.findChildViewById(rootView, id);
      // A null here ends the block with id still set to R.id.netSpeedText, so the exception names
      // that entry.
      if (netSpeedText == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.spinnerImage;
      ImageView spinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImage == null) {
        break missingId;
      }

      id = R.id.spinner_network_loader;
      LinearLayout spinnerNetworkLoader = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNetworkLoader == null) {
        break missingId;
      }

      return new FragmentPlayerBinding((FrameLayout) rootView, netSpeedText, playerView,
          spinnerImage, spinnerNetworkLoader);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(playerMissingIdPrefix[0].concat(missingId));
  }
  /**
   * Error text prefix, stored in a one-element array and set when the class loads.
   */
  private static String[] playerMissingIdPrefix = {StringDecryptor.decrypt((new String[]{})[0])};
}
