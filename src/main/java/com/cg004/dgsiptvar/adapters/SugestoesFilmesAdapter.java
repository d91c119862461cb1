/*
 * Shows movie suggestions as cover images in a RecyclerView and reports taps through
 * OnFilmeClickListener. onBindViewHolder takes the Filme at the position and passes it, with the
 * listener, to the holder's bind, which loads the cover URL with Glide and sets the click handler.
 * The list is held by reference and nothing here changes it or notifies the adapter, so a caller
 * that changes it must notify the adapter itself.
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
import com.cg004.dgsiptvar.models.Filme;

import java.util.List;

public class SugestoesFilmesAdapter extends RecyclerView.Adapter<SugestoesFilmesAdapter.SugestaoViewHolder> {

    private List<Filme> listaDeFilmes;

    /**
     * Interface para comunicar cliques nos itens de sugestão.
     */
    public interface OnFilmeClickListener {
        void onFilmeClick(Filme filme);
    }

    /**
     * Must not be null, because the click handler calls it without a check.
     */
    private final OnFilmeClickListener listener;

    public SugestoesFilmesAdapter(List<Filme> listaDeFilmes, OnFilmeClickListener listener) {
        this.listaDeFilmes = listaDeFilmes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SugestaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sugestao, parent, false);
        return new SugestaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SugestaoViewHolder holder, int position) {
        Filme filme = listaDeFilmes.get(position);
        holder.bind(filme, listener);
    }

    @Override
    public int getItemCount() {
        return listaDeFilmes.size();
    }

    // ViewHolder interno para cada item da lista
    static class SugestaoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgSugestao;

        public SugestaoViewHolder(@NonNull View itemView) {
            super(itemView);
            imgSugestao = itemView.findViewById(R.id.img_sugestao);
        }

        /**
         * Each bind replaces the click handler, so a recycled view reports the movie it now shows.
         * Glide's into() on the same ImageView replaces any earlier request, so an older load does
         * not overwrite the new cover.
         */
        public void bind(final Filme filme, final OnFilmeClickListener listener) {
            // Usando a capa do filme para a imagem
            Glide.with(itemView.getContext())
                    .load(filme.getCapaUrl())
                    .placeholder(R.drawable.placeholder_filme_detalhe)
                    .error(R.drawable.error_filme_detalhe)
                    .into(imgSugestao);

            itemView.setOnClickListener(v -> listener.onFilmeClick(filme));
        }
    }
}
