/*
 * Holds the pending-delivery response: four entregas_ values, the api block and an error string,
 * each read and written through plain getters and setters with no conversion.
 */
package com.norlezo.entregas.api.response;

import com.norlezo.entregas.model.entity.Api;

public class EntregasPendientesResponse {

    /**
     * Kept as strings rather than numbers, so a caller doing arithmetic must parse each value
     * first and handle null when the value is absent.
     */
    private String entregas_pendientes;
    private String entregas_deposito;
    private String entregas_transporte;
    private String entregas_reparto;
    private Api api;

    private String error;

    public String getEntregas_pendientes() {
        return entregas_pendientes;
    }

    public void setEntregas_pendientes(String entregas_pendientes) {
        this.entregas_pendientes = entregas_pendientes;
    }

    public String getEntregas_deposito() {
        return entregas_deposito;
    }

    public void setEntregas_deposito(String entregas_deposito) {
        this.entregas_deposito = entregas_deposito;
    }

    public String getEntregas_transporte() {
        return entregas_transporte;
    }

    public void setEntregas_transporte(String entregas_transporte) {
        this.entregas_transporte = entregas_transporte;
    }

    public String getEntregas_reparto() {
        return entregas_reparto;
    }

    public void setEntregas_reparto(String entregas_reparto) {
        this.entregas_reparto = entregas_reparto;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Api getApi() {
        return api;
    }

    public void setApi(Api api) {
        this.api = api;
    }
}
