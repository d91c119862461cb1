/*
 * Serializable value object for a series, holding its id, name, cover URL, synopsis and category
 * id as plain strings with getters and setters.
 */
package com.cg004.dgsiptvar.models;

import java.io.Serializable;

/**
 * Serializable, so the whole object can be passed through Java serialization; every field is a
 * String, which is itself serializable.
 */
public class Serie implements Serializable {
    private String id;
    private String nome;
    private String capaUrl;
    private String sinopse;
    private String categoryId;

    /**
     * Stores each argument as given, with no null or empty checks, so callers decide which fields
     * may be missing.
     */
    public Serie(String id, String nome, String capaUrl, String sinopse, String categoryId) {
        this.id = id;
        this.nome = nome;
        this.capaUrl = capaUrl;
        this.sinopse = sinopse;
        this.categoryId = categoryId;
    }

    // Getters
    public String getId() { return id; }
    public String getNome() { return nome; }
    public String getCapaUrl() { return capaUrl; }
    public String getSinopse() { return sinopse; }
    public String getCategoryId() { return categoryId; }

    // Setters
    public void setId(String id) { this.id = id; }
    public void setNome(String nome) { this.nome = nome; }
    public void setCapaUrl(String capaUrl) { this.capaUrl = capaUrl; }
    public void setSinopse(String sinopse) { this.sinopse = sinopse; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
}
