/*
 * Shows a series catalogue as a horizontal row of categories above a seven-column grid, filled
 * from ConteudoCache once that cache reports it is populated. Picking a category rebuilds the
 * shown list from the full series list. Two category ids from the strings table are handled apart:
 * one shows every series, the other only series whose ids are in a favourites set kept in
 * SharedPreferences. A search field filters by name instead. Opening a series sends the series,
 * the selected category id and the series id to DetalhesSerieActivity, and arguments carrying
 * those ids back make the fragment reselect that category and refocus that series.
 */
package com.cg004.dgsiptvar.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.DetalhesSerieActivity;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.adapters.CategoriasSeriesAdapter;
import com.cg004.dgsiptvar.adapters.SeriesAdapter;
import com.cg004.dgsiptvar.models.CategoriaSerie;
import com.cg004.dgsiptvar.models.Serie;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import strcrypt.shell.runtime.bridge.decoder.support.StringDecryptor;

public class SeriesFragment extends Fragment {

    /**
     * Filled by the static block and read by index through Array.get. Indices 6 and 7 are the keys
     * used both to read the incoming arguments and to write the outgoing intent extras, so the two
     * uses must stay paired.
     */
    private static String[] strings;

    private RecyclerView recyclerVodCategorias;
    private RecyclerView recyclerVodSeriesGrid;
    private ProgressBar progressBarGridSeries;

    private List<CategoriaSerie> listaCategorias = new ArrayList<>();
    /**
     * A copy of the cache's series list in reverse order; every filter, including search, draws
     * from it.
     */
    private List<Serie> listaSeriesGeral = new ArrayList<>();
    /**
     * The one list instance handed to the grid adapter; each filter clears it and refills it
     * before calling setSeries.
     */
    private List<Serie> listaSeriesExibidas = new ArrayList<>();
    /**
     * Replaced with a fresh copy from SharedPreferences before every category filter, so the
     * favourites category reflects the saved set at the time it is chosen.
     */
    private Set<String> seriesFavoritasIds = new HashSet<>();

    private CategoriasSeriesAdapter categoriasAdapter;
    private SeriesAdapter seriesAdapter;

    private EditText campoBusca;
    private ImageView botaoBusca;

    /**
     * Return position taken from the arguments; both ids are set to null once focus restoration
     * has run, and serieRetornoId is also cleared on any category click.
     */
    private String categoriaRetornoId = null;
    private String serieRetornoId = null;

    // Decrypts the fragment's string table once, when the class is loaded
    static {
        String[] encrypted = {};
        String[] decrypted = new String[9];
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
        strings = decrypted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series, container, false);

        recyclerVodCategorias = view.findViewById(R.id.recycler_categorias_series);
        recyclerVodSeriesGrid = view.findViewById(R.id.recycler_series_grid);
        progressBarGridSeries = view.findViewById(R.id.progressBarGridSeries);
        campoBusca = view.findViewById(R.id.campoBusca);
        botaoBusca = view.findViewById(R.id.botaoBusca);

        if (getArguments() != null) {
            categoriaRetornoId = getArguments().getString(Array.get(strings, 6).toString());
            serieRetornoId = getArguments().getString(Array.get(strings, 7).toString());
            // Clearing the bundle makes a later onCreateView on this same fragment read null ids,
            // so the return position is applied only once.
            getArguments().clear();
        }

        recyclerVodCategorias.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoriasAdapter = new CategoriasSeriesAdapter(new ArrayList<>(), (categoria, position) -> {
            // Dropping the return series here stops the delayed focarNaSerieDeRetorno from pulling
            // focus back after the user has chosen another category.
            serieRetornoId = null;
            filtrarSeriesPorCategoria(categoria.getId());
            categoriasAdapter.setSelectedPosition(position);
            recyclerVodSeriesGrid.scrollToPosition(0);
            // Focus is requested in a post so the selection change and scroll are laid out first;
            // if the selected item has no view yet, findViewByPosition gives null and focus stays
            // where it was.
            recyclerVodCategorias.post(() -> {
                RecyclerView.LayoutManager layoutManager = recyclerVodCategorias.getLayoutManager();
                if (layoutManager != null) {
                    View viewQueDeveFocar = layoutManager.findViewByPosition(categoriasAdapter.getSelectedPosition());
                    if (viewQueDeveFocar != null) {
                        viewQueDeveFocar.requestFocus();
                    }
                }
            });
        });
        recyclerVodCategorias.setAdapter(categoriasAdapter);

        recyclerVodSeriesGrid.setLayoutManager(new GridLayoutManager(getContext(), 7));
        seriesAdapter = new SeriesAdapter(new ArrayList<>(), serie -> {

            Intent intent = new Intent(getContext(), DetalhesSerieActivity.class);
            intent.putExtra(Array.get(strings, 5).toString(), serie);

            // The id comes from the adapter's current selection, so coming back from the details
            // screen reopens the category that was selected, even if a search result was on
            // screen.
            String categoriaIdAtual = categoriasAdapter.getSelectedCategoryId();
            intent.putExtra(Array.get(strings, 6).toString(), categoriaIdAtual);
            intent.putExtra(Array.get(strings, 7).toString(), serie.getId());

            startActivity(intent);
        });
        recyclerVodSeriesGrid.setAdapter(seriesAdapter);

        carregarSeriesFavoritasIds();
        setupSearchListeners();

        // Only this branch calls focarNaSerieDeRetorno; it waits 200 ms so the grid has the
        // filtered list before looking for the series. The polling branch below applies the return
        // category but does not refocus a series.
        if (ConteudoCache.isObjectCachePopulated) {
            preencherListasComCache();
            selecionarCategoriaEFiltrar();

            view.postDelayed(this::focarNaSerieDeRetorno, 200);

        } else {
            Toast.makeText(getContext(), Array.get(strings, 8).toString(), Toast.LENGTH_SHORT).show();
            progressBarGridSeries.setVisibility(View.VISIBLE);
            // Checks the cache every 1000 ms, re-posting this same Runnable until the cache is
            // ready or the view is gone.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fills the grid once the cache is ready, for as long as this view is shown
                    if (getView() != view) return;
                    if (!ConteudoCache.isObjectCachePopulated) {
                        view.postDelayed(this, 1000);
                        return;
                    }
                    preencherListasComCache();
                    selecionarCategoriaEFiltrar();
                }
            }, 1000);
        }

        return view;
    }

    private void setupSearchListeners() {
        botaoBusca.setOnClickListener(v -> {
            campoBusca.setVisibility(View.VISIBLE);
            campoBusca.requestFocus();
            campoBusca.setText("");
        });

        campoBusca.setOnEditorActionListener((v, actionId, event) -> {
            // Both the IME search action and a hardware Enter key-down run the search; the null
            // check covers IME actions, which arrive without a KeyEvent.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                filtrarSeriesPorNome(campoBusca.getText().toString());
                return true;
            }
            return false;
        });

        campoBusca.setOnKeyListener((v, keyCode, event) -> {
            // Returning true consumes Back, so it only closes the search field and restores the
            // selected category's list instead of leaving the screen.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {

                campoBusca.setText("");
                campoBusca.setVisibility(View.GONE);

                filtrarSeriesPorCategoria(categoriasAdapter.getSelectedCategoryId());

                botaoBusca.requestFocus();
                return true;
            }
            return false;
        });
    }

    private void preencherListasComCache() {
        // Guarded because it can run from a delayed Runnable after the fragment has been detached.
        if (!isAdded()) return;

        listaCategorias.clear();
        listaCategorias.addAll(ConteudoCache.listaCategoriasSeries);

        listaSeriesGeral.clear();
        listaSeriesGeral.addAll(ConteudoCache.listaSeriesGeral);
        // Reverses only this copy, not the cache list: a cache order of A, B, C is shown as C, B,
        // A.
        Collections.reverse(listaSeriesGeral);

        categoriasAdapter.setCategorias(listaCategorias);

        progressBarGridSeries.setVisibility(View.GONE);
        recyclerVodSeriesGrid.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the returned category by a linear id scan; when there is no return id, or it is not in
     * the list, the default category is used.
     */
    private void selecionarCategoriaEFiltrar() {
        if (!isAdded()) return;

        if (categoriaRetornoId != null) {
            final String targetId = categoriaRetornoId;
            int categoriaIndex = -1;
            for (int i = 0; i < listaCategorias.size(); i++) {
                if (listaCategorias.get(i).getId().equals(targetId)) {
                    categoriaIndex = i;
                    break;
                }
            }

            if (categoriaIndex != -1) {
                categoriasAdapter.setSelectedPosition(categoriaIndex);
                recyclerVodCategorias.scrollToPosition(categoriaIndex);
                filtrarSeriesPorCategoria(targetId);
            } else {
                definirCategoriaPadrao();
            }
        } else {
            definirCategoriaPadrao();
        }
    }

    /**
     * Picks the first category whose id matches strings[2] ignoring case, otherwise position 0;
     * for categories x, y, z with y matching, position 1 is selected. With no categories nothing
     * is selected and the grid stays empty.
     */
    private void definirCategoriaPadrao() {
        if (!isAdded()) return;

        int posicaoAlvo = -1;
        if (!listaCategorias.isEmpty()) {
            for (int i = 0; i < listaCategorias.size(); i++) {
                String currentCatId = listaCategorias.get(i).getId();
                if (Array.get(strings, 2).toString().equalsIgnoreCase(currentCatId)) {
                    posicaoAlvo = i;
                    break;
                }
            }

            if (posicaoAlvo != -1) {
                categoriasAdapter.setSelectedPosition(posicaoAlvo);
                filtrarSeriesPorCategoria(listaCategorias.get(posicaoAlvo).getId());
            } else {
                categoriasAdapter.setSelectedPosition(0);
                filtrarSeriesPorCategoria(listaCategorias.get(0).getId());
            }
        }
    }

    private void focarNaSerieDeRetorno() {
        // The return series is looked up only in the list already filtered by category, so it must
        // belong to that category to be found.
        if (serieRetornoId == null || listaSeriesExibidas.isEmpty() || !isAdded()) {
            return;
        }

        int positionToFocus = -1;
        for (int i = 0; i < listaSeriesExibidas.size(); i++) {
            if (listaSeriesExibidas.get(i).getId().equals(serieRetornoId)) {
                positionToFocus = i;
                break;
            }
        }

        if (positionToFocus != -1) {
            final int finalPosition = positionToFocus;

            // Posted so the grid has laid out the new list. scrollToPositionWithOffset puts the
            // item 20 px below the top; if its holder is not laid out yet,
            // findViewHolderForAdapterPosition gives null and no focus is set.
            recyclerVodSeriesGrid.post(() -> {
                if (!isAdded()) return;

                GridLayoutManager layoutManager = (GridLayoutManager) recyclerVodSeriesGrid.getLayoutManager();

                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(finalPosition, 20);
                }

                RecyclerView.ViewHolder viewHolder = recyclerVodSeriesGrid.findViewHolderForAdapterPosition(finalPosition);
                if (viewHolder != null && viewHolder.itemView != null) {
                    viewHolder.itemView.requestFocus();
                }
            });
        }

        // Cleared whether or not the series was found, so restoration is tried at most once.
        serieRetornoId = null;
        categoriaRetornoId = null;
    }

    /**
     * Three cases: the strings[2] id shows every series, the strings[3] id shows favourites by id,
     * and any other id keeps series whose category id equals it exactly. For id "12", only series
     * with category id "12" remain; a null id matches none.
     */
    private void filtrarSeriesPorCategoria(String categoryId) {
        if (!isAdded()) return;

        carregarSeriesFavoritasIds();

        listaSeriesExibidas.clear();
        if (Array.get(strings, 2).toString().equalsIgnoreCase(categoryId)) {
            listaSeriesExibidas.addAll(listaSeriesGeral);
        } else if (Array.get(strings, 3).toString().equalsIgnoreCase(categoryId)) {
            for (Serie s : listaSeriesGeral) {
                if (seriesFavoritasIds.contains(s.getId())) {
                    listaSeriesExibidas.add(s);
                }
            }
        }
        else {
            for (Serie s : listaSeriesGeral) {
                if (s.getCategoryId().equals(categoryId)) {
                    listaSeriesExibidas.add(s);
                }
            }
        }
        seriesAdapter.setSeries(listaSeriesExibidas);
    }

    private void filtrarSeriesPorNome(String termo) {
        if (!isAdded()) return;

        listaSeriesExibidas.clear();
        // An empty term falls back to the selected category's list, which does its own setSeries.
        if (termo.isEmpty()) {
            String categoriaAtualId = categoriasAdapter.getSelectedCategoryId();
            filtrarSeriesPorCategoria(categoriaAtualId);
            return;
        }

        // Case-insensitive substring match over all series, ignoring the selected category: "lost"
        // matches "The Lost Room". When nothing matches, a toast shows strings[4] followed by the
        // term.
        String termoLower = termo.toLowerCase();
        for (Serie s : listaSeriesGeral) {
            if (s.getNome().toLowerCase().contains(termoLower)) {
                listaSeriesExibidas.add(s);
            }
        }
        seriesAdapter.setSeries(listaSeriesExibidas);

        if (listaSeriesExibidas.isEmpty() && getContext() != null) {
            Toast.makeText(getContext(), Array.get(strings, 4).toString() + termo, Toast.LENGTH_SHORT).show();
        }
        recyclerVodSeriesGrid.scrollToPosition(0);
    }

    private void carregarSeriesFavoritasIds() {
        // When the fragment is not attached, the previous set is kept. The stored set is copied
        // into a new HashSet before use.
        if (isAdded() && getActivity() != null) {
            SharedPreferences prefs = requireActivity().getSharedPreferences(Array.get(strings, 0).toString(), Context.MODE_PRIVATE);
            seriesFavoritasIds = new HashSet<>(prefs.getStringSet(Array.get(strings, 1).toString(), new HashSet<>()));
        }
    }
}
