/*
 * Holds a client status response: a cliente, its estado_cuenta, the api block and an error string,
 * with plain getters and setters that do no checks.
 */
package com.norlezo.entregas.api.response;

import com.norlezo.entregas.model.entity.Api;
import com.norlezo.entregas.model.entity.Cliente;
import com.norlezo.entregas.model.entity.EstadoCuenta;

public class ClienteEstadoEntregaResponse {

    private Cliente cliente;
    private EstadoCuenta estado_cuenta;
    private Api api;

    private String error;

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    /**
     * The accessor names drop the underscore, while the field keeps it as estado_cuenta.
     */
    public EstadoCuenta getEstadoCuenta() {
        return estado_cuenta;
    }

    public void setEstadoCuenta(EstadoCuenta estado_cuenta) {
        this.estado_cuenta = estado_cuenta;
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
