package com.norlezo.entregas.model.entity;

/**
 * Logged user. Stored as JSON in the "user" preference, password included.
 */
public class User {
    public String id;
    public String usuario;
    public String password;
    public String nombre;
    public String email;
    public String telefono;
    public String imagen;

    public User() {
    }

    public User(String usuario, String password) {
        this.usuario = usuario;
        this.password = password;
    }

    public String getUsuario() {
        return usuario;
    }
}
