package com.norlezo.entregas.api.response;

/**
 * Reply of entrega_foto_nueva: foto_generada is "si" when the photo was stored.
 */
public class PostImageResponse extends GenericResponse {

    private String foto_generada;

    public String getFoto_generada() {
        return foto_generada;
    }
}
