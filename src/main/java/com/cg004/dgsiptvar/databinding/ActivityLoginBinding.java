/*
 * Gives typed access to the login screen's views, either by inflating R.layout.activity_login or
 * from an existing tree. Inflation goes through bind, which resolves twenty-one child views by id
 * in a fixed order and passes them, together with the root, to the private constructor. The first
 * id that cannot be found stops the process with a NullPointerException that names it. The root
 * ConstraintLayout is not looked up: it is cast and exposed twice, as the view behind getRoot and
 * as backgroundLayout.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.runtime.support.core.internal.decoder.StringDecryptor;

public final class ActivityLoginBinding implements ViewBinding {
  // Encrypted message prefix, decrypted at class load
  private static String[] strings = {StringDecryptor.decrypt((new String[]{})[0])};

  /**
   * Top of the tree; this is the same object as backgroundLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView backgroundImage;

  /**
   * Taken by casting the root rather than by an id lookup, so it is never null-checked and cannot
   * cause the missing-view error.
   */
  public final ConstraintLayout backgroundLayout;

  public final Button buttonLogin;

  public final Button buttonTeste;

  public final ImageView checkChannels;

  public final AppCompatImageView checkEpg;

  public final ImageView checkMovies;

  public final ImageView checkSeries;

  /**
   * All public fields are final and non-null once an instance exists, since bind throws before
   * construction if any looked-up view is absent.
   */
  public final EditText editTextPassword;

  public final EditText editTextUsername;

  public final LinearLayout leftColumnContent;

  public final FrameLayout loadingOverlay;

  public final LinearLayout logChannels;

  public final LinearLayout logEpg;

  public final LinearLayout logMovies;

  public final LinearLayout logSeries;

  public final ImageView logoApp;

  public final ProgressBar progressBarLogin;

  public final ImageView qrContato;

  public final LinearLayout rightColumnContent;

  public final TextView textDeviceId;

  public final Guideline verticalCenterGuideline;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * for null; the constructor only stores them.
   */
  private ActivityLoginBinding(ConstraintLayout rootView,
      ImageView backgroundImage, ConstraintLayout backgroundLayout,
      Button buttonLogin, Button buttonTeste, ImageView checkChannels,
      AppCompatImageView checkEpg, ImageView checkMovies,
      ImageView checkSeries, EditText editTextPassword,
      EditText editTextUsername, LinearLayout leftColumnContent,
      FrameLayout loadingOverlay, LinearLayout logChannels,
      LinearLayout logEpg, LinearLayout logMovies, LinearLayout logSeries,
      ImageView logoApp, ProgressBar progressBarLogin,
      ImageView qrContato, LinearLayout rightColumnContent,
      TextView textDeviceId, Guideline verticalCenterGuideline) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundLayout = backgroundLayout;
    this.buttonLogin = buttonLogin;
    this.buttonTeste = buttonTeste;
    this.checkChannels = checkChannels;
    this.checkEpg = checkEpg;
    this.checkMovies = checkMovies;
    this.checkSeries = checkSeries;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.leftColumnContent = leftColumnContent;
    this.loadingOverlay = loadingOverlay;
    this.logChannels = logChannels;
    this.logEpg = logEpg;
    this.logMovies = logMovies;
    this.logSeries = logSeries;
    this.logoApp = logoApp;
    this.progressBarLogin = progressBarLogin;
    this.qrContato = qrContato;
    this.rightColumnContent = rightColumnContent;
    this.textDeviceId = textDeviceId;
    this.verticalCenterGuideline = verticalCenterGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params;
   * the caller must place getRoot() in a hierarchy.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the view itself when attachToParent is true; parent
   * must then be non-null, or addView throws NullPointerException.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is set before its lookup, so a break leaves id naming the missing view. Example: if
   * every view up to editTextPassword is found but editTextUsername is absent, id is
   * R.id.editTextUsername when the block exits, and the views after it are not searched.
   */
  public static ActivityLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here even if later views are missing; no break follows, so the
      // stale id is never used.
      ConstraintLayout backgroundLayout = (ConstraintLayout) rootView;

      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonTeste;
      Button buttonTeste = ViewBindings.findChildViewById(rootView, id);
      if (buttonTeste == null) {
        break missingId;
      }

      id = R.id.checkChannels;
      ImageView checkChannels = ViewBindings.findChildViewById(rootView, id);
      if (checkChannels == null) {
        break missingId;
      }

      id = R.id.checkEpg;
      // findChildViewById is generic and the result type comes from the variable, so a view with
      // this id that is not an AppCompatImageView throws ClassCastException here instead of
      // returning null.
      AppCompatImageView checkEpg = ViewBindings.findChildViewById(rootView, id);
      if (checkEpg == null) {
        break missingId;
      }

      id = R.id.checkMovies;
      ImageView checkMovies = ViewBindings.findChildViewById(rootView, id);
      if (checkMovies == null) {
        break missingId;
      }

      id = R.id.checkSeries;
      ImageView checkSeries = ViewBindings.findChildViewById(rootView, id);
      if (checkSeries == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextUsername;
      EditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.leftColumnContent;
      LinearLayout leftColumnContent = ViewBindings.findChildViewById(rootView, id);
      if (leftColumnContent == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.logChannels;
      LinearLayout logChannels = ViewBindings.findChildViewById(rootView, id);
      if (logChannels == null) {
        break missingId;
      }

      id = R.id.logEpg;
      LinearLayout logEpg = ViewBindings.findChildViewById(rootView, id);
      if (logEpg == null) {
        break missingId;
      }

      id = R.id.logMovies;
      LinearLayout logMovies = ViewBindings.findChildViewById(rootView, id);
      if (logMovies == null) {
        break missingId;
      }

      id = R.id.logSeries;
      LinearLayout logSeries = ViewBindings.findChildViewById(rootView, id);
      if (logSeries == null) {
        break missingId;
      }

      id = R.id.logoApp;
      ImageView logoApp = ViewBindings.findChildViewById(rootView, id);
      if (logoApp == null) {
        break missingId;
      }

      id = R.id.progressBarLogin;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
        break missingId;
      }

      id = R.id.qrContato;
      ImageView qrContato = ViewBindings.findChildViewById(rootView, id);
      if (qrContato == null) {
        break missingId;
      }

      id = R.id.rightColumnContent;
      LinearLayout rightColumnContent = ViewBindings.findChildViewById(rootView, id);
      if (rightColumnContent == null) {
        break missingId;
      }

      id = R.id.textDeviceId;
      TextView textDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceId == null) {
        break missingId;
      }

      id = R.id.vertical_center_guideline;
      // Guideline is a View subclass, so it is resolved and null-checked like the other children.
      Guideline verticalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterGuideline == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it refers to the same object as
      // backgroundLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, backgroundImage,
          backgroundLayout, buttonLogin, buttonTeste, checkChannels, checkEpg, checkMovies,
          checkSeries, editTextPassword, editTextUsername, leftColumnContent, loadingOverlay,
          logChannels, logEpg, logMovies, logSeries, logoApp, progressBarLogin, qrContato,
          rightColumnContent, textDeviceId, verticalCenterGuideline);
    }
    // getResourceName returns the package:type/entry form and throws Resources.NotFoundException
    // for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(strings, 0).toString().concat(missingId));
  }
}
