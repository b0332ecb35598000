package com.norlezo.entregas.model.entity;

/**
 * Quantity to deliver of one product line, keyed by its codigo_unico.
 */
public class PedidoProductoEntregar {
    private String codigoUnico;
    private String entregar;

    public String getCodigoUnico() {
        return codigoUnico;
    }

    public String getEntregar() {
        return entregar;
    }
}
