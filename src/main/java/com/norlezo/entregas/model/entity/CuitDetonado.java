/*
 * Plain holder for a CUIT string and two string flags, read and written only through its getters
 * and setters; every field starts null, and nothing here checks or converts the values.
 */
package com.norlezo.entregas.model.entity;

public class CuitDetonado {
    private String cuit;
    private String no_aceptar;
    private String sacar_rechazados;

    public String getCuit() {
        return cuit;
    }

    public void setCuit(String cuit) {
        this.cuit = cuit;
    }

    public String getSacar_rechazados() {
        return sacar_rechazados;
    }

    public void setSacar_rechazados(String sacar_rechazados) {
        this.sacar_rechazados = sacar_rechazados;
    }

    public String getNo_aceptar() {
        return no_aceptar;
    }

    public void setNo_aceptar(String no_aceptar) {
        this.no_aceptar = no_aceptar;
    }
}
