/*
 * Shows series suggestions as cover images in a RecyclerView and reports taps through
 * OnSerieClickListener. It reuses the movie suggestion item layout and its placeholder and error
 * drawables. onBindViewHolder passes the Serie at the position, with the listener, to the holder,
 * which loads capaUrl with Glide and sets the click handler. The list is held by reference and has
 * no update method, so a caller that changes it must notify the adapter.
 */
package com.cg004.dgsiptvar.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.Serie;

import java.util.List;

/**
 * Adapter para uma lista de sugestões de séries.
 * A sua estrutura é idêntica à do SugestoesFilmesAdapter.
 */
public class SugestoesSeriesAdapter extends RecyclerView.Adapter<SugestoesSeriesAdapter.SugestaoViewHolder> {

    private List<Serie> listaDeSeries;

    public interface OnSerieClickListener {
        void onSerieClick(Serie serie);
    }

    /**
     * Must not be null, because the click handler calls it without a check.
     */
    private final OnSerieClickListener listener;

    public SugestoesSeriesAdapter(List<Serie> listaDeSeries, OnSerieClickListener listener) {
        this.listaDeSeries = listaDeSeries;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SugestaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                // Reutiliza o layout do item da sugestão do filme
                .inflate(R.layout.item_sugestao, parent, false);
        return new SugestaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SugestaoViewHolder holder, int position) {
        // The position must be inside the list, because get() is called without a range check.
        Serie serie = listaDeSeries.get(position);
        holder.bind(serie, listener);
    }

    @Override
    public int getItemCount() {
        return listaDeSeries.size();
    }

    // ViewHolder interno para cada item da lista
    static class SugestaoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgSugestao;

        public SugestaoViewHolder(@NonNull View itemView) {
            super(itemView);
            imgSugestao = itemView.findViewById(R.id.img_sugestao);
        }

        /**
         * Each bind replaces the click handler, so a recycled view reports the series it now
         * shows. Glide's into() on the same ImageView replaces any earlier request, so an older
         * load does not overwrite the new cover.
         */
        public void bind(final Serie serie, final OnSerieClickListener listener) {
            // Usa a 'capaUrl' da série para a imagem
            Glide.with(itemView.getContext())
                    .load(serie.getCapaUrl())
                    .placeholder(R.drawable.placeholder_filme_detalhe)
                    .error(R.drawable.error_filme_detalhe)
                    .into(imgSugestao);

            itemView.setOnClickListener(v -> listener.onSerieClick(serie));
        }
    }
}
