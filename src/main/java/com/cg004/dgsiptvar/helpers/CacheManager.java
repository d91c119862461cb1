/*
 * Caches a channel list as JSON and an EPG document as XML in one private SharedPreferences file,
 * reading the file name and both keys from a lookup array filled once when the class loads. Every
 * method opens the file by entry 0; the channel list uses key entry 2 and the EPG key entry 1, so
 * each getter returns only what its paired saver stored. Writes use apply, so they return at once
 * and reach disk in the background.
 */
package com.cg004.dgsiptvar.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Array;

import protection.runtime.strings.decoding.core.util.StringDecryptor;

public class CacheManager {

    /**
     * Entry 0 is the preferences file name, entry 1 the EPG key and entry 2 the channel-list key;
     * the methods read these entries directly rather than the named fields below.
     */
    private static String[] cacheLookupStrings;
    private static String PREF_NAME;
    private static String KEY_EPG_XML;
    private static String KEY_CANAIS_JSON;
    static {
        String[] encoded = {};
        String[] decoded = new String[3];
        decoded[2] = StringDecryptor.decrypt(encoded[2]);
        decoded[0] = StringDecryptor.decrypt(encoded[0]);
        decoded[1] = StringDecryptor.decrypt(encoded[1]);
        cacheLookupStrings = decoded;
        PREF_NAME = Array.get(CacheManager.cacheLookupStrings, 0).toString();
        KEY_EPG_XML = Array.get(CacheManager.cacheLookupStrings, 1).toString();
        KEY_CANAIS_JSON = Array.get(CacheManager.cacheLookupStrings, 2).toString();
    }
    
    /**
     * Overwrites any earlier list; passing null makes putString remove the key, so a later
     * getCanaisJson returns null.
     */
    public static void salvarCanaisJson(final Context context, final String jsonCanais) {
        final SharedPreferences prefs = context.getSharedPreferences(Array.get(CacheManager.cacheLookupStrings, 0).toString(), Context.MODE_PRIVATE);
        prefs.edit().putString(Array.get(CacheManager.cacheLookupStrings, 2).toString(), jsonCanais).apply();
    }
    
    /**
     * Returns null when nothing has been saved or after limparCache.
     */
    public static String getCanaisJson(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(Array.get(CacheManager.cacheLookupStrings, 0).toString(), Context.MODE_PRIVATE);
        return prefs.getString(Array.get(CacheManager.cacheLookupStrings, 2).toString(), (String)null);
    }
    
    public static void salvarEpgXml(final Context context, final String xmlEpg) {
        final SharedPreferences prefs = context.getSharedPreferences(Array.get(CacheManager.cacheLookupStrings, 0).toString(), Context.MODE_PRIVATE);
        prefs.edit().putString(Array.get(CacheManager.cacheLookupStrings, 1).toString(), xmlEpg).apply();
    }
    
    public static String getEpgXml(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(Array.get(CacheManager.cacheLookupStrings, 0).toString(), Context.MODE_PRIVATE);
        return prefs.getString(Array.get(CacheManager.cacheLookupStrings, 1).toString(), (String)null);
    }
    
    /**
     * clear drops every key in the file, not only the two used here.
     */
    public static void limparCache(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(Array.get(CacheManager.cacheLookupStrings, 0).toString(), Context.MODE_PRIVATE);
        prefs.edit().clear().apply();
    }
}
