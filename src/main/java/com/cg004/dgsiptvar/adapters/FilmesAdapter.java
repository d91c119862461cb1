/*
 * Shows a grid of movies in which each cell loads its cover through Glide under the movie's name.
 * A focused cell gets a rounded border in BaseConfig.dynamicHighlightColor, and a click passes the
 * Filme to the listener. The context is stored in onCreateViewHolder and later used by binding and
 * the focus listener, which works because RecyclerView creates a holder before binding it.
 * setFilmes swaps the list reference and redraws the grid.
 */
package com.cg004.dgsiptvar.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cg004.dgsiptvar.BaseConfig;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.Filme;

import java.util.List;

public class FilmesAdapter extends RecyclerView.Adapter<FilmesAdapter.ViewHolder> {

    private static String[] adapterStrings;

    public interface OnFilmeClick {
        void onClick(Filme filme);
    }

    /**
     * Replaced wholesale by setFilmes, and a null list gives zero cells.
     */
    private List<Filme> filmes;
    private OnFilmeClick listener;
    private Context context;

    public FilmesAdapter(List<Filme> filmes, OnFilmeClick listener) {
        this.filmes = filmes;
        this.listener = listener;
    }

    public void setFilmes(List<Filme> filmes) {
        this.filmes = filmes;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private static String[] holderStrings;

        ImageView imgCapaFilme;
        TextView tvTituloFilme;

        public ViewHolder(View itemView) {
            super(itemView);
            imgCapaFilme = itemView.findViewById(R.id.img_capa_grid);
            tvTituloFilme = itemView.findViewById(R.id.tv_titulo_grid);

            // The title cannot be clicked or focused, so focus and clicks land on itemView, which
            // holds the listeners.
            if (tvTituloFilme != null) {
                tvTituloFilme.setClickable(false);
                tvTituloFilme.setFocusable(false);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_filme_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Filme filme = filmes.get(position);
        holder.tvTituloFilme.setText(filme.getNome());

        String capaUrl = filme.getCapaUrl();
        if (!TextUtils.isEmpty(capaUrl)) {
            // thumbnail(0.1f) shows a tenth-size version first, and override decodes at 200×300
            // pixels. DiskCacheStrategy.DATA caches the downloaded source data. The placeholder
            // shows while loading, and the error drawable shows on failure.
            Glide.with(context)
                    .load(capaUrl)
                    .thumbnail(0.1f)
                    .override(200, 300)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.placeholder_filme_grid)
                    .error(R.drawable.error_filme_grid)
                    .into(holder.imgCapaFilme);
        } else {
            // A null or empty URL sets the placeholder explicitly, so a recycled cell does not
            // show another movie's cover.
            holder.imgCapaFilme.setImageResource(R.drawable.placeholder_filme_grid);
        }

        // Lógica do Foco
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Red stays as the border colour when parseColor fails, because the empty catch
                // ignores the error.
                int corHighlight = Color.RED;
                try {
                    corHighlight = Color.parseColor(BaseConfig.dynamicHighlightColor);
                } catch (Exception e) {}

                GradientDrawable border = new GradientDrawable();
                border.setShape(GradientDrawable.RECTANGLE);

                // Define o raio dos cantos (10dp convertido para pixels)
                float raioEmPixels = 10 * context.getResources().getDisplayMetrics().density;
                border.setCornerRadius(raioEmPixels);

                // Define o preenchimento transparente
                border.setColor(Color.TRANSPARENT);

                // Define a cor e a espessura da borda
                int espessuraEmPixels = (int) (3 * context.getResources().getDisplayMetrics().density);
                // Sizes scale with screen density, so density 2.0 gives a 20 px radius and a 6 px
                // stroke. The int cast truncates, so density 1.5 gives 4.5, which becomes 4 px.
                border.setStroke(espessuraEmPixels, corHighlight);

                // On API 23 and later the border is a foreground drawn over the cover. Older
                // versions can only set it as the background, which is drawn behind the content.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    v.setForeground(border);
                } else {
                    v.setBackground(border);
                }
            } else {
                // Losing focus removes the border from the same layer it was set on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    v.setForeground(null);
                } else {
                    v.setBackground(null);
                }
            }
        });

        // Lógica de Clique
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(filme);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, possible through setFilmes, yields an empty grid.
        return filmes != null ? filmes.size() : 0;
    }
}
