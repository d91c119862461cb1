/*
 * Shows a list of EPG events as one line of text per row, with the start hour tinted in a colour
 * read from SharedPreferences and the title after it. onCreateViewHolder inflates the row, and
 * onBindViewHolder reads the colour, builds a SpannableString and gives the row's click to the
 * listener passed at construction. The prefStrings array is filled once in the static block and
 * supplies the preferences file name, the colour key, the default colour and the text between hour
 * and title.
 */
package com.cg004.dgsiptvar.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

public class EpgAdapter extends RecyclerView.Adapter<EpgAdapter.EpgViewHolder> {

    /**
     * Slot 0 names the SharedPreferences file, slot 1 is the hour-colour key, slot 2 is its
     * default value, and slot 3 is the text put between hour and title.
     */
    private static String[] prefStrings;

    // Decifra as strings usadas pelo adapter
    static {
        String[] encrypted = {};
        String[] decrypted = new String[4];
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        prefStrings = decrypted;
    }

    public interface OnEpgClickListener {
        void onEpgClick(EpgEvent event);
    }

    /**
     * The caller's list is held by reference, so later changes to it show only after the caller
     * notifies the adapter.
     */
    private final List<EpgEvent> epgEvents;
    private final OnEpgClickListener listener;

    public EpgAdapter(List<EpgEvent> epgEvents, OnEpgClickListener listener) {
        this.epgEvents = epgEvents;
        this.listener = listener;
    }

    /**
     * Caches the row's two TextViews so that each bind avoids another findViewById lookup.
     */
    public static class EpgViewHolder extends RecyclerView.ViewHolder {

        private static String[] viewHolderStrings;

        TextView title;
        TextView hour;

        public EpgViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.epgTitle);
            hour = itemView.findViewById(R.id.epgHour);
        }
    }

    @Override
    public EpgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_epg_event, parent, false);
        return new EpgViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EpgViewHolder holder, int position) {
        EpgEvent event = epgEvents.get(position);

        // Recupera cor salva
        Context context = holder.itemView.getContext();
        // The preferences are read on every bind, so a changed colour shows as rows rebind,
        // without building a new adapter.
        SharedPreferences prefs = context.getSharedPreferences(Array.get(prefStrings, 0).toString(), Context.MODE_PRIVATE);
        String corHora = prefs.getString(Array.get(prefStrings, 1).toString(), Array.get(prefStrings, 2).toString());

        // Junta horário e título
        String textoCombinado = event.getStartHour() + Array.get(prefStrings, 3).toString() + event.getTitle();

        SpannableString spannable = new SpannableString(textoCombinado);

        // Pinta apenas a parte da hora
        try {
            // The span runs from 0 to the hour's length, so only the hour is coloured. For
            // example, hour "20:00" covers indices 0–4, and the separator and title keep the
            // default colour.
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor(corHora)),
                    0,
                    event.getStartHour().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        } catch (Exception e) {
            // Se der erro no parseColor, usa vermelho como fallback
            spannable.setSpan(
                    new ForegroundColorSpan(Color.RED),
                    0,
                    event.getStartHour().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // Aplica o texto colorido
        holder.title.setText(spannable);

        // Limpa o TextView de hora
        holder.hour.setText("");

        // The lambda captures the bound event, so a click reports this row's event.
        holder.itemView.setOnClickListener(v -> listener.onEpgClick(event));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder on it.
        return epgEvents != null ? epgEvents.size() : 0;
    }
}
