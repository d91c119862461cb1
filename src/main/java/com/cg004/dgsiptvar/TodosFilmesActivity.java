/*
 * Shows a vertical list of categories above a four-column grid of Filme items. Tapping a category
 * rebuilds the grid with twenty generated Filme entries, and tapping an item opens
 * DetalhesFilmeActivity with that Filme attached to the Intent. onCreate must set up both
 * RecyclerViews and adapters before carregarCategorias runs, since the load methods push their
 * lists straight into the adapters. The category values, the field fragments and the extra key all
 * come from the static lookupStrings table, which is filled once when the class loads.
 */
package com.cg004.dgsiptvar;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.adapters.CategoriaAdapter;
import com.cg004.dgsiptvar.adapters.FilmesAdapter;
import com.cg004.dgsiptvar.models.Categoria;
import com.cg004.dgsiptvar.models.Filme;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import protection.strings.runtime.support.internal.decoder.StringDecryptor;

public class TodosFilmesActivity extends AppCompatActivity {

    private RecyclerView recyclerCategorias, recyclerFilmes;
    private CategoriaAdapter categoriaAdapter;
    private FilmesAdapter filmesAdapter;
    /**
     * Both lists are kept for the activity's lifetime, cleared and refilled on each load, and then
     * handed to the adapters, which start out with empty lists of their own.
     */
    private List<Categoria> categorias = new ArrayList<>();
    private List<Filme> filmes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todos_filmes);

        // Inicializar suas referências
        recyclerCategorias = findViewById(R.id.recycler_categorias);
        recyclerFilmes = findViewById(R.id.recycler_filmes);

        // The position argument is ignored, and the grid is rebuilt from the tapped category's id.
        categoriaAdapter = new CategoriaAdapter(new ArrayList<>(), (categoria, pos) -> carregarFilmesCategoria(categoria.getId()));
        recyclerCategorias.setLayoutManager(new LinearLayoutManager(this));
        recyclerCategorias.setAdapter(categoriaAdapter);

        filmesAdapter = new FilmesAdapter(new ArrayList<>(), filme -> {
            Intent intent = new Intent(this, DetalhesFilmeActivity.class);
            // The key is table entry 15, and this putExtra overload requires Filme to be
            // Parcelable or Serializable.
            intent.putExtra(
                    Array.get(lookupStrings, 15).toString(),
                    filme
            );
            startActivity(intent);
        });
        recyclerFilmes.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerFilmes.setAdapter(filmesAdapter);

        // This runs last because it calls setCategorias and then carregarFilmesCategoria, which
        // need both adapters to exist.
        carregarCategorias();
    }

    private void carregarCategorias() {
        // Categorias fixas, montadas a partir da tabela de textos
        categorias.clear();
        // Each category takes two consecutive table entries, so the four categories use entries 0
        // through 7.
        categorias.add(new Categoria(Array.get(lookupStrings, 0).toString(), Array.get(lookupStrings, 1).toString()));
        categorias.add(new Categoria(Array.get(lookupStrings, 2).toString(), Array.get(lookupStrings, 3).toString()));
        categorias.add(new Categoria(Array.get(lookupStrings, 4).toString(), Array.get(lookupStrings, 5).toString()));
        categorias.add(new Categoria(Array.get(lookupStrings, 6).toString(), Array.get(lookupStrings, 7).toString()));
        categoriaAdapter.setCategorias(categorias);

        // Inicializa com a primeira categoria por padrão
        if (!categorias.isEmpty()) carregarFilmesCategoria(categorias.get(0).getId());
    }

    private void carregarFilmesCategoria(String categoriaId) {
        // Gera 20 filmes para a categoria
        filmes.clear();
        // i counts from 1 to 20, so each generated field ends in a number from 1 to 20. For i = 3,
        // the first argument is categoriaId, then entry 8, then "3".
        for (int i = 1; i <= 20; i++) {
            filmes.add(new Filme(
                    categoriaId + Array.get(lookupStrings, 8).toString() + i,
                    categoriaId.toUpperCase() + Array.get(lookupStrings, 9).toString() + i,
                    Array.get(lookupStrings, 10).toString() + categoriaId + Array.get(lookupStrings, 11).toString() + i,
                    Array.get(lookupStrings, 12).toString() + i + Array.get(lookupStrings, 13).toString() + categoriaId,
                    Array.get(lookupStrings, 14).toString(),
                    categoriaId,
                    ""
            ));
        }
        // The same filmes list object is passed on every reload.
        filmesAdapter.setFilmes(filmes);
    }

    /**
     * Entries 0–7 build categories, 8–14 build film fields, and 15 is the Intent extra key.
     */
    private static String[] lookupStrings;

    static {
        String[] _rawStrings = {};
        String[] decoded = new String[16];
        // Each slot is decrypted from the same index of _rawStrings and does not depend on any
        // other slot, so the order of these lines does not matter.
        decoded[11] = StringDecryptor.decrypt(_rawStrings[11]);
        decoded[15] = StringDecryptor.decrypt(_rawStrings[15]);
        decoded[9] = StringDecryptor.decrypt(_rawStrings[9]);
        decoded[13] = StringDecryptor.decrypt(_rawStrings[13]);
        decoded[5] = StringDecryptor.decrypt(_rawStrings[5]);
        decoded[0] = StringDecryptor.decrypt(_rawStrings[0]);
        decoded[8] = StringDecryptor.decrypt(_rawStrings[8]);
        decoded[10] = StringDecryptor.decrypt(_rawStrings[10]);
        decoded[7] = StringDecryptor.decrypt(_rawStrings[7]);
        decoded[6] = StringDecryptor.decrypt(_rawStrings[6]);
        decoded[14] = StringDecryptor.decrypt(_rawStrings[14]);
        decoded[1] = StringDecryptor.decrypt(_rawStrings[1]);
        decoded[12] = StringDecryptor.decrypt(_rawStrings[12]);
        decoded[4] = StringDecryptor.decrypt(_rawStrings[4]);
        decoded[2] = StringDecryptor.decrypt(_rawStrings[2]);
        decoded[3] = StringDecryptor.decrypt(_rawStrings[3]);
        // The table is published only after all sixteen slots are filled.
        lookupStrings = decoded;
    }

}
