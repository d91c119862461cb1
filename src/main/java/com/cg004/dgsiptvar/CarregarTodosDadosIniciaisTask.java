/*
 * Loads the category list, the channel list and the programme guide in one AsyncTask and pushes
 * them into the activity and ConteudoCache. doInBackground reads the saved user and password from
 * the activity's preferences, hands three fetches to the activity's executor and waits on a latch
 * of three. Each fetch stores either its response text or an exception in this task's fields.
 * After the wait it parses the category and channel JSON and the guide XML into the activity's
 * lists and the cache. onPostExecute then runs on the UI thread, refreshes the adapters and picks
 * the channel to play.
 */
package com.cg004.dgsiptvar;

import android.os.AsyncTask;
import android.util.Log;
import android.util.Xml;
import android.widget.Toast;

import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.Categoria;
import com.cg004.dgsiptvar.models.EpgEvent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import stringcrypt.runtime.internal.cipher.support.decoder.StringDecryptor;

class CarregarTodosDadosIniciaisTask extends AsyncTask<Void, Void, Boolean> {
    final FullscreenPlayerActivity activity;
    /**
     * Each of these three is written by one fetch worker thread and read by doInBackground only
     * after latch.await, which makes the workers' writes visible to it.
     */
    private String categoriasJsonString = null;
    private String canaisJsonString = null;
    private String epgXmlString = null;
    /**
     * Set by a failing fetch or by a parse error in doInBackground; any non-null value here makes
     * doInBackground return false before parsing anything.
     */
    private Exception exception = null;
    /**
     * Every text the task uses is read from this table by index through Array.get: the log tag,
     * the preference keys, the JSON keys, the URL pieces, the XML tag names and the messages.
     */
    private static String[] stringTable;

    // Decrypts the string table once at class load
    static {
        String[] sources = {};
        // 39 slots cover indices 0 to 38, the highest index read in this class.
        String[] table = new String[39];
        table[7] = StringDecryptor.decrypt( sources[7]);
        table[26] = StringDecryptor.decrypt( sources[26]);
        table[21] = StringDecryptor.decrypt( sources[21]);
        table[25] = StringDecryptor.decrypt( sources[25]);
        table[32] = StringDecryptor.decrypt( sources[32]);
        table[34] = StringDecryptor.decrypt( sources[34]);
        table[12] = StringDecryptor.decrypt( sources[12]);
        table[11] = StringDecryptor.decrypt( sources[11]);
        table[13] = StringDecryptor.decrypt( sources[13]);
        table[30] = StringDecryptor.decrypt( sources[30]);
        table[18] = StringDecryptor.decrypt( sources[18]);
        table[37] = StringDecryptor.decrypt( sources[37]);
        table[2] = StringDecryptor.decrypt( sources[2]);
        table[4] = StringDecryptor.decrypt( sources[4]);
        table[33] = StringDecryptor.decrypt( sources[33]);
        table[20] = StringDecryptor.decrypt( sources[20]);
        table[27] = StringDecryptor.decrypt( sources[27]);
        table[22] = StringDecryptor.decrypt( sources[22]);
        table[10] = StringDecryptor.decrypt( sources[10]);
        table[3] = StringDecryptor.decrypt( sources[3]);
        table[17] = StringDecryptor.decrypt( sources[17]);
        table[36] = StringDecryptor.decrypt( sources[36]);
        table[9] = StringDecryptor.decrypt( sources[9]);
        table[0] = StringDecryptor.decrypt( sources[0]);
        table[8] = StringDecryptor.decrypt( sources[8]);
        table[1] = StringDecryptor.decrypt( sources[1]);
        table[29] = StringDecryptor.decrypt( sources[29]);
        table[14] = StringDecryptor.decrypt( sources[14]);
        table[38] = StringDecryptor.decrypt( sources[38]);
        table[28] = StringDecryptor.decrypt( sources[28]);
        table[24] = StringDecryptor.decrypt( sources[24]);
        table[35] = StringDecryptor.decrypt( sources[35]);
        table[5] = StringDecryptor.decrypt( sources[5]);
        table[19] = StringDecryptor.decrypt( sources[19]);
        table[23] = StringDecryptor.decrypt( sources[23]);
        table[31] = StringDecryptor.decrypt( sources[31]);
        table[15] = StringDecryptor.decrypt( sources[15]);
        table[16] = StringDecryptor.decrypt( sources[16]);
        table[6] = StringDecryptor.decrypt( sources[6]);
        stringTable = table;
    }
    /**
     * The task keeps the activity for its whole run and reads or writes its state only through
     * FullscreenPlayerActivity's static accessors.
     */
    CarregarTodosDadosIniciaisTask( FullscreenPlayerActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Index 0 is the log tag shared by every method of this task.
        String TAG = Array.get(stringTable, 0).toString();
        try {
            // Categories, channels and EPG are fetched in parallel; wait for all three
            CountDownLatch latch = new CountDownLatch(3);
            // A missing preference yields an empty string, so the fetches still run and build
            // their URLs with empty credentials.
            final String usuario = FullscreenPlayerActivity.fgetprefs(this.activity).getString(Array.get(stringTable, 1).toString(), "");
            final String senha = FullscreenPlayerActivity.fgetprefs(this.activity).getString(Array.get(stringTable, 2).toString(), "");
            // The fetches run on the activity's executor, not on this task's thread; each one
            // counts the latch down in its finally block, so await returns even when a fetch
            // throws.
            FullscreenPlayerActivity.fgetexecutorService(this.activity).execute(new FullscreenPlayerDoInBackground0Runnable(this, usuario, senha, latch));
            FullscreenPlayerActivity.fgetexecutorService(this.activity).execute(new FullscreenPlayerDoInBackground1Runnable(this, usuario, senha, latch));
            FullscreenPlayerActivity.fgetexecutorService(this.activity).execute(new FullscreenPlayerDoInBackground2Runnable(this, usuario, senha, latch));
            // Blocks with no timeout of its own; the wait is bounded only by the fetches, whose
            // connections use 10 s connect and 15 s read timeouts.
            latch.await();
            // A failure in any one fetch discards all three responses, even those that arrived.
            if (this.exception != null) {
                return false;
            }
            if (this.categoriasJsonString != null) {
                String JSON_KEY_NAME_INTERNAL = Array.get(stringTable, 3).toString();
                // The list is rebuilt from scratch: three fixed entries come first, then one
                // Categoria per array element in server order, so an array of 2 elements gives a
                // list of 5.
                FullscreenPlayerActivity.fgetcategorias(this.activity).clear();
                FullscreenPlayerActivity.fgetcategorias(this.activity).add(new Categoria(Array.get(stringTable, 4).toString(), Array.get(stringTable, 5).toString()));
                FullscreenPlayerActivity.fgetcategorias(this.activity).add(new Categoria(Array.get(stringTable, 6).toString(), Array.get(stringTable, 7).toString()));
                FullscreenPlayerActivity.fgetcategorias(this.activity).add(new Categoria(Array.get(stringTable, 8).toString(), Array.get(stringTable, 9).toString()));
                JSONArray catArray = new JSONArray(this.categoriasJsonString);
                for (int i = 0; i < catArray.length(); ++i) {
                    JSONObject catObj = catArray.getJSONObject(i);
                    // optString returns an empty string for a missing key, so an incomplete entry
                    // becomes a Categoria with empty fields instead of raising an error.
                    String nome = catObj.optString(JSON_KEY_NAME_INTERNAL);
                    String idGenero = catObj.optString(Array.get(stringTable, 10).toString());
                    FullscreenPlayerActivity.fgetcategorias(this.activity).add(new Categoria(nome, idGenero));
                }
                // The cache is refilled only after the activity's list is complete, so it gets the
                // fixed entries as well.
                ConteudoCache.listaCategoriasCanais.clear();
                ConteudoCache.listaCategoriasCanais.addAll(FullscreenPlayerActivity.fgetcategorias(this.activity));
            } else {
                Log.w(TAG, Array.get(stringTable, 11).toString());
            }
            if (this.canaisJsonString != null) {
                // The full, unfiltered channel list is built here; onPostExecute later replaces
                // the activity's copy with a filtered one taken from the cache.
                FullscreenPlayerActivity.fgetcanaisCompletos(this.activity).clear();
                JSONArray jsonArray = new JSONArray(this.canaisJsonString);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    String nome = obj.optString(Array.get(stringTable, 12).toString());
                    String urlAntiga = obj.optString(Array.get(stringTable, 13).toString());
                    String stream_id = obj.optString(Array.get(stringTable, 14).toString());
                    String logo = obj.optString(Array.get(stringTable, 15).toString());
                    String epgChannelId = obj.optString(Array.get(stringTable, 16).toString());
                    String categoryId = obj.optString(Array.get(stringTable, 3).toString());
                    Canal c = new Canal(nome, urlAntiga, stream_id, logo, epgChannelId, categoryId);
                    FullscreenPlayerActivity.fgetcanaisCompletos(this.activity).add(c);
                }
                ConteudoCache.listaCanais.clear();
                ConteudoCache.listaCanais.addAll(FullscreenPlayerActivity.fgetcanaisCompletos(this.activity));
            } else {
                Log.w(TAG, Array.get(stringTable, 17).toString());
            }
            if (this.epgXmlString != null) {
                List<EpgEvent> eventsList;
                Map<String, List<EpgEvent>> tempEpgMap = new HashMap<String, List<EpgEvent>>();
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new StringReader(this.epgXmlString));
                // The numbers in this loop are XmlPullParser constants: 1 is END_DOCUMENT, 2
                // START_TAG, 3 END_TAG and 4 TEXT.
                int eventType = parser.getEventType();
                String currentChannelId = null;
                String start = null;
                String stop = null;
                String title = null;
                String desc = null;
                String EPG_TAG_NAME_INTERNAL = Array.get(stringTable, 18).toString();
                while (eventType != 1) {
                    if (eventType == 2) {
                        String name = parser.getName();
                        // Opening an entry tag resets title and desc, so values from the previous
                        // entry never carry over; a missing attribute leaves its field null.
                        if (name.equals(EPG_TAG_NAME_INTERNAL)) {
                            currentChannelId = parser.getAttributeValue(null, Array.get(stringTable, 21).toString());
                            start = parser.getAttributeValue(null, Array.get(stringTable, 22).toString());
                            stop = parser.getAttributeValue(null, Array.get(stringTable, 23).toString());
                            title = null;
                            desc = null;
                        } else if (name.equals(Array.get(stringTable, 19).toString())) {
                            // Text is taken only when it directly follows the tag; an empty
                            // element or one with nested tags leaves the field null.
                            if (parser.next() == 4) {
                                title = parser.getText();
                            }
                        } else if (name.equals(Array.get(stringTable, 20).toString())) {
                            if (parser.next() == 4) {
                                desc = parser.getText();
                            }
                        }
                    } else if (eventType == 3 && parser.getName().equals(EPG_TAG_NAME_INTERNAL) && currentChannelId != null && title != null) {
                        // The first entry for a channel creates its list; three entries for one
                        // channel and one for another give two keys with lists of 3 and 1, in
                        // document order.
                        eventsList = tempEpgMap.computeIfAbsent(currentChannelId, (Function<String, List<EpgEvent>>) new DoInBackground3Function());
                        eventsList.add(new EpgEvent(start, stop, title, desc, currentChannelId));
                    }
                    eventType = parser.next();
                }
                // Only the result of filtrarEpgDoDia reaches the activity; the cache is then
                // copied from the activity's map, not from the unfiltered one.
                Map<String, List<EpgEvent>> filteredMap = FullscreenPlayerActivity.filtrarEpgDoDia(this.activity, tempEpgMap);
                FullscreenPlayerActivity.fputepgMap(this.activity, filteredMap);
                ConteudoCache.mapEpgEventos.clear();
                ConteudoCache.mapEpgEventos.putAll(FullscreenPlayerActivity.fgetepgMap(this.activity));
            } else {
                Log.w(TAG, Array.get(stringTable, 24).toString());
            }
            // The populated flag is set only when every step succeeded; the catch below sets it
            // back to false.
            ConteudoCache.isObjectCachePopulated = true;
            return true;
        }
        catch (Exception e) {
            // Catches JSON and XML parse errors and an interrupted await alike; the exception is
            // recorded so the failure is visible in the field too.
            Log.e(TAG, Array.get(stringTable, 25).toString() + e.getMessage());
            this.exception = e;
            ConteudoCache.isObjectCachePopulated = false;
            return false;
        }
    }

    /**
     * Runs on an executor thread. The URL is the server address, fixed pieces, the user and the
     * password joined in order, and the body is read line by line with the line breaks dropped.
     */
    private void fetchCategorias(String usuario, String senha, CountDownLatch latch) {
        String TAG = Array.get(stringTable, 0).toString();
        HttpURLConnection connCategorias = null;
        try {
            String urlCategoriasStr = BaseConfig.serverUrl + Array.get(stringTable, 26).toString() + usuario + Array.get(stringTable, 27).toString() + senha + Array.get(stringTable, 28).toString();
            connCategorias = (HttpURLConnection)new URL(urlCategoriasStr).openConnection();
            // Timeouts are in milliseconds: 10 s to connect and 15 s for each read.
            connCategorias.setConnectTimeout(10000);
            connCategorias.setReadTimeout(15000);
            BufferedReader brCategorias = new BufferedReader(new InputStreamReader(connCategorias.getInputStream()));
            StringBuilder sbCategorias = new StringBuilder();
            String linhaCat;
            while ((linhaCat = brCategorias.readLine()) != null) {
                sbCategorias.append(linhaCat);
            }
            brCategorias.close();
            // Assigned only after the whole body has been read, so the parser never sees a partial
            // response.
            this.categoriasJsonString = sbCategorias.toString();
            Log.d(TAG, Array.get(stringTable, 29).toString());
        }
        catch (Exception e) {
            // The message may contain the request URL with the credentials
            Log.e(TAG, Array.get(stringTable, 30).toString() + e.getClass().getSimpleName());
            this.exception = e;
        }
        finally {
            if (connCategorias != null) connCategorias.disconnect();
            // Counting down in finally runs on success and failure alike; without it a failing
            // fetch would leave doInBackground waiting forever.
            latch.countDown();
        }
    }

    /**
     * Same steps as fetchCategorias; only the URL's last piece and the field it fills differ.
     */
    private void fetchCanais(String usuario, String senha, CountDownLatch latch) {
        String TAG = Array.get(stringTable, 0).toString();
        HttpURLConnection conn = null;
        try {
            String urlCanaisStr = BaseConfig.serverUrl + Array.get(stringTable, 26).toString() + usuario + Array.get(stringTable, 27).toString() + senha + Array.get(stringTable, 31).toString();
            URL urlCanais = new URL(urlCanaisStr);
            conn = (HttpURLConnection)urlCanais.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String linha;
            while ((linha = br.readLine()) != null) {
                sb.append(linha);
            }
            br.close();
            this.canaisJsonString = sb.toString();
            Log.d(TAG, Array.get(stringTable, 32).toString());
        }
        catch (Exception e) {
            // The message may contain the request URL with the credentials
            Log.e(TAG, Array.get(stringTable, 33).toString() + e.getClass().getSimpleName());
            this.exception = e;
        }
        finally {
            if (conn != null) conn.disconnect();
            latch.countDown();
        }
    }

    /**
     * Unlike the other two fetches, its URL ends with the password and adds no trailing piece.
     */
    private void fetchEpg(String usuario, String senha, CountDownLatch latch) {
        String TAG = Array.get(stringTable, 0).toString();
        HttpURLConnection connEpg = null;
        try {
            String urlEpgStr = BaseConfig.serverUrl + Array.get(stringTable, 34).toString() + usuario + Array.get(stringTable, 27).toString() + senha;
            URL urlEpg = new URL(urlEpgStr);
            connEpg = (HttpURLConnection)urlEpg.openConnection();
            connEpg.setConnectTimeout(10000);
            connEpg.setReadTimeout(15000);
            InputStream epgInputStream = connEpg.getInputStream();
            BufferedReader brEpg = new BufferedReader(new InputStreamReader(epgInputStream));
            StringBuilder sbEpg = new StringBuilder();
            String linhaEpg;
            while ((linhaEpg = brEpg.readLine()) != null) {
                sbEpg.append(linhaEpg);
            }
            brEpg.close();
            this.epgXmlString = sbEpg.toString();
            Log.d(TAG, Array.get(stringTable, 35).toString());
        }
        catch (Exception e) {
            // The message may contain the request URL with the credentials
            Log.e(TAG, Array.get(stringTable, 36).toString() + e.getClass().getSimpleName());
            this.exception = e;
        }
        finally {
            if (connEpg != null) connEpg.disconnect();
            latch.countDown();
        }
    }

    /**
     * Ignores its argument and returns a new list on each call, so no two channels share an event
     * list.
     */
    private static List newEventList(String s) {
        return new ArrayList();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // The loading flag is cleared first, so it is reset on both the failure and the success
        // path.
        FullscreenPlayerActivity.fputisDataLoading(this.activity, false);
        // On failure nothing on screen is updated: the user sees a message and the player is
        // removed.
        if (!success.booleanValue()) {
            Toast.makeText(this.activity, Array.get(stringTable, 37).toString(), Toast.LENGTH_LONG).show();
            FullscreenPlayerActivity.removerPlayer(this.activity);
            return;
        }
        // The activity's channel list is rebuilt from the cache passed through
        // filterBlockedChannels, so it holds only what that filter returns.
        FullscreenPlayerActivity.fgetcanaisCompletos(this.activity).clear();
        FullscreenPlayerActivity.fgetcanaisCompletos(this.activity).addAll(ConteudoCache.filterBlockedChannels(ConteudoCache.listaCanais, this.activity));
        FullscreenPlayerActivity.fgetcategoriaAdapter(this.activity).setCategorias(FullscreenPlayerActivity.fgetcategorias(this.activity));
        FullscreenPlayerActivity.fgetcanalAdapter(this.activity).setEpgMap(FullscreenPlayerActivity.fgetepgMap(this.activity));
        // Loads the channels for the same id that doInBackground gave as the first argument of the
        // first fixed category.
        FullscreenPlayerActivity.carregarCanaisCategoria(this.activity, Array.get(stringTable, 4).toString());
        FullscreenPlayerActivity.setMenuRecyclerViewsEnabled(this.activity, true);
        // A channel that was already playing is kept only if a channel with the same id survives
        // the filter; otherwise playback restarts at the first channel, as it does when nothing
        // was playing.
        if (FullscreenPlayerActivity.fgetcanalReproduzindoAgora(this.activity) != null) {
            boolean foundInNonBlocked = FullscreenPlayerActivity.fgetcanaisCompletos(this.activity).stream().anyMatch((Predicate<Canal>) new OnPostExecute4Predicate(this));
            if (!foundInNonBlocked) {
                Log.d(Array.get(stringTable, 0).toString(), Array.get(stringTable, 38).toString());
                FullscreenPlayerActivity.iniciarPrimeiroCanal(this.activity);
            } else {
                Canal currentCanalRefreshed = FullscreenPlayerActivity.fgetcanalReproduzindoAgora(this.activity);
                FullscreenPlayerActivity.atualizarEpgDetalhadoColuna(this.activity, currentCanalRefreshed);
                FullscreenPlayerActivity.sincronizarCategoriaComCanalFocado(this.activity, FullscreenPlayerActivity.fgetcanalReproduzindoAgora(this.activity));
                // The playing channel's id is passed to the adapter so that channel stays marked
                // in the list.
                FullscreenPlayerActivity.fgetcanalAdapter(this.activity).setCanalAtualId(FullscreenPlayerActivity.fgetcanalReproduzindoAgora(this.activity).getId());
            }
        } else {
            FullscreenPlayerActivity.iniciarPrimeiroCanal(this.activity);
        }
    }

    /**
     * Dereferences the playing channel, so it must only be called after the null check in
     * onPostExecute.
     */
    private boolean isCurrentChannel(Canal c) {
        return c.getId().equals(FullscreenPlayerActivity.fgetcanalReproduzindoAgora(this.activity).getId());
    }

    void _lambda$doInBackground$0(String usuario, String senha, CountDownLatch latch) {
        this.fetchCategorias(usuario, senha, latch);
    }

    void _lambda$doInBackground$1(String usuario, String senha, CountDownLatch latch) {
        this.fetchCanais(usuario, senha, latch);
    }

    void _lambda$doInBackground$2(String usuario, String senha, CountDownLatch latch) {
        this.fetchEpg(usuario, senha, latch);
    }

    /**
     * DoInBackground3Function calls this from computeIfAbsent with the channel id, which is not
     * used.
     */
    static List _lambda$doInBackground$3(String s) {
        return CarregarTodosDadosIniciaisTask.newEventList(s);
    }

    boolean _lambda$onPostExecute$4(Canal c) {
        return this.isCurrentChannel(c);
    }
}
