/*
 * Shows one row per season, with its title and a horizontal list of its episodes. Each bind builds
 * a fresh EpisodeAdapter from that season's episodes and the series id held here, so a recycled
 * row always shows the season now at its position. The nested list's layout manager is set once,
 * when the holder is created.
 */
package com.cg004.dgsiptvar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.Episode;
import com.cg004.dgsiptvar.models.Season;

import java.util.ArrayList;
import java.util.List;

/** One row per season: its title and its episodes through EpisodeAdapter. */
public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.ViewHolder> {

    private final Context context;
    private final String serieId;
    private final List<Season> seasons;

    public SeasonAdapter(Context context, String serieId, List<Season> seasons) {
        this.context = context;
        // The same series id goes to every EpisodeAdapter this adapter creates.
        this.serieId = serieId;
        this.seasons = seasons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_season, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Season season = seasons.get(position);
        holder.tvTitulo.setText(season.getName());
        // A season with no episode list gets an empty one, so EpisodeAdapter is never handed null.
        List<Episode> episodios =
                season.getEpisodios() != null ? season.getEpisodios() : new ArrayList<>();
        // A new adapter on every bind discards whatever the recycled row showed before; the cost
        // is that the nested list is rebuilt each time.
        holder.recyclerEpisodios.setAdapter(new EpisodeAdapter(context, serieId, episodios));
    }

    @Override
    public int getItemCount() {
        // A null season list reports zero rows, so binding never runs against it.
        return seasons != null ? seasons.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitulo;
        RecyclerView recyclerEpisodios;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitulo = itemView.findViewById(R.id.textViewSeasonTitle);
            recyclerEpisodios = itemView.findViewById(R.id.recyclerViewEpisodes);
            // This is set here and not in onBindViewHolder, so each nested list gets its
            // horizontal layout manager once per holder instead of once per rebind.
            recyclerEpisodios.setLayoutManager(
                    new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
