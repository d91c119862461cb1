/*
 * Model of one season as read by Gson from the "season_num", "name" and "episodes" keys, holding
 * its number, an optional name and its episode list. getName falls back to a prefix built once per
 * class load, followed by the season number, when no name is set.
 */
package com.cg004.dgsiptvar.models;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.List;

import protect.shell.runtime.strings.crypto.decoder.StringDecryptor;

public class Season implements Serializable {
    /**
     * Built once when the class loads by passing a byte array through NativeBridge.decrypt and
     * then StringDecryptor.decrypt; its only element serves as the prefix in getName.
     */
    private static String[] strings = {StringDecryptor.decrypt((new String[]{NativeBridge.decrypt(new byte[]{83,
            98, 73, 106, 112, 40, 63, 51, 108, 58, 57, 111, 56, 61, 62, 54, 115, 119, 34, 34, 119, 33, 36, 114, 41, 127,
            43, 125, 36, 45, 120, 124, 22, 20, 19, 19, 19, 71})})[0])};
    @SerializedName("season_num")
    private int seasonNum;
    @SerializedName("name")
    private String name;
    @SerializedName("episodes")
    private List<Episode> episodes;

    public Season(int seasonNum, String name, List<Episode> episodes) {
        this.seasonNum = seasonNum;
        this.name = name;
        this.episodes = episodes;
    }

    public int getSeasonNum() { return seasonNum; }
    public String getName() {
        // When name is null or empty, returns the stored prefix followed by the number, so
        // seasonNum 3 gives that prefix with "3" appended; Array.get here simply reads strings[0].
        return (name != null && !name.isEmpty()) ? name : (Array.get(strings, 0).toString() + seasonNum);
    }
    /**
     * Returns the stored list reference itself, so changes made by callers show up in this season.
     */
    public List<Episode> getEpisodios() { return episodes; }

    // Setters
    public void setSeasonNum(int seasonNum) { this.seasonNum = seasonNum; }
    public void setName(String name) { this.name = name; }
    public void setEpisodios(List<Episode> episodios) { this.episodes = episodios; }
}
