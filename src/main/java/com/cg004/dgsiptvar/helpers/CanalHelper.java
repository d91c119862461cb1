/*
 * Loads a channel list and a programme guide from HTTP endpoints on background threads and hands
 * the results to callbacks on the Android main thread. buscarCanais reads a JSON array and turns
 * each element into a Canal, building a stream URL from credentials in the source URL when the
 * element has none. buscarEpg streams an XML guide through a pull parser and groups events by
 * channel id. All methods read their keys, tags and separators by index from the shared
 * lookupStrings table, which is filled once when the class loads.
 */
package com.cg004.dgsiptvar.helpers;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Xml;

import com.cg004.dgsiptvar.BaseConfig;
import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.EpgEvent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import protection.shell.strings.crypto.runtime.decoder.StringDecryptor;

public class CanalHelper {

    /**
     * Both methods are called through a main-looper Handler, so implementations may touch UI
     * directly; exactly one of them runs per request.
     */
    public interface CanalCallback {
        void onResult(List<Canal> canais);
        void onError(Exception e);
    }
    /**
     * Shared, index-addressed table of keys, tags and separators; the static block fills all 22
     * slots before any method can read it.
     */
    private static String[] lookupStrings;

    // Decrypted string table used by this class
    static {
        String[] encrypted = {};
        String[] decrypted = new String[22];
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        decrypted[19] = StringDecryptor.decrypt(encrypted[19]);
        decrypted[20] = StringDecryptor.decrypt(encrypted[20]);
        decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
        decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
        decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[21] = StringDecryptor.decrypt(encrypted[21]);
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[13] = StringDecryptor.decrypt(encrypted[13]);
        decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
        decrypted[16] = StringDecryptor.decrypt(encrypted[16]);
        decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
        decrypted[14] = StringDecryptor.decrypt(encrypted[14]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[12] = StringDecryptor.decrypt(encrypted[12]);
        decrypted[17] = StringDecryptor.decrypt(encrypted[17]);
        decrypted[18] = StringDecryptor.decrypt(encrypted[18]);
        decrypted[15] = StringDecryptor.decrypt(encrypted[15]);
        lookupStrings = decrypted;
    }

    /**
     * Returns at once; the request, parsing and list building happen on a new thread, and the
     * outcome arrives later through callback.
     */
    public static void buscarCanais(String m3uUrl, CanalCallback callback) {
        new Thread(() -> {
            final String separator = lookupStrings[2].toString();
            HttpURLConnection conn = null;
            try {
                URL url = new URL(m3uUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod(lookupStrings[3].toString());
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(15000);

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder result = new StringBuilder();
                String line;
                // readLine strips line terminators, so the body is joined into one string without
                // newlines before JSON parsing.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();

                JSONArray jsonArray = new JSONArray(result.toString());
                List<Canal> listaCanais = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);

                    String id = obj.optString(lookupStrings[4].toString());
                    String nome = obj.optString(lookupStrings[5].toString());
                    // The stream URL is taken from a primary key, then a secondary key, and only
                    // if both are empty is it built from credentials below.
                    String urlCanal = obj.optString(lookupStrings[6].toString(), "");
                    if (urlCanal.isEmpty())
                        urlCanal = obj.optString(lookupStrings[7].toString(), "");

                    // user and pass come from the query of m3uUrl; all three of id, user and pass
                    // must be non-empty, giving host + lookupStrings[10] + user + separator + pass
                    // + separator + id + lookupStrings[11].
                    if (urlCanal.isEmpty()) {
                        String user = getValueFromUrl(m3uUrl, lookupStrings[8].toString());
                        String pass = getValueFromUrl(m3uUrl, lookupStrings[9].toString());
                        if (!id.isEmpty() && !user.isEmpty() && !pass.isEmpty()) {
                            String host = BaseConfig.serverUrl;
                            urlCanal = host + lookupStrings[10].toString() + user + separator + pass + separator + id + lookupStrings[11].toString();
                        }
                    }

                    String icone = obj.optString(lookupStrings[12].toString(), "");

                    String epgId = obj.optString(lookupStrings[13].toString(), "");

                    // Elements still get added when no URL could be found or built, so urlCanal
                    // may be an empty string.
                    listaCanais.add(new Canal(id, nome, urlCanal, icone, epgId));
                }

                Log.d(lookupStrings[14].toString(), lookupStrings[15].toString() + listaCanais.size());
                // Posting to the main looper keeps callback work off the network thread.
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(listaCanais));

            } catch (Exception e) {
                // Any failure, including malformed JSON, discards the partial list and reports
                // only the exception.
                new Handler(Looper.getMainLooper()).post(() -> callback.onError(e));
            } finally {
                if (conn != null) conn.disconnect();
            }
        }).start();

    }

    public interface EpgCallback {
        void onResult(Map<String, List<EpgEvent>> resultado);
        void onError(Exception e);
    }

    /**
     * Parses the response as a stream rather than buffering it; each event is keyed by its channel
     * attribute in the returned map.
     */
    public static void buscarEpg(String m3uUrl, EpgCallback callback) {
        new Thread(() -> {
            Map<String, List<EpgEvent>> mapaEpg = new HashMap<>();
            HttpURLConnection conn = null;
            try {

                URL url = new URL(m3uUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod(lookupStrings[3].toString());
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(20000);

                InputStream stream = conn.getInputStream();

                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(stream, null);
                int eventType = parser.getEventType();

                // These hold the programme currently being read and persist across parser events
                // until its end tag.
                String channelId = null, start = null, stop = null, titulo = null, desc = null;

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    String tag = lookupStrings[16].toString();
                    if (eventType == XmlPullParser.START_TAG) {
                        String name = parser.getName();
                        if (tag.equals(name)) {
                            channelId = parser.getAttributeValue(null, lookupStrings[17].toString());
                            start = parser.getAttributeValue(null, lookupStrings[18].toString());
                            stop = parser.getAttributeValue(null, lookupStrings[19].toString());
                            // Clearing title and description here stops values from a previous
                            // programme leaking into one that lacks them.
                            titulo = null;
                            desc = null;
                        } else if (lookupStrings[20].toString().equals(name)) {
                            // next() moves onto the child text; an empty element yields END_TAG
                            // instead and the value stays null.
                            if (parser.next() == XmlPullParser.TEXT) titulo = parser.getText();
                        } else if (lookupStrings[21].toString().equals(name)) {
                            if (parser.next() == XmlPullParser.TEXT) desc = parser.getText();
                        }
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (tag.equals(parser.getName())) {
                            // Programmes without a channel id or title are dropped; start, stop
                            // and desc may still be null.
                            if (channelId != null && titulo != null) {
                                // Lists are created on first use, so each channel list keeps
                                // events in document order.
                                if (!mapaEpg.containsKey(channelId)) {
                                    mapaEpg.put(channelId, new ArrayList<>());
                                }
                                mapaEpg.get(channelId).add(new EpgEvent(start, stop, titulo, desc, channelId));
                            }
                        }
                    }
                    eventType = parser.next();
                }

                // An empty map is delivered if no programme qualified; on an exception the partial
                // map is discarded.
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(mapaEpg));
            } catch (Exception e) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onError(e));
            } finally {
                if (conn != null) conn.disconnect();
            }
        }).start();
    }

    /**
     * Splits the whole URL on lookupStrings[1] and returns the text after key + kvSeparator up to
     * the next separator; for a part made of key, separator and abc it returns abc. It returns an
     * empty string when the key is absent, when its value is empty (split then leaves no index 1)
     * or on any exception.
     */
    private static String getValueFromUrl(String m3uUrl, String key) {
        final String kvSeparator = lookupStrings[0].toString();
        try {
            String[] partes = m3uUrl.split(lookupStrings[1].toString());
            for (String p : partes) {
                // Matching is by prefix, so the first part that begins with the key and separator
                // wins.
                if (p.startsWith(key + kvSeparator)) {
                    return p.split(kvSeparator)[1];
                }
            }
        } catch (Exception ignored) {}
        return "";
    }
}
