/*
 * Wraps a vertical RecyclerView of channels for D-pad navigation: setup installs a slow-scrolling
 * layout manager, a CanalAdapter and a key listener, and the other methods scroll to and focus
 * items. Adapter clicks mark the selection as made by the user and record its index.
 * selecionarCanalAutomaticamente marks a system-driven selection that lasts until its delayed
 * focus step runs. Focus events are forwarded to an optional CanalFocusListener. setup must run
 * before the selection and focus methods, which return early while the adapter is null.
 */
package com.cg004.dgsiptvar.recycle;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.EpgEvent;
import com.cg004.dgsiptvar.utils.SlowScrollLinearLayoutManager;

import java.util.List;
import java.util.Map;

public class CanalRecyclerView {

    private RecyclerView recyclerView;
    private CanalAdapter adapter;
    /**
     * Stays -1 until a click or an automatic selection records a position.
     */
    private int lastSelectedIndex = -1;
    private boolean usuarioSelecionou = false;
    /**
     * True only during the 500 ms window of selecionarCanalAutomaticamente, letting callers tell
     * programmatic focus changes apart from user ones.
     */
    private boolean sistemaSincronizando = false;
    /**
     * The no-argument Handler binds to the creating thread's Looper, so this object must be built
     * on a thread that has one, normally the UI thread.
     */
    private Handler handler = new Handler();

    // Listener para eventos de foco
    private CanalFocusListener canalFocusListener;

    public interface CanalFocusListener {
        void onCanalFocado(Canal canal, int position);
    }

    public interface CanalListener {
        void onCanalSelecionado(Canal canal, int position);
    }

    public CanalRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // Define se está habilitado
    public void setEnabled(boolean enabled) {
        recyclerView.setEnabled(enabled);
        recyclerView.setFocusable(enabled);
        recyclerView.setFocusableInTouchMode(enabled);
    }

    // Define se pode ter foco
    public void setFocusable(boolean focusable) {
        recyclerView.setFocusable(focusable);
        recyclerView.setFocusableInTouchMode(focusable);
    }

    // Verifica se tem foco
    public boolean hasFocus() {
        return recyclerView.hasFocus();
    }

    // Executa código no thread da UI
    public void post(Runnable action) {
        recyclerView.post(action);
    }

    // Executa código com delay
    public void postDelayed(Runnable action, long delayMillis) {
        recyclerView.postDelayed(action, delayMillis);
    }

    // Encontra ViewHolder por posição
    public RecyclerView.ViewHolder findViewHolderForAdapterPosition(int position) {
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    // Define o listener de foco
    public void setOnCanalFocusListener(CanalFocusListener listener) {
        this.canalFocusListener = listener;
    }

    public void setup(Context context, List<Canal> canais, Map<String, List<EpgEvent>> epgMap, CanalListener listener) {
        // LayoutManager com velocidade lenta
        SlowScrollLinearLayoutManager layoutManager = new SlowScrollLinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Cria o Adapter com o listener de clique
        adapter = new CanalAdapter(canais, epgMap, (canal, position) -> {
            usuarioSelecionou = true;
            lastSelectedIndex = position;
            listener.onCanalSelecionado(canal, position);
        });

        // Adiciona o listener para repassar eventos de foco
        adapter.setOnCanalFocusListener((canal, position) -> {
            if (canalFocusListener != null) {
                canalFocusListener.onCanalFocado(canal, position);
            }
        });

        recyclerView.setAdapter(adapter);
        // A large view cache, fixed size and no item animator keep item views alive and avoid
        // animations while scrolling quickly with the remote.
        recyclerView.setItemViewCacheSize(100);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);

        // Os filhos recebem o foco antes do próprio RecyclerView
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        // Garante que o RecyclerView possa receber foco
        recyclerView.setFocusable(true);
        recyclerView.setFocusableInTouchMode(true);

        // Listener de teclas
        recyclerView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Pega a posição pelo item com foco atual
                int currentPosition = -1;

                // The position comes from the focused child, so with nothing focused it stays -1
                // and only the boundary checks below can apply.
                View focusedView = recyclerView.getFocusedChild();
                if (focusedView != null) {
                    currentPosition = recyclerView.getChildAdapterPosition(focusedView);
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // Moving down scrolls one item and consumes the key; on the last item the key
                    // is also consumed so focus cannot leave the list. With an empty adapter and
                    // no focused child, -1 equals getItemCount() - 1 and the key is consumed too.
                    if (currentPosition != RecyclerView.NO_POSITION && currentPosition < adapter.getItemCount() - 1) {
                        recyclerView.smoothScrollToPosition(currentPosition + 1);
                        return true;
                    }
                    else if (currentPosition == adapter.getItemCount() - 1) {
                        // Está no último item, não permitir sair
                        return true;
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    // Mirror of the down case: at position 0 the key is consumed so focus stays in
                    // the list.
                    if (currentPosition != RecyclerView.NO_POSITION && currentPosition > 0) {
                        recyclerView.smoothScrollToPosition(currentPosition - 1);
                        return true;
                    }
                    else if (currentPosition == 0) {
                        // Está no primeiro item, não permitir sair
                        return true;
                    }
                }
            }
            // Key releases and all other keys fall through to default handling.
            return false;
        });
    }

    /**
     * Guarda a posição, rola até ela e depois foca o item.
     */
    public void selecionarCanalAutomaticamente(int position) {
        // An adapter that is not null also means setup has installed the
        // SlowScrollLinearLayoutManager that the cast below relies on.
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) return;

        sistemaSincronizando = true;
        usuarioSelecionou = false;
        lastSelectedIndex = position;

        SlowScrollLinearLayoutManager layoutManager = (SlowScrollLinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);

        // Após o scroll, foca o item e encerra a sincronização
        handler.postDelayed(() -> {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.itemView != null) {
                holder.itemView.requestFocus();
            }
            sistemaSincronizando = false;
        }, 500);
    }

    /**
     * Rola até a posição e força o foco no item.
     */
    public void requestFocusOnItem(int position) {
        // Unlike selecionarCanalAutomaticamente, this path leaves the selection flags and
        // lastSelectedIndex untouched.
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) return;

        SlowScrollLinearLayoutManager layoutManager = (SlowScrollLinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);

        // post runs after the pending layout; if the row is not yet bound, one retry follows 100
        // ms later, and after that it gives up silently.
        recyclerView.post(() -> {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.itemView != null) {
                holder.itemView.requestFocus();
            } else {
                recyclerView.postDelayed(() -> {
                    RecyclerView.ViewHolder delayedHolder = recyclerView.findViewHolderForAdapterPosition(position);
                    if (delayedHolder != null && delayedHolder.itemView != null) {
                        delayedHolder.itemView.requestFocus();
                    }
                }, 100);
            }
        });
    }

    /**
     * Passes straight to the RecyclerView without any bounds check or focus change.
     */
    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public boolean isUsuarioSelecionou() {
        return usuarioSelecionou;
    }

    public boolean isSistemaSincronizando() {
        return sistemaSincronizando;
    }

    public int getLastSelectedIndex() {
        return lastSelectedIndex;
    }

    public CanalAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getView() {
        return recyclerView;
    }
}
