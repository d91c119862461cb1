/*
 * Checks a remote status over HTTP on a background thread and reports the outcome through a
 * caller-supplied callback on the activity's UI thread. The URL, request method, JSON keys and
 * messages all come from decodedStrings, filled once when the class loads and read by fixed index.
 * checkStatus parses the JSON body on HTTP 200 and compares one field to pick success; a non-200
 * code, a non-matching status or any exception becomes onValidationFailure.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import stringguard.runtime.decoder.support.shell.strings.StringDecryptor;

public class FirebaseUtil {
    public interface FirebaseValidationCallback {
        void onValidationSuccess();
        void onValidationFailure(String errorMessage);
    }

    // Strings descriptografadas na carga da classe
    private static final String[] decodedStrings;

    static {
        String[] encryptedStrings = {};
        // The fields below and checkStatus read this array by fixed index (0 to 13), so entry
        // order must be kept.
        decodedStrings = new String[] {
                StringDecryptor.decrypt(encryptedStrings[0]),
                StringDecryptor.decrypt(encryptedStrings[1]),
                StringDecryptor.decrypt(encryptedStrings[2]),
                StringDecryptor.decrypt(encryptedStrings[3]),
                StringDecryptor.decrypt(encryptedStrings[4]),
                StringDecryptor.decrypt(encryptedStrings[5]),
                StringDecryptor.decrypt(encryptedStrings[6]),
                StringDecryptor.decrypt(encryptedStrings[7]),
                StringDecryptor.decrypt(encryptedStrings[8]),
                StringDecryptor.decrypt(encryptedStrings[9]),
                StringDecryptor.decrypt(encryptedStrings[10]),
                StringDecryptor.decrypt(encryptedStrings[11]),
                StringDecryptor.decrypt(encryptedStrings[12]),
                StringDecryptor.decrypt(encryptedStrings[13])
        };
    }

    /**
     * Java runs static initializers in source order, so these fields must stay below the static
     * block that fills decodedStrings.
     */
    private static final String VALIDATION_ENDPOINT = decodedStrings[0].toString();
    private static final String KEY_C = decodedStrings[1];
    private static final String KEY_B = decodedStrings[2];
    private static final String KEY_A = decodedStrings[3];

    /**
     * Returns at once, and the callback fires later exactly once; context must be an
     * AppCompatActivity, since every outcome casts it to post to the UI thread.
     */
    public static void checkStatus(Context context, FirebaseValidationCallback callback) {
        Thread thread = new Thread(() -> {
            try {
                String urlString = decodedStrings[4];

                URL url = new URL(urlString);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                conn.setRequestMethod(decodedStrings[5]);
                // Exceeding either timeout (8 s to connect, 10 s to read) throws into the catch
                // below.
                conn.setConnectTimeout(8000);
                conn.setReadTimeout(10000);

                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String inputLine;
                    StringBuilder response = new StringBuilder();
                    // readLine drops line breaks, so the joined body has no newlines, which JSON
                    // parsing tolerates.
                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                    in.close();

                    JSONObject json = new JSONObject(response.toString());
                    // optString gives an empty string for a missing key, so a missing status takes
                    // the failure path.
                    String status = json.optString(decodedStrings[6]);
                    String message = json.optString(decodedStrings[7], decodedStrings[8]);

                    if (decodedStrings[9].equalsIgnoreCase(status)) {
                        ((AppCompatActivity) context).runOnUiThread(callback::onValidationSuccess);
                    } else {
                        ((AppCompatActivity) context).runOnUiThread(() -> callback.onValidationFailure(message));
                    }
                } else {
                    // For example, a 503 response appends 503 to the prefix at index 10.
                    String erroHttp = decodedStrings[10] + responseCode;
                    ((AppCompatActivity) context).runOnUiThread(() -> callback.onValidationFailure(erroHttp));
                }
            } catch (Exception e) {
                String msgErro;
                if (e.getMessage() != null && e.getMessage().toLowerCase().contains(decodedStrings[11])) {
                    msgErro = decodedStrings[12];
                } else {
                    // A null exception message reaches this branch and appends the text null.
                    msgErro = decodedStrings[13] + e.getMessage();
                }
                ((AppCompatActivity) context).runOnUiThread(() -> callback.onValidationFailure(msgErro));
            }
        });
        thread.start();
    }
}
