/*
 * Describes one series episode, mapped by Gson from the JSON fields id, episode_num, title,
 * container_extension, info and direct_source. info is kept as a raw JsonElement, so
 * deserialization does not fail whatever shape that field takes. seasonNum has no serialized name
 * and gets its value from the constructor or setter.
 */
package com.cg004.dgsiptvar.models;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Episode implements Serializable {

    private static String[] episodeLookupStrings;
    @SerializedName("id")
    private String id;

    /**
     * A primitive int, so a missing episode_num leaves 0, while a non-numeric value makes Gson
     * throw during parsing.
     */
    @SerializedName("episode_num")
    private int episodeNum;

    @SerializedName("title")
    private String title;

    @SerializedName("container_extension")
    private String containerExtension;

    /**
     * Holding a JsonElement lets Gson accept an object, array, string or number here; callers
     * interpret it themselves.
     */
    @SerializedName("info")
    private JsonElement info;

    @SerializedName("direct_source")
    private String directSource;

    /**
     * Gson fills this only from a key spelled exactly seasonNum; otherwise it stays 0 until set.
     */
    private int seasonNum;

    public Episode(String id, int episodeNum, String title, String containerExtension, JsonElement info, String directSource, int seasonNum) {
        this.id = id;
        this.episodeNum = episodeNum;
        this.title = title;
        this.containerExtension = containerExtension;
        this.info = info;
        this.directSource = directSource;
        this.seasonNum = seasonNum;
    }

    public String getId() { return id; }
    public int getEpisodeNum() { return episodeNum; }
    public String getTitle() { return title; }
    public String getContainerExtension() { return containerExtension; }
    public JsonElement getInfo() { return info; }
    public String getDirectSource() { return directSource; }
    public int getSeasonNum() { return seasonNum; }

    public void setId(String id) { this.id = id; }
    public void setEpisodeNum(int episodeNum) { this.episodeNum = episodeNum; }
    public void setTitle(String title) { this.title = title; }
    public void setContainerExtension(String containerExtension) { this.containerExtension = containerExtension; }
    public void setInfo(JsonElement info) { this.info = info; }
    public void setDirectSource(String directSource) { this.directSource = directSource; }
    public void setSeasonNum(int seasonNum) { this.seasonNum = seasonNum; }
}
