package com.norlezo.entregas.api.response;

import com.norlezo.entregas.model.entity.Pedido;

import java.util.List;

/**
 * One page of orders; api.record_total is the number of orders the request matches.
 */
public class PedidosResponse extends GenericResponse {

    private List<Pedido> pedidos;

    public List<Pedido> getPedidos() {
        return pedidos;
    }
}
