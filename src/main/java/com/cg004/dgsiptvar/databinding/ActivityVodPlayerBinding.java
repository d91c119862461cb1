/*
 * Binds the activity_vod_player layout, a ConstraintLayout root with five required views: a
 * StyledPlayerView, a ProgressBar and three TextViews. inflate inflates without attaching, adds
 * the view to the parent if asked, and passes it to bind. bind finds each view by id and returns a
 * binding holding them, or throws NullPointerException naming the first id that did not resolve.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.reflect.Array;

import strings.protect.runtime.shell.support.decrypt.StringDecryptor;

public final class ActivityVodPlayerBinding implements ViewBinding {
    /**
     * Element 0 serves as the leading text of the exception message built in bind.
     */
    private static String[] missingIdPrefix = {
            StringDecryptor.decrypt((new String[]{})[0])};
    private final ConstraintLayout rootView;

    public final TextView netSpeedText;

    public final StyledPlayerView playerView;

    public final ProgressBar progressBar;

    public final TextView tvLoadingNextEpisode;

    public final TextView videoTitleTextView;

    private ActivityVodPlayerBinding(ConstraintLayout rootView, TextView netSpeedText,
            StyledPlayerView playerView, ProgressBar progressBar, TextView tvLoadingNextEpisode,
            TextView videoTitleTextView) {
        this.rootView = rootView;
        this.netSpeedText = netSpeedText;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.tvLoadingNextEpisode = tvLoadingNextEpisode;
        this.videoTitleTextView = videoTitleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityVodPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVodPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, not the parent; that root is
        // what bind casts and searches. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_vod_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVodPlayerBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so when a break leaves the block it holds the missing
        // view's id. Order matters: if player_view and progress_bar are both absent, only
        // player_view is named.
        missingId: {
            id = R.id.netSpeedText;
            TextView netSpeedText = ViewBindings.findChildViewById(rootView, id);
            if (netSpeedText == null) {
                break missingId;
            }

            id = R.id.player_view;
            // A view with this id that is not a StyledPlayerView fails with ClassCastException at
            // this assignment, not with the missing-view exception.
            StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvLoadingNextEpisode;
            TextView tvLoadingNextEpisode = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingNextEpisode == null) {
                break missingId;
            }

            id = R.id.video_title_text_view;
            TextView videoTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (videoTitleTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityVodPlayerBinding((ConstraintLayout) rootView, netSpeedText,
                    playerView, progressBar, tvLoadingNextEpisode, videoTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                Array.get(missingIdPrefix, 0).toString().concat(missingId));
    }
}
