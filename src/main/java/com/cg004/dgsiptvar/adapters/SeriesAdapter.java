/*
 * Shows series as grid cells with a cover and a title, and reports taps to an optional
 * OnSerieClick. setSeries swaps the list and redraws every cell. The Context that Glide uses comes
 * from the parent in onCreateViewHolder, which RecyclerView runs before it binds any holder.
 */
package com.cg004.dgsiptvar.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.Serie;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {

    public interface OnSerieClick {
        void onClick(Serie serie);
    }

    private List<Serie> series;
    private final OnSerieClick listener;
    /**
     * Set from the parent in onCreateViewHolder rather than in the constructor; every later bind
     * reuses it.
     */
    private Context context;

    public SeriesAdapter(List<Serie> series, OnSerieClick listener) {
        this.series = series;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged redraws every cell because no per-item changes are computed; a null
     * list is allowed and shows nothing.
     */
    public void setSeries(List<Serie> series) {
        this.series = series;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_serie_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Serie serie = series.get(position);
        holder.tvTitulo.setText(serie.getNome());

        // With no cover URL the placeholder is set directly; without this branch a recycled cell
        // would keep the previous series' cover.
        if (!TextUtils.isEmpty(serie.getCapaUrl())) {
            Glide.with(context)
                    .load(serie.getCapaUrl())
                    .placeholder(R.drawable.placeholder_filme_grid)
                    .error(R.drawable.error_filme_grid)
                    .into(holder.imgCapa);
        } else {
            holder.imgCapa.setImageResource(R.drawable.placeholder_filme_grid);
        }

        // The listener is set again on every bind, so a recycled cell reports the series now at
        // its position, not the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            // A null listener is accepted, and taps then do nothing.
            if (listener != null) {
                listener.onClick(serie);
            }
        });
    }

    @Override
    public int getItemCount() {
        return series != null ? series.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCapa;
        TextView tvTitulo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCapa = itemView.findViewById(R.id.img_capa_grid);
            tvTitulo = itemView.findViewById(R.id.tv_titulo_grid);
        }
    }
}
