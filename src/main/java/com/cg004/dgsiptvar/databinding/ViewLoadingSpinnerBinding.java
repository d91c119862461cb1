/*
 * Gives typed access to the views of the view_loading_spinner layout: a FrameLayout root holding a
 * TextView and an ImageView. The inflate overloads build the view tree and hand it to bind. bind
 * checks netSpeedText and then spinnerImage, throwing a NullPointerException that names the first
 * child it cannot find.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.protection.runtime.support.decoder.core.StringDecryptor;

public final class ViewLoadingSpinnerBinding implements ViewBinding {
    // Prefix of the error message thrown when a required child view is missing
    private static String[] errorPrefix = {StringDecryptor.decrypt((new String[]{})[0])};

    /**
     * Same FrameLayout as rootView; bind passes the root view for both.
     */
    public final FrameLayout loadingContainer;

    public final TextView netSpeedText;

    private final FrameLayout rootView;

    public final ImageView spinnerImage;

    
    private ViewLoadingSpinnerBinding(FrameLayout frameLayout, FrameLayout loadingContainer, TextView textView, ImageView imageView) {
        this.rootView = frameLayout;
        this.loadingContainer = loadingContainer;
        this.netSpeedText = textView;
        this.spinnerImage = imageView;
    }

    public static ViewLoadingSpinnerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, because the view is added to it only
     * after inflating with attachToRoot false.
     */
    public static ViewLoadingSpinnerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_loading_spinner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewLoadingSpinnerBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        // id follows the lookup order, so if netSpeedText is found but spinnerImage is not, the
        // thrown message ends with the resource name of spinnerImage.
        int id = R.id.netSpeedText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.spinnerImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                return new ViewLoadingSpinnerBinding((FrameLayout) view, frameLayout, textView, imageView);
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(Array.get(errorPrefix, 0).toString().concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
