/*
 * Binds the sports channel card layout to typed view fields. inflate() expands
 * R.layout.item_channel_card_sports and passes the result to bind(), which finds each child by id
 * and stores it in a holder whose fields cannot be reassigned. The root CardView fills both
 * getRoot() and cardViewChannel, so the card itself needs no lookup. Lookups run in a fixed order,
 * and the first missing id stops the bind with a NullPointerException that names that id.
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

import decryption.runtime.strings.core.support.util.StringDecryptor;

public final class ItemChannelCardSportsBinding implements ViewBinding {
  @NonNull
  private static String[] channelCardMissingIdMessage = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewChannel;

  @NonNull
  public final ImageView imageViewChannelIcon;

  @NonNull
  public final TextView textViewChannelName;

  @NonNull
  public final TextView textViewCurrentProgram;

  @NonNull
  public final TextView textViewNextProgram;

  private ItemChannelCardSportsBinding(@NonNull CardView rootView, @NonNull CardView cardViewChannel,
      @NonNull ImageView imageViewChannelIcon, @NonNull TextView textViewChannelName,
      @NonNull TextView textViewCurrentProgram, @NonNull TextView textViewNextProgram) {
    this.rootView = rootView;
    this.cardViewChannel = cardViewChannel;
    this.imageViewChannelIcon = imageViewChannelIcon;
    this.textViewChannelName = textViewChannelName;
    this.textViewCurrentProgram = textViewCurrentProgram;
    this.textViewNextProgram = textViewNextProgram;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelCardSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelCardSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot stays false so that the inflated view comes back rather than the parent. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_channel_card_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelCardSportsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is the card, so it is reused here. A root that is not a CardView fails this cast
      // with a ClassCastException before any child lookup.
      CardView cardViewChannel = (CardView) rootView;

      id = R.id.imageViewChannelIcon;
      ImageView imageViewChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChannelIcon == null) {
        break missingId;
      }

      id = R.id.textViewChannelName;
      TextView textViewChannelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelName == null) {
        break missingId;
      }

      id = R.id.textViewCurrentProgram;
      TextView textViewCurrentProgram = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentProgram == null) {
        break missingId;
      }

      id = R.id.textViewNextProgram;
      TextView textViewNextProgram = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextProgram == null) {
        break missingId;
      }

      return new ItemChannelCardSportsBinding((CardView) rootView, cardViewChannel,
          imageViewChannelIcon, textViewChannelName, textViewCurrentProgram, textViewNextProgram);
    }
    // Converts the int id to its full resource name, for example
    // com.cg004.dgsiptvar:id/textViewChannelName when that TextView is absent, and appends it to
    // the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        Array.get(channelCardMissingIdMessage, 0).toString().concat(missingId));
  }
}
