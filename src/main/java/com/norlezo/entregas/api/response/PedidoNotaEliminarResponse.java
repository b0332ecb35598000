package com.norlezo.entregas.api.response;

import com.norlezo.entregas.model.entity.Nota;

/**
 * Reply of a note change: nota_eliminada is "1" when done, nota_descripcion is the message to
 * show and nota the note as the server keeps it.
 */
public class PedidoNotaEliminarResponse extends GenericResponse {

    private String nota_eliminada;
    private String nota_descripcion;
    private Nota nota;

    public String getNota_eliminada() {
        return nota_eliminada;
    }

    public String getNota_descripcion() {
        return nota_descripcion;
    }

    public Nota getNota() {
        return nota;
    }
}
