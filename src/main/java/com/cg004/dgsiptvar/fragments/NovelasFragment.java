/*
 * Shows the novela series from ConteudoCache in a seven-column grid, opens a details screen when
 * one is picked, and filters the grid by name. onCreateView wires the views and reads an optional
 * return id from the arguments. It then builds the adapter over listaNovelas, fills both lists
 * from the cache when the cache is populated, and schedules focarNaNovelaDeRetorno so focus lands
 * on the series the user came back from. listaNovelas is what the adapter shows and each search
 * rebuilds it in place, while listaNovelasOriginaisFiltradas holds the full cached set that every
 * search filters from.
 */
package com.cg004.dgsiptvar.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.DetalhesNovelaActivity;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.adapters.SeriesAdapter;
import com.cg004.dgsiptvar.models.Serie;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import shield.strings.runtime.crypt.support.core.StringDecryptor;

public class NovelasFragment extends Fragment {
    private static String[] strings;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private SeriesAdapter adapter;
    /**
     * The list the adapter displays; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps pointing at the same object.
     */
    private List<Serie> listaNovelas = new ArrayList<>();
    /**
     * Each search reads from this copy, so an empty search term can bring back every cached
     * series.
     */
    private List<Serie> listaNovelasOriginaisFiltradas = new ArrayList<>(); // Para guardar a lista completa para filtragem
    /**
     * Set once from the arguments and reset to null after the first focus attempt.
     */
    private String novelaRetornoId = null;
    private EditText campoBusca;
    private ImageView botaoBusca;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_novelas, container, false);
        recyclerView = view.findViewById(R.id.recycler_novelas_grid);
        progressBar = view.findViewById(R.id.progressBarNovelas);
        campoBusca = view.findViewById(R.id.campoBuscaNovela);
        botaoBusca = view.findViewById(R.id.botaoBuscaNovela);

        if (getArguments() != null) {
            // Uses the same key (index 3) that the click handler uses for the id extra. Clearing
            // the arguments afterwards stops a later onCreateView from refocusing the same series
            // again.
            novelaRetornoId = getArguments().getString(Array.get(strings, 3).toString());
            getArguments().clear();
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(32, 0, 32, 0);

        // Each click passes the whole Serie and its id under two separate keys.
        adapter = new SeriesAdapter(listaNovelas, novela -> {
            Intent intent = new Intent(getContext(), DetalhesNovelaActivity.class);
            intent.putExtra(Array.get(strings, 2).toString(), novela);
            intent.putExtra(Array.get(strings, 3).toString(), novela.getId());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);

        if (ConteudoCache.isObjectCachePopulated) {
            preencherComCache();
            // The delay lets the grid lay out its items after this view is returned and attached,
            // before the focus step looks for them.
            view.postDelayed(() -> focarNaNovelaDeRetorno(), 300);
        } else {
            // Without a cache the grid gets no items, so only the spinner is hidden. The isAdded
            // check skips the toast when the fragment is detached and has no context.
            progressBar.setVisibility(View.GONE);
            if (isAdded()) {
                Toast.makeText(getContext(), Array.get(strings, 4).toString(), Toast.LENGTH_SHORT).show();
            }
        }

        configurarBusca();
        return view;
    }

    private void preencherComCache() {
        Log.d(Array.get(strings, 0).toString(), Array.get(strings, 1).toString());
        listaNovelas.clear();
        listaNovelas.addAll(ConteudoCache.listaSeriesNovelas);

        listaNovelasOriginaisFiltradas.clear();
        listaNovelasOriginaisFiltradas.addAll(ConteudoCache.listaSeriesNovelas);

        adapter.setSeries(listaNovelas);

        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void focarNaNovelaDeRetorno() {
        // Does a linear search by id and keeps the first match; -1 means the series is no longer
        // in the shown list.
        if (novelaRetornoId == null || listaNovelas.isEmpty()) return;
        int positionToFocus = -1;
        for (int i = 0; i < listaNovelas.size(); i++) {
            if (listaNovelas.get(i).getId().equals(novelaRetornoId)) {
                positionToFocus = i;
                break;
            }
        }
        if (positionToFocus != -1) {
            final int finalPosition = positionToFocus;
            // The posts are nested so the scroll happens first, and the view holder is looked up
            // in a later message after that scroll has been laid out. The offset puts the item 20
            // px from the top.
            recyclerView.post(() -> {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(finalPosition, 20);
                }
                recyclerView.post(() -> {
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(finalPosition);
                    if (viewHolder != null && viewHolder.itemView != null) {
                        viewHolder.itemView.requestFocus();
                    }
                });
            });
        }
        // Cleared whether or not a match was found, so repeat calls do nothing.
        novelaRetornoId = null;
    }

    private void configurarBusca() {
        // This only reveals and empties the field; the grid keeps its current filter until a
        // search is submitted.
        botaoBusca.setOnClickListener(v -> {
            campoBusca.setVisibility(View.VISIBLE);
            campoBusca.requestFocus();
            campoBusca.setText("");
        });

        campoBusca.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME search action or a hardware Enter key; event is null for plain IME
            // actions. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Trimmed and lowercased, so "  Amor " becomes "amor".
                String termo = campoBusca.getText().toString().trim().toLowerCase();
                filtrarNovelas(termo);
                return true;
            }
            return false;
        });
    }

    private void filtrarNovelas(String termo) {
        listaNovelas.clear();
        if (termo.isEmpty()) {
            listaNovelas.addAll(listaNovelasOriginaisFiltradas);
        } else {
            for (Serie s : listaNovelasOriginaisFiltradas) {
                // Case-insensitive substring match, so "amor" matches a series named "O Amor".
                if (s.getNome().toLowerCase().contains(termo)) {
                    listaNovelas.add(s);
                }
            }
        }
        adapter.setSeries(listaNovelas);
        // Positions have changed, so the grid jumps back to the first result.
        recyclerView.scrollToPosition(0);
    }

    // Decodes the encrypted strings (log tag, message, extra keys) at class load
    static {
        String[] e = {};
        String[] d = new String[5];
        d[0] = StringDecryptor.decrypt(e[0]);
        d[1] = StringDecryptor.decrypt(e[1]);
        d[3] = StringDecryptor.decrypt(e[3]);
        d[4] = StringDecryptor.decrypt(e[4]);
        d[2] = StringDecryptor.decrypt(e[2]);
        strings = d;
    }
}
