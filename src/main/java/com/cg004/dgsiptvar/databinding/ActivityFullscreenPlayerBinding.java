/*
 * Turns the full-screen player layout into one object that holds typed references to its root
 * FrameLayout and eighteen child views. A caller uses inflate to build the view tree, or bind to
 * wrap a tree that already exists. bind looks up each child by id. If any child is absent it
 * throws, and no binding is made. All fields are final, so the references stay fixed to the tree
 * that was bound and are not looked up again.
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
import com.cg004.dgsiptvar.views.CategoriaRecyclerView;

import java.lang.reflect.Array;

import shell.strings.encryption.runtime.support.internal.decoder.StringDecryptor;

public final class ActivityFullscreenPlayerBinding implements ViewBinding {
    /**
     * Top of the bound tree. getRoot returns it, and bind casts the view it was given to
     * FrameLayout to produce it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerFullscreenPlayer;

    @NonNull
    public final TextView epgData;

    @NonNull
    public final TextView epgHoraAtual;

    @NonNull
    public final TextView epgHoraProximo;

    @NonNull
    public final ImageView epgImgCanal;

    @NonNull
    public final LinearLayout epgInfoContainer;

    @NonNull
    public final TextView epgNomeCanal;

    @NonNull
    public final TextView epgTituloAtual;

    @NonNull
    public final TextView epgTituloProximo;

    @NonNull
    public final LinearLayout menuLateral;

    @NonNull
    public final TextView netSpeedText;

    @NonNull
    public final TextView netSpeedTextCorner;

    @NonNull
    public final CanalRecyclerView recyclerCanais;

    @NonNull
    public final CategoriaRecyclerView recyclerCategorias;

    @NonNull
    public final RecyclerView recyclerEpgDetalhado;

    @NonNull
    public final ImageView spinnerImage;

    @NonNull
    public final LinearLayout spinnerNetworkLoader;

    @NonNull
    public final TextView tvCategorias;

    /**
     * Private, so instances come only from bind, which passes a view here only after its lookup
     * found it; every field is therefore non-null.
     */
    private ActivityFullscreenPlayerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout containerFullscreenPlayer, @NonNull TextView epgData,
            @NonNull TextView epgHoraAtual, @NonNull TextView epgHoraProximo,
            @NonNull ImageView epgImgCanal, @NonNull LinearLayout epgInfoContainer,
            @NonNull TextView epgNomeCanal, @NonNull TextView epgTituloAtual,
            @NonNull TextView epgTituloProximo, @NonNull LinearLayout menuLateral,
            @NonNull TextView netSpeedText, @NonNull TextView netSpeedTextCorner,
            @NonNull CanalRecyclerView recyclerCanais,
            @NonNull CategoriaRecyclerView recyclerCategorias,
            @NonNull RecyclerView recyclerEpgDetalhado, @NonNull ImageView spinnerImage,
            @NonNull LinearLayout spinnerNetworkLoader, @NonNull TextView tvCategorias) {
        this.rootView = rootView;
        this.containerFullscreenPlayer = containerFullscreenPlayer;
        this.epgData = epgData;
        this.epgHoraAtual = epgHoraAtual;
        this.epgHoraProximo = epgHoraProximo;
        this.epgImgCanal = epgImgCanal;
        this.epgInfoContainer = epgInfoContainer;
        this.epgNomeCanal = epgNomeCanal;
        this.epgTituloAtual = epgTituloAtual;
        this.epgTituloProximo = epgTituloProximo;
        this.menuLateral = menuLateral;
        this.netSpeedText = netSpeedText;
        this.netSpeedTextCorner = netSpeedTextCorner;
        this.recyclerCanais = recyclerCanais;
        this.recyclerCategorias = recyclerCategorias;
        this.recyclerEpgDetalhado = recyclerEpgDetalhado;
        this.spinnerImage = spinnerImage;
        this.spinnerNetworkLoader = spinnerNetworkLoader;
        this.tvCategorias = tvCategorias;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the tree with no parent: it gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params from it, while false keeps it
        // from attaching; the step below attaches it instead.
        View root = inflater.inflate(R.layout.activity_fullscreen_player, parent, false);
        // A true flag with a null parent fails on the next line, so attaching needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in layout order and stops at the first one missing. Only when
     * all eighteen are found does it build the binding.
     */
    @NonNull
    public static ActivityFullscreenPlayerBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.container_fullscreen_player;
            // findChildViewById searches the views below rootView for this id; null means the
            // inflated layout has no such child.
            FrameLayout containerFullscreenPlayer = ViewBindings.findChildViewById(rootView, id);
            if (containerFullscreenPlayer == null) {
                break missingId;
            }

            id = R.id.epg_data;
            TextView epgData = ViewBindings.findChildViewById(rootView, id);
            if (epgData == null) {
                break missingId;
            }

            id = R.id.epg_hora_atual;
            TextView epgHoraAtual = ViewBindings.findChildViewById(rootView, id);
            if (epgHoraAtual == null) {
                break missingId;
            }

            id = R.id.epg_hora_proximo;
            TextView epgHoraProximo = ViewBindings.findChildViewById(rootView, id);
            if (epgHoraProximo == null) {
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

            id = R.id.epg_titulo_proximo;
            TextView epgTituloProximo = ViewBindings.findChildViewById(rootView, id);
            if (epgTituloProximo == null) {
                break missingId;
            }

            id = R.id.menu_lateral;
            LinearLayout menuLateral = ViewBindings.findChildViewById(rootView, id);
            if (menuLateral == null) {
                break missingId;
            }

            id = R.id.netSpeedText;
            TextView netSpeedText = ViewBindings.findChildViewById(rootView, id);
            if (netSpeedText == null) {
                break missingId;
            }

            id = R.id.netSpeedTextCorner;
            TextView netSpeedTextCorner = ViewBindings.findChildViewById(rootView, id);
            if (netSpeedTextCorner == null) {
                break missingId;
            }

            id = R.id.recycler_canais;
            CanalRecyclerView recyclerCanais = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCanais == null) {
                break missingId;
            }

            id = R.id.recycler_categorias;
            CategoriaRecyclerView recyclerCategorias = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCategorias == null) {
                break missingId;
            }

            id = R.id.recycler_epg_detalhado;
            RecyclerView recyclerEpgDetalhado = ViewBindings.findChildViewById(rootView, id);
            if (recyclerEpgDetalhado == null) {
                break missingId;
            }

            id = R.id.spinnerImage;
            ImageView spinnerImage = ViewBindings.findChildViewById(rootView, id);
            if (spinnerImage == null) {
                break missingId;
            }

            id = R.id.spinner_network_loader;
            LinearLayout spinnerNetworkLoader = ViewBindings.findChildViewById(rootView, id);
            if (spinnerNetworkLoader == null) {
                break missingId;
            }

            id = R.id.tvCategorias;
            TextView tvCategorias = ViewBindings.findChildViewById(rootView, id);
            if (tvCategorias == null) {
                break missingId;
            }

            // The cast requires the root view to be a FrameLayout; any other root view type throws
            // ClassCastException here instead of the NullPointerException below.
            return new ActivityFullscreenPlayerBinding((FrameLayout) rootView, containerFullscreenPlayer,
                    epgData, epgHoraAtual, epgHoraProximo, epgImgCanal, epgInfoContainer,
                    epgNomeCanal, epgTituloAtual, epgTituloProximo, menuLateral, netSpeedText,
                    netSpeedTextCorner, recyclerCanais, recyclerCategorias, recyclerEpgDetalhado,
                    spinnerImage, spinnerNetworkLoader, tvCategorias);
        }
        // getResourceName gives the full name in package:type/entry form, such as
        // com.cg004.dgsiptvar:id/tvCategorias when that view is missing. The message names the
        // child rather than a raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // The error message is the stored prefix followed by the resource name.
        throw new NullPointerException(Array.get(messagePrefix, 0).toString().concat(missingId));
    }

    /**
     * Static one-element array, filled once when the class is initialized; bind reads element 0 as
     * the start of its error message.
     */
    private static String[] messagePrefix = {
        StringDecryptor.decrypt((new String[]{})[0])
    };
}
