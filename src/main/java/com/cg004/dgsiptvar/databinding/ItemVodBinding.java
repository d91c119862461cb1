/*
 * Gives typed access to the views of the item_vod layout: a LinearLayout root holding an ImageView
 * and a TextView. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.protection.runtime.support.decoder.core.StringDecryptor;

public final class ItemVodBinding implements ViewBinding {
    // Prefix of the error message thrown when a required child view is missing
    private static String[] errorPrefix = {StringDecryptor.decrypt((new String[]{})[0])};

    private final LinearLayout rootView;

    public final ImageView imageView;

    public final TextView textNome;

    
    private ItemVodBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.textNome = textView;
    }

    public static ItemVodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false still lets the parent supply layout parameters. The view
     * is added by hand only when asked, so viewGroup must be non-null whenever attachToParent is
     * true.
     */
    public static ItemVodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_vod, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemVodBinding bind(View view) {
        // id tracks the last id looked up, so the message below names the first missing child;
        // with imageView present and textNome absent, it ends with the resource name of textNome.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.textNome;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ItemVodBinding((LinearLayout) view, imageView, textView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(Array.get(errorPrefix, 0).toString().concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
