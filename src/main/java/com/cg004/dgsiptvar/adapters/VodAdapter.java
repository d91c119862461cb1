/*
 * Shows a list of video-on-demand items as a RecyclerView grid. Each cell inflates
 * item_filme_grid, shows the item's name and loads its cover image through Glide. Tapping a cell
 * starts VodPlayerActivity, passing the item's stream id, name and icon as intent extras under the
 * keys held in extraKeys.
 */
package com.cg004.dgsiptvar.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.VodPlayerActivity;
import com.cg004.dgsiptvar.models.VodItem;

import java.lang.reflect.Array;
import java.util.List;

import obfuscation.shield.strings.runtime.crypto.decoder.StringDecryptor;

public class VodAdapter extends RecyclerView.Adapter<VodAdapter.VodViewHolder> {
    private Context context;
    private List<VodItem> lista;

    /**
     * Keeps the caller's list by reference, so later changes to it show up in getItemCount and
     * binding, but RecyclerView only redraws after a notify call.
     */
    public VodAdapter(Context context, List<VodItem> lista) {
        this.context = context;
        this.lista = lista;
    }

    // Intent extra keys, decrypted when the class is loaded.
    private static String[] extraKeys = new String[] {
            StringDecryptor.decrypt((new String[]{})[0]),
            StringDecryptor.decrypt((new String[]{})[1]),
            StringDecryptor.decrypt((new String[]{})[2])
    };

    @Override
    public VodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filme_grid, parent, false);
        return new VodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VodViewHolder holder, int position) {
        VodItem item = lista.get(position);
        holder.nome.setText(item.getNome());
        // Shows a preview at a tenth of full size first, then decodes at 200x300 px and caches the
        // fetched source data on disk; the same placeholder covers loading and failure.
        Glide.with(context).load(item.getStreamIcon()).thumbnail(0.1f).override(200,300).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(holder.capa);
        // The holder is recycled, so each bind replaces the previous listener, and the lambda
        // captures this position's item.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, VodPlayerActivity.class);
            // Extras go in a fixed order of keys: index 0 for the stream id, 1 for the name and 2
            // for the icon URL, and the player must read them with the same keys.
            intent.putExtra(Array.get(extraKeys, 0).toString(), item.getStreamId());
            intent.putExtra(Array.get(extraKeys, 1).toString(), item.getNome());
            intent.putExtra(Array.get(extraKeys, 2).toString(), item.getStreamIcon());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    /**
     * Looks up the cover and title views once per inflated cell, so binding does no repeated
     * findViewById.
     */
    public static class VodViewHolder extends RecyclerView.ViewHolder {
        ImageView capa;

        TextView nome;
        private static String[] viewHolderKeys;
        public VodViewHolder(View itemView) {
            super(itemView);
            capa = itemView.findViewById(R.id.img_capa_grid);
            nome = itemView.findViewById(R.id.tv_titulo_grid);
        }
    }
}
