/*
 * Shows featured movies as cover images with titles and passes the tapped movie to a listener.
 * onCreateViewHolder stores the parent's context in a field and onBindViewHolder uses it for
 * Glide, so a bind depends on a holder having been created first. Glide loads each cover URL into
 * the row's image, showing a placeholder while loading and an error image when the load fails.
 */
package com.cg004.dgsiptvar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.Filme;

import java.util.List;

public class DestaqueFilmesAdapter extends RecyclerView.Adapter<DestaqueFilmesAdapter.ViewHolder> {

    private List<Filme> filmes;
    private OnFilmeDestaqueClick listener;
    /**
     * Set in onCreateViewHolder rather than the constructor, so it stays null until the first row
     * is created.
     */
    private Context context;

    public interface OnFilmeDestaqueClick {
        void onClick(Filme filme);
    }

    public DestaqueFilmesAdapter(List<Filme> filmes, OnFilmeDestaqueClick listener) {
        this.filmes = filmes;
        this.listener = listener;
    }

    /**
     * Swaps the list reference without copying and redraws every row, so later changes the caller
     * makes to that list appear on the next bind.
     */
    public void setFilmes(List<Filme> novosFilmes) {
        this.filmes = novosFilmes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_filme_destaque, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Filme filme = filmes.get(position);
        holder.tvTituloFilme.setText(filme.getNome());

        // Usa Glide para carregar a capa
        Glide.with(context)
                .load(filme.getCapaUrl())
                .placeholder(R.drawable.placeholder_filme_destaque)
                .error(R.drawable.error_filme_destaque)
                .into(holder.imgCapaFilme);

        // The lambda captures the Filme bound here, so it reports whichever movie was last bound
        // to this holder.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(filme);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as from setFilmes(null), counts as empty instead of throwing.
        return filmes != null ? filmes.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCapaFilme;
        TextView tvTituloFilme;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCapaFilme = itemView.findViewById(R.id.img_capa_destaque);
            tvTituloFilme = itemView.findViewById(R.id.tv_titulo_destaque);
        }
    }
}
