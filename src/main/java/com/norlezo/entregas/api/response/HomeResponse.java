/*
 * Holds the home reply as four counters and six order lists. The class has getters only, so
 * callers read exactly what the reply carried. Each getter returns its field directly.
 */
package com.norlezo.entregas.api.response;

import com.norlezo.entregas.model.entity.Pedido;

import java.util.List;

/**
 * Reply of home: the dashboard counters and the order lists behind them. Lists may be null.
 */
public class HomeResponse extends GenericResponse {

    /**
     * Primitive ints, so a count absent from the reply reads as 0, never null.
     */
    private int entregas_pendientes;
    private int entregas_deposito;
    private int entregas_transporte;
    private int entregas_reparto;
    /**
     * The getters hand out these list objects themselves, not copies, so any change a caller makes
     * also changes this response.
     */
    private List<Pedido> listado_pedidos_armado;
    private List<Pedido> listado_pedidos_entrega;
    private List<Pedido> listado_pedidos_imprimir;
    private List<Pedido> listado_entregas_deposito;
    private List<Pedido> listado_entregas_transporte;
    private List<Pedido> listado_entregas_reparto;

    /**
     * Counters are not derived from the list sizes, so a count and its list can differ.
     */
    public int getEntregas_pendientes() {
        return entregas_pendientes;
    }

    public int getEntregas_deposito() {
        return entregas_deposito;
    }

    public int getEntregas_transporte() {
        return entregas_transporte;
    }

    public int getEntregas_reparto() {
        return entregas_reparto;
    }

    public List<Pedido> getListado_pedidos_armado() {
        return listado_pedidos_armado;
    }

    public List<Pedido> getListado_pedidos_entrega() {
        return listado_pedidos_entrega;
    }

    public List<Pedido> getListado_pedidos_imprimir() {
        return listado_pedidos_imprimir;
    }

    public List<Pedido> getListado_entregas_deposito() {
        return listado_entregas_deposito;
    }

    public List<Pedido> getListado_entregas_transporte() {
        return listado_entregas_transporte;
    }

    public List<Pedido> getListado_entregas_reparto() {
        return listado_entregas_reparto;
    }
}
