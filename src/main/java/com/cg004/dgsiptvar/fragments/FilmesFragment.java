/*
 * Shows a movie catalogue as a horizontal category strip above a seven-column grid, filled from
 * ConteudoCache once its object cache is populated; until then a runnable checks again every
 * second. Choosing a category filters listaFilmesGeral into listaFilmesExibidos, which is handed
 * to FilmesAdapter, and the search field filters the same source by name instead. Opening a movie
 * starts DetalhesFilmeActivity with the movie, the selected category id and the movie id.
 * Arguments carrying those same keys are read back into categoriaRetornoId and filmeRetornoId.
 * selecionarCategoriaEFiltrar then restores that category, and focarNoFilmeDeRetorno focuses that
 * movie and clears both ids.
 */
package com.cg004.dgsiptvar.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.DetalhesFilmeActivity;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.adapters.CategoriasFilmesAdapter;
import com.cg004.dgsiptvar.adapters.FilmesAdapter;
import com.cg004.dgsiptvar.models.CategoriaFilme;
import com.cg004.dgsiptvar.models.Filme;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shell.strings.runtime.decoder.support.impl.StringDecryptor;

public class FilmesFragment extends Fragment {

    private RecyclerView recyclerFilmes;
    private RecyclerView recyclerCategorias;
    private CategoriasFilmesAdapter categoriasAdapter;
    private FilmesAdapter filmesAdapter;
    private ProgressBar progressBar;

    /**
     * Same list instance the category adapter receives through setCategorias, so an index here is
     * also the adapter position used by setSelectedPosition.
     */
    private List<CategoriaFilme> listaCategorias = new ArrayList<>();
    /**
     * Cached movies with blocked ones removed, in reverse cache order; every category and name
     * filter reads from this list.
     */
    private List<Filme> listaFilmesGeral = new ArrayList<>();
    /**
     * Reused for every filter: cleared and refilled, then passed to FilmesAdapter.
     * focarNoFilmeDeRetorno searches it for the grid position of the movie to focus.
     */
    private List<Filme> listaFilmesExibidos = new ArrayList<>();
    /**
     * Replaced wholesale by carregarFilmesFavoritosIds with a copy of the stored set, so reading
     * it never touches the set returned by SharedPreferences.
     */
    private Set<String> filmesFavoritosIds = new HashSet<>();

    // Campos de busca
    private EditText campoBusca;
    private ImageView botaoBusca;

    // Argumentos para controlar o retorno dos Detalhes
    private String categoriaRetornoId = null;
    /**
     * Both ids come from the fragment arguments and are cleared by focarNoFilmeDeRetorno. While
     * filmeRetornoId is set, filtrarFilmesPorCategoria skips its scroll to the top.
     */
    private String filmeRetornoId = null;

    /**
     * Holds 15 strings read by index through Array.get; the preference names, intent keys,
     * category ids, log tag and messages in this class all come from here.
     */
    private static String[] lookupStrings;

    // Decifra as strings da classe no carregamento
    static {
        // Each of the 15 slots is filled once, in no index order, and the table is assigned to
        // lookupStrings only after every slot is set.
        String[] encrypted = {};
        String[] decrypted = new String[15];
        decrypted[12] = StringDecryptor.decrypt(encrypted[12]);
        decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
        decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
        decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
        decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
        decrypted[14] = StringDecryptor.decrypt(encrypted[14]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        decrypted[13] = StringDecryptor.decrypt(encrypted[13]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        lookupStrings = decrypted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_filmes, container, false);

        recyclerCategorias = root.findViewById(R.id.recycler_categorias_filmes);
        recyclerFilmes = root.findViewById(R.id.recycler_filmes_grid);
        progressBar = root.findViewById(R.id.progressBarGridFilmes);
        campoBusca = root.findViewById(R.id.campoBusca);
        botaoBusca = root.findViewById(R.id.botaoBusca);

        // --- Recuperar Argumentos de Retorno ---
        if (getArguments() != null) {
            // Uses the same keys, indices 8 and 9, as the extras put on the details Intent, so
            // arguments built from those extras restore the category and the movie.
            categoriaRetornoId = getArguments().getString(Array.get(lookupStrings, 8).toString());
            filmeRetornoId = getArguments().getString(Array.get(lookupStrings, 9).toString());
            Log.d(Array.get(lookupStrings, 6).toString(), Array.get(lookupStrings, 10).toString() + categoriaRetornoId + Array.get(lookupStrings, 11).toString() + filmeRetornoId);
            // Limpa os argumentos para não serem usados novamente
            getArguments().clear();
        }
        // --- Fim da Recuperação ---

        // Configura a lista de categorias
        recyclerCategorias.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // A category click clears filmeRetornoId so the filter scrolls the grid to the top. The
        // focus request is posted so it runs after the strip has rebound; findViewByPosition
        // returns null for a row that is not laid out, and then no focus is requested.
        categoriasAdapter = new CategoriasFilmesAdapter(new ArrayList<>(), (categoria, position) -> {
            filmeRetornoId = null;
            filtrarFilmesPorCategoria(categoria.getId());
            categoriasAdapter.setSelectedPosition(position);
            recyclerFilmes.scrollToPosition(0);
            recyclerCategorias.post(() -> {
                RecyclerView.LayoutManager layoutManager = recyclerCategorias.getLayoutManager();
                if (layoutManager != null) {
                    View viewQueDeveFocar = layoutManager.findViewByPosition(categoriasAdapter.getSelectedPosition());
                    if (viewQueDeveFocar != null) {
                        viewQueDeveFocar.requestFocus();
                    }
                }
            });
        });
        recyclerCategorias.setAdapter(categoriasAdapter);

        // Configura a grade de filmes
        recyclerFilmes.setLayoutManager(new GridLayoutManager(getContext(), 7));
        // The category id sent is whatever the adapter currently has selected and may be null if
        // nothing is selected yet.
        filmesAdapter = new FilmesAdapter(new ArrayList<>(), filme -> {
            Intent intent = new Intent(getContext(), DetalhesFilmeActivity.class);
            intent.putExtra(Array.get(lookupStrings, 7).toString(), filme);
            String selectedCategoryId = categoriasAdapter.getSelectedCategoryId();
            intent.putExtra(Array.get(lookupStrings, 8).toString(), selectedCategoryId);
            intent.putExtra(Array.get(lookupStrings, 9).toString(), filme.getId());
            startActivity(intent);
        });
        recyclerFilmes.setAdapter(filmesAdapter);

        setupSearchListeners();

        // With the cache ready, the grid is filled at once and the return focus waits 200 ms so
        // the grid can lay out first. Otherwise a toast and the spinner are shown while the cache
        // is polled.
        if (ConteudoCache.isObjectCachePopulated) {
            preencherListasComCache();
            selecionarCategoriaEFiltrar(); // Aplica a lógica de retorno
            root.postDelayed(this::focarNoFilmeDeRetorno, 200);
        } else {
            Toast.makeText(getContext(), Array.get(lookupStrings, 12).toString(), Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.VISIBLE);
            // Reposts itself every 1000 ms until the cache is populated, and stops once getView()
            // no longer returns this root. This path does not call focarNoFilmeDeRetorno, so a
            // return movie id stays set until onResume or a category click clears it.
            root.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fills the grid once the cache is ready, for as long as this view is shown
                    if (getView() != root) return;
                    if (!ConteudoCache.isObjectCachePopulated) {
                        root.postDelayed(this, 1000);
                        return;
                    }
                    preencherListasComCache();
                    selecionarCategoriaEFiltrar();
                }
            }, 1000);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display onResume follows onCreateView, so the fill and selection run again.
        // Whichever focarNoFilmeDeRetorno call runs first clears the return ids, and later calls
        // return early.
        if (ConteudoCache.isObjectCachePopulated) {
            preencherListasComCache();
            // Ao retornar, a lógica de foco e seleção é executada novamente
            selecionarCategoriaEFiltrar();
            focarNoFilmeDeRetorno();
        }
        carregarFilmesFavoritosIds();
    }

    /**
     * The button reveals the field. The keyboard search action filters by name, and other editor
     * actions return false so default handling continues.
     */
    private void setupSearchListeners() {
        botaoBusca.setOnClickListener(view -> {
            campoBusca.setVisibility(View.VISIBLE);
            campoBusca.requestFocus();
        });

        campoBusca.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filtrarFilmesPorNome(campoBusca.getText().toString());
                return true;
            }
            return false;
        });

        campoBusca.setOnKeyListener((v, keyCode, event) -> {
            // Checking ACTION_DOWN runs this once per key press. Returning true consumes the back
            // key, so it closes the search and restores the selected category instead of leaving
            // the screen.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                campoBusca.setText("");
                campoBusca.setVisibility(View.GONE);
                filtrarFilmesPorCategoria(categoriasAdapter.getSelectedCategoryId());
                botaoBusca.requestFocus();
                return true;
            }
            return false;
        });
    }

    /**
     * Only refreshes the lists and the category strip; callers follow it with
     * selecionarCategoriaEFiltrar to choose a category and fill the grid.
     */
    private void preencherListasComCache() {
        if (!isAdded() || getContext() == null) return;

        listaCategorias.clear();
        listaCategorias.addAll(ConteudoCache.listaCategoriasFilmes);

        listaFilmesGeral.clear();
        listaFilmesGeral.addAll(ConteudoCache.filterBlockedMovies(ConteudoCache.listaFilmesGeral, requireContext()));

        // Reversal puts the last cached movie first: non-blocked cache entries [A, B, C] become
        // [C, B, A].
        Collections.reverse(listaFilmesGeral);

        categoriasAdapter.setCategorias(listaCategorias);

        progressBar.setVisibility(View.GONE);
        recyclerFilmes.setVisibility(View.VISIBLE);
    }

    /**
     * Função central que decide qual categoria selecionar.
     * Verifica se há um `categoriaRetornoId` como prioridade, senão tenta manter
     * a seleção anterior, e por fim define uma categoria padrão.
     */
    private void selecionarCategoriaEFiltrar() {
        // With no categories nothing is selected and the grid keeps whatever it showed before.
        if (!isAdded() || listaCategorias.isEmpty()) return;

        // Define qual ID de categoria usar: o de retorno (prioridade) ou o que já estava selecionado.
        String targetCategoryId = (categoriaRetornoId != null) ? categoriaRetornoId : categoriasAdapter.getSelectedCategoryId();

        // Minus one means not found. For categories [X, Y, Z] and target Y the loop gives 1; a
        // null or absent target falls through to definirCategoriaPadrao.
        int position = -1;
        if (targetCategoryId != null) {
            for (int i = 0; i < listaCategorias.size(); i++) {
                if (listaCategorias.get(i).getId().equals(targetCategoryId)) {
                    position = i;
                    break;
                }
            }
        }

        // Se a posição não foi encontrada (lista mudou, etc.), aplica a seleção padrão.
        if (position == -1) {
            definirCategoriaPadrao();
        } else {
            // Aplica a seleção encontrada
            categoriasAdapter.setSelectedPosition(position);
            // Brings the restored category into view in the strip; the default path below does not
            // scroll.
            recyclerCategorias.scrollToPosition(position);
            filtrarFilmesPorCategoria(listaCategorias.get(position).getId());
        }
    }


    /**
     * Picks the category whose id matches index 2 of lookupStrings, ignoring case, which is the id
     * filtrarFilmesPorCategoria shows unfiltered. Without such a category it falls back to the
     * first one.
     */
    private void definirCategoriaPadrao() {
        if (!isAdded() || listaCategorias.isEmpty()) return;

        int posTodos = -1;
        for (int i = 0; i < listaCategorias.size(); i++) {
            String id = listaCategorias.get(i).getId();
            if (Array.get(lookupStrings, 2).toString().equalsIgnoreCase(id)) {
                posTodos = i;
                break;
            }
        }

        if (posTodos != -1) {
            categoriasAdapter.setSelectedPosition(posTodos);
            filtrarFilmesPorCategoria(listaCategorias.get(posTodos).getId());
        } else {
            categoriasAdapter.setSelectedPosition(0);
            filtrarFilmesPorCategoria(listaCategorias.get(0).getId());
        }
    }

    /**
     * Looks up filmeRetornoId among the displayed movies by exact id.
     */
    private void focarNoFilmeDeRetorno() {
        if (filmeRetornoId == null || listaFilmesExibidos.isEmpty() || !isAdded()) {
            return;
        }

        int positionToFocus = -1;
        for (int i = 0; i < listaFilmesExibidos.size(); i++) {
            if (listaFilmesExibidos.get(i).getId().equals(filmeRetornoId)) {
                positionToFocus = i;
                break;
            }
        }

        if (positionToFocus != -1) {
            final int finalPosition = positionToFocus;
            // Posted so it runs after the grid has applied the new adapter data. The item is
            // scrolled to 20 px below the top; findViewHolderForAdapterPosition returns null if
            // its row is not laid out yet, and then no focus is requested.
            recyclerFilmes.post(() -> {
                if (!isAdded()) return;
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerFilmes.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(finalPosition, 20);
                }
                RecyclerView.ViewHolder vh = recyclerFilmes.findViewHolderForAdapterPosition(finalPosition);
                if (vh != null && vh.itemView != null) {
                    vh.itemView.requestFocus();
                    Log.d(Array.get(lookupStrings, 6).toString(), Array.get(lookupStrings, 5).toString() + finalPosition);
                }
            });
        }

        // Limpa o ID para não tentar focar novamente
        filmeRetornoId = null;
        // Both ids are cleared whether or not the movie was found, so each return is tried only
        // once.
        categoriaRetornoId = null;
    }

    /**
     * Favorites are reloaded first so the favorites category reflects changes saved elsewhere. The
     * index 2 id shows every movie and the index 3 id shows movies whose id is in the favorites
     * set. Any other id keeps exact category matches, so a null id compares unequal everywhere and
     * yields an empty grid.
     */
    private void filtrarFilmesPorCategoria(String categoryId) {
        if (!isAdded() || getContext() == null) return;

        carregarFilmesFavoritosIds();
        listaFilmesExibidos.clear();
        List<Filme> sourceList = listaFilmesGeral;

        if (Array.get(lookupStrings, 2).toString().equalsIgnoreCase(categoryId)) {
            listaFilmesExibidos.addAll(sourceList);
        } else if (Array.get(lookupStrings, 3).toString().equalsIgnoreCase(categoryId)) {
            for (Filme filme : sourceList) {
                if (filmesFavoritosIds.contains(filme.getId())) {
                    listaFilmesExibidos.add(filme);
                }
            }
        } else {
            for (Filme filme : sourceList) {
                if (filme.getCategoryId().equals(categoryId)) {
                    listaFilmesExibidos.add(filme);
                }
            }
        }

        filmesAdapter.setFilmes(listaFilmesExibidos);

        // The message names the adapter's selected category, not necessarily the categoryId passed
        // in.
        if (listaFilmesExibidos.isEmpty() && getContext() != null) {
            Toast.makeText(getContext(), Array.get(lookupStrings, 4).toString() + categoriasAdapter.getSelectedCategoryName(), Toast.LENGTH_SHORT).show();
        }

        // O scroll ao topo só acontece se não houver um filme de retorno a ser focado.
        if (filmeRetornoId == null && !listaFilmesExibidos.isEmpty()) {
            recyclerFilmes.scrollToPosition(0);
        }
    }

    /**
     * Searches every non-blocked movie regardless of the selected category, as a case-insensitive
     * substring: term mat matches The Matrix. An empty term hands back to the selected category's
     * filter.
     */
    private void filtrarFilmesPorNome(String termo) {
        if (!isAdded() || getContext() == null) return;

        listaFilmesExibidos.clear();
        if (termo.isEmpty()) {
            filtrarFilmesPorCategoria(categoriasAdapter.getSelectedCategoryId());
            return;
        }

        String termoLowerCase = termo.toLowerCase();
        for (Filme filme : listaFilmesGeral) {
            if (filme.getNome().toLowerCase().contains(termoLowerCase)) {
                listaFilmesExibidos.add(filme);
            }
        }

        filmesAdapter.setFilmes(listaFilmesExibidos);

        if (listaFilmesExibidos.isEmpty() && getContext() != null) {
            Toast.makeText(getContext(), Array.get(lookupStrings, 4).toString() + termo, Toast.LENGTH_SHORT).show();
        }

        if (!listaFilmesExibidos.isEmpty()) {
            recyclerFilmes.scrollToPosition(0);
        }
    }

    /**
     * Preference file and key come from indices 0 and 1; a missing key yields an empty set.
     */
    private void carregarFilmesFavoritosIds() {
        if (!isAdded() || getActivity() == null) return;
        SharedPreferences prefs = requireActivity().getSharedPreferences(Array.get(lookupStrings, 0).toString(), Context.MODE_PRIVATE);
        Set<String> defaultSet = new HashSet<>();
        Set<String> retrievedSet = prefs.getStringSet(Array.get(lookupStrings, 1).toString(), defaultSet);
        filmesFavoritosIds = new HashSet<>(retrievedSet);
    }

    /**
     * Rebuilds listaFilmesGeral with the same blocked filter and reversal as
     * preencherListasComCache, leaving categories and selection unchanged, then reapplies the
     * selected category filter even if a name search was showing. If the fragment is detached or
     * the cache is empty, it only logs a warning.
     */
    public void refreshContentVisibility() {
        if (isAdded() && getContext() != null && ConteudoCache.isObjectCachePopulated) {
            Log.d(Array.get(lookupStrings, 6).toString(), Array.get(lookupStrings, 13).toString());
            listaFilmesGeral.clear();
            listaFilmesGeral.addAll(ConteudoCache.filterBlockedMovies(ConteudoCache.listaFilmesGeral, requireContext()));
            Collections.reverse(listaFilmesGeral);
            // Reaplica o filtro atual
            filtrarFilmesPorCategoria(categoriasAdapter.getSelectedCategoryId());
        } else {
            Log.w(Array.get(lookupStrings, 6).toString(), Array.get(lookupStrings, 14).toString());
        }
    }
}
