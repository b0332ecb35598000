package com.norlezo.entregas.api.response;

import com.norlezo.entregas.model.entity.Cliente;

import java.util.List;

/**
 * Reply of clientes/. The full list is also cached as JSON in the "clients" preference.
 */
public class ClientesResponse extends GenericResponse {

    private List<Cliente> clientes;

    public List<Cliente> getClientes() {
        return clientes;
    }
}
