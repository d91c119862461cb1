/*
 * Binds the novidades fragment layout, a ConstraintLayout root holding a right column and three
 * ViewPager2 pagers, to typed fields. inflate builds the tree and passes it to bind. bind checks
 * the four children in a fixed order, stops at the first one missing and throws with its resource
 * name; otherwise it wraps all of them in one binding.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cg004.dgsiptvar.R;

import encryption.strings.runtime.shell.decoder.support.StringDecryptor;

public final class FragmentNovidadesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rightColumn;

  @NonNull
  public final ViewPager2 viewPagerHorizontalBottom;

  @NonNull
  public final ViewPager2 viewPagerHorizontalTop;

  @NonNull
  public final ViewPager2 viewPagerVertical;

  private FragmentNovidadesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rightColumn, @NonNull ViewPager2 viewPagerHorizontalBottom,
      @NonNull ViewPager2 viewPagerHorizontalTop, @NonNull ViewPager2 viewPagerVertical) {
    this.rootView = rootView;
    this.rightColumn = rightColumn;
    this.viewPagerHorizontalBottom = viewPagerHorizontalBottom;
    this.viewPagerHorizontalTop = viewPagerHorizontalTop;
    this.viewPagerVertical = viewPagerVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovidadesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovidadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so the returned view is the layout root; the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_novidades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovidadesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed, and
    // views later in the order are never looked up.
    missingId: {
      id = R.id.rightColumn;
      // findChildViewById searches only below rootView, so an id placed on the root itself would
      // not be found here.
      ConstraintLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.viewPagerHorizontalBottom;
      ViewPager2 viewPagerHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.viewPagerHorizontalTop;
      ViewPager2 viewPagerHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHorizontalTop == null) {
        break missingId;
      }

      id = R.id.viewPagerVertical;
      ViewPager2 viewPagerVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVertical == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a view inflated from this layout or
      // one with the same root type.
      return new FragmentNovidadesBinding((ConstraintLayout) rootView, rightColumn,
          viewPagerHorizontalBottom, viewPagerHorizontalTop, viewPagerVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(novidadesMissingIdPrefix[0].concat(missingId));
  }
  /**
   * Prefix for the error text, read through index 0 when bind fails.
   */
  private static String[] novidadesMissingIdPrefix = {StringDecryptor.decrypt((new String[]{})[0])};
}
