/*
 * Holds one movie: id, name, cover address, synopsis, file extension, category and direct source
 * address. Only containerExtension and directSourceUrl carry Gson names, container_extension and
 * direct_source. The other fields map only from JSON keys spelled like the Java names, so values
 * stored under other keys must be copied in through the constructors or setters.
 */
package com.cg004.dgsiptvar.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Filme implements Serializable {

    private static String[] filmeLookupStrings;
    private String id;

    private String nome;
    private String capaUrl;

    private String sinopse;

    @SerializedName("container_extension")
    private String containerExtension;

    private String categoryId;

    @SerializedName("direct_source")
    private String directSourceUrl;
    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public Filme(String id, String nome, String capaUrl, String sinopse, String containerExtension, String categoryId, String directSourceUrl) {
        this.id = id;
        this.nome = nome;
        this.capaUrl = capaUrl;
        this.sinopse = sinopse;
        this.containerExtension = containerExtension;
        this.categoryId = categoryId;
        this.directSourceUrl = directSourceUrl;
    }

    /**
     * Short form for callers with no file extension or direct source; both become empty strings
     * rather than null, so checks on them must test for emptiness.
     */
    public Filme(String id, String nome, String capaUrl, String sinopse, String categoryId) {
        this(id, nome, capaUrl, sinopse, "", categoryId, "");
    }

    public String getId() {
        return id;
    }
    public String getNome() {
        return nome;
    }
    public String getCapaUrl() {
        return capaUrl;
    }
    public String getSinopse() {
        return sinopse;
    }
    public String getContainerExtension() { return containerExtension; }
    public String getCategoryId() { return categoryId; }
    public String getDirectSourceUrl() { return directSourceUrl; }

    public void setId(String id) {
        this.id = id;
    }
    public void setNome(String nome) {
        this.nome = nome;
    }
    public void setCapaUrl(String capaUrl) {
        this.capaUrl = capaUrl;
    }
    public void setSinopse(String sinopse) {
        this.sinopse = sinopse;
    }
    public void setContainerExtension(String containerExtension) { this.containerExtension = containerExtension; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public void setDirectSourceUrl(String directSourceUrl) { this.directSourceUrl = directSourceUrl; }
}
