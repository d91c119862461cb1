/*
 * Binds a layout whose LinearLayout root holds thirteen required views: seven CardViews, a
 * GridLayout, an ImageView and four TextViews. inflate inflates with attachToRoot false, adds the
 * view to the parent if requested, and hands it to bind. bind looks each view up by id in a fixed
 * order and builds the binding only when all thirteen are found. Otherwise it throws
 * NullPointerException whose message ends with the resource name of the first missing id.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import strings.protect.runtime.shell.support.decrypt.StringDecryptor;

public final class ActivityUsuarioBinding implements ViewBinding {
    /**
     * Only element 0 is read, by bind, as the text placed before the missing view's resource name.
     */
    private static String[] missingIdPrefix = {
            StringDecryptor.decrypt((new String[]{})[0])};
    private final LinearLayout rootView;

    public final CardView btnAtualizarListaCard;

    public final CardView btnBloqueioConteudoCard;

    public final CardView btnDeslogarCard;

    public final CardView cardUsuario;

    public final CardView faleConoscoCard;

    public final GridLayout grid;

    public final CardView playerPreferidoCard;

    public final ImageView qrContato;

    public final CardView trocarDnsCard;

    public final TextView tvDnsAtualValue;

    public final TextView tvPlayerPreferidoValue;

    public final TextView tvSenhaValue;

    public final TextView tvUsuarioValue;

    /**
     * Parameters follow the same order as the lookups in bind, so adding a view means adding a
     * field, a parameter, an assignment and a lookup together.
     */
    private ActivityUsuarioBinding(LinearLayout rootView, CardView btnAtualizarListaCard,
            CardView btnBloqueioConteudoCard, CardView btnDeslogarCard, CardView cardUsuario,
            CardView faleConoscoCard, GridLayout grid, CardView playerPreferidoCard,
            ImageView qrContato, CardView trocarDnsCard, TextView tvDnsAtualValue,
            TextView tvPlayerPreferidoValue, TextView tvSenhaValue, TextView tvUsuarioValue) {
        this.rootView = rootView;
        this.btnAtualizarListaCard = btnAtualizarListaCard;
        this.btnBloqueioConteudoCard = btnBloqueioConteudoCard;
        this.btnDeslogarCard = btnDeslogarCard;
        this.cardUsuario = cardUsuario;
        this.faleConoscoCard = faleConoscoCard;
        this.grid = grid;
        this.playerPreferidoCard = playerPreferidoCard;
        this.qrContato = qrContato;
        this.trocarDnsCard = trocarDnsCard;
        this.tvDnsAtualValue = tvDnsAtualValue;
        this.tvPlayerPreferidoValue = tvPlayerPreferidoValue;
        this.tvSenhaValue = tvSenhaValue;
        this.tvUsuarioValue = tvUsuarioValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUsuarioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUsuarioBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout root itself instead of the parent, so bind
        // receives the view it expects; attaching happens on the next line, and a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_usuario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUsuarioBinding bind(View rootView) {
        int id;
        // Each step writes id before its lookup, so a break exits with id naming the view that was
        // not found. Lookups run in field order and stop at the first failure, so with both grid
        // and qrContato missing only grid is reported.
        missingId: {
            id = R.id.btnAtualizarListaCard;
            CardView btnAtualizarListaCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAtualizarListaCard == null) {
                break missingId;
            }

            id = R.id.btnBloqueioConteudoCard;
            CardView btnBloqueioConteudoCard = ViewBindings.findChildViewById(rootView, id);
            if (btnBloqueioConteudoCard == null) {
                break missingId;
            }

            id = R.id.btnDeslogarCard;
            CardView btnDeslogarCard = ViewBindings.findChildViewById(rootView, id);
            if (btnDeslogarCard == null) {
                break missingId;
            }

            // The id name card_usuario differs from the field name cardUsuario; the field uses the
            // camel-case form.
            id = R.id.card_usuario;
            CardView cardUsuario = ViewBindings.findChildViewById(rootView, id);
            if (cardUsuario == null) {
                break missingId;
            }

            id = R.id.faleConoscoCard;
            CardView faleConoscoCard = ViewBindings.findChildViewById(rootView, id);
            if (faleConoscoCard == null) {
                break missingId;
            }

            id = R.id.grid;
            GridLayout grid = ViewBindings.findChildViewById(rootView, id);
            if (grid == null) {
                break missingId;
            }

            id = R.id.playerPreferidoCard;
            CardView playerPreferidoCard = ViewBindings.findChildViewById(rootView, id);
            if (playerPreferidoCard == null) {
                break missingId;
            }

            id = R.id.qrContato;
            // findChildViewById returns the type of the receiving variable, so a view of another
            // class under this id fails here with ClassCastException rather than returning null.
            ImageView qrContato = ViewBindings.findChildViewById(rootView, id);
            if (qrContato == null) {
                break missingId;
            }

            id = R.id.trocarDnsCard;
            CardView trocarDnsCard = ViewBindings.findChildViewById(rootView, id);
            if (trocarDnsCard == null) {
                break missingId;
            }

            id = R.id.tvDnsAtualValue;
            TextView tvDnsAtualValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDnsAtualValue == null) {
                break missingId;
            }

            id = R.id.tvPlayerPreferidoValue;
            TextView tvPlayerPreferidoValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerPreferidoValue == null) {
                break missingId;
            }

            id = R.id.tvSenhaValue;
            TextView tvSenhaValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSenhaValue == null) {
                break missingId;
            }

            id = R.id.tvUsuarioValue;
            TextView tvUsuarioValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUsuarioValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new ActivityUsuarioBinding((LinearLayout) rootView, btnAtualizarListaCard,
                    btnBloqueioConteudoCard, btnDeslogarCard, cardUsuario, faleConoscoCard, grid,
                    playerPreferidoCard, qrContato, trocarDnsCard, tvDnsAtualValue,
                    tvPlayerPreferidoValue, tvSenhaValue, tvUsuarioValue);
        }
        // getResourceName returns a full name such as package:id/tvSenhaValue, and the exception
        // message is the stored prefix concatenated with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                Array.get(missingIdPrefix, 0).toString().concat(missingId));
    }
}
