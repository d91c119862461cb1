/*
 * Same shape as Categoria: an id and a name, both final, set by the constructor and read through
 * getters.
 */
package com.cg004.dgsiptvar.models;

public class CategoriaSerie {
    private final String id;
    private final String nome;

    public CategoriaSerie(String id, String nome) {
        this.id = id;
        this.nome = nome;
    }

    public String getId() { return id; }
    public String getNome() { return nome; }
}
