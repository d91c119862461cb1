/*
 * Drives a movie detail screen: it takes a Filme passed as an intent extra, shows its title, cover
 * and a blurred, darkened copy of the cover as background, then fetches details from the server on
 * a background task to fill the synopsis, director, cast and genre/year labels. The play button
 * builds a stream URL from the film's direct source, its known container extension, or by probing
 * candidate extensions over HTTP, and hands it to VodPlayerActivity. Favourites are a string set
 * of film ids in SharedPreferences, and up to five random suggestions come from
 * ConteudoCache.listaFilmesGeral. USERNAME, PASSWORD and filme are set in onCreate and read by
 * every click handler and task afterwards.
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
import com.cg004.dgsiptvar.adapters.SugestoesFilmesAdapter;
import com.cg004.dgsiptvar.models.Filme;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import org.json.JSONObject;

import protect.strings.runtime.decoder.core.support.StringDecryptor;

public class DetalhesFilmeActivity extends AppCompatActivity {

    // Tabela de strings protegidas, decodificadas ao carregar a classe.
    private static String[] strings;

    static {
        String[] encrypted = {};
        String[] decoded = new String[32];
        decoded[17] = StringDecryptor.decrypt(encrypted[17]);
        decoded[21] = StringDecryptor.decrypt(encrypted[21]);
        decoded[3] = StringDecryptor.decrypt(encrypted[3]);
        decoded[6] = StringDecryptor.decrypt(encrypted[6]);
        decoded[15] = StringDecryptor.decrypt(encrypted[15]);
        decoded[12] = StringDecryptor.decrypt(encrypted[12]);
        decoded[13] = StringDecryptor.decrypt(encrypted[13]);
        decoded[2] = StringDecryptor.decrypt(encrypted[2]);
        decoded[4] = StringDecryptor.decrypt(encrypted[4]);
        decoded[27] = StringDecryptor.decrypt(encrypted[27]);
        decoded[10] = StringDecryptor.decrypt(encrypted[10]);
        decoded[23] = StringDecryptor.decrypt(encrypted[23]);
        decoded[8] = StringDecryptor.decrypt(encrypted[8]);
        decoded[0] = StringDecryptor.decrypt(encrypted[0]);
        decoded[29] = StringDecryptor.decrypt(encrypted[29]);
        decoded[19] = StringDecryptor.decrypt(encrypted[19]);
        decoded[14] = StringDecryptor.decrypt(encrypted[14]);
        decoded[16] = StringDecryptor.decrypt(encrypted[16]);
        decoded[26] = StringDecryptor.decrypt(encrypted[26]);
        decoded[25] = StringDecryptor.decrypt(encrypted[25]);
        decoded[11] = StringDecryptor.decrypt(encrypted[11]);
        decoded[22] = StringDecryptor.decrypt(encrypted[22]);
        decoded[5] = StringDecryptor.decrypt(encrypted[5]);
        decoded[9] = StringDecryptor.decrypt(encrypted[9]);
        decoded[18] = StringDecryptor.decrypt(encrypted[18]);
        decoded[31] = StringDecryptor.decrypt(encrypted[31]);
        decoded[30] = StringDecryptor.decrypt(encrypted[30]);
        decoded[20] = StringDecryptor.decrypt(encrypted[20]);
        decoded[24] = StringDecryptor.decrypt(encrypted[24]);
        decoded[7] = StringDecryptor.decrypt(encrypted[7]);
        decoded[28] = StringDecryptor.decrypt(encrypted[28]);
        decoded[1] = StringDecryptor.decrypt(encrypted[1]);
        strings = decoded;
    }

    public static String EXTRA_FILME_RETORNO_ID = strings[0];
    public static String EXTRA_FILME = strings[1];
    public static String EXTRA_CATEGORIA_RETORNO_ID = strings[2];
    
    /**
     * Both base URLs are concatenated once when the class initialises, so the value of
     * BaseConfig.serverUrl at that moment is what every later request uses.
     */
    private static final String API_BASE_URL = BaseConfig.serverUrl + strings[3];
    private static final String MOVIE_STREAM_BASE_URL = BaseConfig.serverUrl + strings[4];

    /**
     * The order of this array is the order in which DetectarExtensaoTask probes candidates, and
     * the first candidate that answers with a 2xx wins.
     */
    private static final String[] POSSIVEIS_EXTENSOES = {
            strings[7],
            strings[8],
            strings[9],
            strings[10],
            strings[11],
            strings[5],
            strings[6]
    };

    private ImageView imgCapa, imgFundoBlur;

    private TextView txtTitulo, txtSinopse, txtDiretor, txtAtores, txtGeneroAno;
    private Button btnTocar;
    private Filme filme;
    private SharedPreferences prefs;
    private Button btnFavorito;
    private RecyclerView recyclerSugestoes;
    private SugestoesFilmesAdapter sugestoesFilmesAdapter;
    private List<Filme> listaDeSugestoes = new ArrayList<>();
    private TextView txtTituloSugestoes;
    /**
     * Read from preferences in onCreate with an empty-string default, so a missing entry yields
     * URLs with an empty segment rather than a null.
     */
    private String USERNAME, PASSWORD;
    private ProgressBar progressBarDetalhes; 

    /**
     * Ids received from the caller that are carried unchanged into suggestion screens and back to
     * HomeActivity, so the home screen can restore its position.
     */
    private String categoriaRetornoId = null;
    private String filmeRetornoId = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_filme);
        // The preference file and the keys for the two credential values all come from the string
        // table.
        prefs = getSharedPreferences(strings[27], MODE_PRIVATE);
        USERNAME = prefs.getString(strings[28], "");
        PASSWORD = prefs.getString(strings[29], "");

        imgCapa = findViewById(R.id.img_capa);
        imgFundoBlur = findViewById(R.id.img_fundo_blur);
        txtTitulo = findViewById(R.id.txt_titulo);
        txtSinopse = findViewById(R.id.txt_sinopse);
        txtDiretor = findViewById(R.id.txt_diretor);
        txtAtores = findViewById(R.id.txt_atores);
        txtGeneroAno = findViewById(R.id.txt_genero_ano);
        btnTocar = findViewById(R.id.btn_tocar);
        btnFavorito = findViewById(R.id.btn_favorito);
        progressBarDetalhes = findViewById(R.id.progressBarDetalhes); 
        
        recyclerSugestoes = findViewById(R.id.recycler_sugestoes_filmes); 
        txtTituloSugestoes = findViewById(R.id.txt_titulo_sugestoes);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_FILME)) {
            // filme stays null if the extra holds something that casts to null; that case is
            // caught by the check just below.
            filme = (Filme) intent.getSerializableExtra(EXTRA_FILME);
            categoriaRetornoId = intent.getStringExtra(EXTRA_CATEGORIA_RETORNO_ID);
            filmeRetornoId = intent.getStringExtra(EXTRA_FILME_RETORNO_ID);

            if (filme != null) {
                txtTitulo.setText(filme.getNome());
                Glide.with(this).load(filme.getCapaUrl()).placeholder(R.drawable.placeholder_filme_detalhe).error(R.drawable.error_filme_detalhe).into(imgCapa);
                // BlurTransformation takes radius 25 and sampling 4; the colour filter lays black
                // at alpha 128 of 255, about 50 percent, over the blurred image so text stays
                // readable.
                RequestOptions requestOptions = new RequestOptions()
                        .transform(new BlurTransformation(25, 4), new ColorFilterTransformation(Color.argb(128, 0, 0, 0)));
                Glide.with(this).load(filme.getCapaUrl()).apply(requestOptions).into(imgFundoBlur);
                // configurarRecyclerSugestoes must run before carregarSugestoes, because the
                // latter calls notifyDataSetChanged on the adapter that the former creates.
                atualizarBotaoFavorito();
                carregarDetalhesFilme(filme.getId());
                configurarRecyclerSugestoes();
                carregarSugestoes(filme.getId());
            } else {
                Toast.makeText(this, strings[30], Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Toast.makeText(this, strings[31], Toast.LENGTH_SHORT).show();
            finish();
        }

        // Both handlers dereference filme, so they rely on the success branch above having set it;
        // on the other branches the activity is already finishing.
        btnTocar.setOnClickListener(new OnCreate0OnClickListener(this));
        btnFavorito.setOnClickListener(new OnCreate1OnClickListener(this));
    }

    private void onPlayClick(View v) {
        // The button stays disabled until a URL is resolved; every path re-enables it, either in
        // iniciarPlayerComUrl or in DetectarExtensaoTask.onPostExecute.
        btnTocar.setEnabled(false);
        progressBarDetalhes.setVisibility(View.VISIBLE);

        // Priority is direct source URL, then known container extension, then network probing; an
        // empty string counts as absent at each step.
        if (filme.getDirectSourceUrl() != null && !filme.getDirectSourceUrl().isEmpty()) {
            iniciarPlayerComUrl(filme.getDirectSourceUrl());
        } else if (filme.getContainerExtension() != null && !filme.getContainerExtension().isEmpty()) {
            // With user u, password p and id 42, the URL is the stream base, then u, separator
            // strings[18], p, the same separator, 42, strings[19], then the extension.
            String streamUrl = MOVIE_STREAM_BASE_URL + "" + USERNAME + "" + strings[18] + "" + PASSWORD + "" + strings[18] + "" + filme.getId() + "" + strings[19] + "" + filme.getContainerExtension();
            iniciarPlayerComUrl(streamUrl);
        } else {
            // Same prefix as above but without the extension part, which DetectarExtensaoTask
            // appends for each candidate.
            String baseStreamUrl = MOVIE_STREAM_BASE_URL + "" + USERNAME + "" + strings[18] + "" + PASSWORD + "" + strings[18] + "" + filme.getId();
            new DetectarExtensaoTask().execute(baseStreamUrl);
        }
    }

    private void onFavoriteClick(View v) {
        String TAG = strings[14];
        String FAVORITOS_KEY = strings[12];
        Set<String> favoritosIdsSet;
        try {
            // The set from getStringSet is copied because Android forbids modifying the instance
            // it returns; editing the copy and putting it back is what persists the change.
            favoritosIdsSet = new HashSet<>(prefs.getStringSet(FAVORITOS_KEY, new HashSet<>()));
            Log.d(TAG, strings[20] + "" + favoritosIdsSet.size());
        } catch (ClassCastException e) {
            Log.e(TAG, strings[21] + "" + e.getMessage());
            prefs.edit().remove(FAVORITOS_KEY).apply();
            favoritosIdsSet = new HashSet<>();
            Toast.makeText(this, strings[22], Toast.LENGTH_LONG).show();
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Toggle: a film already in the set is removed, otherwise added; the toast appends a
        // suffix from the string table to the film name.
        if (favoritosIdsSet.contains(filme.getId())) {
            favoritosIdsSet.remove(filme.getId());
            Toast.makeText(this, filme.getNome() + strings[23], Toast.LENGTH_SHORT).show();
        } else {
            favoritosIdsSet.add(filme.getId());
            Toast.makeText(this, filme.getNome() + strings[24], Toast.LENGTH_SHORT).show();
        }

        editor.putStringSet(FAVORITOS_KEY, favoritosIdsSet);
        editor.apply();
        Log.d(TAG, strings[25] + "" + favoritosIdsSet.size());
        // Re-reads preferences to relabel the button; apply has already updated the in-memory
        // preferences, so the new state is visible at once.
        atualizarBotaoFavorito();
    }

    private void configurarRecyclerSugestoes() {
        // The adapter holds the same listaDeSugestoes instance that carregarSugestoes clears and
        // refills, so the list must be changed in place and never reassigned.
        sugestoesFilmesAdapter = new SugestoesFilmesAdapter(listaDeSugestoes, new ConfigurarRecyclerSugestoes2OnFilmeClickListener(this));
        recyclerSugestoes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerSugestoes.setAdapter(sugestoesFilmesAdapter);
    }

    private void onSuggestionClick(Filme itemSugerido) {
        Intent intent = new Intent(this, DetalhesFilmeActivity.class);
        intent.putExtra(EXTRA_FILME, itemSugerido);
        intent.putExtra(EXTRA_CATEGORIA_RETORNO_ID, categoriaRetornoId); // Repassa para a próxima DetalhesActivity
        intent.putExtra(EXTRA_FILME_RETORNO_ID, filmeRetornoId);       // Repassa para a próxima DetalhesActivity
        startActivity(intent);
        // Finishing here replaces the current screen instead of stacking detail screens, so back
        // from any suggestion chain goes through onBackPressed to HomeActivity.
        finish();
    }


    private void carregarSugestoes(String filmeAtualId) {
        // With no cached films there is nothing to suggest, so the title and list are hidden.
        if (ConteudoCache.listaFilmesGeral.isEmpty()) {
            txtTituloSugestoes.setVisibility(View.GONE);
            recyclerSugestoes.setVisibility(View.GONE);
            return;
        }

        // Keeps every cached film whose id differs from the current one; equals is called on
        // filmeAtualId.
        List<Filme> sugestoesFiltradas = ConteudoCache.listaFilmesGeral.stream()
                .filter((Predicate<Filme>) new CarregarSugestoes3Predicate(filmeAtualId))
                .collect(Collectors.toList());

        // Shuffling before taking the head gives a different selection on each visit: with 12
        // cached films including the current one, 11 remain and a random 5 of them are shown.
        Collections.shuffle(sugestoesFiltradas);
        int maxSugestoes = Math.min(sugestoesFiltradas.size(), 5);

        listaDeSugestoes.clear();
        // maxSugestoes is 0 when every cached film is the current one, and the list then stays
        // empty so the section is hidden below.
        if (maxSugestoes > 0) {
            listaDeSugestoes.addAll(sugestoesFiltradas.subList(0, maxSugestoes));
        }

        if (listaDeSugestoes.isEmpty()) {
            txtTituloSugestoes.setVisibility(View.GONE);
            recyclerSugestoes.setVisibility(View.GONE);
        } else {
            txtTituloSugestoes.setVisibility(View.VISIBLE);
            recyclerSugestoes.setVisibility(View.VISIBLE);
            sugestoesFilmesAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Both branches restore the play button and hide the progress bar, so callers need not reset
     * them; an empty or null URL only shows a toast.
     */
    private void iniciarPlayerComUrl(String url) {
        if (url != null && !url.isEmpty()) {
            VodPlayerActivity.start(DetalhesFilmeActivity.this, url, filme.getNome());
            btnTocar.setEnabled(true);
            progressBarDetalhes.setVisibility(View.GONE);
        } else {
            Toast.makeText(DetalhesFilmeActivity.this, strings[17], Toast.LENGTH_SHORT).show();
            btnTocar.setEnabled(true);
            progressBarDetalhes.setVisibility(View.GONE);
        }
    }


    /**
     * Runs each candidate request off the main thread and reports back on it; being an inner
     * class, it reaches the activity's views and iniciarPlayerComUrl directly.
     */
    private class DetectarExtensaoTask extends AsyncTask<String, Void, String> {
        // Tabela de strings protegidas desta tarefa.
        private static String[] extensaoStrings;

        static {
            String[] encrypted = {};
            String[] decoded = new String[7];
            decoded[1] = StringDecryptor.decrypt(encrypted[1]);
            decoded[3] = StringDecryptor.decrypt(encrypted[3]);
            decoded[2] = StringDecryptor.decrypt(encrypted[2]);
            decoded[6] = StringDecryptor.decrypt(encrypted[6]);
            decoded[0] = StringDecryptor.decrypt(encrypted[0]);
            decoded[5] = StringDecryptor.decrypt(encrypted[5]);
            decoded[4] = StringDecryptor.decrypt(encrypted[4]);
            extensaoStrings = decoded;
        }

        @Override
        protected String doInBackground(String... params) {
            String baseUrl = params[0];

            for (String ext : POSSIVEIS_EXTENSOES) {
                // Each candidate is the base URL, a fixed joiner from the table, then the
                // extension.
                String urlTestar = baseUrl + "" + extensaoStrings[0] + "" + ext;
                try {
                    URL url = new URL(urlTestar);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // Only the status code is read, never the body, and the connection is closed
                    // right after it.
                    connection.setRequestMethod(extensaoStrings[1]);
                    // Each candidate can wait up to 5 seconds to connect and 5 to read, so seven
                    // unreachable candidates may take about 70 seconds in total.
                    connection.setConnectTimeout(5000); 
                    connection.setReadTimeout(5000);

                    int responseCode = connection.getResponseCode();
                    connection.disconnect();
                    // Any 2xx status accepts the candidate immediately; other codes, apart from
                    // 401 and 403, move on to the next extension.
                    if (responseCode >= 200 && responseCode < 300) {
                        return urlTestar;
                    }
                    // Credenciais recusadas: devolve o marcador de erro de acesso.
                    if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED || responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                        return extensaoStrings[2];
                    }
                } catch (IOException e) {
                    // A URL contém usuário e senha; registra apenas a extensão testada.
                    Log.e(extensaoStrings[4], extensaoStrings[3] + "" + ext, e);
                }
            }
            // Reached when every candidate failed or returned a non-2xx, non-401/403 status.
            return null;
        }

        @Override
        protected void onPostExecute(String urlDetectada) {
            // The UI is reset first so every outcome, including failure, leaves the play button
            // usable.
            progressBarDetalhes.setVisibility(View.GONE);
            btnTocar.setEnabled(true);

            // Calling equals on the marker rather than on the result keeps this test valid when
            // the result is null.
            if (extensaoStrings[2].equals(urlDetectada)) {
                Toast.makeText(DetalhesFilmeActivity.this, extensaoStrings[5], Toast.LENGTH_LONG).show();
            } else if (urlDetectada != null) {
                iniciarPlayerComUrl(urlDetectada);
            } else {
                Toast.makeText(DetalhesFilmeActivity.this, extensaoStrings[6], Toast.LENGTH_LONG).show();
            }
        }
    }

    private void carregarDetalhesFilme(String vodId) {
        // The task runs with filme.getId() as params[0], and its callbacks write into the same
        // views and filme that onCreate set up.
        new AsyncTask<String, Void, JSONObject>() {
            // Tabela de strings protegidas desta tarefa.
            private static String[] detalhesStrings;

            static {
                String[] encrypted = {};
                String[] decoded = new String[25];
                decoded[9] = StringDecryptor.decrypt(encrypted[9]);
                decoded[4] = StringDecryptor.decrypt(encrypted[4]);
                decoded[16] = StringDecryptor.decrypt(encrypted[16]);
                decoded[20] = StringDecryptor.decrypt(encrypted[20]);
                decoded[1] = StringDecryptor.decrypt(encrypted[1]);
                decoded[11] = StringDecryptor.decrypt(encrypted[11]);
                decoded[15] = StringDecryptor.decrypt(encrypted[15]);
                decoded[10] = StringDecryptor.decrypt(encrypted[10]);
                decoded[2] = StringDecryptor.decrypt(encrypted[2]);
                decoded[22] = StringDecryptor.decrypt(encrypted[22]);
                decoded[3] = StringDecryptor.decrypt(encrypted[3]);
                decoded[24] = StringDecryptor.decrypt(encrypted[24]);
                decoded[12] = StringDecryptor.decrypt(encrypted[12]);
                decoded[8] = StringDecryptor.decrypt(encrypted[8]);
                decoded[18] = StringDecryptor.decrypt(encrypted[18]);
                decoded[0] = StringDecryptor.decrypt(encrypted[0]);
                decoded[14] = StringDecryptor.decrypt(encrypted[14]);
                decoded[7] = StringDecryptor.decrypt(encrypted[7]);
                decoded[19] = StringDecryptor.decrypt(encrypted[19]);
                decoded[6] = StringDecryptor.decrypt(encrypted[6]);
                decoded[17] = StringDecryptor.decrypt(encrypted[17]);
                decoded[23] = StringDecryptor.decrypt(encrypted[23]);
                decoded[21] = StringDecryptor.decrypt(encrypted[21]);
                decoded[13] = StringDecryptor.decrypt(encrypted[13]);
                decoded[5] = StringDecryptor.decrypt(encrypted[5]);
                detalhesStrings = decoded;
            }

            @Override
            protected void onPreExecute() {
                if (progressBarDetalhes != null) progressBarDetalhes.setVisibility(View.VISIBLE);
                // Placeholder texts from the table are shown while loading, and play stays
                // disabled until onPostExecute runs, whether the request succeeds or fails.
                txtSinopse.setText(detalhesStrings[21]);
                txtDiretor.setText(detalhesStrings[22]);
                txtAtores.setText(detalhesStrings[23]);
                if (txtGeneroAno != null) txtGeneroAno.setText(detalhesStrings[24]);
                btnTocar.setEnabled(false);
            }

            @Override
            protected JSONObject doInBackground(String... params) {
                String actualId = params[0];
                // The request URL joins API_BASE_URL, USERNAME, PASSWORD and the id with fixed
                // separators from the table.
                String url = API_BASE_URL + detalhesStrings[0] + USERNAME + detalhesStrings[1] + PASSWORD + detalhesStrings[2] + actualId;
                HttpURLConnection con = null;
                try {
                    URL obj = new URL(url);
                    con = (HttpURLConnection) obj.openConnection();
                    // Connection waits up to 10 seconds and reading up to 15.
                    con.setConnectTimeout(10000); con.setReadTimeout(15000);
                    con.setRequestMethod(detalhesStrings[3]);
                    con.connect();
                    BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    StringBuilder response = new StringBuilder(); String inputLine;
                    // Lines are appended without separators, which still yields parseable JSON
                    // since line breaks between tokens are only whitespace.
                    while ((inputLine = in.readLine()) != null) { response.append(inputLine); }
                    in.close(); return new JSONObject(response.toString());
                } catch (Exception e) { Log.e(detalhesStrings[4], detalhesStrings[5], e); return null; }
                finally { if (con != null) con.disconnect(); }
            }
            @Override
            protected void onPostExecute(JSONObject result) {
                String KEY_DATA_LANCAMENTO = detalhesStrings[6];
                String DEFAULT_VALUE = detalhesStrings[7];
                if (progressBarDetalhes != null) progressBarDetalhes.setVisibility(View.GONE);
                // Focus moves to the play button once details are in, whatever the outcome.
                btnTocar.setEnabled(true); btnTocar.requestFocus();
                if (result != null) {
                    try {
                        // Only the nested info object is read; if it is missing, the placeholder
                        // texts stay.
                        JSONObject info = result.optJSONObject(detalhesStrings[8]);
                        if (info != null) {
                            // The synopsis is stored back into filme as well as shown.
                            filme.setSinopse(info.optString(detalhesStrings[9], detalhesStrings[10]));
                            txtSinopse.setText(filme.getSinopse());
                            txtDiretor.setText(detalhesStrings[11] + info.optString(detalhesStrings[12], DEFAULT_VALUE));
                            txtAtores.setText(detalhesStrings[13] + info.optString(detalhesStrings[14], DEFAULT_VALUE));
                            // The year is the text before the first match of the separator
                            // pattern, since split takes a regular expression; a value X then
                            // separator then Y gives X, and a missing or empty date leaves the
                            // year empty.
                            String ano = ""; if (info.has(KEY_DATA_LANCAMENTO) && !info.getString(KEY_DATA_LANCAMENTO).isEmpty()) { ano = info.optString(KEY_DATA_LANCAMENTO).split(detalhesStrings[15])[0]; }
                            txtGeneroAno.setText(detalhesStrings[16] + info.optString(detalhesStrings[17], DEFAULT_VALUE) + detalhesStrings[18] + ano);
                        }
                    } catch (Exception e) { Log.e(detalhesStrings[4], detalhesStrings[19], e); }
                } else { Toast.makeText(DetalhesFilmeActivity.this, detalhesStrings[20], Toast.LENGTH_SHORT).show(); }
            }
        }.execute(filme.getId());
    }

    /**
     * Reads favourites the same way as onFavoriteClick; a ClassCastException clears the key and
     * leaves the set empty, so the button shows the not-favourite label.
     */
    private void atualizarBotaoFavorito() {
        String FAVORITOS_KEY = strings[12];
        Set<String> filmesFavoritosIds = new HashSet<>();
        try { filmesFavoritosIds = new HashSet<>(prefs.getStringSet(FAVORITOS_KEY, new HashSet<>())); }
        catch (ClassCastException e) { Log.e(strings[14], strings[13] + e.getMessage()); prefs.edit().remove(FAVORITOS_KEY).apply(); }
        if (filmesFavoritosIds.contains(filme.getId())) { btnFavorito.setText(strings[15]); }
        else { btnFavorito.setText(strings[16]); }
    }

    
    @Override
    public void onBackPressed() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task, clearing screens
        // above it, and delivers this intent to it as a new intent; the flag extra and both return
        // ids travel with it.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra(strings[26], true); 
        intent.putExtra(EXTRA_CATEGORIA_RETORNO_ID, categoriaRetornoId);
        intent.putExtra(EXTRA_FILME_RETORNO_ID, filmeRetornoId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish(); 
    }

    void _lambda$onCreate$0(View v) {
        onPlayClick(v);
    }

    void _lambda$onCreate$1(View v) {
        onFavoriteClick(v);
    }

    void _lambda$configurarRecyclerSugestoes$2(Filme itemSugerido) {
        onSuggestionClick(itemSugerido);
    }

    /**
     * True for every film whose id differs from the current one, which is what removes the current
     * film from the suggestions.
     */
    static boolean _lambda$carregarSugestoes$3(String filmeAtualId, Filme f) {
        return !filmeAtualId.equals(f.getId());
    }
}
