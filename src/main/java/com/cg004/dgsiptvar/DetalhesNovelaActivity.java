/*
 * Shows the details screen for one series item passed in the launching Intent. It loads the cover
 * and a blurred, darkened backdrop with Glide, then fetches extended info on a background task to
 * fill the synopsis, director, cast and genre/year fields. A favourite toggle is kept as a string
 * set in SharedPreferences, and up to ten shuffled suggestions come from ConteudoCache. Every
 * extra key, preference key, label and message is looked up by index in the static strings table,
 * which the static initializer fills at class load, before any instance code runs.
 */
package com.cg004.dgsiptvar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cg004.dgsiptvar.adapters.SugestoesSeriesAdapter;
import com.cg004.dgsiptvar.models.Serie;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import org.json.JSONException;
import org.json.JSONObject;

import stringshell.protection.encryption.runtime.loader.bridge.StringDecryptor;

public class DetalhesNovelaActivity extends AppCompatActivity {

    /**
     * Index table read throughout: 0 and 1 are the extra keys for the return ID and the Serie
     * object, 2 the API path suffix, 3 the favourites set key, 4 and 5 the two button labels, 6
     * the extra key for the full JSON, 7 and 8 the removed/added toast suffixes, 9 a boolean extra
     * for HomeActivity, 10 to 12 the preferences file and credential keys, 13 and 14 the error
     * toasts.
     */
    private static String[] strings;

    private ImageView imgCapaNovela, imgFundoBlur;
    private TextView txtTituloNovela, txtSinopseNovela, txtDiretorNovela, txtAtoresNovela, txtGeneroAnoNovela;
    private Button btnVerEpisodios, btnFavoritoNovela;
    private ProgressBar progressBarDetalhesNovela;

    private SharedPreferences prefs;
    /**
     * Read once in onCreate, defaulting to an empty string, and concatenated into the details
     * request URL.
     */
    private String USERNAME;
    private String PASSWORD;
    /**
     * Assigned once in the static initializer, so a later change to BaseConfig.serverUrl is not
     * picked up by this class.
     */
    private static final String API_BASE_URL;
    private Serie novela;
    /**
     * Stays null until the details fetch succeeds; a tap on the episodes button before then
     * forwards only the Serie object.
     */
    private String fullNovelaInfoJson; // Para passar os dados completos para a tela de episódios

    // Chaves para os extras (usadas para retornar para a HomeActivity)
    public static String EXTRA_NOVELA_RETORNO_ID;
    public static String EXTRA_NOVELA;
    /**
     * Set from the extra first, then overwritten with the received item's ID whenever that item is
     * non-null; onBackPressed sends it to HomeActivity.
     */
    private String novelaRetornoId; // ID da novela atual para retornar para a HomeActivity

    // --- Seção de Sugestões ---
    private TextView txtTituloSugestoes;
    private RecyclerView recyclerSugestoes;
    private SugestoesSeriesAdapter sugestoesAdapter; // Reutilizando o SugestoesSeriesAdapter
    /**
     * The adapter is given this same list instance, so carregarSugestoes must mutate it in place
     * with clear/addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<Serie> listaDeSugestoes = new ArrayList<>();

    // Textos cifrados, decifrados na carga da classe
    static {
        String[] encrypted = {};
        // Each slot is filled independently, so the fill order has no effect; what matters is that
        // slots 0, 1 and 2 are set before the assignments at the end read them.
        String[] decrypted = new String[15];
        decrypted[13] = StringDecryptor.decrypt(encrypted[13]);
        decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
        decrypted[12] = StringDecryptor.decrypt(encrypted[12]);
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[14] = StringDecryptor.decrypt(encrypted[14]);
        decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
        decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
        decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        strings = decrypted;
        EXTRA_NOVELA_RETORNO_ID = Array.get(strings, 0).toString();
        EXTRA_NOVELA = Array.get(strings, 1).toString();
        API_BASE_URL = BaseConfig.serverUrl + Array.get(strings, 2).toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_novela); // Certifique-se de que este layout existe

        // Preferences must be ready before atualizarBotaoFavorito and the favourite listener run,
        // since both read the favourites set from here.
        prefs = getSharedPreferences(Array.get(strings, 10).toString(), MODE_PRIVATE);
        USERNAME = prefs.getString(Array.get(strings, 11).toString(), "");
        PASSWORD = prefs.getString(Array.get(strings, 12).toString(), "");

        imgCapaNovela = findViewById(R.id.img_capa_novela);
        imgFundoBlur = findViewById(R.id.img_fundo_blur_novela);
        txtTituloNovela = findViewById(R.id.txt_titulo_novela);
        txtSinopseNovela = findViewById(R.id.txt_sinopse_novela);
        txtDiretorNovela = findViewById(R.id.txt_diretor_novela);
        txtAtoresNovela = findViewById(R.id.txt_atores_novela);
        txtGeneroAnoNovela = findViewById(R.id.txt_genero_ano_novela);
        btnVerEpisodios = findViewById(R.id.btn_ver_episodios_novela);
        btnFavoritoNovela = findViewById(R.id.btn_favorito_novela);
        progressBarDetalhesNovela = findViewById(R.id.progressBarDetalhesNovela);

        // --- Inicializar as Sugestões ---
        recyclerSugestoes = findViewById(R.id.recycler_sugestoes_novelas);
        txtTituloSugestoes = findViewById(R.id.txt_titulo_sugestoes);
        // --- Fim Inicializar as Sugestões ---

        Intent intent = getIntent();
        // Only the presence of the Serie extra (index 1) decides whether the screen can open; the
        // return-ID extra is optional.
        if (intent != null && intent.hasExtra(Array.get(strings, 1).toString())) {
            novela = (Serie) intent.getSerializableExtra(Array.get(strings, 1).toString());
            novelaRetornoId = intent.getStringExtra(Array.get(strings, 0).toString()); // Recebe o ID para retornar

            if (novela != null) {
                // The item shown wins over any passed return ID, so going back always reports the
                // item actually displayed, including after a suggestion tap.
                novelaRetornoId = novela.getId(); // O ID da novela recebida passa a ser o ID de retorno
                txtTituloNovela.setText(novela.getNome());
                Glide.with(this)
                        .load(novela.getCapaUrl())
                        .placeholder(R.drawable.placeholder_filme_detalhe)
                        .error(R.drawable.error_filme_detalhe)
                        .into(imgCapaNovela);

                // Blur radius 25 with sampling 4, then a black overlay at alpha 128 of 255 (about
                // half) dims the blurred cover so foreground text stays readable.
                RequestOptions requestOptions = new RequestOptions()
                        .transform(new BlurTransformation(25, 4), new ColorFilterTransformation(Color.argb(128, 0, 0, 0)));
                Glide.with(this)
                        .load(novela.getCapaUrl())
                        .apply(requestOptions)
                        .into(imgFundoBlur);

                // Called only inside the non-null branch because it dereferences novela.
                atualizarBotaoFavorito();
                // Runs asynchronously; the Glide loads above and the suggestions below proceed
                // without waiting for it.
                carregarDetalhes(novela.getId());

                // --- Configurar e Carregar Sugestões ---
                configurarRecyclerSugestoes();
                carregarSugestoes(novela.getId()); // Carregar sugestões excluindo a novela atual
                // --- Fim Configurar e Carregar Sugestões ---

            } else {
                // finish() does not return from onCreate, so the listener setup below still runs
                // on this path.
                Toast.makeText(this, Array.get(strings, 13).toString(), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Toast.makeText(this, Array.get(strings, 14).toString(), Toast.LENGTH_SHORT).show();
            finish();
        }

        // The null check keeps a tap on a finishing screen from launching the episodes screen
        // without an item.
        btnVerEpisodios.setOnClickListener(v -> {
            if (novela != null) {
                Intent intentEpisodios = new Intent(DetalhesNovelaActivity.this, EpisodiosSerieActivity.class);
                // Passa o objeto Serie inteiro para EpisodiosSerieActivity
                intentEpisodios.putExtra(Array.get(strings, 1).toString(), novela);
                if (fullNovelaInfoJson != null) {
                    intentEpisodios.putExtra(Array.get(strings, 6).toString(), fullNovelaInfoJson);
                }
                startActivity(intentEpisodios);
            }
        });

        btnFavoritoNovela.setOnClickListener(v -> {
            String favoritasKey = Array.get(strings, 3).toString();
            // Copies the stored set, because the instance returned by getStringSet must not be
            // modified and putStringSet needs a distinct instance for the change to be saved.
            Set<String> favoritasIdsSet = new HashSet<>(prefs.getStringSet(favoritasKey, new HashSet<>()));
            SharedPreferences.Editor editor = prefs.edit();

            // Toggle: an ID already in the set is removed, otherwise added, so two taps restore
            // the original state.
            if (favoritasIdsSet.contains(novela.getId())) {
                favoritasIdsSet.remove(novela.getId());
                Toast.makeText(this, novela.getNome() + Array.get(strings, 7).toString(), Toast.LENGTH_SHORT).show();
            } else {
                favoritasIdsSet.add(novela.getId());
                Toast.makeText(this, novela.getNome() + Array.get(strings, 8).toString(), Toast.LENGTH_SHORT).show();
            }

            editor.putStringSet(favoritasKey, favoritasIdsSet);
            // apply() updates the in-memory preferences at once and writes to disk later, so
            // atualizarBotaoFavorito right after already sees the new set.
            editor.apply();
            atualizarBotaoFavorito();
        });
    }

    // --- Métodos para Sugestões ---
    private void configurarRecyclerSugestoes() {
        // A tapped suggestion opens a fresh instance of this activity with that item as the Serie
        // extra.
        sugestoesAdapter = new SugestoesSeriesAdapter(listaDeSugestoes, itemSugerido -> {
            Intent intent = new Intent(DetalhesNovelaActivity.this, DetalhesNovelaActivity.class);
            intent.putExtra(Array.get(strings, 1).toString(), itemSugerido);
            startActivity(intent);
            // Finishing here means repeated suggestion taps keep a single details screen on the
            // back stack.
            finish(); // Finaliza a atual para não empilhar activities
        });
        recyclerSugestoes.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerSugestoes.setAdapter(sugestoesAdapter);
    }

    private void carregarSugestoes(String novelaAtualId) {
        // With an empty cache the whole suggestions section is hidden and the list is left
        // untouched.
        if (ConteudoCache.listaSeriesNovelas.isEmpty()) {
            txtTituloSugestoes.setVisibility(View.GONE);
            recyclerSugestoes.setVisibility(View.GONE);
            return;
        }

        // equals is called on the current ID, so a cached item with a null ID is kept rather than
        // throwing.
        List<Serie> sugestoesFiltradas = ConteudoCache.listaSeriesNovelas.stream()
                .filter(s -> !novelaAtualId.equals(s.getId()))
                .collect(Collectors.toList());

        // Shuffling before truncation gives a different random selection on each visit.
        Collections.shuffle(sugestoesFiltradas);

        int maxSugestoes = 10;
        // Example: 25 cached items, one being the current item, leaves 24 after filtering and
        // min(24, 10) = 10 shown; a cache holding only the current item gives 0, and the section
        // is hidden below.
        int tamanhoReal = Math.min(sugestoesFiltradas.size(), maxSugestoes);

        listaDeSugestoes.clear();
        if (tamanhoReal > 0) {
            listaDeSugestoes.addAll(sugestoesFiltradas.subList(0, tamanhoReal));
        }

        if (listaDeSugestoes.isEmpty()) {
            txtTituloSugestoes.setVisibility(View.GONE);
            recyclerSugestoes.setVisibility(View.GONE);
        } else {
            txtTituloSugestoes.setVisibility(View.VISIBLE);
            recyclerSugestoes.setVisibility(View.VISIBLE);
            sugestoesAdapter.notifyDataSetChanged();
        }
    }
    // --- FIM Métodos para Sugestões ---

    @Override
    public void onBackPressed() {
        // SINGLE_TOP with CLEAR_TOP reuses an existing HomeActivity instance and removes the
        // activities above it instead of stacking a new home screen.
        Intent intent = new Intent(DetalhesNovelaActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Boolean flag under index 9, always true, sent alongside the item ID for HomeActivity to
        // read.
        intent.putExtra(Array.get(strings, 9).toString(), true);
        intent.putExtra(Array.get(strings, 0).toString(), novelaRetornoId); // Retorna o ID da novela atual
        startActivity(intent);
        finish();
    }

    private void carregarDetalhes(String novelaId) {
        // doInBackground runs on a worker thread; onPreExecute and onPostExecute run on the main
        // thread, which is why only they touch views.
        new AsyncTask<String, Void, String>() {
            // Separate index table for the task: 0 to 2 are the URL pieces placed before username,
            // password and ID; 3 and 4 the log message and tag; 7 the preference-key prefix; 5,
            // 11, 14, 16 and 19 JSON field names; 6 and 12 default texts.
            private static String[] taskStrings;

            // Textos cifrados desta tarefa, decifrados na carga da classe
            static {
                String[] encrypted = {};
                String[] decrypted = new String[22];
                decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
                decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
                decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
                decrypted[15] = StringDecryptor.decrypt(encrypted[15]);
                decrypted[19] = StringDecryptor.decrypt(encrypted[19]);
                decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
                decrypted[13] = StringDecryptor.decrypt(encrypted[13]);
                decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
                decrypted[14] = StringDecryptor.decrypt(encrypted[14]);
                decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
                decrypted[18] = StringDecryptor.decrypt(encrypted[18]);
                decrypted[17] = StringDecryptor.decrypt(encrypted[17]);
                decrypted[21] = StringDecryptor.decrypt(encrypted[21]);
                decrypted[20] = StringDecryptor.decrypt(encrypted[20]);
                decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
                decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
                decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
                decrypted[16] = StringDecryptor.decrypt(encrypted[16]);
                decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
                decrypted[12] = StringDecryptor.decrypt(encrypted[12]);
                decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
                decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
                taskStrings = decrypted;
            }

            @Override
            protected void onPreExecute() {
                progressBarDetalhesNovela.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... params) {
                String id = params[0];
                // URL layout: base, piece 0, username, piece 1, password, piece 2, item ID, joined
                // with no separators of their own.
                String detailsUrl = API_BASE_URL + Array.get(taskStrings, 0).toString() + USERNAME
                        + Array.get(taskStrings, 1).toString() + PASSWORD
                        + Array.get(taskStrings, 2).toString() + id;
                HttpURLConnection con = null;
                try {
                    URL url = new URL(detailsUrl);
                    con = (HttpURLConnection) url.openConnection();
                    // Connect times out after 10 s and read after 15 s; either timeout surfaces as
                    // an exception and ends in the null return.
                    con.setConnectTimeout(10000);
                    con.setReadTimeout(15000);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    // readLine drops line breaks, so the response is the lines joined directly,
                    // which leaves JSON content unchanged.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    reader.close();
                    return response.toString();
                } catch (Exception e) {
                    Log.e(Array.get(taskStrings, 4).toString(), Array.get(taskStrings, 3).toString() + e.getMessage());
                    return null;
                } finally {
                    if (con != null) con.disconnect();
                }
            }

            @Override
            protected void onPostExecute(String resultJson) {
                progressBarDetalhesNovela.setVisibility(View.GONE);
                // Focus moves to the episodes button whether or not the fetch succeeded.
                btnVerEpisodios.requestFocus();
                // On a null or empty result the text views keep their layout defaults and nothing
                // is cached.
                if (resultJson != null && !resultJson.isEmpty()) {
                    fullNovelaInfoJson = resultJson;
                    SharedPreferences.Editor editor = prefs.edit();
                    // Cached under prefix plus item ID before parsing, so even a response whose
                    // JSON cannot be parsed is still stored.
                    editor.putString(Array.get(taskStrings, 7).toString() + novela.getId(), fullNovelaInfoJson);
                    editor.apply();
                    Log.d(Array.get(taskStrings, 4).toString(), Array.get(taskStrings, 8).toString() + novela.getId() + Array.get(taskStrings, 9).toString());

                    try {
                        JSONObject root = new JSONObject(resultJson);
                        JSONObject info = root.optJSONObject(Array.get(taskStrings, 10).toString());
                        // Without the info object the method returns silently, leaving the raw
                        // JSON cached but no fields filled.
                        if (info == null) return;

                        String anoKey = Array.get(taskStrings, 5).toString();
                        String valorPadrao = Array.get(taskStrings, 6).toString();
                        // optString falls back to the given default when the key is absent, so
                        // only a non-object root throws.
                        txtSinopseNovela.setText(info.optString(Array.get(taskStrings, 11).toString(), Array.get(taskStrings, 12).toString()));
                        txtDiretorNovela.setText(Array.get(taskStrings, 13).toString() + info.optString(Array.get(taskStrings, 14).toString(), valorPadrao));
                        txtAtoresNovela.setText(Array.get(taskStrings, 15).toString() + info.optString(Array.get(taskStrings, 16).toString(), valorPadrao));

                        // When the year key exists and is non-empty, the value is split on the
                        // separator at index 17 (used as a regex) and the first piece kept; a
                        // value without the separator is kept whole, and a missing or empty value
                        // gives an empty year.
                        String anoCompleto = info.has(anoKey) && !info.getString(anoKey).isEmpty() ? info.optString(anoKey).split(Array.get(taskStrings, 17).toString())[0] : "";
                        // Label, genre or default, a joiner, then the year; with no year the text
                        // ends right after the joiner.
                        txtGeneroAnoNovela.setText(Array.get(taskStrings, 18).toString() + info.optString(Array.get(taskStrings, 19).toString(), valorPadrao) + Array.get(taskStrings, 20).toString() + anoCompleto);

                    } catch (JSONException e) {
                        Log.e(Array.get(taskStrings, 4).toString(), Array.get(taskStrings, 21).toString() + e.getMessage());
                    }
                }
            }
        }.execute(novelaId);
    }

    private void atualizarBotaoFavorito() {
        // Read-only use, so the returned set needs no copy here.
        Set<String> favoritasIdsSet = prefs.getStringSet(Array.get(strings, 3).toString(), new HashSet<>());
        // Requires novela to be non-null; onCreate calls this only inside its non-null branch.
        if (favoritasIdsSet.contains(novela.getId())) {
            btnFavoritoNovela.setText(Array.get(strings, 4).toString());
        } else {
            btnFavoritoNovela.setText(Array.get(strings, 5).toString());
        }
    }
}
