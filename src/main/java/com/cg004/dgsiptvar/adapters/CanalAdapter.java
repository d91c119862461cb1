/*
 * Fills each channel row in a RecyclerView with its number, name, logo and guide text, drawing the
 * program details from a map of EPG event lists keyed by each channel's EPG id. The adapter holds
 * three pieces of shared state: the channel list, the EPG map and the id of the channel now
 * playing. Each bind reads the favorites set from SharedPreferences, picks the name color by
 * current, favorite or normal status, and finds the current and next program by scanning the
 * sorted events against the clock. Clicks, long presses and focus changes are wired during
 * binding: a long press toggles the favorite and rebinds the row, while clicks and focus changes
 * are forwarded to the two callback interfaces.
 */
package com.cg004.dgsiptvar.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cg004.dgsiptvar.BaseConfig;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.EpgEvent;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import protect.strings.runtime.core.cipher.impl.StringDecryptor;

public class CanalAdapter extends RecyclerView.Adapter<CanalAdapter.ViewHolder> {

    // Decrypted string table, filled once at class load
    private static String[] strings;

    /**
     * May be null; getItemCount and findPositionById allow for that, while binding and
     * getPositionForCanalId index it directly.
     */
    private List<Canal> canais;
    /**
     * Keyed by the channel's EPG channel id, not its display id; a null map or a missing key gives
     * the fallback guide text.
     */
    private Map<String, List<EpgEvent>> epgMap;
    /**
     * Receives row clicks; a null listener makes the click do nothing.
     */
    private OnCanalClick listener;
    /**
     * Optional; set after construction through setOnCanalFocusListener.
     */
    private OnCanalFocusListener focusListener;

    /**
     * Id of the row drawn as playing; null means no row is highlighted.
     */
    private String canalAtualId = null;
    private boolean modoCompacto = false;

    static {
        String[] encrypted = {};
        String[] decrypted = new String[12];
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
        decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
        decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
        decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        strings = decrypted;
    }

    public CanalAdapter(List<Canal> canais, Map<String, List<EpgEvent>> epgMap, OnCanalClick listener) {
        this.canais = canais;
        this.epgMap = epgMap;
        this.listener = listener;
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void setModoCompacto(boolean compacto) {
        modoCompacto = compacto;
        notifyDataSetChanged();
    }

    public void setOnCanalFocusListener(OnCanalFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    /**
     * Replacing the list rebinds everything, since positions from the old list no longer apply.
     */
    public void setCanais(List<Canal> canais) {
        this.canais = canais;
        notifyDataSetChanged();
    }

    public void setEpgMap(Map<String, List<EpgEvent>> epgMap) {
        this.epgMap = epgMap;
        notifyDataSetChanged();
    }

    // Notifica mudança somente no item que mudou status (selecionado)
    public void setCanalAtualId(String id) {
        // Setting the same id again, including null over null, triggers no redraw.
        if (Objects.equals(canalAtualId, id)) return;

        // The old position must be looked up before canalAtualId changes, because the lookup
        // searches by the stored id.
        int oldPosition = getPositionForCanalId(canalAtualId);
        if (oldPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPosition);
        }

        canalAtualId = id;

        // An id missing from the list just leaves no row highlighted.
        int newPosition = getPositionForCanalId(canalAtualId);
        if (newPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(newPosition);
        }
    }

    /**
     * Linear scan returning the first matching index, or NO_POSITION for a null id or no match.
     */
    private int getPositionForCanalId(String id) {
        if (id == null) return RecyclerView.NO_POSITION;
        for (int i = 0; i < canais.size(); i++) {
            if (canais.get(i).getId().equals(id)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public List<Canal> getCanais() {
        return canais;
    }

    /**
     * Unlike getPositionForCanalId, this accepts a null list and items whose id is null, since the
     * call is made on the argument.
     */
    public int findPositionById(String id) {
        if (id == null || canais == null) return RecyclerView.NO_POSITION;
        for (int i = 0; i < canais.size(); i++) {
            if (id.equals(canais.get(i).getId())) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_canal, parent, false);
        // Makes the row able to take focus, which the focus listener set in onBindViewHolder
        // depends on.
        v.setFocusable(true);
        v.setClickable(true);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Canal canal = canais.get(position);

        holder.txtNumeroCanal.setText(canal.getId());
        holder.txtNumeroCanal.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor)); // Apply dynamic color
        holder.txtNome.setText(canal.getNome());

        // Preferences are read again on every bind, so favorite changes show on the next rebind of
        // that row.
        SharedPreferences prefs = holder.itemView.getContext()
                .getSharedPreferences(strings[6], Context.MODE_PRIVATE);

        Set<String> favoritos = prefs.getStringSet(strings[2], new HashSet<>());
        boolean isFavorito = favoritos.contains(canal.getId());

        // The playing channel wins over favorite status for the name color below.
        boolean selecionado = canalAtualId != null && canalAtualId.equals(canal.getId());
        holder.itemView.setSelected(selecionado);

        if (holder.itemView.isSelected()) {
            holder.txtNome.setTextColor(Color.parseColor(BaseConfig.dynamicHighlightColor)); // Use dynamic highlight color
        } else if (isFavorito) {
            holder.txtNome.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.yellow_favorite));
        } else {
            holder.txtNome.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor)); // Use dynamic normal text color
        }

        // Only the playing row loads the animated GIF; other rows clear it so a recycled view does
        // not keep playing an old animation.
        if (holder.itemView.isSelected()) {
            holder.ivPlayAnimation.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .asGif()
                    .load(R.drawable.channel_play)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.ivPlayAnimation);
        } else {
            holder.ivPlayAnimation.setVisibility(View.GONE);
            Glide.with(holder.itemView.getContext()).clear(holder.ivPlayAnimation);
        }

        String iconUrl = canal.getIcone();
        // Glide loads a tenth-size thumbnail first and decodes at most 120×120; DATA caches the
        // downloaded source rather than the resized result.
        if (holder.imgCanal != null && iconUrl != null && !iconUrl.isEmpty()) {
            Glide.with(holder.imgCanal.getContext())
                    .load(iconUrl)
                    .thumbnail(0.1f)
                    .override(120,120)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_launcher_foreground)
                    .error(R.drawable.ic_launcher_foreground)
                    .into(holder.imgCanal);
        } else {
            holder.imgCanal.setImageResource(R.drawable.ic_launcher_foreground);
        }

        List<EpgEvent> epgs = (epgMap != null) ? epgMap.get(canal.getEpgChannelId()) : null;

        EpgEvent programaAtual = null;
        EpgEvent proximoPrograma = null;
        long currentTime = System.currentTimeMillis();

        if (epgs != null && !epgs.isEmpty()) {
            // Sorts the shared list in place, so the map's own list ends up ordered by start time.
            Collections.sort(epgs, Comparator.comparingLong(EpgEvent::getStartTimeMillis));

            // Stops at the first event holding the current time or the first one still ahead. With
            // events 1000–2000 and 2000–3000 and a time of 1500, the first is current and the
            // second is next; at 2500 the first is skipped and the second is current with no next;
            // past 3000 nothing is found.
            for (int i = 0; i < epgs.size(); i++) {
                EpgEvent event = epgs.get(i);
                long eventStartTime = event.getStartTimeMillis();
                long eventStopTime = event.getStopTimeMillis();

                // Start is inclusive and stop exclusive, so at exactly 2000 the second event is
                // current, not the first.
                if (currentTime >= eventStartTime && currentTime < eventStopTime) {
                    programaAtual = event;
                    if (i + 1 < epgs.size()) {
                        proximoPrograma = epgs.get(i + 1);
                    }
                    break;
                } else if (currentTime < eventStartTime) {
                    // First event still to come
                    proximoPrograma = event;
                    break;
                }
            }
        }

        // Same separator between hour and title in both current and upcoming text.
        final String separator = strings[7];

        // Shows the current program if one exists, else the first upcoming one, else fallback
        // text.
        if (programaAtual != null) {
            String currentProgramHour = programaAtual.getStartHour();
            String currentProgramTitle = programaAtual.getTitle();
            String displayProgramText = currentProgramHour + separator + currentProgramTitle;

            SpannableString spannableCurrentProgram = new SpannableString(displayProgramText);
            try {
                int color = Color.parseColor(BaseConfig.dynamicHighlightColor);
                // The hour part gets the highlight color: for an hour of length 5 the span covers
                // 0 to 5 and the second span covers 5 to the end, separator included. A color
                // string that cannot be parsed falls back to red here and to white below.
                spannableCurrentProgram.setSpan(new ForegroundColorSpan(color), 0, currentProgramHour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                spannableCurrentProgram.setSpan(new ForegroundColorSpan(Color.RED), 0, currentProgramHour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            try {
                int color = Color.parseColor(BaseConfig.dynamicNormalTextColor);
                spannableCurrentProgram.setSpan(new ForegroundColorSpan(color), currentProgramHour.length(), displayProgramText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                spannableCurrentProgram.setSpan(new ForegroundColorSpan(Color.WHITE), currentProgramHour.length(), displayProgramText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.txtProgramaAtual.setText(spannableCurrentProgram);
            holder.txtDataEpg.setText(formatDataEpg(programaAtual.getStart()));
            holder.txtDataEpg.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor)); // Apply dynamic color
        } else if (proximoPrograma != null) {
            String nextProgramHour = proximoPrograma.getStartHour();
            String nextProgramTitle = proximoPrograma.getTitle();
            // Upcoming text adds a prefix before the hour and is painted in one normal color.
            String displayNextProgramText = strings[8] + nextProgramHour + separator + nextProgramTitle;

            SpannableString spannableNextProgram = new SpannableString(displayNextProgramText);
            try {
                int color = Color.parseColor(BaseConfig.dynamicNormalTextColor); // Use dynamic normal text color
                spannableNextProgram.setSpan(new ForegroundColorSpan(color), 0, displayNextProgramText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                spannableNextProgram.setSpan(new ForegroundColorSpan(Color.WHITE), 0, displayNextProgramText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.txtProgramaAtual.setText(spannableNextProgram);
            holder.txtDataEpg.setText(formatDataEpg(proximoPrograma.getStart()));
            holder.txtDataEpg.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor)); // Apply dynamic color
        } else {
            holder.txtProgramaAtual.setText(strings[9]);
            holder.txtProgramaAtual.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor)); // Apply dynamic color
            holder.txtDataEpg.setText(strings[10]);
            holder.txtDataEpg.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor)); // Apply dynamic color
        }

        // The next program line is filled whenever an upcoming event was found, so with no current
        // program the same event appears in both lines.
        if (proximoPrograma != null && programaAtual != proximoPrograma) {
            // The format receives the title, start hour and stop hour, in that order.
            String nextProgramText = String.format(Locale.getDefault(),
                    strings[11],
                    proximoPrograma.getTitle(),
                    proximoPrograma.getStartHour(),
                    proximoPrograma.getStopHour());
            holder.txtProgramaProximo.setText(nextProgramText);
            holder.txtProgramaProximo.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor)); // Apply dynamic color
        } else {
            // Cleared explicitly so a recycled row does not keep the previous channel's text.
            holder.txtProgramaProximo.setText("");
        }

        holder.itemView.setOnClickListener(view -> {
            // The position captured at bind time is what the listener receives.
            if (listener != null) listener.onClick(canal, position);
        });

        holder.itemView.setOnLongClickListener(view -> {
            SharedPreferences.Editor editor = prefs.edit();
            // Edits a copy, because the set returned by getStringSet should not be modified in
            // place.
            Set<String> newFavoritos = new HashSet<>(favoritos);

            // Toggles based on the state read at bind time, which is refreshed when the row is
            // rebound below.
            if (isFavorito) {
                newFavoritos.remove(canal.getId());
            } else {
                newFavoritos.add(canal.getId());
            }

            editor.putStringSet(strings[2], newFavoritos);
            editor.apply();

            // Rebinding the row refreshes the name color and recaptures the new favorite state for
            // the next long press.
            notifyItemChanged(position);

            // The message is chosen by the state before the toggle.
            Toast.makeText(holder.itemView.getContext(),
                    isFavorito ? strings[3] : strings[4],
                    Toast.LENGTH_SHORT).show();

            // Returning true consumes the long press so no click follows it.
            return true;
        });

        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            // A row stays selected while focused or while it is the playing channel.
            v.setSelected(hasFocus || (canalAtualId != null && canalAtualId.equals(canal.getId())));
            if (hasFocus) {
                // Focused rows get a rounded fill with a 5-pixel border in the highlight color,
                // falling back to red for an unparseable color.
                GradientDrawable border = new GradientDrawable();
                border.setColor(Color.parseColor(strings[5]));
                border.setCornerRadius(12f);
                try {
                    border.setStroke(5, Color.parseColor(BaseConfig.dynamicHighlightColor)); // Use dynamic highlight color
                } catch (IllegalArgumentException e) {
                    border.setStroke(5, Color.RED);
                }
                v.setBackground(border);
            } else {
                v.setBackgroundColor(Color.TRANSPARENT);
            }
            // Resets the name color, then the playing-channel check below overrides it, keeping
            // the same priority used at bind time.
            if (isFavorito) {
                holder.txtNome.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.yellow_favorite));
            } else {
                holder.txtNome.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor)); // Apply dynamic color
            }
            if (canalAtualId != null && canalAtualId.equals(canal.getId())) {
                holder.txtNome.setTextColor(Color.parseColor(BaseConfig.dynamicHighlightColor)); // Apply dynamic highlight color
            }

            // Called on both focus gain and loss.
            if (focusListener != null) focusListener.onCanalFocus(canal, position);
        });
    }

    // Not called in this adapter.
    private String formatMillisToLocalHour(long millis) {
        SimpleDateFormat sdfLocal = new SimpleDateFormat(strings[1], Locale.getDefault());
        sdfLocal.setTimeZone(TimeZone.getDefault());
        return sdfLocal.format(new Date(millis));
    }


    /**
     * Reads the first eight characters as year, month and day: "ABCDEFGH..." becomes "GH",
     * separator, "EF", separator, "ABCD". Null or shorter input gives an empty string.
     */
    private static String formatDataEpg(String raw) {
        if (raw == null || raw.length() < 8) return "";
        String ano = raw.substring(0, 4);
        String mes = raw.substring(4, 6);
        String dia = raw.substring(6, 8);
        String separator = strings[0];
        return dia + separator + mes + separator + ano;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding is never reached before a list is set.
        return canais != null ? canais.size() : 0;
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCanal;
        TextView txtNumeroCanal, txtNome, txtProgramaAtual, txtProgramaProximo, txtDataEpg;
        ImageView ivPlayAnimation;

        public ViewHolder(View itemView) {
            super(itemView);
            imgCanal = itemView.findViewById(R.id.imgCanal);
            txtNumeroCanal = itemView.findViewById(R.id.txtNumeroCanal);
            txtNome = itemView.findViewById(R.id.txtNomeCanal);
            txtProgramaAtual = itemView.findViewById(R.id.txtProgramaAtual);
            txtProgramaProximo = itemView.findViewById(R.id.txtProgramaProximo);
            txtDataEpg = itemView.findViewById(R.id.txtDataEpg);
            ivPlayAnimation = itemView.findViewById(R.id.iv_play_animation);
        }
    }

    public interface OnCanalClick {
        void onClick(Canal canal, int position);
    }

    /**
     * Reports the channel and bind-time position whenever a row gains or loses focus.
     */
    public interface OnCanalFocusListener {
        void onCanalFocus(Canal canal, int position);
    }
}
