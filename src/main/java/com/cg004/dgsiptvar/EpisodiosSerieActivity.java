package com.cg004.dgsiptvar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cg004.dgsiptvar.adapters.SeasonAdapter;
import com.cg004.dgsiptvar.models.Episode;
import com.cg004.dgsiptvar.models.Season;
import com.cg004.dgsiptvar.models.Serie;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.crypto.shell.support.StringDecryptor;

/**
 * Activity that displays the seasons and episodes of a given TV series.
 */
public class EpisodiosSerieActivity extends AppCompatActivity {
    
private static String[] stringTable;
    
    /**
 * Intent extra key for the series id returned to the caller.
 */
public static String EXTRA_SERIE_RETORNO_ID;
    
    /**
 * Intent extra key for the category id returned to the caller.
 */
public static String EXTRA_CATEGORIA_SERIE_RETORNO_ID;
    
    private RecyclerView recyclerViewSeasons;
    private SeasonAdapter seasonAdapter;
    private List<Season> seasonList = new ArrayList<>();
    private Serie currentSerie;
    private ImageView backgroundImage;

    
    /**
 * The category id received from the caller, passed back on return.
 */
private String categoriaRetornoIdOriginal = null;
    
    /**
 * The series id received from the caller, passed back on return.
 */
private String serieRetornoIdOriginal = null;

    
    /**
     * Loads the activity layout and sets up the layout of the UI elements.
     * 
     * @param savedInstanceState A `savedInstanceState` is a bundle object that contains the activity's
     * previously saved state. It is used to restore the activity's state when it is recreated after
     * being destroyed or when the device orientation is changed. The `savedInstanceState` can be used to
     * store and restore data across configuration changes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episodios_serie);

        recyclerViewSeasons = findViewById(R.id.recyclerViewSeasons);
        recyclerViewSeasons.setLayoutManager(new LinearLayoutManager(this));

        backgroundImage = findViewById(R.id.backgroundImage);

        Intent intent = getIntent();
        String TAG = Array.get(stringTable, 8).toString();
        if (intent != null) {
            currentSerie = (Serie) intent.getSerializableExtra(Array.get(stringTable, 19).toString());
            categoriaRetornoIdOriginal = intent.getStringExtra(Array.get(stringTable, 1).toString());
            serieRetornoIdOriginal = intent.getStringExtra(Array.get(stringTable, 0).toString());
            Log.d(TAG, Array.get(stringTable, 20).toString() + categoriaRetornoIdOriginal + Array.get(stringTable, 21).toString() + serieRetornoIdOriginal);
        }

        // Loads the background image (backgroundUrl) from BaseConfig with Glide, bypassing caches
        if (BaseConfig.backgroundUrl != null && !BaseConfig.backgroundUrl.isEmpty()) {
            Glide.with(this)
                    .load(BaseConfig.backgroundUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(backgroundImage);
        } else {
            Log.w(TAG, Array.get(stringTable, 22).toString());
            backgroundImage.setBackgroundColor(getResources().getColor(R.color.background_dark)); // Default background color when no URL is set
        }

        if (currentSerie != null) {
            seasonAdapter = new SeasonAdapter(this, currentSerie.getId(), seasonList);
            recyclerViewSeasons.setAdapter(seasonAdapter);
            carregarSerieDoServidor(currentSerie.getId());
        } else {
            Toast.makeText(this, Array.get(stringTable, 23).toString(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    
    /**
     * This function is called when the activity is resumed and it updates the data displayed in the
     * season adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (seasonAdapter != null) {
            Log.d(Array.get(stringTable, 8).toString(), Array.get(stringTable, 24).toString());
            seasonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The function `carregarSerieDoServidor` builds the series URL from the server base and values
     * stored in shared preferences, downloads the response on a background thread and hands it to
     * the UI thread for parsing.
     * 
     * @param serieId The "serieId" parameter is a string that represents the unique identifier of a TV
     * series. It is used to fetch the series information from the server.
     */
    private void carregarSerieDoServidor(String serieId) {
        String serverUrl = BaseConfig.serverUrl + Array.get(stringTable, 2).toString() +
                getSharedPreferences(Array.get(stringTable, 3).toString(), MODE_PRIVATE).getString(Array.get(stringTable, 4).toString(), "") +
                Array.get(stringTable, 5).toString() +
                getSharedPreferences(Array.get(stringTable, 3).toString(), MODE_PRIVATE).getString(Array.get(stringTable, 6).toString(), "") +
                Array.get(stringTable, 7).toString() + serieId;

        new Thread(() -> {
            HttpURLConnection con = null;
            try {
                URL url = new URL(serverUrl);
                con = (HttpURLConnection) url.openConnection();
                con.setConnectTimeout(10000);
                con.setReadTimeout(15000);
                con.setRequestMethod(Array.get(stringTable, 18).toString());
                BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                StringBuilder result = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();
                String jsonStringResponse = result.toString();
                runOnUiThread(() -> parseAndDisplayEpisodes(jsonStringResponse));
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    Toast.makeText(this, Array.get(stringTable, 17).toString(), Toast.LENGTH_SHORT).show();
                    finish();
                });
            } finally {
                if (con != null) con.disconnect();
            }
        }).start();
    }

    
    /**
     * The function parses a JSON response and displays a list of episodes for each season.
     * 
     * @param jsonResponse The `jsonResponse` parameter is a string containing the JSON response from the
     * server. It contains the episodes of a TV series grouped by season number.
     */
    private void parseAndDisplayEpisodes(String jsonResponse) {
        String TAG = Array.get(stringTable, 8).toString();
        Gson gson = new Gson();
        try {
            JSONObject root = new JSONObject(jsonResponse);
            JSONObject episodesBySeason = root.optJSONObject(Array.get(stringTable, 9).toString());
            if (episodesBySeason != null) {
                seasonList.clear();
                Iterator<String> seasonNumberKeys = episodesBySeason.keys();
                while (seasonNumberKeys.hasNext()) {
                    String seasonNumberStr = seasonNumberKeys.next();
                    try {
                        int seasonNumber = Integer.parseInt(seasonNumberStr);
                        JSONArray episodesArray = episodesBySeason.getJSONArray(seasonNumberStr);
                        List<Episode> episodes = gson.fromJson(episodesArray.toString(), new TypeToken<List<Episode>>(){}.getType());
                        Season season = new Season(seasonNumber, Array.get(stringTable, 10).toString() + seasonNumber, episodes);
                        seasonList.add(season);
                    } catch (NumberFormatException e) {
                        Log.e(TAG, Array.get(stringTable, 11).toString() + seasonNumberStr);
                    }
                }
                Collections.sort(seasonList, Comparator.comparingInt(Season::getSeasonNum));
                if (!seasonList.isEmpty()) {
                    seasonAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, Array.get(stringTable, 12).toString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, Array.get(stringTable, 13).toString(), Toast.LENGTH_LONG).show();
                Log.e(TAG, Array.get(stringTable, 14).toString() + jsonResponse);
            }
        } catch (JSONException e) {
            Log.e(TAG, Array.get(stringTable, 15).toString() + e.getMessage());
            e.printStackTrace();
            Toast.makeText(this, Array.get(stringTable, 16).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This function overrides the onBackPressed method to pass data back to the parent activity when the
     * back button is pressed.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(Array.get(stringTable, 1).toString(), categoriaRetornoIdOriginal);
        returnIntent.putExtra(Array.get(stringTable, 0).toString(), serieRetornoIdOriginal);
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
    }

    // Decrypts the string table used for extra keys, log tags and messages
    static {
        String[] encryptedStrings = {
            
        };
        String[] decryptedStrings = new String[25];
        decryptedStrings[16] = StringDecryptor.decrypt(encryptedStrings[16]);
        decryptedStrings[19] = StringDecryptor.decrypt(encryptedStrings[19]);
        decryptedStrings[12] = StringDecryptor.decrypt(encryptedStrings[12]);
        decryptedStrings[15] = StringDecryptor.decrypt(encryptedStrings[15]);
        decryptedStrings[6] = StringDecryptor.decrypt(encryptedStrings[6]);
        decryptedStrings[1] = StringDecryptor.decrypt(encryptedStrings[1]);
        decryptedStrings[22] = StringDecryptor.decrypt(encryptedStrings[22]);
        decryptedStrings[23] = StringDecryptor.decrypt(encryptedStrings[23]);
        decryptedStrings[14] = StringDecryptor.decrypt(encryptedStrings[14]);
        decryptedStrings[7] = StringDecryptor.decrypt(encryptedStrings[7]);
        decryptedStrings[17] = StringDecryptor.decrypt(encryptedStrings[17]);
        decryptedStrings[18] = StringDecryptor.decrypt(encryptedStrings[18]);
        decryptedStrings[24] = StringDecryptor.decrypt(encryptedStrings[24]);
        decryptedStrings[8] = StringDecryptor.decrypt(encryptedStrings[8]);
        decryptedStrings[11] = StringDecryptor.decrypt(encryptedStrings[11]);
        decryptedStrings[0] = StringDecryptor.decrypt(encryptedStrings[0]);
        decryptedStrings[13] = StringDecryptor.decrypt(encryptedStrings[13]);
        decryptedStrings[3] = StringDecryptor.decrypt(encryptedStrings[3]);
        decryptedStrings[5] = StringDecryptor.decrypt(encryptedStrings[5]);
        decryptedStrings[9] = StringDecryptor.decrypt(encryptedStrings[9]);
        decryptedStrings[10] = StringDecryptor.decrypt(encryptedStrings[10]);
        decryptedStrings[20] = StringDecryptor.decrypt(encryptedStrings[20]);
        decryptedStrings[4] = StringDecryptor.decrypt(encryptedStrings[4]);
        decryptedStrings[21] = StringDecryptor.decrypt(encryptedStrings[21]);
        decryptedStrings[2] = StringDecryptor.decrypt(encryptedStrings[2]);
        stringTable = decryptedStrings;
        EXTRA_SERIE_RETORNO_ID = Array.get(stringTable, 0).toString();
        EXTRA_CATEGORIA_SERIE_RETORNO_ID = Array.get(stringTable, 1).toString();
    }
}
