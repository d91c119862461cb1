package com.cg004.dgsiptvar.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.models.Categoria;

import java.util.List;

/**
 * Adapter para a lista de categorias na tela de vídeos.
 *
 * Faz bind dos dados aos itens, atualiza o estado visual (selecionado/foco)
 * e dispara callbacks de clique e foco para quem chama.
 */
public class CategoriaAdapter extends RecyclerView.Adapter<CategoriaAdapter.ViewHolder> {

    // Fonte de dados
    private List<Categoria> categorias;

    // Posição atualmente destacada (pode ser local ou vinda de fora)
    private int selectedPos = -1;

    // Handler principal para postar atualizações na thread de UI
    private Handler handler = new Handler(Looper.getMainLooper());

    // Listeners
    private OnCategoriaClickListener clickListener;
    /**
     * Optional. It stays null until setOnCategoriaFocusListener is called, and every use checks
     * for null.
     */
    private OnCategoriaFocusListener focusListener;

    /**
     * Construtor padrão.
     *
     * @param categorias Lista de categorias a exibir
     * @param clickListener Listener para cliques nos itens
     */
    public CategoriaAdapter(List<Categoria> categorias, OnCategoriaClickListener clickListener) {
        this.categorias = categorias;
        this.clickListener = clickListener;
        // Habilitar IDs estáveis para rebind/animações mais eficientes
        setHasStableIds(true);
    }

    /**
     * Define um listener opcional para eventos de foco.
     */
    public void setOnCategoriaFocusListener(OnCategoriaFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    /**
     * Atualiza a lista completa de categorias e tenta manter a seleção coerente.
     */
    public void setCategorias(List<Categoria> categorias) {
        // The whole list is redrawn first. The selection check is posted, so it runs on the main
        // thread after this call returns and after any work already queued.
        this.categorias = categorias;
        // Notifica o RecyclerView sobre a mudança na lista completa de itens
        notifyDataSetChanged();

        // Post um bloco para ser executado após a alteração ser processada na UI
        handler.post(() -> {
            // Se houver uma posição selecionada válida
            if (selectedPos != -1) {
                // Garantir que a posição anterior ainda é válida (índice e item presentes)
                boolean hasValidPosition = selectedPos < categorias.size() && getCategoriaAt(selectedPos) != null;

                // The selection counts as invalid when the index is past the end of the new list
                // or the item there is null. A selection that is still in range is kept, even if
                // it now holds a different category.
                if(!hasValidPosition){
                    // Se havia algo selecionado, mas a posição ficou inválida
                    if (!categorias.isEmpty()) {
                        // Seleciona o primeiro item (índice 0) como fallback para não ficar “sem destaque”
                        setSelectedPos(0);
                    } else {
                        // Lista vazia: remove seleção e limpa foco visual
                        setSelectedPos(-1);
                    }
                }
            } else if (!categorias.isEmpty()) {
                // Sem seleção prévia, mas a lista tem itens: seleciona o primeiro para dar foco inicial
                setSelectedPos(0);
            }
        });
    }

    /**
     * Define a posição selecionada na UI e redesenha somente os itens afetados.
     * A posição anterior é redesenhada para remover o destaque e a nova para aplicá-lo.
     */
    public void setSelectedPos(int newPos) {
        // Repeated calls with the same index return early, so a click right after the same item
        // took focus does not redraw it twice.
        if (selectedPos == newPos) return;
        int oldPos = selectedPos;
        selectedPos = newPos;
        // Notifications are posted rather than sent at once, because this runs from click, focus
        // and posted callbacks that may fire during a layout pass, where RecyclerView rejects
        // change notifications.
        if (oldPos != -1) handler.post(() -> notifyItemChanged(oldPos));
        // The field is read when the post runs, so if the selection changes again before then, the
        // newer position is redrawn instead.
        if (selectedPos != -1) handler.post(() -> notifyItemChanged(selectedPos));
    }

    /**
     * Retorna a posição selecionada no adapter (índice em "categorias").
     */
    public int getSelectedPos() {
        return selectedPos;
    }

    /**
     * Interface callback para cliques nos itens.
     */
    public interface OnCategoriaClickListener {
        void onCategoriaClick(Categoria categoria, int position);
    }

    /**
     * Interface callback para eventos de foco.
     * onCategoriaFocus: item recebeu foco
     * onCategoriaLostFocus: item perdeu foco
     */
    public interface OnCategoriaFocusListener {
        void onCategoriaFocus(Categoria categoria, int position);
        void onCategoriaLostFocus(Categoria categoria, int position);
    }

    /**
     * The id equals the position, so an id follows the slot, not the category that sits in it.
     */
    @Override
    public long getItemId(int position) {
        // ID estável baseado na posição
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Infla o layout do item de categoria
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_categoria, parent, false);

        // Define a view como focável para receber foco via D-pad/controle
        view.setFocusable(true);
        // In touch mode, a tap on an item without focus only moves focus there. Selection and
        // onCategoriaFocus then come from the focus listener, and the click listener runs only on
        // a later tap.
        view.setFocusableInTouchMode(true); // Adiciona touch mode para melhor suporte

        // Retorna o ViewHolder com a view inflada
        return new ViewHolder(view);
    }

    /**
     * Bind dos dados e estados no item.
     * Define fundo, cor do texto, listeners de clique/foco e estilo visual
     * conforme "selecionado" e "focado".
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Obtém a categoria atual com base na posição do item
        Categoria categoria = categorias.get(position);

        // Define o nome da categoria no TextView
        holder.tvNomeCategoria.setText(categoria.getNome());

        // Verifica se o item atual é o selecionado
        boolean isSelected = (selectedPos == position);

        // Verifica se o item atual possui foco atualmente (ex: D-pad)
        boolean hasFocus = holder.itemView.isFocused();

        // Se o item for selecionado ou estiver com foco, aplica o estilo "filme selected"
        if (isSelected || hasFocus) {
            // Define o fundo do item para o estilo selecionado
            holder.itemView.setBackgroundResource(R.drawable.bg_categoria_filme_selected);

            // Define a cor do texto para amarelo
            holder.tvNomeCategoria.setTextColor(Color.YELLOW);

            // Aplica estilo em negrito ao texto
            holder.tvNomeCategoria.setTypeface(null, Typeface.BOLD);
        } else {
            // Caso contrário, aplica o estilo "normal"
            holder.itemView.setBackgroundResource(R.drawable.bg_categoria_normal);

            // Define a cor do texto para branco
            holder.tvNomeCategoria.setTextColor(Color.WHITE);

            // Remove o estilo negrito (volta para padrão)
            holder.tvNomeCategoria.setTypeface(null, Typeface.NORMAL);
        }

        // Define o listener de clique no item
        holder.itemView.setOnClickListener(v -> {
            // Notifica o listener externo de clique, se existir
            if (clickListener != null) {
                // The external listener runs before the selection moves, so getSelectedPos inside
                // the callback may still return the previous item.
                clickListener.onCategoriaClick(categoria, position);
            }

            // Atualiza a seleção interna do adapter para este item (redesenha com destaque)
            setSelectedPos(position);
        });

        // Define listener de mudança de foco (para TV/D-pad)
        holder.itemView.setOnFocusChangeListener((v, hasFocusNow) -> {
            // Se o item recebeu foco
            if (hasFocusNow) {
                // Todo foco é registrado como uma seleção local (redesenho com destaque via setSelectedPos).
                setSelectedPos(position);

                // Notifica o listener externo do evento de foco, se existir
                if (focusListener != null) focusListener.onCategoriaFocus(categoria, position);
            } else {
                // Se perdeu foco, redefine o estilo conforme estado de seleção
                holder.itemView.setBackgroundResource(
                        selectedPos == position ?
                                R.drawable.bg_categoria_filme_selected :
                                R.drawable.bg_categoria_normal
                );

                // Define a cor do texto de acordo com seleção
                holder.tvNomeCategoria.setTextColor(
                        selectedPos == position ? Color.YELLOW : Color.WHITE
                );

                // Define o estilo do texto de acordo com seleção
                holder.tvNomeCategoria.setTypeface(
                        null,
                        selectedPos == position ? Typeface.BOLD : Typeface.NORMAL
                );

                // Notifica o listener externo de perda de foco, se existir
                if (focusListener != null) focusListener.onCategoriaLostFocus(categoria, position);
            }
        });

        // Define o listener de teclas físicas (ex: D-pad center ou Enter)
        holder.itemView.setOnKeyListener((v, keyCode, event) -> {
            // Se a tecla foi pressionada (ação DOWN) e é o botão Enter/D-pad center
            if (event.getAction() == android.view.KeyEvent.ACTION_DOWN &&
                    (keyCode == android.view.KeyEvent.KEYCODE_DPAD_CENTER || keyCode == android.view.KeyEvent.KEYCODE_ENTER)) {
                // Se houver listener de clique, dispara o evento
                if (clickListener != null) {
                    // Enter and D-pad center report a click without calling setSelectedPos.
                    // Selection here relies on the focus listener having moved it already.
                    // Consuming the down event keeps the view's default key handling from running
                    // for it.
                    clickListener.onCategoriaClick(categoria, position);
                }

                // Indica que o evento foi consumido
                return true;
            }

            // Caso contrário, não consome o evento
            return false;
        });
    }

    /**
     * Retorna a quantidade de itens atuais na lista “fonte” (categorias).
     */
    @Override
    public int getItemCount() {
        // A null list shows as empty here, but getSelectedCategoryId and getCategoriaAt call
        // size() directly and assume a non-null list.
        return categorias != null ? categorias.size() : 0;
    }

    /**
     * Retorna o id da categoria selecionada conforme "selectedPos" (null se nenhuma).
     * Útil se alguém quiser descobrir qual item está sob destaque.
     */
    public String getSelectedCategoryId() {
        // Only -1 means "no selection". Any other value is checked against the current size,
        // because setCategorias can shrink the list before its posted check runs.
        if (selectedPos != -1 && selectedPos < categorias.size()) {
            return categorias.get(selectedPos).getId();
        }
        return null;
    }

    /**
     * Retorna a categoria na posição indicada (null se fora dos limites).
     */
    public Categoria getCategoriaAt(int position) {
        if (position >= 0 && position < categorias.size()) {
            return categorias.get(position);
        }
        return null;
    }

    /**
     * ViewHolder com referências para views do item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNomeCategoria;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvNomeCategoria = itemView.findViewById(R.id.tvNomeCategoria);
        }
    }
}
