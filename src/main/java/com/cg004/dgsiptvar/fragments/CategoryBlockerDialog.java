/*
 * Lets the user pick content categories to block behind a four-digit code, and stores both in
 * SharedPreferences. onCreateDialog inflates the layout and calls loadCategoriesAndSetupUI. That
 * method merges the three category lists held in ConteudoCache into one list and picks one of two
 * screens. If no code is stored yet, the list shows at once and handleSave stores the code
 * together with the ticked IDs. Otherwise the list stays hidden until handleSave matches the typed
 * code, and the save button is then rebound to store only the IDs. Preference names and on-screen
 * texts are read from the lookupStrings table that the static block fills.
 */
package com.cg004.dgsiptvar.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.adapters.CategorySelectionAdapter;
import com.cg004.dgsiptvar.models.Categoria;
import com.cg004.dgsiptvar.models.CategoriaFilme;
import com.cg004.dgsiptvar.models.CategoriaSerie;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import protect.strings.runtime.cipher.decode.impl.StringDecryptor;

/**
 * Each instance reads its state from SharedPreferences when its dialog is built, so nothing needs
 * to be passed in through arguments.
 */
public class CategoryBlockerDialog extends DialogFragment {

    private RecyclerView recyclerViewCategoriesToBlock;
    private EditText etPassword;
    /**
     * Stays null in the existing-code case until handleSave has checked the code, because only
     * then is the adapter created.
     */
    private CategorySelectionAdapter adapter;
    /**
     * Kept as a field so that handleSave can build an adapter over the same merged list after the
     * code is verified.
     */
    private List<Categoria> allCategories;
    private Button btnCancel, btnSave; // Botões do dialog_category_blocker.xml
    private TextView tvPasswordPrompt, tvSelectCategories; // TextViews para alternar entre senha e categorias

    // Listener para notificar a Activity/Fragment chamador sobre as categorias bloqueadas
    public interface OnBlockCategoriesListener {
        /**
         * Receives the same ID set that was just written to SharedPreferences.
         */
        void onCategoriesBlocked(Set<String> blockedCategoryIds);
    }

    /**
     * Optional, and a null value only skips the callback. The set is stored whether or not a
     * listener is registered.
     */
    private OnBlockCategoriesListener listener;

    public void setOnBlockCategoriesListener(OnBlockCategoriesListener listener) {
        this.listener = listener;
    }

    public static CategoryBlockerDialog newInstance() {
        return new CategoryBlockerDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog_Dark);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_category_blocker, null);
        builder.setView(view);

        // Inicializa as views do dialog_category_blocker.xml
        recyclerViewCategoriesToBlock = view.findViewById(R.id.recyclerViewCategoriesToBlock);
        etPassword = view.findViewById(R.id.etPassword);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnSave = view.findViewById(R.id.btnSave);
        tvPasswordPrompt = view.findViewById(R.id.tvPasswordPrompt);
        tvSelectCategories = view.findViewById(R.id.tvSelectCategories);

        recyclerViewCategoriesToBlock.setLayoutManager(new LinearLayoutManager(getContext()));

        // Carrega todas as categorias disponíveis do ConteudoCache
        loadCategoriesAndSetupUI();

        // Cancel closes the dialog without writing anything, so the stored code and blocked set
        // stay as they were.
        btnCancel.setOnClickListener(v -> dismiss());

        // A lógica de salvar varia dependendo se a senha já existe ou não
        btnSave.setOnClickListener(v -> handleSave());

        return builder.create();
    }

    /**
     * Builds allCategories in order: every entry of the first list, then movie, then series
     * categories. Each later entry is added only if its ID is not already present, so the first
     * name seen for an ID wins. For example, a movie and a series category that both have ID 5
     * leave only the movie entry.
     */
    private void loadCategoriesAndSetupUI() {
        allCategories = new ArrayList<>();
        if (ConteudoCache.listaCategoriasCanais != null) {
            allCategories.addAll(ConteudoCache.listaCategoriasCanais);
        }
        List<CategoriaFilme> listaCategoriasFilmes = ConteudoCache.listaCategoriasFilmes;
        // Convert CategoriaFilme object to a Categoria object and add to allCategories
       String s = Array.get(lookupStrings, 7).toString();
       // Table entries 7 and 8 are two category IDs that are left out of the movie and series
       // lists. The first list is copied without this filter.
       String s1 = Array.get(lookupStrings, 8).toString();
        if (listaCategoriasFilmes != null) {
            for (CategoriaFilme catFilm : ConteudoCache.listaCategoriasFilmes) {
                // The noneMatch scan makes the merge quadratic in the number of categories. This
                // is fine for short lists, but it rescans allCategories for every candidate.
                if (!s1.equals(catFilm.getId()) && !s.equals(catFilm.getId())) {
                    // Check for duplicates before adding
                    if (allCategories.stream().noneMatch(c -> c.getId().equals(catFilm.getId()))) {
                        // Instantiate Categoria with only id and name
                        allCategories.add(new Categoria(catFilm.getId(), catFilm.getNome()));
                    }
                }
            }
        }
        if (ConteudoCache.listaCategoriasSeries != null) {
            for (CategoriaSerie catSerie : ConteudoCache.listaCategoriasSeries) {
                if (!s1.equals(catSerie.getId()) && !s.equals(catSerie.getId())) { // Repeat for CategoriaSerie
                    if (allCategories.stream().noneMatch(c -> c.getId().equals(catSerie.getId()))) {
                        // Instantiate Categoria with only id and name
                        allCategories.add(new Categoria(catSerie.getId(), catSerie.getNome()));
                    }
                }
            }
        }

        // With nothing to block, the toast from entry 9 is shown and the dialog closes before any
        // view state or adapter is set up.
        if (allCategories.isEmpty()) {
            Toast.makeText(getContext(),  Array.get(lookupStrings, 9).toString(), Toast.LENGTH_SHORT).show();
            dismiss(); // Fecha o diálogo se não houver categorias para bloquear.
            return;
        }

        // Verifica se uma senha já foi definida
        SharedPreferences prefs = requireActivity().getSharedPreferences( Array.get(lookupStrings, 0).toString(), Context.MODE_PRIVATE);
        // Entries 0 and 1 are the preferences file name and the key for the code. handleSave reads
        // them in the same way.
        String savedPassword = prefs.getString( Array.get(lookupStrings, 1).toString(), null);
        // Defaults to an empty set, so the adapter always gets a non-null set of pre-ticked IDs.
        Set<String> currentBlockedCategories = prefs.getStringSet( Array.get(lookupStrings, 2).toString(), new HashSet<>());

        // A stored empty string counts as no code, so the user is asked to set a new one.
        if (savedPassword != null && !savedPassword.isEmpty()) {
            // Cenário 2: Senha já existe - Pedir senha primeiro
            tvPasswordPrompt.setText( Array.get(lookupStrings, 10).toString());
            tvSelectCategories.setVisibility(View.GONE);
            recyclerViewCategoriesToBlock.setVisibility(View.GONE); // Esconde o RecyclerView inicialmente
        } else {
            // Cenário 1: Primeira vez - Definindo a senha e selecionando categorias
            tvPasswordPrompt.setText( Array.get(lookupStrings, 11).toString());
            tvSelectCategories.setVisibility(View.VISIBLE);
            recyclerViewCategoriesToBlock.setVisibility(View.VISIBLE); // Mostra o RecyclerView

            // Inicializa o adapter com as categorias e os IDs das categorias atualmente bloqueadas
            adapter = new CategorySelectionAdapter(allCategories, currentBlockedCategories);
            // In this first-time case the adapter exists before handleSave can run, which lets
            // that method read the selection straight away.
            recyclerViewCategoriesToBlock.setAdapter(adapter);
        }
    }

    /**
     * Runs on the first tap of save. It validates the length, then either stores a new code or
     * checks the typed code against the stored one.
     */
    private void handleSave() {
        // Trimming means "1234 " is accepted as "1234", but an inner space still counts toward the
        // length.
        String enteredPassword = etPassword.getText().toString().trim();
        SharedPreferences prefs = requireActivity().getSharedPreferences( Array.get(lookupStrings, 0).toString(), Context.MODE_PRIVATE);
        String savedPassword = prefs.getString( Array.get(lookupStrings, 1).toString(), null);

        // Only the length is checked, not that the input is numeric. "123" or "12345" shows the
        // entry 3 message and leaves the dialog open.
        if (enteredPassword.length() != 4) {
            Toast.makeText(getContext(), Array.get(lookupStrings, 3).toString(), Toast.LENGTH_SHORT).show();
            return;
        }

        // The code and the ticked set go into one edit, so both are written together by apply.
        if (savedPassword == null || savedPassword.isEmpty()) {
            // Cenário 1: Primeira vez - Salva a senha e as categorias selecionadas
            prefs.edit()
                    .putString( Array.get(lookupStrings, 1).toString(), enteredPassword)
                    .putStringSet( Array.get(lookupStrings, 2).toString(), adapter.getSelectedCategoryIds())
                    .apply();
            Toast.makeText(getContext(),  Array.get(lookupStrings, 6).toString(), Toast.LENGTH_SHORT).show();
            if (listener != null) {
                // The set is read from the adapter again here, so the listener gets the same
                // selection that was stored.
                listener.onCategoriesBlocked(adapter.getSelectedCategoryIds());
            }
            dismiss();
        } else {
            // Cenário 2: Senha já existe - Verifica a senha digitada
            if (enteredPassword.equals(savedPassword)) {
                // Senha correta! Altera a UI para selecionar categorias
                tvPasswordPrompt.setVisibility(View.GONE);
                etPassword.setVisibility(View.GONE);
                tvSelectCategories.setVisibility(View.VISIBLE);
                recyclerViewCategoriesToBlock.setVisibility(View.VISIBLE);

                // Pré-seleciona as categorias atualmente bloqueadas
                Set<String> currentBlockedCategories = prefs.getStringSet( Array.get(lookupStrings, 2).toString(), new HashSet<>());
                // The adapter is rebuilt from the stored set, so the blocked categories show as
                // already ticked.
                adapter = new CategorySelectionAdapter(allCategories, currentBlockedCategories);
                recyclerViewCategoriesToBlock.setAdapter(adapter);

                // Altera o texto do botão e o ouvinte de clique
                btnSave.setText( Array.get(lookupStrings, 4).toString());
                // This replaces handleSave as the click action, so later taps save only the
                // category set and never ask for the code again.
                btnSave.setOnClickListener(v -> {
                    prefs.edit().putStringSet( Array.get(lookupStrings, 2).toString(), adapter.getSelectedCategoryIds()).apply();
                    Toast.makeText(getContext(),  Array.get(lookupStrings, 12).toString(), Toast.LENGTH_SHORT).show();
                    if (listener != null) {
                        listener.onCategoriesBlocked(adapter.getSelectedCategoryIds());
                    }
                    dismiss();
                });
            } else {
                // On a wrong code the dialog stays open with the list still hidden, and the user
                // can try again.
                Toast.makeText(getContext(), Array.get(lookupStrings, 5).toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * These hold entries 0 to 2 of the table, filled at the end of the static block.
     */
    private static String PREFS_NAME;
    private static String KEY_BLOCK_PASSWORD;
    private static String KEY_BLOCKED_CATEGORIES;
    /**
     * This is the shared table of preference names, IDs and messages that every method reads by
     * index through Array.get.
     */
    private static String[] lookupStrings;

    static {
        // Decodes the obfuscated strings used by this dialog
        String[] encrypted = {};
        // The table has 13 slots, indices 0 to 12, which covers every index used in this class.
        String[] decrypted = new String[13];
        decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
        decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[12] = StringDecryptor.decrypt(encrypted[12]);
        decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
        decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
        // lookupStrings must be assigned before the three fields below, because they read from it.
        lookupStrings = decrypted;
        PREFS_NAME = Array.get(lookupStrings, 0).toString();
        KEY_BLOCK_PASSWORD = Array.get(lookupStrings, 1).toString();
        KEY_BLOCKED_CATEGORIES = Array.get(lookupStrings, 2).toString();
    }
}
