/*
 * Holds one account-status snapshot as mutable fields: amounts, a term, a date and paid markers as
 * strings, and a day count and an authorization value as ints, each with a plain getter and
 * setter. It is not Parcelable and does no parsing, formatting or validation. The string fields
 * start null and the int fields start at 0.
 */
package com.norlezo.entregas.model.entity;

public class EstadoCuenta {

    private String cc_monto;
    private String cc_plazo;
    private String pedidos_pago_pendiente;
    private String pedidos_monto_pendiente;
    private String pedidos_fecha_entrega;
    /**
     * Kept apart from pedidos_monto_pendiente; no conversion between the two amounts happens here.
     */
    private String pedidos_monto_pendiente_ars;
    private int pedidos_pagos_dias;
    /**
     * pedido_pagado and its string form are independent fields; setting one never updates the
     * other, so nothing here keeps them in step.
     */
    private String pedido_pagado_string;
    private String pedido_pagado;
    /**
     * The int and entrega_autorizada_string are stored separately; the class assigns no meaning to
     * the int values and never derives one field from the other.
     */
    private int entrega_autorizada;
    private String entrega_autorizada_string;

    public String getCc_monto() {
        return cc_monto;
    }

    public void setCc_monto(String cc_monto) {
        this.cc_monto = cc_monto;
    }

    public String getCc_plazo() {
        return cc_plazo;
    }

    public void setCc_plazo(String cc_plazo) {
        this.cc_plazo = cc_plazo;
    }

    public String getPedidos_pago_pendiente() {
        return pedidos_pago_pendiente;
    }

    public void setPedidos_pago_pendiente(String pedidos_pago_pendiente) {
        this.pedidos_pago_pendiente = pedidos_pago_pendiente;
    }

    public String getPedidos_monto_pendiente() {
        return pedidos_monto_pendiente;
    }

    public void setPedidos_monto_pendiente(String pedidos_monto_pendiente) {
        this.pedidos_monto_pendiente = pedidos_monto_pendiente;
    }

    public String getPedidos_fecha_entrega() {
        return pedidos_fecha_entrega;
    }

    public void setPedidos_fecha_entrega(String pedidos_fecha_entrega) {
        this.pedidos_fecha_entrega = pedidos_fecha_entrega;
    }

    public String getPedidos_monto_pendiente_ars() {
        return pedidos_monto_pendiente_ars;
    }

    public void setPedidos_monto_pendiente_ars(String pedidos_monto_pendiente_ars) {
        this.pedidos_monto_pendiente_ars = pedidos_monto_pendiente_ars;
    }

    public int getPedidos_pagos_dias() {
        return pedidos_pagos_dias;
    }

    public void setPedidos_pagos_dias(int pedidos_pagos_dias) {
        this.pedidos_pagos_dias = pedidos_pagos_dias;
    }

    public String getPedido_pagado_string() {
        return pedido_pagado_string;
    }

    public void setPedido_pagado_string(String pedido_pagado_string) {
        this.pedido_pagado_string = pedido_pagado_string;
    }

    public String getPedido_pagado() {
        return pedido_pagado;
    }

    public void setPedido_pagado(String pedido_pagado) {
        this.pedido_pagado = pedido_pagado;
    }

    public int getEntrega_autorizada() {
        return entrega_autorizada;
    }

    public void setEntrega_autorizada(int entrega_autorizada) {
        this.entrega_autorizada = entrega_autorizada;
    }

    public String getEntrega_autorizada_string() {
        return entrega_autorizada_string;
    }

    public void setEntrega_autorizada_string(String entrega_autorizada_string) {
        this.entrega_autorizada_string = entrega_autorizada_string;
    }
}
