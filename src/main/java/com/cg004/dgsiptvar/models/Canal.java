/*
 * Holds one live channel: id, display name, icon, stream address, EPG channel id and category.
 * Gson fills the annotated fields from stream_id, name, stream_icon, epg_channel_id and
 * category_id. streamUrl has no annotation, so Gson fills it only from a key spelled exactly
 * streamUrl; otherwise it comes from the constructor or setter. Being Serializable, a channel can
 * be written whole to an object stream.
 */
package com.cg004.dgsiptvar.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Canal implements Serializable {

    private static String[] canalLookupStrings;
    @SerializedName("stream_id")
    private String id;

    @SerializedName("name")
    private String nome;

    @SerializedName("stream_icon")
    private String icone;

    private String streamUrl;
    @SerializedName("epg_channel_id")
    private String epgChannelId;

    @SerializedName("category_id")
    private String categoryId;

    public Canal(String id, String nome, String streamUrl, String icone, String epgChannelId, String categoryId) {
        this.id = id;
        this.nome = nome;
        this.streamUrl = streamUrl;
        this.icone = icone;
        this.epgChannelId = epgChannelId;
        this.categoryId = categoryId;
    }

    /**
     * Leaves categoryId null for callers that have no category.
     */
    public Canal(String id, String nome, String streamUrl, String icone, String epgChannelId) {
        this(id, nome, streamUrl, icone, epgChannelId, null);
    }

    /**
     * No-argument constructor for Gson and setter-based filling; every field starts null.
     */
    public Canal() {}

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getNome() {
        return nome;
    }
    public void setNome(String nome) {
        this.nome = nome;
    }
    public String getIcone() {
        return icone;
    }
    public void setIcone(String icone) {
        this.icone = icone;
    }
    public String getStreamUrl() {
        return streamUrl;
    }
    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }
    public String getEpgChannelId() {
        return epgChannelId;
    }
    public void setEpgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
}
