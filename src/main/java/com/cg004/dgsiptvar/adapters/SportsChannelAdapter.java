/*
 * Shows sports channels as focusable cards in a RecyclerView, each with the channel name, an icon
 * loaded by Glide, and the current and next program found in an EPG map keyed by the channel's EPG
 * id. The map starts as the one held in ConteudoCache.mapEpgEventos and can be replaced with
 * setEpgMap. setCanais, setEpgMap and setCanalAtualId each trigger a full rebind. A card is
 * highlighted when its channel id equals canalAtualId or when the item has focus, and clicks and
 * focus gains are passed to the optional listeners with the channel and its bound position. The
 * EPG label texts come from textosEpg, filled once when the class loads.
 */
package com.cg004.dgsiptvar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.EpgEvent;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import protect.strings.shell.runtime.support.decoder.StringDecryptor;

public class SportsChannelAdapter extends RecyclerView.Adapter<SportsChannelAdapter.SportsChannelViewHolder> {

    // Textos usados na informação de EPG, decifrados ao carregar a classe
    private static String[] textosEpg;

    /**
     * Kept by reference, not copied, so setCanais changes the caller's list too.
     */
    private List<Canal> channelList;
    private Context context;
    private OnChannelClickListener clickListener;
    private OnChannelFocusListener focusListener;
    private String canalAtualId = null; // Para destacar o canal atualmente em reprodução
    /**
     * Maps an EPG channel id to its events; it may be null or empty, and updateEpgInfo then shows
     * only the default texts.
     */
    private Map<String, List<EpgEvent>> epgMap;

    static {
        String[] cifrados = {};
        // Slot roles as read in updateEpgInfo: 0 is the default current-program text, 1 the
        // default next-program text, 2 the suffix after the time, 3 the separator between title
        // and time, and 4 the prefix of the next-program line.
        String[] textos = new String[5];
        textos[4] = StringDecryptor.decrypt(cifrados[4]);
        textos[0] = StringDecryptor.decrypt(cifrados[0]);
        textos[1] = StringDecryptor.decrypt(cifrados[1]);
        textos[3] = StringDecryptor.decrypt(cifrados[3]);
        textos[2] = StringDecryptor.decrypt(cifrados[2]);
        textosEpg = textos;
    }

    public interface OnChannelClickListener {
        void onChannelClick(Canal canal, int position);
    }

    public interface OnChannelFocusListener {
        void onChannelFocus(Canal canal, int position);
    }

    public SportsChannelAdapter(Context context, List<Canal> channelList, OnChannelClickListener clickListener) {
        this.context = context;
        this.channelList = channelList;
        this.clickListener = clickListener;
        // Shares the cache's map reference, so later changes to that map appear only when items
        // are bound again.
        this.epgMap = ConteudoCache.mapEpgEventos; // Inicializa o mapa de EPG
    }

    public void setOnChannelFocusListener(OnChannelFocusListener listener) {
        this.focusListener = listener;
    }

    // Atualiza a lista de canais do adapter
    public void setCanais(List<Canal> newChannelList) {
        // Refills the same list instance in place; if the argument is that same instance, clear()
        // empties it before addAll runs, and the list stays empty.
        this.channelList.clear();
        this.channelList.addAll(newChannelList);
        notifyDataSetChanged(); // Notifica que TODOS os dados mudaram
    }

    public void setEpgMap(Map<String, List<EpgEvent>> newEpgMap) {
        this.epgMap = newEpgMap;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SportsChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_channel_card_sports, parent, false);
        return new SportsChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SportsChannelViewHolder holder, int position) {
        Canal canal = channelList.get(position);
        holder.textViewChannelName.setText(canal.getNome());

        if (canal.getIcone() != null && !canal.getIcone().isEmpty()) {
            Glide.with(context)
                    .load(canal.getIcone())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher)
                    .into(holder.imageViewChannelIcon);
        } else {
            holder.imageViewChannelIcon.setImageResource(R.drawable.ic_launcher);
        }

        // Runs on every bind because holders are recycled and must not keep another channel's EPG
        // text.
        updateEpgInfo(holder.textViewCurrentProgram, holder.textViewNextProgram, canal.getEpgChannelId());

        // Lógica para destacar o canal em foco/selecionado
        // Se este canal é o canal atualmente em reprodução, ou se o item tem foco
        boolean isCurrentPlaying = (canalAtualId != null && canalAtualId.equals(canal.getId()));
        // Focus is read at bind time so a full rebind keeps the focused card highlighted.
        boolean hasFocus = holder.itemView.hasFocus();

        if (isCurrentPlaying || hasFocus) {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.selected_channel_background));
        } else {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.default_channel_background));
        }

        // Se o listener de clique estiver presente, chama onChannelClick
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is captured at bind time; every update method here calls
                // notifyDataSetChanged, which rebinds items and refreshes it.
                clickListener.onChannelClick(canal, position);
            }
        });

        // Replaces the previous holder's listener; on focus loss the playing channel keeps the
        // selected color, and every other card goes back to the default color.
        holder.itemView.setOnFocusChangeListener((v, hasFocus2) -> {
            if (hasFocus2) {
                holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.selected_channel_background));
                if (focusListener != null) {
                    focusListener.onChannelFocus(canal, position);
                }
            } else {
                // Se o item em foco não é o canal atual, restaura a cor padrão
                if (canalAtualId == null || !canalAtualId.equals(canal.getId())) {
                    holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.default_channel_background));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return channelList.size();
    }

    // Método para ser chamado para destacar o canal que está realmente em reprodução
    public void setCanalAtualId(String canalId) {
        // Objects.equals treats two nulls as equal, so repeating the same id, or null, skips the
        // full rebind; passing null removes the highlight.
        if (!Objects.equals(this.canalAtualId, canalId)) {
            this.canalAtualId = canalId;
            notifyDataSetChanged(); // Atualiza a cor dos itens
        }
    }

    // Mostra o programa atual e o próximo do canal, segundo o mapa de EPG
    private void updateEpgInfo(TextView currentProgramTv, TextView nextProgramTv, String epgChannelId) {
        // Defaults are set first, so a channel without EPG data shows slot 0 and no next-program
        // line.
        currentProgramTv.setText(Array.get(textosEpg, 0).toString());
        nextProgramTv.setText(Array.get(textosEpg, 1).toString());
        nextProgramTv.setVisibility(View.GONE);
        if (epgChannelId != null && epgMap != null && !epgMap.isEmpty()) {
            List<EpgEvent> events = epgMap.get(epgChannelId);
            if (events != null && !events.isEmpty()) {
                long currentTime = System.currentTimeMillis();
                EpgEvent currentProgram = null;
                EpgEvent nextProgram = null;
                // Example with now at 10:30 and events 10:00–11:00, 11:00–12:00 and 09:00–10:00:
                // the first becomes current, the second is next as the earliest start after now,
                // and the third is ignored. If several events contain now, the last one in the
                // list wins. Because of continue, an event that contains now is never taken as
                // next.
                for (EpgEvent event : events) {
                    if (currentTime >= event.getStartTimeMillis() && currentTime < event.getStopTimeMillis()) {
                        currentProgram = event;
                        continue;
                    }
                    // O próximo programa é o que começa mais cedo depois de agora
                    if (currentTime < event.getStartTimeMillis()
                            && (nextProgram == null || event.getStartTimeMillis() < nextProgram.getStartTimeMillis())) {
                        nextProgram = event;
                    }
                }
                String sufixo = Array.get(textosEpg, 2).toString();
                String separador = Array.get(textosEpg, 3).toString();
                if (currentProgram != null) {
                    // The text is built as title + separator + formatted start + suffix; if no
                    // event contains now, slot 0 stays.
                    currentProgramTv.setText(currentProgram.getTitle() + separador + formatHora(currentProgram.getStart()) + sufixo);
                }
                if (nextProgram != null) {
                    // The line is made visible only when a future event exists; it starts with
                    // slot 4 and then has the same layout as the current-program line.
                    nextProgramTv.setText(Array.get(textosEpg, 4).toString()
                            + nextProgram.getTitle() + separador + formatHora(nextProgram.getStart()) + sufixo);
                    nextProgramTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns an empty string for null input or input shorter than 12 characters. Otherwise it
     * builds a throwaway EpgEvent with raw as both start and stop and reads getStartHour, which
     * reuses that class's parsing of the time text.
     */
    private static String formatHora(String raw) {
        if (raw != null && raw.length() >= 12) {
            EpgEvent tempEvent = new EpgEvent(raw, raw, "", "", "");
            return tempEvent.getStartHour();
        }
        return "";
    }

    /**
     * Looks up the card's child views once per holder so binding does not search the view tree
     * again.
     */
    public static class SportsChannelViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView imageViewChannelIcon;
        TextView textViewChannelName;
        TextView textViewCurrentProgram;
        TextView textViewNextProgram;

        public SportsChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view_channel);
            imageViewChannelIcon = itemView.findViewById(R.id.imageViewChannelIcon);
            textViewChannelName = itemView.findViewById(R.id.textViewChannelName);
            textViewCurrentProgram = itemView.findViewById(R.id.textViewCurrentProgram);
            textViewNextProgram = itemView.findViewById(R.id.textViewNextProgram);
        }
    }
}
