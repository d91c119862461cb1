/*
 * Mutable holder for one video-on-demand entry: a name, icon, container extension, numeric stream
 * id and stream URL, filled in through setters.
 */
package com.cg004.dgsiptvar.models;

/**
 * No constructor and no Serializable, unlike the other models, so fields start as null and
 * streamId as 0 until the setters run.
 */
public class VodItem {
    private String nome;
    private String streamIcon;
    private String containerExtension;
    private int streamId;
    /**
     * Kept separately from streamId and containerExtension; nothing here builds it from them.
     */
    private String streamUrl;


    public String getNome() { return nome; }
    public void setNome(String nome) { this.nome = nome; }
    public String getStreamIcon() { return streamIcon; }
    public void setStreamIcon(String streamIcon) { this.streamIcon = streamIcon; }
    public String getContainerExtension() { return containerExtension; }
    public void setContainerExtension(String containerExtension) { this.containerExtension = containerExtension; }
    public int getStreamId() { return streamId; }
    public void setStreamId(int streamId) { this.streamId = streamId; }
    public String getStreamUrl() { return streamUrl; }
    public void setStreamUrl(String streamUrl) { this.streamUrl = streamUrl; }
}
