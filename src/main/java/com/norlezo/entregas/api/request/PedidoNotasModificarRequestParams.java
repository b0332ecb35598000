/*
 * Carries pedido_id, notas and entrega_diferencia as a mutable bean that can be built empty and
 * filled through setters, or built complete in one constructor call.
 */
package com.norlezo.entregas.api.request;

public class PedidoNotasModificarRequestParams {

    private long pedido_id;
    private String notas;
    private String entrega_diferencia;

    /**
     * Leaves pedido_id at 0 and both strings null until the setters fill them.
     */
    public PedidoNotasModificarRequestParams() {
    }

    public PedidoNotasModificarRequestParams(long pedido_id, String notas, String entrega_diferencia) {
        this.pedido_id = pedido_id;
        this.notas = notas;
        this.entrega_diferencia = entrega_diferencia;
    }

    public long getPedido_id() {
        return pedido_id;
    }

    public void setPedido_id(long pedido_id) {
        this.pedido_id = pedido_id;
    }

    public String getNotas() {
        return notas;
    }

    public void setNotas(String notas) {
        this.notas = notas;
    }

    public String getEntrega_diferencia() {
        return entrega_diferencia;
    }

    public void setEntrega_diferencia(String entrega_diferencia) {
        this.entrega_diferencia = entrega_diferencia;
    }
}
