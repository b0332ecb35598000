package com.norlezo.entregas.api.response;

/**
 * Reply of pedido_modificar/: pedido_modificado is 1 when the order was changed.
 */
public class UpdatePedidoResponse extends GenericResponse {

    private int pedido_modificado;

    public int getPedido_modificado() {
        return pedido_modificado;
    }
}
