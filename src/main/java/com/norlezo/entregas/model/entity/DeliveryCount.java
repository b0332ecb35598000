package com.norlezo.entregas.model.entity;

/**
 * One dashboard tile: a delivery kind (ENTREGA, TTE., REPARTO, RETIRO, SINCRONIZAR) and its count.
 */
public class DeliveryCount {
    private String descripcion;
    private String cantidad;

    public DeliveryCount(String descripcion, String cantidad) {
        this.descripcion = descripcion;
        this.cantidad = cantidad;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getCantidad() {
        return cantidad;
    }
}
