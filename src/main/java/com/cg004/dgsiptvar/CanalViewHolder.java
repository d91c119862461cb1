package com.cg004.dgsiptvar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvar.models.Canal;

/**
 * ViewHolder de um item do RecyclerView de Canais.
 */
public class CanalViewHolder extends RecyclerView.ViewHolder {
    private static String[] strings;
    // Elementos visuais de cada item do RecyclerView de Canais.
    ImageView imgCanal;
    TextView txtNomeCanal;

    /**
     * Construtor do ViewHolder onde mapeamos os IDs dos componentes declarados no XML.
     * @param itemView A View raiz de cada item do RecyclerView.
     */
    public CanalViewHolder(View itemView) {
        super(itemView);
        imgCanal = itemView.findViewById(R.id.imgCanal);
        txtNomeCanal = itemView.findViewById(R.id.txtNomeCanal);
    }

    /**
     * Popula os componentes visuais com os dados específicos de um objeto Canal.
     * O Glide carrega a imagem do ícone de forma assíncrona.
     *
     * @param canal O objeto contendo o nome e o ícone a exibir.
     */
    public void bind(Canal canal) {
        txtNomeCanal.setText(canal.getNome());

        Glide.with(itemView.getContext())
                .load(canal.getIcone())
                .placeholder(R.drawable.ic_launcher_foreground) // Mostra um ícone provisório enquanto carrega
                .into(imgCanal);
    }
}
