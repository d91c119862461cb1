/*
 * Lists categories with a checkbox each, leaving out three excluded IDs, and collects the checked
 * IDs in a set that the caller reads back through getSelectedCategoryIds. The constructor copies
 * both the incoming list and the initial selection, so filtering and toggling never change the
 * caller's collections, while the set handed back later is the adapter's own live one. A tap on
 * the row flips the checkbox and updates the set. A tap on the checkbox lets the widget flip
 * itself first and then copies its new state into the set.
 */
package com.cg004.dgsiptvar.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.Categoria;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obfuscation.runtime.strings.decoder.support.text.StringDecryptor;

public class CategorySelectionAdapter extends RecyclerView.Adapter<CategorySelectionAdapter.CategoryViewHolder> {

    // IDs de categorias que não podem ser selecionadas
    private static String[] excludedCategoryIds;
    private List<Categoria> categorias;
    private Set<String> selectedCategoryIds;

    static {
        String[] encryptedIds = {};
        String[] decryptedIds = new String[3];
        decryptedIds[1] = StringDecryptor.decrypt(encryptedIds[1]);
        decryptedIds[2] = StringDecryptor.decrypt(encryptedIds[2]);
        decryptedIds[0] = StringDecryptor.decrypt(encryptedIds[0]);
        excludedCategoryIds = decryptedIds;
    }

    public CategorySelectionAdapter(List<Categoria> categorias, Set<String> initialSelectedCategoryIds) {
        // Copying first means the removeIf filter shrinks only the adapter's list, never the one
        // passed in.
        this.categorias = new ArrayList<>(categorias);
        // Only the list is filtered, so IDs of excluded or absent categories in the initial
        // selection stay in the set and are returned by getSelectedCategoryIds unchanged.
        this.selectedCategoryIds = new HashSet<>(initialSelectedCategoryIds);
        // Remove da lista as categorias que não podem ser selecionadas
        this.categorias.removeIf(cat -> ((String) Array.get(excludedCategoryIds, 0)).equals(cat.getId()) || ((String) Array.get(excludedCategoryIds, 1)).equals(cat.getId()) || ((String) Array.get(excludedCategoryIds, 2)).equals(cat.getId()));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category_checkbox, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Categoria categoria = categorias.get(position);
        holder.tvCategoryName.setText(categoria.getNome());

        // Verifica se a categoria deve ser marcada como selecionada
        holder.cbSelectCategory.setChecked(selectedCategoryIds.contains(categoria.getId()));

        // Both listeners capture this bind's categoria; since every bind installs new ones, a
        // recycled holder always toggles the item it currently shows.
        holder.itemView.setOnClickListener(v -> {
            // Alterna o estado do checkbox e atualiza a lista de selecionados
            boolean newState = !holder.cbSelectCategory.isChecked();
            holder.cbSelectCategory.setChecked(newState);
            if (newState) {
                selectedCategoryIds.add(categoria.getId());
            } else {
                selectedCategoryIds.remove(categoria.getId());
            }
        });

        // Garante que o clique direto no checkbox também funcione
        holder.cbSelectCategory.setOnClickListener(v -> {
            // The CheckBox has already toggled itself when this runs, so isChecked is the new
            // state; flipping it again as the row listener does would undo the tap.
            boolean isChecked = holder.cbSelectCategory.isChecked();
            if (isChecked) {
                selectedCategoryIds.add(categoria.getId());
            } else {
                selectedCategoryIds.remove(categoria.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts only the rows left after the excluded IDs were removed.
        return categorias.size();
    }

    public Set<String> getSelectedCategoryIds() {
        // Returns the live set rather than a copy, so taps made afterwards keep changing what the
        // caller holds.
        return selectedCategoryIds;
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategoryName;
        CheckBox cbSelectCategory;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            cbSelectCategory = itemView.findViewById(R.id.cbSelectCategory);
        }
    }
}
