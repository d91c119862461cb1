/*
 * Shows one series' detail screen: it reads the Serie passed in the launching Intent, shows its
 * cover both sharp and as a blurred, darkened backdrop, fetches the full details over HTTP in the
 * background, and offers a favourite toggle, an episode list and up to five random suggestions
 * from a shared cache. Intent-extra keys, preference keys and request pieces come from the
 * uiStrings and detailsStrings tables filled in static initialisers. The category and series
 * return ids travel through the episode screen and suggestion jumps and are handed to HomeActivity
 * on back. A successful details response is stored in preferences under the series id and
 * forwarded to the episode screen.
 */
package com.cg004.dgsiptvar;

import android.app.Activity;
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
import com.cg004.dgsiptvar.adapters.SugestoesSeriesAdapter;
import com.cg004.dgsiptvar.models.Serie;

import java.io.BufferedReader;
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

import org.json.JSONException;
import org.json.JSONObject;

import protection.strings.runtime.decoder.support.util.StringDecryptor;

public class DetalhesSerieActivity extends AppCompatActivity {

    /**
     * Ties onActivityResult to the episode screen launched by the episodes button; a result with
     * any other code leaves the return ids unchanged.
     */
    private static final int REQUEST_CODE_EPISODES = 1;

    // Strings are kept encrypted and decrypted once when the class loads
    private static final String[] uiStrings;

    /**
     * These public keys are assigned in the static block below, so they hold their values only
     * once this class has been initialised; they are not final.
     */
    public static String EXTRA_SERIE;
    public static String EXTRA_CATEGORIA_SERIE_RETORNO_ID;
    public static String EXTRA_SERIE_RETORNO_ID;
    public static String EXTRA_SERIE_FULL_JSON;
    /**
     * Prefix of every details request, made from BaseConfig.serverUrl plus a fixed suffix once at
     * class load, so a later change to serverUrl is not reflected here.
     */
    private static final String API_BASE_URL;

    static {
        String[] encrypted = {};
        // Each of the 20 slots is filled exactly once, and every slot is independent of the
        // others, so the order of the assignments has no effect.
        String[] decrypted = new String[20];
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[14] = StringDecryptor.decrypt(encrypted[14]);
        decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
        decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
        decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
        decrypted[12] = StringDecryptor.decrypt(encrypted[12]);
        decrypted[17] = StringDecryptor.decrypt(encrypted[17]);
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        decrypted[15] = StringDecryptor.decrypt(encrypted[15]);
        decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
        decrypted[13] = StringDecryptor.decrypt(encrypted[13]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[19] = StringDecryptor.decrypt(encrypted[19]);
        decrypted[18] = StringDecryptor.decrypt(encrypted[18]);
        decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[16] = StringDecryptor.decrypt(encrypted[16]);
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        uiStrings = decrypted;
        // Index 0 is the series return id key, 1 the full JSON key, 2 the serie key and 3 the
        // category return id key; the code below uses these same indices directly in putExtra and
        // getStringExtra, so remapping one means changing every such call.
        EXTRA_SERIE_RETORNO_ID = uiStrings[0];
        EXTRA_SERIE_FULL_JSON = uiStrings[1];
        EXTRA_SERIE = uiStrings[2];
        EXTRA_CATEGORIA_SERIE_RETORNO_ID = uiStrings[3];
        API_BASE_URL = BaseConfig.serverUrl + uiStrings[4];
    }

    /**
     * Read from preferences in onCreate, empty when absent, and placed into the details request
     * URL.
     */
    private String USERNAME;
    private String PASSWORD;

    private ImageView imgCapaSerie;
    private ImageView imgFundoBlur;
    private TextView txtTituloSerie, txtSinopseSerie, txtDiretorSerie, txtAtoresSerie, txtGeneroAnoSerie;
    private Button btnVerEpisodios, btnFavoritoSerie;
    private ProgressBar progressBarDetalhesSerie;
    private RecyclerView recyclerSugestoes;
    private TextView txtTituloSugestoes;

    private SharedPreferences prefs;
    private Serie serie;
    /**
     * Ids handed back to HomeActivity on back; they start from the Intent and are replaced by a
     * successful episode screen result.
     */
    private String categoriaRetornoId = null;
    private String serieRetornoId = null;
    /**
     * Raw details response, null until a fetch succeeds; pressing the episodes button earlier
     * starts the episode screen without this extra.
     */
    private String fullSeriesInfoJson;

    /**
     * The adapter is built over this same list instance, and carregarSugestoes clears and refills
     * it in place, so notifyDataSetChanged is enough to show new suggestions.
     */
    private List<Serie> listaDeSugestoes = new ArrayList<>();
    private SugestoesSeriesAdapter sugestoesSeriesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_serie);

        // prefs must be set here, before atualizarBotaoFavoritoSerie and the click listeners, all
        // of which read it.
        prefs = getSharedPreferences(uiStrings[15], Context.MODE_PRIVATE);
        USERNAME = prefs.getString(uiStrings[16], "");
        PASSWORD = prefs.getString(uiStrings[17], "");

        imgCapaSerie = findViewById(R.id.img_capa_serie);
        imgFundoBlur = findViewById(R.id.img_fundo_blur);
        txtTituloSerie = findViewById(R.id.txt_titulo_serie);
        txtSinopseSerie = findViewById(R.id.txt_sinopse_serie);
        txtDiretorSerie = findViewById(R.id.txt_diretor_serie);
        txtAtoresSerie = findViewById(R.id.txt_atores_serie);
        txtGeneroAnoSerie = findViewById(R.id.txt_genero_ano_serie);
        btnVerEpisodios = findViewById(R.id.btn_ver_episodios);
        btnFavoritoSerie = findViewById(R.id.btn_favorito_serie);
        progressBarDetalhesSerie = findViewById(R.id.progressBarDetalhesSerie);
        recyclerSugestoes = findViewById(R.id.recycler_sugestoes_series);
        txtTituloSugestoes = findViewById(R.id.txt_titulo_sugestoes);

        final Intent intent = getIntent();
        // Only an Intent carrying the serie extra goes on; otherwise a toast is shown and the
        // activity finishes. finish() does not end onCreate, so the listeners below are still
        // attached.
        if (intent != null && intent.hasExtra(uiStrings[2])) {
            serie = (Serie) intent.getSerializableExtra(uiStrings[2]);
            categoriaRetornoId = intent.getStringExtra(uiStrings[3]);
            serieRetornoId = intent.getStringExtra(uiStrings[0]);

            if (serie != null) {
                // The shown series' own id replaces any series return id the Intent carried.
                serieRetornoId = serie.getId();
                txtTituloSerie.setText(serie.getNome());

                Glide.with(this)
                        .load(serie.getCapaUrl())
                        .placeholder(R.drawable.placeholder_filme_detalhe)
                        .error(R.drawable.error_filme_detalhe)
                        .into(imgCapaSerie);

                // Blur radius 25 at sampling 4, then a black overlay at alpha 128 of 255, about
                // half opacity, darkens the backdrop behind the text.
                RequestOptions requestOptions = new RequestOptions()
                        .transform(new BlurTransformation(25, 4), new ColorFilterTransformation(Color.argb(128, 0, 0, 0)));

                Glide.with(this)
                        .load(serie.getCapaUrl())
                        .apply(requestOptions)
                        .into(imgFundoBlur);

                // The favourite label is set first, then the background fetch starts; the adapter
                // has to exist before carregarSugestoes, which calls notifyDataSetChanged on it.
                atualizarBotaoFavoritoSerie();
                carregarDetalhesSerie(serie.getId());
                configurarRecyclerSugestoes();
                carregarSugestoes(serie.getId());

            } else {
                Toast.makeText(this, uiStrings[18], Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Toast.makeText(this, uiStrings[19], Toast.LENGTH_SHORT).show();
            finish();
        }

        // The null check matters because this listener is attached even when onCreate finished
        // early without a series.
        btnVerEpisodios.setOnClickListener(v -> {
            if (serie != null) {
                Intent episodiosIntent = new Intent(DetalhesSerieActivity.this, EpisodiosSerieActivity.class);
                episodiosIntent.putExtra(uiStrings[2], serie);
                if(fullSeriesInfoJson != null) {
                    episodiosIntent.putExtra(uiStrings[1], fullSeriesInfoJson);
                }
                episodiosIntent.putExtra(uiStrings[3], categoriaRetornoId);
                episodiosIntent.putExtra(uiStrings[0], serieRetornoId);
                // Started for a result so the episode screen can send back updated return ids to
                // onActivityResult.
                startActivityForResult(episodiosIntent, REQUEST_CODE_EPISODES);
            }
        });

        btnFavoritoSerie.setOnClickListener(v -> {
            // The stored set is copied into a new HashSet before changing it, since the instance
            // returned by getStringSet should not be modified, and writing back that same instance
            // may not persist the change.
            Set<String> favoritasIdsSet = new HashSet<>(prefs.getStringSet(uiStrings[5], new HashSet<>()));
            SharedPreferences.Editor editor = prefs.edit();

            // Toggle: an id already present is removed, an absent one is added, and the toast
            // suffix follows the branch taken.
            if (favoritasIdsSet.contains(serie.getId())) {
                favoritasIdsSet.remove(serie.getId());
                Toast.makeText(this, serie.getNome() + uiStrings[12], Toast.LENGTH_SHORT).show();
            } else {
                favoritasIdsSet.add(serie.getId());
                Toast.makeText(this, serie.getNome() + uiStrings[13], Toast.LENGTH_SHORT).show();
            }
            editor.putStringSet(uiStrings[5], favoritasIdsSet);
            editor.apply();
            // apply() updates the in-memory preferences at once, so the label refresh reads the
            // set just written.
            atualizarBotaoFavoritoSerie();
        });
    }

    private void configurarRecyclerSugestoes() {
        // A tapped suggestion opens a new instance of this screen for it, keeping the category
        // return id and using the suggestion's id as the series return id, then this instance
        // finishes so only one detail screen stays on the stack.
        sugestoesSeriesAdapter = new SugestoesSeriesAdapter(listaDeSugestoes, itemSugerido -> {
            Intent intent = new Intent(DetalhesSerieActivity.this, DetalhesSerieActivity.class);
            intent.putExtra(uiStrings[2], itemSugerido);
            intent.putExtra(uiStrings[3], categoriaRetornoId);
            intent.putExtra(uiStrings[0], itemSugerido.getId());
            startActivity(intent);
            finish();
        });
        // Suggestions scroll in one horizontal row.
        recyclerSugestoes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerSugestoes.setAdapter(sugestoesSeriesAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with data replaces the return ids; an extra missing from that
        // data sets its id to null.
        if (requestCode == REQUEST_CODE_EPISODES && resultCode == Activity.RESULT_OK && data != null) {
            categoriaRetornoId = data.getStringExtra(uiStrings[3]);
            serieRetornoId = data.getStringExtra(uiStrings[0]);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity to the front and closes the
        // activities above it, instead of stacking a new one; the extra at uiStrings[14] is set
        // true together with both return ids.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(uiStrings[14], true);
        intent.putExtra(uiStrings[3], categoriaRetornoId);
        intent.putExtra(uiStrings[0], serieRetornoId);
        startActivity(intent);
        finish();
    }

    private void carregarSugestoes(String serieAtualId) {
        // Suggestions come only from the shared in-memory cache; an empty cache hides the whole
        // section without any request.
        List<Serie> todasSeries = ConteudoCache.listaSeriesGeral;

        if (todasSeries.isEmpty()) {
            txtTituloSugestoes.setVisibility(View.GONE);
            recyclerSugestoes.setVisibility(View.GONE);
            return;
        }

        // Every series except the current one is kept; since the comparison calls equals on
        // serieAtualId, entries whose id is null are kept too.
        List<Serie> streamResult = todasSeries.stream()
                .filter(s -> !serieAtualId.equals(s.getId()))
                .collect(Collectors.toList());
        List<Serie> sugestoesFiltradas = streamResult;

        // Shuffling acts on the list built by the stream, so the cache's own order is untouched.
        Collections.shuffle(sugestoesFiltradas);

        // Example: 12 other series give the first 5 after shuffling, 3 give all 3, and a cache
        // holding only the current series gives 0, which hides the section below.
        int maxSugestoes = Math.min(sugestoesFiltradas.size(), 5);
        listaDeSugestoes.clear();
        if (maxSugestoes > 0) {
            listaDeSugestoes.addAll(sugestoesFiltradas.subList(0, maxSugestoes));
        }

        if (listaDeSugestoes.isEmpty()) {
            txtTituloSugestoes.setVisibility(View.GONE);
            recyclerSugestoes.setVisibility(View.GONE);
        } else {
            txtTituloSugestoes.setVisibility(View.VISIBLE);
            recyclerSugestoes.setVisibility(View.VISIBLE);
            sugestoesSeriesAdapter.notifyDataSetChanged();
        }
    }

    private void carregarDetalhesSerie(String seriesId) {
        // The fetch runs in an anonymous AsyncTask; onPreExecute and onPostExecute run on the main
        // thread and write this activity's views and fields directly.
        new AsyncTask<String, Void, String>() {

            private static final String[] detailsStrings;

            static {
                String[] encrypted = {};
                String[] decrypted = new String[23];
                decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
                decrypted[13] = StringDecryptor.decrypt(encrypted[13]);
                decrypted[22] = StringDecryptor.decrypt(encrypted[22]);
                decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
                decrypted[18] = StringDecryptor.decrypt(encrypted[18]);
                decrypted[16] = StringDecryptor.decrypt(encrypted[16]);
                decrypted[20] = StringDecryptor.decrypt(encrypted[20]);
                decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
                decrypted[12] = StringDecryptor.decrypt(encrypted[12]);
                decrypted[21] = StringDecryptor.decrypt(encrypted[21]);
                decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
                decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
                decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
                decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
                decrypted[14] = StringDecryptor.decrypt(encrypted[14]);
                decrypted[15] = StringDecryptor.decrypt(encrypted[15]);
                decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
                decrypted[17] = StringDecryptor.decrypt(encrypted[17]);
                decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
                decrypted[19] = StringDecryptor.decrypt(encrypted[19]);
                decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
                decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
                decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
                detailsStrings = decrypted;
            }

            @Override
            protected void onPreExecute() {
                progressBarDetalhesSerie.setVisibility(View.VISIBLE);
            }

            @Override
            protected String doInBackground(String... strings) {
                String seriesId = strings[0];
                // The URL is the base, fixed piece 0, the username, piece 1, the password, piece 2
                // and the series id, joined in that order.
                String urlString = API_BASE_URL + detailsStrings[0] + USERNAME + detailsStrings[1] + PASSWORD + detailsStrings[2] + seriesId;
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(urlString);
                    connection = (HttpURLConnection) url.openConnection();
                    // Connect is limited to 10 seconds and read to 15 seconds; a timeout throws
                    // and ends in the null result below.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(15000);

                    // Lines are joined without their line breaks, which leaves a JSON body
                    // parseable. An HTTP error status makes getInputStream throw, so it also ends
                    // as null.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    reader.close();
                    return response.toString();
                } catch (Exception e) {
                    // The exception message may contain the request URL with the credentials
                    Log.e(detailsStrings[4], detailsStrings[3] + e.getClass().getSimpleName());
                    return null;
                } finally {
                    // The connection is released on both the success and the failure path.
                    if (connection != null) connection.disconnect();
                }
            }

            @Override
            protected void onPostExecute(String resultJson) {
                progressBarDetalhesSerie.setVisibility(View.GONE);
                // Focus moves to the episodes button whatever the fetch outcome.
                btnVerEpisodios.requestFocus();

                // Both a failed request (null) and an empty body show a toast and the error texts.
                if (resultJson != null && !resultJson.isEmpty()) {
                    fullSeriesInfoJson = resultJson;
                    SharedPreferences.Editor editor = prefs.edit();
                    // Stored under a fixed prefix followed by the series id, so each series keeps
                    // its own cached response, replaced on every successful fetch.
                    editor.putString(detailsStrings[5] + serie.getId(), fullSeriesInfoJson);
                    editor.apply();

                    String logMessage = detailsStrings[6] + serie.getId() + detailsStrings[7];
                    String tag = detailsStrings[4];
                    Log.d(tag, logMessage);

                    try {
                        JSONObject jsonObject = new JSONObject(resultJson);
                        // optJSONObject gives null when the key is missing or not an object, and
                        // that null selects the top-level branch below.
                        JSONObject infoObject = jsonObject.optJSONObject(detailsStrings[8]);

                        final String genreYearSeparator = detailsStrings[9];
                        final String yearDelimiter = detailsStrings[10];
                        final String genreKey = detailsStrings[11];
                        final String genreLabel = detailsStrings[12];
                        final String actorsKey = detailsStrings[13];
                        final String actorsLabel = detailsStrings[14];
                        final String directorKey = detailsStrings[15];
                        final String directorLabel = detailsStrings[16];
                        final String synopsisDefault = detailsStrings[17];
                        final String synopsisKey = detailsStrings[18];
                        final String yearKey = detailsStrings[19];
                        final String defaultValue = detailsStrings[20];

                        // Details may come nested in an object or at the top level
                        if (infoObject != null) {
                            txtSinopseSerie.setText(infoObject.optString(synopsisKey, synopsisDefault));
                            txtDiretorSerie.setText(directorLabel + infoObject.optString(directorKey, defaultValue));
                            txtAtoresSerie.setText(actorsLabel + infoObject.optString(actorsKey, defaultValue));
                            // The year is used only when the key exists and is non-empty; it is
                            // then split on the delimiter, a regular expression for String.split,
                            // and only the first piece is kept, otherwise the year part is empty.
                            String ano = infoObject.has(yearKey) && !infoObject.getString(yearKey).isEmpty() ? infoObject.optString(yearKey).split(yearDelimiter)[0] : "";
                            txtGeneroAnoSerie.setText(genreLabel + infoObject.optString(genreKey, defaultValue) + genreYearSeparator + ano);
                        } else {
                            txtSinopseSerie.setText(jsonObject.optString(synopsisKey, synopsisDefault));
                            txtDiretorSerie.setText(directorLabel + jsonObject.optString(directorKey, defaultValue));
                            txtAtoresSerie.setText(actorsLabel + jsonObject.optString(actorsKey, defaultValue));
                            String ano = jsonObject.has(yearKey) && !jsonObject.getString(yearKey).isEmpty() ? jsonObject.optString(yearKey).split(yearDelimiter)[0] : "";
                            txtGeneroAnoSerie.setText(genreLabel + jsonObject.optString(genreKey, defaultValue) + genreYearSeparator + ano);
                        }
                    } catch (JSONException e) {
                        // Any parse failure, including a body that is not JSON, falls back to the
                        // error texts; the response stays in fullSeriesInfoJson and in preferences
                        // because both are written before parsing.
                        Log.e(tag, detailsStrings[21] + e.getMessage());
                        definirTextosDeErro();
                    }
                } else {
                    Toast.makeText(DetalhesSerieActivity.this, detailsStrings[22], Toast.LENGTH_SHORT).show();
                    definirTextosDeErro();
                }
            }
        }.execute(seriesId);
    }

    /**
     * Overwrites all four detail fields with fixed texts, for both a failed fetch and a parse
     * error.
     */
    private void definirTextosDeErro() {
        txtSinopseSerie.setText(uiStrings[8]);
        txtDiretorSerie.setText(uiStrings[9]);
        txtAtoresSerie.setText(uiStrings[10]);
        txtGeneroAnoSerie.setText(uiStrings[11]);
    }

    private void atualizarBotaoFavoritoSerie() {
        // A missing key yields an empty set, so the label shows the not-favourite text; this set
        // is only read, so no copy is needed.
        Set<String> seriesFavoritasIds = prefs.getStringSet(uiStrings[5], new HashSet<>());
        if (seriesFavoritasIds.contains(serie.getId())) {
            btnFavoritoSerie.setText(uiStrings[6]);
        } else {
            btnFavoritoSerie.setText(uiStrings[7]);
        }
    }
}
