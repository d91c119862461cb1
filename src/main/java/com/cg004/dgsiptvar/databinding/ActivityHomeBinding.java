/*
 * Gives typed access to the views of the home screen layout, either by inflating
 * R.layout.activity_home or by wrapping a tree that is already inflated. Both inflate overloads
 * end in bind, which looks up each child view by id in a fixed order and passes them all to the
 * private constructor. If a lookup fails, bind throws a NullPointerException that names the first
 * missing id. An instance holds only final references, so its views never change after
 * construction.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Array;

import strings.runtime.support.core.internal.decoder.StringDecryptor;

public final class ActivityHomeBinding implements ViewBinding {
  // Encrypted message prefix, decrypted at class load
  private static String[] strings = {StringDecryptor.decrypt((new String[]{})[0])};

  /**
   * bind casts the view it receives to CoordinatorLayout only after every child has been found, so
   * a root of another type fails with ClassCastException at that point.
   */
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and non-null once an instance exists, because bind throws before
   * calling the constructor if any view is missing.
   */
  public final TextView appName;

  public final TextView currentTime;

  public final LinearLayout dynamicMessageLayout;

  public final TextView dynamicMessageText;

  public final FrameLayout fragmentContainer;

  public final ConstraintLayout header;

  public final ImageView homeBackgroundLayout;

  public final ImageView iconWifi;

  public final LinearLayout logoContainer;

  public final ImageView logoImageView;

  public final TabLayout tabLayout;

  public final TextView textDeviceId;

  public final LinearLayout updateIndicatorLayout;

  public final TextView updateMessage;

  public final ImageView updateSpinner;

  public final TextView vipExpireDate;

  public final ImageView vipIcon;

  public final LinearLayout vipStatusLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private ActivityHomeBinding(CoordinatorLayout rootView, TextView appName,
      TextView currentTime, LinearLayout dynamicMessageLayout,
      TextView dynamicMessageText, FrameLayout fragmentContainer,
      ConstraintLayout header, ImageView homeBackgroundLayout,
      ImageView iconWifi, LinearLayout logoContainer,
      ImageView logoImageView, TabLayout tabLayout,
      TextView textDeviceId, LinearLayout updateIndicatorLayout,
      TextView updateMessage, ImageView updateSpinner,
      TextView vipExpireDate, ImageView vipIcon,
      LinearLayout vipStatusLayout) {
    this.rootView = rootView;
    this.appName = appName;
    this.currentTime = currentTime;
    this.dynamicMessageLayout = dynamicMessageLayout;
    this.dynamicMessageText = dynamicMessageText;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.homeBackgroundLayout = homeBackgroundLayout;
    this.iconWifi = iconWifi;
    this.logoContainer = logoContainer;
    this.logoImageView = logoImageView;
    this.tabLayout = tabLayout;
    this.textDeviceId = textDeviceId;
    this.updateIndicatorLayout = updateIndicatorLayout;
    this.updateMessage = updateMessage;
    this.updateSpinner = updateSpinner;
    this.vipExpireDate = vipExpireDate;
    this.vipIcon = vipIcon;
    this.vipStatusLayout = vipStatusLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and calls addView itself when attachToParent is true,
   * so parent still supplies layout params either way; parent must be non-null when attachToParent
   * is true, or addView throws NullPointerException.
   */
  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so when a lookup returns null and the block is left, id
   * still holds the missing view's id. Example: if appName is found but currentTime is absent, the
   * second check breaks with id equal to R.id.currentTime, and the later views are never searched.
   */
  public static ActivityHomeBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path below; only a run with every view present reaches the return.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.dynamicMessageLayout;
      LinearLayout dynamicMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMessageLayout == null) {
        break missingId;
      }

      id = R.id.dynamicMessageText;
      TextView dynamicMessageText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMessageText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeBackgroundLayout;
      ImageView homeBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.iconWifi;
      ImageView iconWifi = ViewBindings.findChildViewById(rootView, id);
      if (iconWifi == null) {
        break missingId;
      }

      id = R.id.logoContainer;
      LinearLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textDeviceId;
      TextView textDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceId == null) {
        break missingId;
      }

      id = R.id.updateIndicatorLayout;
      LinearLayout updateIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.updateSpinner;
      ImageView updateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (updateSpinner == null) {
        break missingId;
      }

      id = R.id.vipExpireDate;
      TextView vipExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (vipExpireDate == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vipStatusLayout;
      LinearLayout vipStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusLayout == null) {
        break missingId;
      }

      return new ActivityHomeBinding((CoordinatorLayout) rootView, appName, currentTime,
          dynamicMessageLayout, dynamicMessageText, fragmentContainer, header,
          homeBackgroundLayout, iconWifi, logoContainer, logoImageView, tabLayout, textDeviceId,
          updateIndicatorLayout, updateMessage, updateSpinner, vipExpireDate, vipIcon,
          vipStatusLayout);
    }
    // getResourceName gives the fully qualified package:type/entry name, and it throws
    // Resources.NotFoundException if id is not known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the first entry of strings with that resource name appended.
    throw new NullPointerException(Array.get(strings, 0).toString().concat(missingId));
  }
}
