/*
 * Shows a detailed EPG list in which each row puts hour, title and description in three TextViews,
 * each coloured from SharedPreferences with its own fallback. A click calls the listener and then
 * setSelectedPos, which notifies the old and new selected rows so both rebind. Rows can take focus
 * for key navigation and swap their background when focus changes. setEventos refills the
 * constructor's list in place, so that list must be mutable and is altered by this adapter.
 */
package com.cg004.dgsiptvar.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.EpgEvent;

import java.lang.reflect.Array;
import java.util.List;

import stringguard.runtime.decoder.core.support.strings.StringDecryptor;

public class EpgDetalhadoAdapter extends RecyclerView.Adapter<EpgDetalhadoAdapter.EpgViewHolder> {

    /**
     * Slot 0 names the preferences file. Slots 1 and 3 are the hour and title colour keys, which
     * share slot 2 as their default. Slot 4 is the description colour key, and slot 5 is its
     * default.
     */
    private static String[] detalhadoStrings;

    // Decifra as strings usadas pelo adapter
    static {
        String[] encrypted = {};
        String[] decrypted = new String[6];
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        detalhadoStrings = decrypted;
    }

    public interface OnEpgClickListener {
        void onEpgClick(EpgEvent event);
    }

    private final List<EpgEvent> epgList;
    private final OnEpgClickListener listener;
    /**
     * -1 equals RecyclerView.NO_POSITION and means no row is selected, so the first setSelectedPos
     * call refreshes only the new row.
     */
    private int selectedPos = -1;

    public EpgDetalhadoAdapter(List<EpgEvent> epgList, OnEpgClickListener listener) {
        this.epgList = epgList;
        this.listener = listener;
    }

    /**
     * Moving from 2 to 5 calls notifyItemChanged(2) and then notifyItemChanged(5). Passing
     * NO_POSITION clears the selection and refreshes only the old row.
     */
    public void setSelectedPos(int pos) {
        int oldPos = selectedPos;
        selectedPos = pos;
        if (oldPos != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPos);
        }
        if (selectedPos != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPos);
        }
    }

    public static class EpgViewHolder extends RecyclerView.ViewHolder {

        private static String[] viewHolderStrings;

        TextView hour;
        TextView title;
        TextView subtitle;

        public EpgViewHolder(View itemView) {
            super(itemView);
            hour = itemView.findViewById(R.id.epgHour);
            title = itemView.findViewById(R.id.epgTitle);
            subtitle = itemView.findViewById(R.id.epgSubtitle);

            // Focusable in both modes lets the row take focus from keys or touch, which is what
            // triggers the focus listener set in onBindViewHolder.
            itemView.setFocusable(true);
            itemView.setFocusableInTouchMode(true);
        }
    }

    @Override
    public EpgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_epg_detalhado, parent, false);
        return new EpgViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EpgViewHolder holder, int position) {
        EpgEvent item = epgList.get(position);

        // Recupera preferências salvas
        Context context = holder.itemView.getContext();
        SharedPreferences prefs = context.getSharedPreferences(Array.get(detalhadoStrings, 0).toString(), Context.MODE_PRIVATE);

        String corHora = prefs.getString(Array.get(detalhadoStrings, 1).toString(), Array.get(detalhadoStrings, 2).toString());
        String corTitulo = prefs.getString(Array.get(detalhadoStrings, 3).toString(), Array.get(detalhadoStrings, 2).toString());
        String corSubtitulo = prefs.getString(Array.get(detalhadoStrings, 4).toString(), Array.get(detalhadoStrings, 5).toString());

        // Define texto
        holder.hour.setText(item.getStartHour());
        holder.title.setText(item.getTitle());
        // A null description is shown as empty text, so a recycled row does not keep the previous
        // row's description.
        holder.subtitle.setText(item.getDesc() != null ? item.getDesc() : "");

        // Define cores com fallback
        try {
            // Each colour is parsed in its own try, so one bad value affects only its own view.
            // Hour and title fall back to white, and the description falls back to gray.
            holder.hour.setTextColor(Color.parseColor(corHora));
        } catch (Exception e) {
            holder.hour.setTextColor(Color.WHITE);
        }

        try {
            holder.title.setTextColor(Color.parseColor(corTitulo));
        } catch (Exception e) {
            holder.title.setTextColor(Color.WHITE);
        }

        try {
            holder.subtitle.setTextColor(Color.parseColor(corSubtitulo));
        } catch (Exception e) {
            holder.subtitle.setTextColor(Color.GRAY);
        }

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onEpgClick(item);
            // The selection uses the position captured when this row was bound, and runs after the
            // listener.
            setSelectedPos(position);
        });

        // Setting the listener on every bind replaces the one left on a recycled view.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v.setBackgroundResource(R.drawable.bg_categoria_filme_selected);
            } else {
                v.setBackgroundResource(R.drawable.bg_epg_item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return epgList != null ? epgList.size() : 0;
    }

    /**
     * Null input just empties the list. notifyDataSetChanged then rebinds every visible row.
     */
    public void setEventos(List<EpgEvent> novosEventos) {
        epgList.clear();
        if (novosEventos != null) {
            epgList.addAll(novosEventos);
        }
        notifyDataSetChanged();
    }
}
