/*
 * Order record that plays three roles: a Room row of sm_order keyed by the server's id, a Gson
 * target whose field names are the JSON keys, and a Parcelable that carries the whole object as
 * one Gson JSON text. Room builds rows through Pedido(long id) and fills the other columns through
 * the setters. The notes list goes to a single column through DataConverter, while products and
 * server photos are @Ignore and never reach this table. The few methods with logic derive a
 * delivery label, the failure kind and the client's incobrable flag, and two list getters hand out
 * a non-null list.
 */
package com.norlezo.entregas.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.norlezo.entregas.R;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.persistence.DataConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Order row of sm_order. Gson and Room share the field names, which are the server's JSON keys.
 * The String flags (telas, herrajes, pedido_entregado...) hold what the server sends.
 */
@Entity(tableName = "sm_order")
public class Pedido implements Parcelable {
    /**
     * No autoGenerate: the id is the one given to the constructor or read from JSON, so 0 is
     * stored as a real key, and there is no setter to change it later.
     */
    @PrimaryKey
    private long id;
    private String empresa;
    private String fecha;
    private String tipo_precio;
    /**
     * The int status columns confirmado through pagado are separate from the String pedido_*
     * columns further down; nothing here keeps the two sets in step.
     */
    private int confirmado;
    private int impreso;
    private int armado;
    private int entregado;
    private int facturado;
    private int pagado;
    /**
     * Money values are kept as the text the server sends; StringHelper.formatAmount can show such
     * text as 1.234,50 and returns it unchanged when it does not parse.
     */
    private String total;
    private String neto;
    private String iva;
    private String cotizacion_dolar;
    private String forma_pago;
    private String forma_entrega;
    private String comentarios;
    /**
     * cuit, razon_social, vendedor, forma_pago and similar fields repeat Cliente's names; they are
     * the order's own columns and are not refreshed from a Cliente.
     */
    private String cuit;
    /**
     * cliente is text here while Cliente.id is a Long; setClienteIncobrableMapper does not compare
     * the two.
     */
    private String cliente;
    private String razon_social;
    private String vendedor;
    private String vendedor_nombre;
    /**
     * The entrega_* values are text; only entrega_transporte is read here, by getDeliveryType.
     */
    private String entrega_pendiente;
    private String entrega_reparto;
    private String entrega_transporte;
    private String entrega_retiro;
    private String pagos_registrados;
    /**
     * pagos_pendientes and pagos_pendiente further down are two different keys and columns, told
     * apart only by the final s.
     */
    private String pagos_pendientes;
    /**
     * USD amounts sit beside the local ones as their own columns; none is converted from another
     * with cotizacion_dolar here.
     */
    private String precio_neto_usd;
    private String precio_iva_usd;
    private String precio_total_usd;
    private String pagos_registrados_usd;
    private String pagos_pendientes_usd;
    private String total_usd;
    /**
     * Dates are text as the server sends them; nothing here parses or orders them.
     */
    private String fecha_alta;
    private String usuario_alta;
    private String fecha_pedido;
    private String fecha_dolar;
    private String nombre_cliente;
    private String costo_neto;
    private String costo_iva;
    private String costo_total;
    private String precio_neto;
    private String precio_iva;
    private String precio_total;
    private String ganancia_real;
    private String ganancia_costo;
    private String ganancia_venta;
    private String total_a_pagar;
    private String comision_neto;
    private String comision_iva;
    private String comision_monto;
    private String comision_porcentaje;
    /**
     * These String flags are compared as text, the way getDeliveryType tests entrega_transporte
     * against "1".
     */
    private String pedido_confirmado;
    private String pedido_impreso;
    private String pedido_armado;
    private String pedido_entregado;
    private String fecha_entregado;
    private String pedido_facturado;
    private String pedido_pago;
    private String pago_verificado;
    private String muestras;
    private String incobrable;
    private String borrado;
    private String tipo_venta;
    /**
     * verificado is an int column apart from the text pago_verificado.
     */
    private int verificado;
    private String deposito_notas;
    private String entrega_diferencia;
    /**
     * Two incobrable ints: pedido_incobrable is the order's own and cliente_incobrable is the one
     * setClienteIncobrableMapper copies from a Cliente; the String incobrable above is a separate
     * column.
     */
    private int pedido_incobrable;
    private int cliente_incobrable;
    private String verticales;
    /**
     * herrajes is text here while Cliente.herrajes is an int, so a value cannot be copied across
     * without conversion.
     */
    private String herrajes;
    private String telas;
    /**
     * dias_confirmado is an int while dias_confirmado_color and fecha_confirmado are text; none is
     * computed from another here.
     */
    private int dias_confirmado;
    private String dias_confirmado_color;
    private String fecha_confirmado;
    private String deuda_semaforo;
    private String nombre_corto;
    private String pagos_pendiente;
    private String devolucion;
    /**
     * Note counts come as sent and are not recounted from notas, so they can differ from the list
     * size.
     */
    private int notas_total;
    private int notas_deposito;
    private int notas_cliente;
    private int mixto;
    /**
     * Room cannot map a List to a column, so DataConverter turns it into one stored value and
     * back; saving an order writes no rows to sm_nota.
     */
    @TypeConverters(DataConverter.class)
    private List<Nota> notas;

    /**
     * Products and server photos come with the order's JSON and are stored in their own tables.
     */
    @Ignore
    private List<Producto> pedido_productos;
    /**
     * Like pedido_productos it has no column; an order loaded from Room has this null until
     * getEntrega_fotos creates it.
     */
    @Ignore
    private List<PedidoImage> entrega_fotos;

    /**
     * The only constructor, so Room passes the stored key here; all other fields start null or 0
     * until set.
     */
    public Pedido(long id) {
        this.id = id;
    }

    /**
     * Travels as one JSON text, so products, photos and notes go along.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson ignores Room's @Ignore, and with default settings it leaves null fields out; lists
        // already created by the getters below are written as empty arrays.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        // 0 since the parcel holds only one string.
        return 0;
    }

    /**
     * Android reads this static field by name to rebuild parcelled orders.
     */
    public static final Creator<Pedido> CREATOR = new Creator<Pedido>() {
        @Override
        public Pedido createFromParcel(Parcel in) {
            // Pedido has no no-argument constructor, so Gson creates the object without running
            // one and sets each field from the text; keys missing from it leave ints at 0 and the
            // @Ignore lists null.
            return new Gson().fromJson(in.readString(), Pedido.class);
        }

        @Override
        public Pedido[] newArray(int size) {
            return new Pedido[size];
        }
    };

    /**
     * Label of the delivery kind: delivery_type_transporte for a transport order
     * (entrega_transporte "1"), else forma_entrega as the server sends it ("" when null).
     */
    public String getDeliveryType(Context context) {
        // "1".equals also handles a null entrega_transporte. Example: entrega_transporte "1" with
        // forma_entrega "REPARTO" gives the transport label; "0" with forma_entrega null gives "".
        if ("1".equals(entrega_transporte)) {
            return context.getString(R.string.delivery_type_transporte);
        }
        return StringHelper.getValue(forma_entrega);
    }

    /**
     * A "Falla" (faulty goods) order, told by tipo_venta.
     */
    public boolean isFailure() {
        // Case is ignored, so "falla" and "Falla" count; a null tipo_venta gives false.
        return "FALLA".equalsIgnoreCase(tipo_venta);
    }

    /**
     * Copies the client's incobrable flag; a null client leaves the order as it is.
     */
    public void setClienteIncobrableMapper(Cliente cliente) {
        // Only cliente_incobrable changes; pedido_incobrable and the String incobrable keep their
        // values.
        if (cliente != null) {
            cliente_incobrable = cliente.getIncobrable();
        }
    }

    /**
     * Never null: Gson leaves a missing list null, so it is created on first read.
     */
    public List<Producto> getPedido_productos() {
        // The list made here is kept in the field, so items added through the returned list stay
        // with the order and go into the next parcel.
        if (pedido_productos == null) {
            pedido_productos = new ArrayList<>();
        }
        return pedido_productos;
    }

    /**
     * Same lazy creation as getPedido_productos; there is no setter, so photos are added through
     * this list.
     */
    public List<PedidoImage> getEntrega_fotos() {
        if (entrega_fotos == null) {
            entrega_fotos = new ArrayList<>();
        }
        return entrega_fotos;
    }

    /**
     * No setId: the key is fixed after construction.
     */
    public long getId() {
        return id;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getTipo_precio() {
        return tipo_precio;
    }

    public void setTipo_precio(String tipo_precio) {
        this.tipo_precio = tipo_precio;
    }

    public int getConfirmado() {
        return confirmado;
    }

    /**
     * Sets only the int column; pedido_confirmado keeps its own value.
     */
    public void setConfirmado(int confirmado) {
        this.confirmado = confirmado;
    }

    public int getImpreso() {
        return impreso;
    }

    public void setImpreso(int impreso) {
        this.impreso = impreso;
    }

    public int getArmado() {
        return armado;
    }

    public void setArmado(int armado) {
        this.armado = armado;
    }

    public int getEntregado() {
        return entregado;
    }

    public void setEntregado(int entregado) {
        this.entregado = entregado;
    }

    public int getFacturado() {
        return facturado;
    }

    public void setFacturado(int facturado) {
        this.facturado = facturado;
    }

    public int getPagado() {
        return pagado;
    }

    public void setPagado(int pagado) {
        this.pagado = pagado;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getNeto() {
        return neto;
    }

    public void setNeto(String neto) {
        this.neto = neto;
    }

    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getCotizacion_dolar() {
        return cotizacion_dolar;
    }

    /**
     * Stored as text; changing it does not recompute any USD or local amount.
     */
    public void setCotizacion_dolar(String cotizacion_dolar) {
        this.cotizacion_dolar = cotizacion_dolar;
    }

    public String getForma_pago() {
        return forma_pago;
    }

    public void setForma_pago(String forma_pago) {
        this.forma_pago = forma_pago;
    }

    public String getForma_entrega() {
        return forma_entrega;
    }

    /**
     * getDeliveryType returns this value when the order is not a transport one, so what is set
     * here is what the label shows.
     */
    public void setForma_entrega(String forma_entrega) {
        this.forma_entrega = forma_entrega;
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
    }

    public String getCuit() {
        return cuit;
    }

    public void setCuit(String cuit) {
        this.cuit = cuit;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getRazon_social() {
        return razon_social;
    }

    public void setRazon_social(String razon_social) {
        this.razon_social = razon_social;
    }

    public String getVendedor() {
        return vendedor;
    }

    public void setVendedor(String vendedor) {
        this.vendedor = vendedor;
    }

    public String getVendedor_nombre() {
        return vendedor_nombre;
    }

    public void setVendedor_nombre(String vendedor_nombre) {
        this.vendedor_nombre = vendedor_nombre;
    }

    public String getEntrega_pendiente() {
        return entrega_pendiente;
    }

    public void setEntrega_pendiente(String entrega_pendiente) {
        this.entrega_pendiente = entrega_pendiente;
    }

    public String getEntrega_reparto() {
        return entrega_reparto;
    }

    public void setEntrega_reparto(String entrega_reparto) {
        this.entrega_reparto = entrega_reparto;
    }

    public String getEntrega_transporte() {
        return entrega_transporte;
    }

    /**
     * Only the exact text "1" makes getDeliveryType return the transport label; "01" or " 1" do
     * not.
     */
    public void setEntrega_transporte(String entrega_transporte) {
        this.entrega_transporte = entrega_transporte;
    }

    public String getEntrega_retiro() {
        return entrega_retiro;
    }

    public void setEntrega_retiro(String entrega_retiro) {
        this.entrega_retiro = entrega_retiro;
    }

    public String getPagos_registrados() {
        return pagos_registrados;
    }

    public void setPagos_registrados(String pagos_registrados) {
        this.pagos_registrados = pagos_registrados;
    }

    public String getPagos_pendientes() {
        return pagos_pendientes;
    }

    public void setPagos_pendientes(String pagos_pendientes) {
        this.pagos_pendientes = pagos_pendientes;
    }

    public String getPrecio_neto_usd() {
        return precio_neto_usd;
    }

    public void setPrecio_neto_usd(String precio_neto_usd) {
        this.precio_neto_usd = precio_neto_usd;
    }

    public String getPrecio_iva_usd() {
        return precio_iva_usd;
    }

    public void setPrecio_iva_usd(String precio_iva_usd) {
        this.precio_iva_usd = precio_iva_usd;
    }

    public String getPrecio_total_usd() {
        return precio_total_usd;
    }

    public void setPrecio_total_usd(String precio_total_usd) {
        this.precio_total_usd = precio_total_usd;
    }

    public String getPagos_registrados_usd() {
        return pagos_registrados_usd;
    }

    public void setPagos_registrados_usd(String pagos_registrados_usd) {
        this.pagos_registrados_usd = pagos_registrados_usd;
    }

    public String getPagos_pendientes_usd() {
        return pagos_pendientes_usd;
    }

    public void setPagos_pendientes_usd(String pagos_pendientes_usd) {
        this.pagos_pendientes_usd = pagos_pendientes_usd;
    }

    public String getTotal_usd() {
        return total_usd;
    }

    public void setTotal_usd(String total_usd) {
        // total_usd and precio_total_usd are separate columns; setting one leaves the other as it
        // was.
        this.total_usd = total_usd;
    }

    public String getFecha_alta() {
        return fecha_alta;
    }

    public void setFecha_alta(String fecha_alta) {
        this.fecha_alta = fecha_alta;
    }

    public String getUsuario_alta() {
        return usuario_alta;
    }

    public void setUsuario_alta(String usuario_alta) {
        this.usuario_alta = usuario_alta;
    }

    public String getFecha_pedido() {
        return fecha_pedido;
    }

    public void setFecha_pedido(String fecha_pedido) {
        this.fecha_pedido = fecha_pedido;
    }

    public String getFecha_dolar() {
        return fecha_dolar;
    }

    public void setFecha_dolar(String fecha_dolar) {
        this.fecha_dolar = fecha_dolar;
    }

    public String getNombre_cliente() {
        return nombre_cliente;
    }

    public void setNombre_cliente(String nombre_cliente) {
        this.nombre_cliente = nombre_cliente;
    }

    public String getCosto_neto() {
        return costo_neto;
    }

    public void setCosto_neto(String costo_neto) {
        this.costo_neto = costo_neto;
    }

    public String getCosto_iva() {
        return costo_iva;
    }

    public void setCosto_iva(String costo_iva) {
        this.costo_iva = costo_iva;
    }

    public String getCosto_total() {
        return costo_total;
    }

    public void setCosto_total(String costo_total) {
        this.costo_total = costo_total;
    }

    public String getPrecio_neto() {
        return precio_neto;
    }

    public void setPrecio_neto(String precio_neto) {
        this.precio_neto = precio_neto;
    }

    public String getPrecio_iva() {
        return precio_iva;
    }

    public void setPrecio_iva(String precio_iva) {
        this.precio_iva = precio_iva;
    }

    public String getPrecio_total() {
        return precio_total;
    }

    public void setPrecio_total(String precio_total) {
        this.precio_total = precio_total;
    }

    public String getGanancia_real() {
        return ganancia_real;
    }

    public void setGanancia_real(String ganancia_real) {
        this.ganancia_real = ganancia_real;
    }

    public String getGanancia_costo() {
        return ganancia_costo;
    }

    public void setGanancia_costo(String ganancia_costo) {
        this.ganancia_costo = ganancia_costo;
    }

    public String getGanancia_venta() {
        return ganancia_venta;
    }

    public void setGanancia_venta(String ganancia_venta) {
        this.ganancia_venta = ganancia_venta;
    }

    public String getTotal_a_pagar() {
        return total_a_pagar;
    }

    /**
     * Kept apart from total and precio_total; nothing here derives it from payments.
     */
    public void setTotal_a_pagar(String total_a_pagar) {
        this.total_a_pagar = total_a_pagar;
    }

    public String getComision_neto() {
        return comision_neto;
    }

    public void setComision_neto(String comision_neto) {
        this.comision_neto = comision_neto;
    }

    public String getComision_iva() {
        return comision_iva;
    }

    public void setComision_iva(String comision_iva) {
        this.comision_iva = comision_iva;
    }

    public String getComision_monto() {
        return comision_monto;
    }

    public void setComision_monto(String comision_monto) {
        this.comision_monto = comision_monto;
    }

    public String getComision_porcentaje() {
        return comision_porcentaje;
    }

    public void setComision_porcentaje(String comision_porcentaje) {
        this.comision_porcentaje = comision_porcentaje;
    }

    public String getPedido_confirmado() {
        return pedido_confirmado;
    }

    public void setPedido_confirmado(String pedido_confirmado) {
        this.pedido_confirmado = pedido_confirmado;
    }

    public String getPedido_impreso() {
        return pedido_impreso;
    }

    public void setPedido_impreso(String pedido_impreso) {
        this.pedido_impreso = pedido_impreso;
    }

    public String getPedido_armado() {
        return pedido_armado;
    }

    public void setPedido_armado(String pedido_armado) {
        this.pedido_armado = pedido_armado;
    }

    public String getPedido_entregado() {
        return pedido_entregado;
    }

    /**
     * Changes only this text; entregado and fecha_entregado are separate and keep their values.
     */
    public void setPedido_entregado(String pedido_entregado) {
        this.pedido_entregado = pedido_entregado;
    }

    public String getFecha_entregado() {
        return fecha_entregado;
    }

    public void setFecha_entregado(String fecha_entregado) {
        this.fecha_entregado = fecha_entregado;
    }

    public String getPedido_facturado() {
        return pedido_facturado;
    }

    public void setPedido_facturado(String pedido_facturado) {
        this.pedido_facturado = pedido_facturado;
    }

    public String getPedido_pago() {
        return pedido_pago;
    }

    public void setPedido_pago(String pedido_pago) {
        this.pedido_pago = pedido_pago;
    }

    public String getPago_verificado() {
        return pago_verificado;
    }

    public void setPago_verificado(String pago_verificado) {
        this.pago_verificado = pago_verificado;
    }

    public String getMuestras() {
        return muestras;
    }

    public void setMuestras(String muestras) {
        this.muestras = muestras;
    }

    public String getIncobrable() {
        return incobrable;
    }

    public void setIncobrable(String incobrable) {
        this.incobrable = incobrable;
    }

    public String getBorrado() {
        return borrado;
    }

    public void setBorrado(String borrado) {
        this.borrado = borrado;
    }

    public String getTipo_venta() {
        return tipo_venta;
    }

    /**
     * isFailure reads this value; "FALLA" in any case marks the order as a failure.
     */
    public void setTipo_venta(String tipo_venta) {
        this.tipo_venta = tipo_venta;
    }

    public int getVerificado() {
        return verificado;
    }

    public void setVerificado(int verificado) {
        this.verificado = verificado;
    }

    /**
     * deposito_notas is text apart from the notas list and the notas_deposito count.
     */
    public String getDeposito_notas() {
        return deposito_notas;
    }

    public void setDeposito_notas(String deposito_notas) {
        this.deposito_notas = deposito_notas;
    }

    public String getEntrega_diferencia() {
        return entrega_diferencia;
    }

    public void setEntrega_diferencia(String entrega_diferencia) {
        this.entrega_diferencia = entrega_diferencia;
    }

    public int getPedido_incobrable() {
        return pedido_incobrable;
    }

    /**
     * The order's own flag; setClienteIncobrableMapper never writes it.
     */
    public void setPedido_incobrable(int pedido_incobrable) {
        this.pedido_incobrable = pedido_incobrable;
    }

    public int getCliente_incobrable() {
        return cliente_incobrable;
    }

    /**
     * Also written by setClienteIncobrableMapper, so whichever of the two runs last sets the
     * value.
     */
    public void setCliente_incobrable(int cliente_incobrable) {
        this.cliente_incobrable = cliente_incobrable;
    }

    public String getVerticales() {
        return verticales;
    }

    public void setVerticales(String verticales) {
        this.verticales = verticales;
    }

    public String getHerrajes() {
        return herrajes;
    }

    public void setHerrajes(String herrajes) {
        this.herrajes = herrajes;
    }

    public String getTelas() {
        return telas;
    }

    public void setTelas(String telas) {
        this.telas = telas;
    }

    public int getDias_confirmado() {
        return dias_confirmado;
    }

    public void setDias_confirmado(int dias_confirmado) {
        this.dias_confirmado = dias_confirmado;
    }

    public String getDias_confirmado_color() {
        return dias_confirmado_color;
    }

    public void setDias_confirmado_color(String dias_confirmado_color) {
        this.dias_confirmado_color = dias_confirmado_color;
    }

    public String getFecha_confirmado() {
        return fecha_confirmado;
    }

    public void setFecha_confirmado(String fecha_confirmado) {
        this.fecha_confirmado = fecha_confirmado;
    }

    public String getDeuda_semaforo() {
        return deuda_semaforo;
    }

    public void setDeuda_semaforo(String deuda_semaforo) {
        this.deuda_semaforo = deuda_semaforo;
    }

    public String getNombre_corto() {
        return nombre_corto;
    }

    public void setNombre_corto(String nombre_corto) {
        this.nombre_corto = nombre_corto;
    }

    public String getPagos_pendiente() {
        return pagos_pendiente;
    }

    public void setPagos_pendiente(String pagos_pendiente) {
        this.pagos_pendiente = pagos_pendiente;
    }

    public String getDevolucion() {
        return devolucion;
    }

    public void setDevolucion(String devolucion) {
        this.devolucion = devolucion;
    }

    public int getNotas_total() {
        return notas_total;
    }

    public void setNotas_total(int notas_total) {
        this.notas_total = notas_total;
    }

    public int getNotas_deposito() {
        return notas_deposito;
    }

    public void setNotas_deposito(int notas_deposito) {
        this.notas_deposito = notas_deposito;
    }

    public int getNotas_cliente() {
        return notas_cliente;
    }

    public void setNotas_cliente(int notas_cliente) {
        this.notas_cliente = notas_cliente;
    }

    public int getMixto() {
        return mixto;
    }

    public void setMixto(int mixto) {
        this.mixto = mixto;
    }

    /**
     * Unlike the two list getters above, this one creates no list, so it returns null when the
     * order came without notes.
     */
    public List<Nota> getNotas() {
        return notas;
    }

    /**
     * Stores the given list itself; the note counts are not changed by this call.
     */
    public void setNotas(List<Nota> notas) {
        this.notas = notas;
    }
}
