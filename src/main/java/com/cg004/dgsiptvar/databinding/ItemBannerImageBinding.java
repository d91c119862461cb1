/*
 * Wraps the item_banner_image layout, whose FrameLayout root holds one ImageView, so callers get
 * the banner view without doing their own lookups. Both inflate overloads end in bind, which finds
 * the child by id and builds the binding, or throws an exception naming the id it could not find.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.runtime.shell.encryption.support.decoder.core.StringDecryptor;

public final class ItemBannerImageBinding implements ViewBinding {
  /**
   * Text placed in front of the missing view's resource name in the exception thrown by bind,
   * which reads element 0.
   */
  private static String[] missingViewPrefix = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBanner;

  private ItemBannerImageBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent is passed so the root's layout params are resolved against it, but attach stays false
    // here and attaching happens on the next lines; attachToParent true therefore needs a non-null
    // parent.
    final View root = inflater.inflate(R.layout.item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageBinding bind(@NonNull final View rootView) {
    int id;
    // The block ends normally only through the return; a failed lookup breaks out with id still
    // holding that lookup's id, which the lines after the block turn into a name.
    missingId: {
      id = R.id.imageBanner;
      final ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // The root is cast here, so binding a view that is not a FrameLayout fails with
      // ClassCastException.
      return new ItemBannerImageBinding((FrameLayout) rootView, imageBanner);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(missingViewPrefix, 0).toString().concat(missingId));
  }

}
