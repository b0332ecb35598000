package com.norlezo.entregas.model.entity;

/**
 * Message or notification of the user. titulo is HTML and leido is "0" while unread.
 */
public class Notificacion {
    private String titulo;
    private String fecha_alta;
    private String de;
    private String leido;

    public String getTitulo() {
        return titulo;
    }

    public String getFecha_alta() {
        return fecha_alta;
    }

    public String getDe() {
        return de;
    }

    public String getLeido() {
        return leido;
    }
}
