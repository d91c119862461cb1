/*
 * Binds the full-screen sports layout to typed references for its root FrameLayout and eight child
 * views. Like the player binding, inflate builds the tree and hands it to bind. bind looks up each
 * child by id and either returns a binding with final, non-null fields or throws, naming the first
 * missing child.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.views.CanalRecyclerView;

import java.lang.reflect.Array;

import shell.strings.encryption.runtime.support.internal.decoder.StringDecryptor;

public final class ActivityFullscreenSportsBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot; bind obtains it by casting the given view to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerFullscreenPlayer;

    @NonNull
    public final ImageView epgImgCanal;

    @NonNull
    public final LinearLayout epgInfoContainer;

    @NonNull
    public final TextView epgNomeCanal;

    @NonNull
    public final TextView epgTituloAtual;

    @NonNull
    public final LinearLayout menuLateral;

    @NonNull
    public final CanalRecyclerView recyclerCanaisSports;

    @NonNull
    public final RecyclerView recyclerEpgDetalhadoSports;

    /**
     * Only bind calls this, and only after all eight lookups have succeeded.
     */
    private ActivityFullscreenSportsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout containerFullscreenPlayer, @NonNull ImageView epgImgCanal,
            @NonNull LinearLayout epgInfoContainer, @NonNull TextView epgNomeCanal,
            @NonNull TextView epgTituloAtual, @NonNull LinearLayout menuLateral,
            @NonNull CanalRecyclerView recyclerCanaisSports,
            @NonNull RecyclerView recyclerEpgDetalhadoSports) {
        this.rootView = rootView;
        this.containerFullscreenPlayer = containerFullscreenPlayer;
        this.epgImgCanal = epgImgCanal;
        this.epgInfoContainer = epgInfoContainer;
        this.epgNomeCanal = epgNomeCanal;
        this.epgTituloAtual = epgTituloAtual;
        this.menuLateral = menuLateral;
        this.recyclerCanaisSports = recyclerCanaisSports;
        this.recyclerEpgDetalhadoSports = recyclerEpgDetalhadoSports;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullscreenSportsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullscreenSportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; the parent is still used for layout params, and
        // the view is attached below when requested.
        View root = inflater.inflate(R.layout.activity_fullscreen_sports, parent, false);
        // attachToParent true with a null parent fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in a fixed order and stops at the first missing one, so the error names only
     * that id. For example, if both menuLateral and recyclerCanaisSports are missing, menuLateral
     * is reported.
     */
    @NonNull
    public static ActivityFullscreenSportsBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.container_fullscreen_player;
            FrameLayout containerFullscreenPlayer = ViewBindings.findChildViewById(rootView, id);
            if (containerFullscreenPlayer == null) {
                break missingId;
            }

            id = R.id.epg_img_canal;
            ImageView epgImgCanal = ViewBindings.findChildViewById(rootView, id);
            if (epgImgCanal == null) {
                break missingId;
            }

            id = R.id.epg_info_container;
            LinearLayout epgInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (epgInfoContainer == null) {
                break missingId;
            }

            id = R.id.epg_nome_canal;
            TextView epgNomeCanal = ViewBindings.findChildViewById(rootView, id);
            if (epgNomeCanal == null) {
                break missingId;
            }

            id = R.id.epg_titulo_atual;
            TextView epgTituloAtual = ViewBindings.findChildViewById(rootView, id);
            if (epgTituloAtual == null) {
                break missingId;
            }

            id = R.id.menu_lateral;
            LinearLayout menuLateral = ViewBindings.findChildViewById(rootView, id);
            if (menuLateral == null) {
                break missingId;
            }

            id = R.id.recycler_canais_sports;
            CanalRecyclerView recyclerCanaisSports = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCanaisSports == null) {
                break missingId;
            }

            id = R.id.recycler_epg_detalhado_sports;
            RecyclerView recyclerEpgDetalhadoSports = ViewBindings.findChildViewById(rootView, id);
            if (recyclerEpgDetalhadoSports == null) {
                break missingId;
            }

            // A root view that is not a FrameLayout throws ClassCastException here.
            return new ActivityFullscreenSportsBinding((FrameLayout) rootView,
                    containerFullscreenPlayer, epgImgCanal, epgInfoContainer, epgNomeCanal,
                    epgTituloAtual, menuLateral, recyclerCanaisSports, recyclerEpgDetalhadoSports);
        }
        // Converts the id of the missing child to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(Array.get(messagePrefix, 0).toString()
                .concat(missingId));
    }

    /**
     * Built once at class initialization; bind reads element 0 as the message prefix.
     */
    private static String[] messagePrefix = {
        StringDecryptor.decrypt((new String[]{})[0])
    };
}
