/*
 * Shows one children's film from an intent extra, loads its synopsis, director, cast and
 * genre/year from the server, offers play and favourite buttons, and lists up to five other cached
 * kids films as suggestions. onCreate reads the saved account name and password, fills the views
 * from the passed Filme, then starts the details request and the suggestion list. Pressing play
 * opens the player with the film's direct URL, a stream URL built from its known container
 * extension, or a URL found by probing candidate extensions on a background task. Favourites are a
 * set of film ids in SharedPreferences, shared by the toggle button and its label. Back always
 * returns to HomeActivity with the id this screen was opened with.
 */
package com.cg004.dgsiptvar;

import android.content.Context;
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
import java.util.stream.Collectors;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import org.json.JSONObject;

import shield.strings.crypto.runtime.support.decode.StringDecryptor;

public class DetalhesKidsActivity extends AppCompatActivity {
    // String table, stored encrypted and decoded once when the class loads.
    private static String[] strings;

    static {
        String[] ss = {};
        String[] decoded = new String[25];
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] = StringDecryptor.decoder(ss[i]);
        }
        strings = decoded;
    }

    /**
     * Public intent-extra keys with the same values as strings[0] and strings[1], which the code
     * in this class reads directly.
     */
    public static String EXTRA_FILME_RETORNO_ID = strings[0];
    public static String EXTRA_FILME = strings[1];
    public static String EXTRA_CATEGORIA_RETORNO_ID = strings[2];
    private static final String API_BASE_URL = BaseConfig.serverUrl + strings[3];
    private static final String MOVIE_STREAM_BASE_URL = BaseConfig.serverUrl + strings[4];
    /**
     * Probe order for DetectarExtensaoTask: entries 7 to 11 of the table are tried first, then 5
     * and 6.
     */
    private static final String[] POSSIVEIS_EXTENSOES = {strings[7], strings[8], strings[9], strings[10], strings[11], strings[5], strings[6]};

    /**
     * The account name and password come from SharedPreferences in onCreate, default to empty, and
     * are concatenated into every details and stream URL.
     */
    private String PASSWORD;
    private SugestoesFilmesAdapter sugestoesFilmesAdapter;
    private RecyclerView recyclerSugestoes;
    private SharedPreferences prefs;
    private TextView txtTitulo, txtSinopse, txtDiretor, txtAtores, txtGeneroAno, txtTituloSugestoes;
    private ImageView imgCapa, imgFundoBlur;
    private Button btnTocar, btnFavorito;
    private ProgressBar progressBarDetalhes;
    private String USERNAME;
    private Filme filme;
    /**
     * The adapter keeps this same list instance, so carregarSugestoes refills it in place instead
     * of replacing it.
     */
    private List<Filme> listaDeSugestoes = new ArrayList<>();
    /**
     * Stays null unless the opening intent carries the return-id extra, and is handed back to
     * HomeActivity on back press.
     */
    private String filmeRetornoId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_kids);
        prefs = getSharedPreferences(strings[21], Context.MODE_PRIVATE);
        USERNAME = prefs.getString(strings[22], "");
        PASSWORD = prefs.getString(strings[23], "");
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
        // Without a Filme extra the screen cannot show anything, so it toasts and finishes.
        if (intent != null && intent.hasExtra(strings[1])) {
            filme = (Filme) intent.getSerializableExtra(strings[1]);
            filmeRetornoId = intent.getStringExtra(strings[0]);
            txtTitulo.setText(filme.getNome());
            Glide.with(this).load(filme.getCapaUrl())
                    .placeholder(R.drawable.placeholder_filme_detalhe)
                    .error(R.drawable.error_filme_detalhe)
                    .into(imgCapa);
            // Background copy of the cover: blur radius 25 at sampling 4, then a black overlay at
            // alpha 128 of 255, about 50% darkening.
            RequestOptions blurOptions = new RequestOptions().transform(
                    new BlurTransformation(25, 4),
                    new ColorFilterTransformation(Color.argb(128, 0, 0, 0))
            );
            Glide.with(this).load(filme.getCapaUrl()).apply(blurOptions).into(imgFundoBlur);
            atualizarBotaoFavorito();
            carregarDetalhesFilme(filme.getId());
            // The adapter must exist before carregarSugestoes runs, because that method calls
            // notifyDataSetChanged on it.
            configurarRecyclerSugestoes();
            carregarSugestoes(filme.getId());
        } else {
            Toast.makeText(this, strings[24], Toast.LENGTH_SHORT).show();
            finish();
        }
        btnTocar.setOnClickListener(v -> {
            // Disabling the button and showing progress first keeps repeated taps from opening
            // several players while a probe is running; iniciarPlayerComUrl or the probe task
            // turns both back.
            btnTocar.setEnabled(false);
            progressBarDetalhes.setVisibility(View.VISIBLE);
            if (filme.getDirectSourceUrl() != null && !filme.getDirectSourceUrl().isEmpty()) {
                iniciarPlayerComUrl(filme.getDirectSourceUrl());
            } else {
                String extensao = filme.getContainerExtension();
                String streamBaseUrlSegment = strings[16];
                // Example of the URL built below: base + name + segment + password + segment + id;
                // the known-extension branch then appends strings[17] and the extension.
                if (extensao == null || filme.getContainerExtension().isEmpty()) {
                    // Unknown container: probe the server for a working extension
                    String urlFonteRelativa = MOVIE_STREAM_BASE_URL + USERNAME + streamBaseUrlSegment + PASSWORD + streamBaseUrlSegment + filme.getId();
                    new DetectarExtensaoTask().execute(urlFonteRelativa);
                } else {
                    String streamUrlToPlay = MOVIE_STREAM_BASE_URL + USERNAME + streamBaseUrlSegment + PASSWORD + streamBaseUrlSegment + filme.getId() + strings[17] + filme.getContainerExtension();
                    iniciarPlayerComUrl(streamUrlToPlay);
                }
            }
        });
        btnFavorito.setOnClickListener(v -> {
            // Copied into a new HashSet before editing, since the set returned by getStringSet
            // should not be changed in place; the copy is then written back under the same key.
            Set<String> favoritosIdsSet = new HashSet<>(prefs.getStringSet(strings[12], new HashSet<>()));
            SharedPreferences.Editor editor = prefs.edit();
            if (favoritosIdsSet.contains(filme.getId())) {
                favoritosIdsSet.remove(filme.getId());
                Toast.makeText(this, filme.getNome() + strings[18], Toast.LENGTH_SHORT).show();
            } else {
                favoritosIdsSet.add(filme.getId());
                Toast.makeText(this, filme.getNome() + strings[19], Toast.LENGTH_SHORT).show();
            }
            editor.putStringSet(strings[12], favoritosIdsSet);
            editor.apply();
            atualizarBotaoFavorito();
        });
    }

    private void configurarRecyclerSugestoes() {
        // A tapped suggestion opens a fresh instance of this activity with that film as both the
        // film and the return id, and the current one finishes so the back stack does not grow.
        sugestoesFilmesAdapter = new SugestoesFilmesAdapter(listaDeSugestoes, itemSugerido -> {
            Intent intent = new Intent(DetalhesKidsActivity.this, DetalhesKidsActivity.class);
            intent.putExtra(strings[1], itemSugerido);
            intent.putExtra(strings[0], itemSugerido.getId());
            startActivity(intent);
            finish();
        });
        recyclerSugestoes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerSugestoes.setAdapter(sugestoesFilmesAdapter);
    }

    private void carregarSugestoes(String filmeAtualId) {
        // With no cached kids films there is nothing to suggest, so the title and list are hidden.
        if (ConteudoCache.listaFilmesKids.isEmpty()) {
            if (txtTituloSugestoes != null) txtTituloSugestoes.setVisibility(View.GONE);
            if (recyclerSugestoes != null) recyclerSugestoes.setVisibility(View.GONE);
            return;
        }
        // Only the current film is excluded by id. Example: 12 cached films including the current
        // one leave 11, shuffled, of which the first 5 are shown; with 3 cached only 2 appear.
        List<Filme> sugestoesFiltradas = ConteudoCache.listaFilmesKids.stream()
                .filter(f -> !filmeAtualId.equals(f.getId()))
                .collect(Collectors.toList());
        Collections.shuffle(sugestoesFiltradas);
        int numSugestoesParaExibir = Math.min(sugestoesFiltradas.size(), 5);
        listaDeSugestoes.clear();
        if (numSugestoesParaExibir > 0) {
            listaDeSugestoes.addAll(sugestoesFiltradas.subList(0, numSugestoesParaExibir));
        }
        // Empty when the cache held only the current film; the section is hidden rather than shown
        // blank.
        if (listaDeSugestoes.isEmpty()){
            if (txtTituloSugestoes != null) txtTituloSugestoes.setVisibility(View.GONE);
            if (recyclerSugestoes != null) recyclerSugestoes.setVisibility(View.GONE);
        } else {
            if (txtTituloSugestoes != null) txtTituloSugestoes.setVisibility(View.VISIBLE);
            if (recyclerSugestoes != null) recyclerSugestoes.setVisibility(View.VISIBLE);
            sugestoesFilmesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task, dropping screens
        // above it and delivering this intent to it, instead of stacking a new one.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra(strings[20], true);
        intent.putExtra(strings[0], filmeRetornoId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Reads the stored id set on each call, so the label follows the toggle right after apply(); a
     * null film gets the not-favourite label.
     */
    private void atualizarBotaoFavorito() {
        Set<String> filmesFavoritosIds = prefs.getStringSet(strings[12], new HashSet<>());
        if (filme != null && filmesFavoritosIds.contains(filme.getId())) {
            btnFavorito.setText(strings[13]);
        } else {
            btnFavorito.setText(strings[14]);
        }
    }

    private void carregarDetalhesFilme(String vodId) {
        // Receives the film id as params[0]; onPreExecute and onPostExecute run on the main thread
        // and doInBackground on a worker.
        new AsyncTask<String, Void, JSONObject>() {
            private static String[] detailsStrings;

            static {
                String[] ss = {};
                String[] decoded = new String[24];
                for (int i = 0; i < decoded.length; i++) {
                    decoded[i] = StringDecryptor.decoder(ss[i]);
                }
                detailsStrings = decoded;
            }

            @Override
            protected void onPreExecute() {
                if (progressBarDetalhes != null) progressBarDetalhes.setVisibility(View.VISIBLE);
                // Placeholder texts stay if the response lacks the info object, because
                // onPostExecute returns early in that case.
                if (txtSinopse != null) txtSinopse.setText(detailsStrings[20]);
                if (txtDiretor != null) txtDiretor.setText(detailsStrings[21]);
                if (txtAtores != null) txtAtores.setText(detailsStrings[22]);
                if (txtGeneroAno != null) txtGeneroAno.setText(detailsStrings[23]);
                // Play is disabled until the details request ends, whether or not it succeeds.
                if (btnTocar != null) btnTocar.setEnabled(false);
            }

            @Override
            protected JSONObject doInBackground(String... params) {
                String vodId = params[0];
                String detailsUrl = API_BASE_URL + detailsStrings[0] + USERNAME + detailsStrings[1] + PASSWORD + detailsStrings[2] + vodId;
                HttpURLConnection con = null;
                try {
                    URL url = new URL(detailsUrl);
                    con = (HttpURLConnection) url.openConnection();
                    // Timeouts: 10 s to connect, 15 s per read.
                    con.setConnectTimeout(10000);
                    con.setReadTimeout(15000);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line);
                    reader.close();
                    return new JSONObject(sb.toString());
                } catch (Exception e) {
                    Log.e(detailsStrings[3], detailsStrings[4], e);
                    return null;
                } finally {
                    // Runs on success and failure alike, so the connection is released in both
                    // cases.
                    if (con != null) con.disconnect();
                }
            }

            @Override
            protected void onPostExecute(JSONObject result) {
                String containerExtensionKey = detailsStrings[5];
                if (progressBarDetalhes != null) progressBarDetalhes.setVisibility(View.GONE);
                if (btnTocar != null) {
                    btnTocar.setEnabled(true);
                    // Focus moves to play once loading ends, so keyboard or D-pad users land on
                    // it.
                    btnTocar.requestFocus();
                }
                if (result != null) {
                    try {
                        JSONObject infoObj = result.optJSONObject(detailsStrings[6]);
                        // A response without the info object leaves the placeholders and shows no
                        // error.
                        if (infoObj == null) return;
                        // The fetched synopsis is also stored on the Filme, falling back to
                        // detailsStrings[8] when absent.
                        filme.setSinopse(infoObj.optString(detailsStrings[7], detailsStrings[8]));
                        if (txtSinopse != null) txtSinopse.setText(filme.getSinopse());
                        String infoNaoDisponivel = detailsStrings[9];
                        if (txtDiretor != null) txtDiretor.setText(detailsStrings[10] + infoObj.optString(detailsStrings[11], infoNaoDisponivel));
                        if (txtAtores != null) txtAtores.setText(detailsStrings[12] + infoObj.optString(detailsStrings[13], infoNaoDisponivel));
                        String anoLancamento = "";
                        // has() is checked before getString so a missing key does not throw; only
                        // the first piece of the split value is kept as the year, and it stays
                        // empty otherwise.
                        if (infoObj.has(containerExtensionKey) && !infoObj.getString(containerExtensionKey).isEmpty())
                            anoLancamento = infoObj.optString(containerExtensionKey).split(detailsStrings[14])[0];
                        if (txtGeneroAno != null) txtGeneroAno.setText(detailsStrings[15] + infoObj.optString(detailsStrings[16], infoNaoDisponivel) + detailsStrings[17] + anoLancamento);
                    } catch (Exception e) {
                        Log.e(detailsStrings[3], detailsStrings[18], e);
                    }
                } else {
                    Toast.makeText(DetalhesKidsActivity.this, detailsStrings[19], Toast.LENGTH_SHORT).show();
                }
            }
        }.execute(filme.getId());
    }

    private void iniciarPlayerComUrl(String url) {
        // Both branches re-enable play and hide progress, so the screen is usable again after the
        // player opens or after an empty URL is refused.
        if (url != null && !url.isEmpty()) {
            VodPlayerActivity.start(this, url, filme.getNome());
            if (btnTocar != null) btnTocar.setEnabled(true);
            if (progressBarDetalhes != null) progressBarDetalhes.setVisibility(View.GONE);
        } else {
            Toast.makeText(this, strings[15], Toast.LENGTH_SHORT).show();
            if (btnTocar != null) btnTocar.setEnabled(true);
            if (progressBarDetalhes != null) progressBarDetalhes.setVisibility(View.GONE);
        }
    }

    /**
     * Probes candidate stream URLs one at a time on a worker thread and returns the first one the
     * server accepts.
     */
    private class DetectarExtensaoTask extends AsyncTask<String, Void, String> {
        private static String[] detectionStrings;

        static {
            String[] ss = {};
            String[] decoded = new String[7];
            for (int i = 0; i < decoded.length; i++) {
                decoded[i] = StringDecryptor.decoder(ss[i]);
            }
            detectionStrings = decoded;
        }

        @Override
        protected String doInBackground(String... params) {
            String baseUrl = params[0];
            // Each candidate gets 5 s to connect and 5 s to read, so a run through all seven
            // extensions can take about 70 s in the worst case.
            for (String ext : POSSIVEIS_EXTENSOES) {
                String fullUrl = baseUrl + detectionStrings[0] + ext;
                try {
                    URL url = new URL(fullUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod(detectionStrings[1]);
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    int responseCode = connection.getResponseCode();
                    // Any 2xx status accepts the candidate; statuses other than 2xx, 401 and 403
                    // move on to the next extension.
                    if (responseCode >= 200 && responseCode < 300) return fullUrl;
                    // Authorization failure: report it instead of trying other extensions
                    if (responseCode == 401 || responseCode == 403)
                        return detectionStrings[2];
                } catch (IOException e) {
                    // The URL carries the account credentials, so only the extension is logged
                    Log.e(detectionStrings[4], detectionStrings[3] + ext, e);
                }
            }
            // Reached when every extension failed or errored; onPostExecute shows
            // detectionStrings[6].
            return null;
        }

        @Override
        protected void onPostExecute(String detectedUrl) {
            if (progressBarDetalhes != null) progressBarDetalhes.setVisibility(View.GONE);
            if (btnTocar != null) btnTocar.setEnabled(true);
            // Calling equals on the constant lets a null result fall through to the later
            // branches.
            if (detectionStrings[2].equals(detectedUrl)) {
                Toast.makeText(DetalhesKidsActivity.this, detectionStrings[5], Toast.LENGTH_LONG).show();
            } else if (detectedUrl != null) {
                // Play was re-enabled above, and iniciarPlayerComUrl resets the same views again.
                iniciarPlayerComUrl(detectedUrl);
            } else {
                Toast.makeText(DetalhesKidsActivity.this, detectionStrings[6], Toast.LENGTH_LONG).show();
            }
        }
    }
}
