/*
 * Gives typed access to the tab strip and pager in R.layout.activity_main. Both inflate overloads
 * end in bind, which finds the two views by id and throws a NullPointerException that names the
 * first one missing.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cg004.dgsiptvar.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Array;

import strings.runtime.support.core.internal.decoder.StringDecryptor;

public final class ActivityMainBinding implements ViewBinding {
  // Encrypted message prefix, decrypted at class load
  private static String[] strings = {StringDecryptor.decrypt((new String[]{})[0])};

  private final CoordinatorLayout rootView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private ActivityMainBinding(CoordinatorLayout rootView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent itself; parent must be non-null
   * when attachToParent is true.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so if view_pager is missing, id holds R.id.view_pager when the
   * block exits and the error names it.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after both children are found; a root that is not a
      // CoordinatorLayout throws ClassCastException.
      return new ActivityMainBinding((CoordinatorLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Array.get(strings, 0).toString().concat(missingId));
  }
}
