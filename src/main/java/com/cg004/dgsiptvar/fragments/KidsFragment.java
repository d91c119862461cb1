/*
 * Shows children's movies picked from the shared ConteudoCache in a seven-column grid, lets the
 * user narrow them by name, and opens DetalhesKidsActivity when one is clicked. On view creation,
 * filtrarEExibirConteudoKids fills listaOriginalFilmesKids with movies whose category name or
 * title contains a keyword. It then copies them into listaFilmesExibidos, the list the adapter
 * shows. filtrarPorNome always rebuilds the shown list from that backup. A movie id passed in the
 * arguments, under the same key the click handler uses for the id extra, triggers a delayed scroll
 * and focus on that movie.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.DetalhesKidsActivity;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.adapters.FilmesAdapter;
import com.cg004.dgsiptvar.models.CategoriaFilme;
import com.cg004.dgsiptvar.models.Filme;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shell.strings.decoder.runtime.support.impl.StringDecryptor;

public class KidsFragment extends Fragment {

    /**
     * Text constants read by index: slot 15 is the log tag, 20 and 21 are intent extra keys, 16
     * and 24 are toast texts, and 0 to 12 form the keyword list.
     */
    private static final String[] DECODED_STRINGS;

    static {
        String[] encrypted = {};
        String[] decoded = new String[25];
        decoded[14] = StringDecryptor.decrypt(encrypted[14]);
        decoded[11] = StringDecryptor.decrypt(encrypted[11]);
        decoded[20] = StringDecryptor.decrypt(encrypted[20]);
        decoded[8] = StringDecryptor.decrypt(encrypted[8]);
        decoded[24] = StringDecryptor.decrypt(encrypted[24]);
        decoded[18] = StringDecryptor.decrypt(encrypted[18]);
        decoded[16] = StringDecryptor.decrypt(encrypted[16]);
        decoded[9] = StringDecryptor.decrypt(encrypted[9]);
        decoded[3] = StringDecryptor.decrypt(encrypted[3]);
        decoded[2] = StringDecryptor.decrypt(encrypted[2]);
        decoded[13] = StringDecryptor.decrypt(encrypted[13]);
        decoded[17] = StringDecryptor.decrypt(encrypted[17]);
        decoded[10] = StringDecryptor.decrypt(encrypted[10]);
        decoded[4] = StringDecryptor.decrypt(encrypted[4]);
        decoded[1] = StringDecryptor.decrypt(encrypted[1]);
        decoded[0] = StringDecryptor.decrypt(encrypted[0]);
        decoded[21] = StringDecryptor.decrypt(encrypted[21]);
        decoded[19] = StringDecryptor.decrypt(encrypted[19]);
        decoded[15] = StringDecryptor.decrypt(encrypted[15]);
        decoded[23] = StringDecryptor.decrypt(encrypted[23]);
        decoded[6] = StringDecryptor.decrypt(encrypted[6]);
        decoded[5] = StringDecryptor.decrypt(encrypted[5]);
        decoded[7] = StringDecryptor.decrypt(encrypted[7]);
        decoded[12] = StringDecryptor.decrypt(encrypted[12]);
        decoded[22] = StringDecryptor.decrypt(encrypted[22]);
        DECODED_STRINGS = decoded;
    }

    // Array de palavras-chave para detectar categorias infantis
    private final String[] palavrasChave = {
            DECODED_STRINGS[2],
            DECODED_STRINGS[3],
            DECODED_STRINGS[4],
            DECODED_STRINGS[5],
            DECODED_STRINGS[6],
            DECODED_STRINGS[7],
            DECODED_STRINGS[8],
            DECODED_STRINGS[9],
            DECODED_STRINGS[10],
            DECODED_STRINGS[11],
            DECODED_STRINGS[12],
            DECODED_STRINGS[0],
            DECODED_STRINGS[1]
    };

    private RecyclerView recyclerView;
    private FilmesAdapter filmesAdapter;
    private ProgressBar progressBar;
    private EditText campoBusca;
    private ImageView botaoBusca;

    /**
     * The same instance is given to the adapter's constructor and to setFilmes, and both filters
     * clear and refill it in place.
     */
    private List<Filme> listaFilmesExibidos = new ArrayList<>();
    /**
     * Only filtrarEExibirConteudoKids writes this list, so every search starts from the full kids
     * set and never from the result of an earlier search.
     */
    private List<Filme> listaOriginalFilmesKids = new ArrayList<>(); // Lista de backup para a busca

    /**
     * The framework recreates fragments through a public no-argument constructor, so it must stay.
     */
    public KidsFragment() {
        // Construtor vazio
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kids, container, false);
        recyclerView = view.findViewById(R.id.recycler_kids_filmes);
        progressBar = view.findViewById(R.id.progressBarKids);
        campoBusca = view.findViewById(R.id.campoBuscaKids);
        botaoBusca = view.findViewById(R.id.botaoBuscaKids);

        // setupRecyclerView runs before any filtering so that filmesAdapter exists when the lists
        // are filled.
        setupRecyclerView();
        setupSearch();

        // The spinner stays visible and the grid hidden until the filter swaps them. If the cache
        // is not populated, the spinner is hidden but the grid stays hidden, leaving only the
        // toast.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        if (ConteudoCache.isObjectCachePopulated) {
            Log.d(DECODED_STRINGS[15], DECODED_STRINGS[22]);
            filtrarEExibirConteudoKids();
        } else {
            Log.e(DECODED_STRINGS[15], DECODED_STRINGS[23]);
            progressBar.setVisibility(View.GONE);
            if (isAdded()) {
                Toast.makeText(getContext(), DECODED_STRINGS[24], Toast.LENGTH_LONG).show();
            }
        }
        // The key at slot 21 matches the id extra sent to the details screen, so the id of the
        // clicked movie comes back here to restore focus.
        Bundle args = getArguments();
        if (args != null) {
            String filmeIdParaFocar = args.getString(DECODED_STRINGS[21]);
            if (filmeIdParaFocar != null) {
                // The 200 ms delay lets the grid lay out the items added synchronously above
                // before a position is looked up.
                view.postDelayed(() -> focarNoFilmeDeRetorno(filmeIdParaFocar), 200);
            }
        }
        return view;
    }

    /**
     * Sets up seven columns, with 32 px side padding that items may scroll into because
     * clipToPadding is off. Each click sends the whole Filme under key 20 and its id under key 21.
     */
    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(32, 0, 32, 0); // Padding lateral para espaçamento

        filmesAdapter = new FilmesAdapter(listaFilmesExibidos, filme -> {
            Intent intent = new Intent(getContext(), DetalhesKidsActivity.class);
            intent.putExtra(DECODED_STRINGS[20], filme);
            intent.putExtra(DECODED_STRINGS[21], filme.getId());
            startActivity(intent);
        });
        recyclerView.setAdapter(filmesAdapter);
        // Pressing up from the grid moves focus to the search button.
        recyclerView.setNextFocusUpId(R.id.botaoBuscaKids);
    }
    /**
     * Makes two passes over the cache. First it collects the ids of categories whose lowercased
     * name contains any keyword, stopping at the first keyword that hits. Then it keeps each movie
     * whose categoryId is in that set, or whose lowercased title contains a keyword. For example,
     * if category "7" matches, every movie with categoryId "7" is kept whatever its title; a movie
     * in category "3" is kept only by title. Keywords are compared against lowercased text, so any
     * uppercase letter in a keyword can never match. A null category or movie list skips that pass
     * and yields fewer or no results.
     */
    private void filtrarEExibirConteudoKids() {
        listaOriginalFilmesKids.clear();
        listaFilmesExibidos.clear();
        Set<String> idsCategoriasInfantis = new HashSet<>();
        if (ConteudoCache.listaCategoriasFilmes != null) {
            for (CategoriaFilme cat : ConteudoCache.listaCategoriasFilmes) {
                String nomeCategoria = cat.getNome().toLowerCase();
                for (String palavra : palavrasChave) {
                    if (nomeCategoria.contains(palavra)) {
                        idsCategoriasInfantis.add(cat.getId());
                        break;
                    }
                }
            }
        }
        if (ConteudoCache.listaFilmesGeral != null) {
            for (Filme filme : ConteudoCache.listaFilmesGeral) {
                boolean isInfantilPorCategoria = idsCategoriasInfantis.contains(filme.getCategoryId());
                boolean isInfantilPorNome = false;
                if (!isInfantilPorCategoria) {
                    String nomeFilme = filme.getNome().toLowerCase();
                    for (String palavra : palavrasChave) {
                        if (nomeFilme.contains(palavra)) {
                            isInfantilPorNome = true;
                            break;
                        }
                    }
                }
                if (isInfantilPorCategoria || isInfantilPorNome) {
                    listaOriginalFilmesKids.add(filme);
                }
            }
        }
        // Logs the number of movies found, placed between two fixed texts.
        String s = DECODED_STRINGS[13] +
                listaOriginalFilmesKids.size() +
                DECODED_STRINGS[14];
        Log.d(DECODED_STRINGS[15], s);
        // The shown list starts as a full copy of the backup, with no search applied.
        listaFilmesExibidos.addAll(listaOriginalFilmesKids);
        if (filmesAdapter != null) {
            filmesAdapter.setFilmes(listaFilmesExibidos);
        }

        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // Adiciona um post para o foco ser definido após a renderização da UI
        if (recyclerView != null) {
            // This runs after the pending layout and is skipped if the fragment has detached. If
            // the activity's tab bar has index 4 selected, focus goes back to that tab's view
            // instead of staying in the grid.
            recyclerView.post(() -> {
                if (getActivity() == null || !isAdded()) return;

                TabLayout tabLayout = getActivity().findViewById(R.id.tabLayout);
                if (tabLayout != null) {
                    int selectedTabPosition = tabLayout.getSelectedTabPosition();

                    // Se a aba selecionada for a da posição 4, garante o foco nela.
                    if (selectedTabPosition == 4) {
                        TabLayout.Tab selectedTab = tabLayout.getTabAt(selectedTabPosition);
                        if (selectedTab != null && selectedTab.view != null) {
                            Log.d(DECODED_STRINGS[15], DECODED_STRINGS[17]);
                            selectedTab.view.requestFocus();
                        }
                    }
                }
            });
        }
    }

    /**
     * Pressing up from the search field keeps focus on the field itself, and pressing down moves
     * to the grid. The button reveals the field, focuses it and clears any old query.
     */
    private void setupSearch() {
        campoBusca.setNextFocusUpId(R.id.campoBuscaKids);
        campoBusca.setNextFocusDownId(R.id.recycler_kids_filmes);
        botaoBusca.setOnClickListener(v -> {
            campoBusca.setVisibility(View.VISIBLE);
            campoBusca.requestFocus();
            campoBusca.setText("");
        });
        // Searches on the keyboard's search action or on an Enter key event. The query is trimmed
        // and lowercased to match the lowercased titles. Returning true consumes the action, and
        // other actions fall through.
        campoBusca.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String query = campoBusca.getText().toString().trim().toLowerCase();
                filtrarPorNome(query);
                return true;
            }
            return false;
        });
    }

    /**
     * Filters the backup list by substring. For example, the query "rei" against "O Rei Leão" and
     * "Toy Story" keeps only the first, because "o rei leão" contains "rei". An empty query
     * restores the whole backup.
     */
    private void filtrarPorNome(String query) {
        listaFilmesExibidos.clear();
        if (query.isEmpty()) {
            // Se a busca estiver vazia, mostra toda a lista original de kids.
            listaFilmesExibidos.addAll(listaOriginalFilmesKids);
        } else {
            // Se houver texto, filtra a partir da lista original.
            for (Filme filme : listaOriginalFilmesKids) {
                if (filme.getNome().toLowerCase().contains(query)) {
                    listaFilmesExibidos.add(filme);
                }
            }
        }
        if (filmesAdapter != null) {
            filmesAdapter.setFilmes(listaFilmesExibidos);
        }
        // A toast with the query appears only when nothing matched and the fragment is still
        // attached.
        if (listaFilmesExibidos.isEmpty() && isAdded()) {
            Toast.makeText(getContext(), DECODED_STRINGS[16] + query, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns early when there is no id, nothing is shown (as when the cache was empty) or there
     * is no grid. Otherwise it finds the first shown movie with that id by linear search, where -1
     * means not found. It scrolls there first because findViewHolderForAdapterPosition returns
     * null for a position that has no bound view. After 150 ms it focuses the item if it has been
     * laid out, and otherwise only logs a warning with the position.
     */
    private void focarNoFilmeDeRetorno(String filmeId) {
        if (filmeId == null || listaFilmesExibidos.isEmpty() || recyclerView == null) return;
        int positionToFocus = -1;
        for (int i = 0; i < listaFilmesExibidos.size(); i++) {
            if (listaFilmesExibidos.get(i).getId().equals(filmeId)) {
                positionToFocus = i;
                break;
            }
        }
        if (positionToFocus != -1) {
            final int finalPosition = positionToFocus;
            recyclerView.scrollToPosition(finalPosition);
            recyclerView.postDelayed(() -> {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(finalPosition);
                if (holder != null && holder.itemView != null) {
                    holder.itemView.requestFocus();
                    Log.d(DECODED_STRINGS[15], DECODED_STRINGS[18] + filmeId);
                } else {
                    Log.w(DECODED_STRINGS[15], DECODED_STRINGS[19] + finalPosition);
                }
            }, 150); // Aguarda um curto período para garantir que a View está pronta
        }
    }
}
