/*
 * Binds the player layout: inflate inflates it with attachToRoot false, adds it to the parent if
 * asked, and passes the result to bind. bind looks up both required child views by id and returns
 * an instance holding the root FrameLayout and those views, or throws NullPointerException naming
 * the first id it could not find.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;
import com.google.android.exoplayer2.ui.PlayerView;

import java.lang.reflect.Array;

import strings.protect.runtime.shell.support.decrypt.StringDecryptor;

public final class ActivityPlayerBinding implements ViewBinding {
    private static String[] missingIdPrefix = {
            StringDecryptor.decrypt((new String[]{})[0])};
    private final FrameLayout rootView;

    public final PlayerView playerView;

    public final ProgressBar progressBarPlayer;

    private ActivityPlayerBinding(FrameLayout rootView, PlayerView playerView,
            ProgressBar progressBarPlayer) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.progressBarPlayer = progressBarPlayer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout's own root rather than the parent, which is what
        // bind needs; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPlayerBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was missing.
        missingId: {
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progressBarPlayer;
            ProgressBar progressBarPlayer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPlayer == null) {
                break missingId;
            }

            return new ActivityPlayerBinding((FrameLayout) rootView, playerView, progressBarPlayer);
        }
        // getResourceName gives a name such as package:id/progressBarPlayer, which is appended to
        // the prefix to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                Array.get(missingIdPrefix, 0).toString().concat(missingId));
    }
}
