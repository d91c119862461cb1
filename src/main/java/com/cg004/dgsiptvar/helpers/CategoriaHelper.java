/*
 * Fetches a category list over HTTP on a new background thread and passes either the parsed list
 * or the failure to a callback. The request method and the two JSON field names come from a lookup
 * array filled at class load. The body must be a JSON array of objects, and each object becomes
 * one Categoria built from its id and name fields, in array order. Both callback methods run on
 * that worker thread, so UI code must switch threads itself.
 */
package com.cg004.dgsiptvar.helpers;

import com.cg004.dgsiptvar.models.Categoria;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import protection.runtime.strings.decoding.core.util.StringDecryptor;

public class CategoriaHelper {

    private static String[] categoriaLookupStrings;
    static {
        String[] encoded = {};
        String[] decoded = new String[3];
        decoded[2] = StringDecryptor.decrypt(encoded[2]);
        decoded[0] = StringDecryptor.decrypt(encoded[0]);
        decoded[1] = StringDecryptor.decrypt(encoded[1]);
        CategoriaHelper.categoriaLookupStrings = decoded;
    }
    
    /**
     * Returns at once; the outcome arrives later through callback, and the connection is closed in
     * finally whether parsing succeeded or failed.
     */
    public static void buscarCategorias(final String apiUrl, final CategoriaListCallback callback) {
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                final URL url = new URL(apiUrl);
                conn = (HttpURLConnection)url.openConnection();
                conn.setRequestMethod(Array.get(CategoriaHelper.categoriaLookupStrings, 0).toString());
                // The connection attempt gives up after 10 s and reading after 15 s; either
                // timeout surfaces as an exception passed to onError.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(15000);
                final BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                final StringBuilder response = new StringBuilder();
                // Lines are joined without separators, which JSON parsing tolerates because line
                // breaks between tokens are only whitespace.
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    response.append(line);
                }
                in.close();
                // A body that is not a JSON array, such as an error object, throws here and goes
                // to onError; an empty array yields an empty list.
                final JSONArray jsonArray = new JSONArray(response.toString());
                final List<Categoria> detectedCategorias = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final JSONObject obj = jsonArray.getJSONObject(i);
                    // optString returns an empty string for a missing field, so entries lacking an
                    // id or name still produce a Categoria.
                    final String id = obj.optString(Array.get(CategoriaHelper.categoriaLookupStrings, 1).toString());
                    final String name = obj.optString(Array.get(CategoriaHelper.categoriaLookupStrings, 2).toString());
                    detectedCategorias.add(new Categoria(id, name));
                }
                callback.onResult(detectedCategorias);
            }
            catch (Exception exception) {
                callback.onError(exception);
            }
            finally {
                if (conn != null) conn.disconnect();
            }
        }).start();
    }
    
    public interface CategoriaListCallback {
        void onResult(final List<Categoria> categorias);
        
        void onError(final Exception e);
    }
}
