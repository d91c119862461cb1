/*
 * Shows movie categories in a RecyclerView, keeping one selected index and painting each row's
 * rounded background from that index and the row's focus. Binding fills the name and installs
 * focus and click handlers. A click reports the category to the caller's listener, then moves the
 * selection, which redraws only the old and new rows. The index survives setCategorias, so
 * accessors check it against the current list size.
 */
package com.cg004.dgsiptvar.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.cg004.dgsiptvar.BaseConfig;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.CategoriaFilme;

import java.lang.reflect.Array;
import java.util.List;

import stringcrypt.runtime.shell.strings.support.decoder.StringDecryptor;

public class CategoriasFilmesAdapter extends RecyclerView.Adapter<CategoriasFilmesAdapter.ViewHolder> {

    private List<CategoriaFilme> categorias;
    /**
     * Starting at 0 highlights the first row before any click.
     */
    private int selectedPosition = 0;
    private final OnCategoriaFilmeClick listener;

    // Nome devolvido quando não há categoria selecionada
    private static final String[] defaultNameArray = {
            StringDecryptor.decryptFirst(NativeBridge.decrypt(new byte[]{
                    83, 98, 73, 106, 112, 40, 52, 62, 57, 106, 110, 58, 52, 60, 59, 106,
                    116, 115, 36, 117, 114, 112, 119, 33, 42, 125, 121, 42, 36, 121, 41, 126,
                    67, 16, 23, 71, 66, 64
            }))
    };

    public interface OnCategoriaFilmeClick {
        void onClick(CategoriaFilme categoria, int position);
    }

    public CategoriasFilmesAdapter(List<CategoriaFilme> categorias, OnCategoriaFilmeClick listener) {
        this.categorias = categorias;
        this.listener = listener;
    }

    public void setCategorias(List<CategoriaFilme> categorias) {
        this.categorias = categorias;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // NO_POSITION (-1) is rejected, so this method can never clear the selection; repeating
        // the current index skips needless redraws.
        if (this.selectedPosition == position || position == RecyclerView.NO_POSITION) return;
        int oldSelectedPosition = this.selectedPosition;
        this.selectedPosition = position;
        // Only two rows rebind: moving from 2 to 5 removes the fill from row 2 and adds it to row
        // 5.
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(this.selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedCategoryId() {
        // Needed because a shorter list passed to setCategorias can leave the stored index past
        // the end; an empty list yields null.
        if (selectedPosition >= 0 && selectedPosition < categorias.size()) {
            return categorias.get(selectedPosition).getId();
        }
        return null;
    }

    public String getSelectedCategoryName() {
        if (selectedPosition >= 0 && selectedPosition < categorias.size()) {
            return categorias.get(selectedPosition).getNome();
        }
        // An out-of-range index falls back to the single entry of defaultNameArray, built once at
        // class load.
        return Array.get(defaultNameArray, 0).toString();
    }

    public List<CategoriaFilme> getCategorias() {
        return categorias;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_categoria_filme, parent, false);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // On API 28 and up the system focus highlight is turned off, so the drawable from
        // updateViewState is the only focus cue.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) view.setDefaultFocusHighlightEnabled(false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoriaFilme categoria = categorias.get(position);
        holder.tvNomeCategoria.setText(categoria.getNome());
        holder.tvNomeCategoria.setTextColor(Color.WHITE);

        updateViewState(holder.itemView, (position == selectedPosition), holder.itemView.isFocused());

        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            // Reads the position at event time rather than the bound one, so the row still matches
            // after items move.
            int currentPosition = holder.getAdapterPosition();
            updateViewState(v, (currentPosition == selectedPosition), hasFocus);
        });

        holder.itemView.setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            // A row being removed reports NO_POSITION; the click is dropped instead of reading
            // index -1.
            if (currentPosition == RecyclerView.NO_POSITION) return;
            // The listener runs before the selection moves, so getSelectedPosition still returns
            // the previous index inside the callback.
            if (listener != null) listener.onClick(categorias.get(currentPosition), currentPosition);
            setSelectedPosition(currentPosition);
        });
    }

    /**
     * Selection wins over focus: a selected row gets a solid fill, a focused unselected row a
     * transparent fill with an outline, any other row plain transparency.
     */
    private void updateViewState(View view, boolean isSelected, boolean hasFocus) {
        int defaultColor = Color.RED;
        try {
            // parseColor throws on a null or malformed value, which leaves red as the highlight.
            defaultColor = Color.parseColor(BaseConfig.dynamicHighlightColor);
        } catch (Exception ignored) {
        }

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(100f);

        if (isSelected) {
            drawable.setColor(defaultColor);
        } else if (hasFocus) {
            // Foco sem seleção: fundo transparente com contorno na cor de destaque
            drawable.setColor(Color.TRANSPARENT);
            float strokeWidthDp = 2f;
            // Converts dp to pixels: density 3.0 gives 6 px; density 1.5 gives 3 px.
            float strokeWidthPx = strokeWidthDp * view.getResources().getDisplayMetrics().density;
            drawable.setStroke((int) strokeWidthPx, defaultColor);
        } else {
            drawable.setColor(Color.TRANSPARENT);
        }

        view.setBackground(drawable);
    }

    @Override
    public int getItemCount() {
        return categorias != null ? categorias.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNomeCategoria;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNomeCategoria = itemView.findViewById(R.id.tv_nome_categoria_filme);
            // With the label neither clickable nor focusable, D-pad focus and clicks reach the row
            // view whose listeners handle them.
            tvNomeCategoria.setClickable(false);
            tvNomeCategoria.setFocusable(false);
        }
    }
}
