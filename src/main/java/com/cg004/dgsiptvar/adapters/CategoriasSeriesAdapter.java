/*
 * Shows series categories as rounded, focusable pills in a RecyclerView and tracks one selected
 * position that callers can read or set. Binding draws each pill through updateViewState, which
 * picks a filled highlight for the selected item, an outline for a focused one and transparency
 * otherwise, and a focus listener redraws the pill on each focus change. A click first reports the
 * category and its position to the listener and then moves the selection, so during the callback
 * getSelectedPosition still returns the old value. setCategorias redraws everything but keeps
 * selectedPosition, which getSelectedCategoryId checks against the new list size.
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

import com.cg004.dgsiptvar.BaseConfig;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.CategoriaSerie;

import java.util.List;

public class CategoriasSeriesAdapter extends RecyclerView.Adapter<CategoriasSeriesAdapter.ViewHolder> {

    private List<CategoriaSerie> categorias;
    private final OnCategoriaSerieClick listener;
    /**
     * Starts at 0, so the first row is drawn as selected before any click, and it is not reset
     * when the list is replaced.
     */
    private int selectedPosition = 0; // Controla o item selecionado

    public interface OnCategoriaSerieClick {
        void onClick(CategoriaSerie categoria, int position);
    }

    public CategoriasSeriesAdapter(List<CategoriaSerie> categorias, OnCategoriaSerieClick listener) {
        this.categorias = categorias;
        this.listener = listener;
    }

    public void setCategorias(List<CategoriaSerie> novasCategorias) {
        this.categorias = novasCategorias;
        notifyDataSetChanged();
    }

    // Métodos para controlar a seleção de fora do Adapter
    public void setSelectedPosition(int position) {
        // Ignores a repeat of the current position and NO_POSITION; otherwise only the old and new
        // rows are rebound, e.g. moving from 2 to 5 redraws rows 2 and 5 rather than the whole
        // list.
        if (selectedPosition != position && position != RecyclerView.NO_POSITION) {
            int oldPosition = selectedPosition;
            this.selectedPosition = position;
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedCategoryId() {
        // Returns null when the stored position lies outside the current list, e.g. position 4
        // after setCategorias supplied three items.
        if (selectedPosition >= 0 && selectedPosition < categorias.size()) {
            return categorias.get(selectedPosition).getId();
        }
        return null;
    }

    public List<CategoriaSerie> getCategorias() {
        return categorias;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_categoria_filme, parent, false);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // setDefaultFocusHighlightEnabled exists only from API 28, so older devices keep the
        // platform highlight alongside the drawable from updateViewState.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            view.setDefaultFocusHighlightEnabled(false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoriaSerie categoria = categorias.get(position);
        holder.tvNomeCategoria.setText(categoria.getNome());
        holder.tvNomeCategoria.setTextColor(Color.WHITE);

        // Define o background inicial com base na seleção
        updateViewState(holder.itemView, position == selectedPosition, holder.itemView.isFocused());

        // Reads the holder's adapter position when focus changes rather than the bound position,
        // since the row can move after binding without being rebound.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            updateViewState(v, holder.getAdapterPosition() == selectedPosition, hasFocus);
        });

        holder.itemView.setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            // A click can arrive while the holder has no adapter position, for example during
            // removal, and indexing categorias with NO_POSITION would throw.
            if (currentPosition == RecyclerView.NO_POSITION) return;

            if (listener != null) {
                listener.onClick(categorias.get(currentPosition), currentPosition);
            }
            setSelectedPosition(currentPosition);
        });
    }

    /**
     * Cria um background dinâmico que reflete:
     * - Item selecionado: Fundo com a cor de destaque.
     * - Item com foco: Apenas uma borda com a cor de destaque.
     * - Outros itens: Fundo transparente.
     */
    private void updateViewState(View view, boolean isSelected, boolean hasFocus) {
        // The color string is parsed on every redraw, so a new BaseConfig.dynamicHighlightColor
        // shows on the next bind or focus change; any value that makes parsing throw falls back to
        // red.
        int highlightColor;
        try {
            highlightColor = Color.parseColor(BaseConfig.dynamicHighlightColor);
        } catch (Exception e) {
            highlightColor = Color.RED; // Cor de fallback
        }

        GradientDrawable shape = new GradientDrawable();
        // A fixed 100 px radius turns the ends into half circles for any row up to 200 px tall.
        shape.setCornerRadius(100f);

        if (isSelected) {
            shape.setColor(highlightColor);
        } else if (hasFocus) {
            shape.setColor(Color.TRANSPARENT);
            float strokeWidthDp = 2;
            // Converts 2 dp to pixels with the screen density; at density 3.0 the border is 6 px,
            // and the int cast drops fractions, so 2 × 1.75 = 3.5 becomes 3 px.
            float strokeWidthPx = strokeWidthDp * view.getResources().getDisplayMetrics().density;
            shape.setStroke((int) strokeWidthPx, highlightColor);
        } else {
            shape.setColor(Color.TRANSPARENT);
        }
        view.setBackground(shape);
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
            // Garante que apenas o contêiner receba o foco
            tvNomeCategoria.setClickable(false);
            tvNomeCategoria.setFocusable(false);
        }
    }
}
