/*
 * Carries a set of search criteria, all as strings: year, month, state, seller, CUIT, amount and
 * date ranges, notes, movement type, currency, number, order id and several category flags.
 * Screens can pass a Filter between Android components as a Parcel. Callers fill it through the
 * setters, and nothing here validates or parses a value or turns the criteria into a query.
 * writeToParcel and readFromParcel, reached from the Parcel constructor through CREATOR, move all
 * 28 strings in one shared order.
 */
package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Filter implements Parcelable {
    private String anio;
    private String mes;
    private String estado;
    private String vendedor;
    private String cuit;
    /**
     * The desde and hasta pairs hold range bounds as raw strings; the class checks neither that
     * desde comes before hasta nor that either one parses as a number or a date.
     */
    private String monto_desde;
    private String monto_hasta;
    private String fecha_desde;
    private String fecha_hasta;
    private String notas;

    private String tipo_movimiento;

    private String clienteNombre;

    private String moneda;

    private String usuario_movimiento;

    private String numero;

    /**
     * dolares is a string kept apart from moneda; nothing in the class links the two.
     */
    private String dolares;

    private String pedido_id;

    private String monto;

    private String fecha_entrega_desde;
    private String fecha_entrega_hasta;
    private String fecha_confirmado_desde;
    private String fecha_confirmado_hasta;

    /**
     * telas, herrajes, verticales, muestras and devolucion start as "0" when built with the
     * no-argument constructor, while every other field starts null.
     */
    private String telas = "0";

    private String herrajes = "0";

    private String verticales = "0";

    private String muestras = "0";

    /**
     * tipo_venta has no initializer, so it stays null until set, unlike the "0" fields around it.
     */
    private String tipo_venta;

    private String devolucion = "0";

    /**
     * The empty constructor keeps the field defaults: five fields at "0" and the rest null.
     */
    public Filter() {

    }

    /**
     * Field initializers run before this body, so the "0" defaults are set first and then replaced
     * by the parcelled values, null included.
     */
    public Filter(Parcel parcel) {
        readFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All 28 fields are written as strings; writeString accepts null, so unset criteria come back
     * as null rather than as empty text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(anio);
        dest.writeString(mes);
        dest.writeString(estado);
        dest.writeString(vendedor);
        dest.writeString(cuit);
        dest.writeString(monto_desde);
        dest.writeString(monto_hasta);
        dest.writeString(fecha_desde);
        dest.writeString(fecha_hasta);
        dest.writeString(notas);
        dest.writeString(tipo_movimiento);
        dest.writeString(clienteNombre);
        dest.writeString(moneda);
        dest.writeString(usuario_movimiento);
        dest.writeString(numero);
        dest.writeString(dolares);
        dest.writeString(pedido_id);
        dest.writeString(monto);
        dest.writeString(fecha_entrega_desde);
        dest.writeString(fecha_entrega_hasta);
        dest.writeString(fecha_confirmado_desde);
        dest.writeString(fecha_confirmado_hasta);

        // The four flag strings, then tipo_venta and devolucion, go last, at the same positions
        // readFromParcel reads them; a new field must be added at matching positions on both
        // sides.
        dest.writeString(telas);
        dest.writeString(herrajes);
        dest.writeString(verticales);
        dest.writeString(muestras);

        dest.writeString(tipo_venta);
        dest.writeString(devolucion);
    }

    /**
     * Android looks up this public static field by name to rebuild a Filter; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    /**
     * Reads the 28 strings in exactly the order writeToParcel wrote them; if the two lists drift
     * apart, each later value lands in the wrong field, so a skipped read of monto would put
     * fecha_entrega_desde into monto.
     */
    private void readFromParcel(Parcel src) {
        anio = src.readString();
        mes = src.readString();
        estado = src.readString();
        vendedor = src.readString();
        cuit = src.readString();
        monto_desde = src.readString();
        monto_hasta = src.readString();
        fecha_desde = src.readString();
        fecha_hasta = src.readString();
        notas = src.readString();
        tipo_movimiento = src.readString();
        clienteNombre = src.readString();
        moneda = src.readString();
        usuario_movimiento = src.readString();
        numero = src.readString();
        dolares = src.readString();
        pedido_id = src.readString();
        monto = src.readString();
        fecha_entrega_desde = src.readString();
        fecha_entrega_hasta = src.readString();
        fecha_confirmado_desde = src.readString();
        fecha_confirmado_hasta = src.readString();

        telas = src.readString();
        herrajes = src.readString();
        verticales = src.readString();
        muestras = src.readString();

        tipo_venta = src.readString();
        devolucion = src.readString();
    }

    public String getAnio() {
        return anio;
    }

    public void setAnio(String anio) {
        this.anio = anio;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getVendedor() {
        return vendedor;
    }

    public void setVendedor(String vendedor) {
        this.vendedor = vendedor;
    }

    public String getCuit() {
        return cuit;
    }

    public void setCuit(String cuit) {
        this.cuit = cuit;
    }

    public String getMonto_desde() {
        return monto_desde;
    }

    public void setMonto_desde(String monto_desde) {
        this.monto_desde = monto_desde;
    }

    public String getMonto_hasta() {
        return monto_hasta;
    }

    public void setMonto_hasta(String monto_hasta) {
        this.monto_hasta = monto_hasta;
    }

    public String getFecha_desde() {
        return fecha_desde;
    }

    public void setFecha_desde(String fecha_desde) {
        this.fecha_desde = fecha_desde;
    }

    public String getFecha_hasta() {
        return fecha_hasta;
    }

    public void setFecha_hasta(String fecha_hasta) {
        this.fecha_hasta = fecha_hasta;
    }

    public String getNotas() {
        return notas;
    }

    public void setNotas(String notas) {
        this.notas = notas;
    }

    public String getTipo_movimiento() {
        return tipo_movimiento;
    }

    public void setTipo_movimiento(String tipo_movimiento) {
        this.tipo_movimiento = tipo_movimiento;
    }

    public String getClienteNombre() {
        return clienteNombre;
    }

    public void setClienteNombre(String clienteNombre) {
        this.clienteNombre = clienteNombre;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public String getUsuario_movimiento() {
        return usuario_movimiento;
    }

    public void setUsuario_movimiento(String usuario_movimiento) {
        this.usuario_movimiento = usuario_movimiento;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getDolares() {
        return dolares;
    }

    public void setDolares(String dolares) {
        this.dolares = dolares;
    }

    public String getPedido_id() {
        return pedido_id;
    }

    public void setPedido_id(String pedido_id) {
        this.pedido_id = pedido_id;
    }

    public String getMonto() {
        return monto;
    }

    public void setMonto(String monto) {
        this.monto = monto;
    }

    public String getFecha_entrega_desde() {
        return fecha_entrega_desde;
    }

    public void setFecha_entrega_desde(String fecha_entrega_desde) {
        this.fecha_entrega_desde = fecha_entrega_desde;
    }

    public String getFecha_entrega_hasta() {
        return fecha_entrega_hasta;
    }

    public void setFecha_entrega_hasta(String fecha_entrega_hasta) {
        this.fecha_entrega_hasta = fecha_entrega_hasta;
    }

    public String getFecha_confirmado_desde() {
        return fecha_confirmado_desde;
    }

    public void setFecha_confirmado_desde(String fecha_confirmado_desde) {
        this.fecha_confirmado_desde = fecha_confirmado_desde;
    }

    public String getFecha_confirmado_hasta() {
        return fecha_confirmado_hasta;
    }

    public void setFecha_confirmado_hasta(String fecha_confirmado_hasta) {
        this.fecha_confirmado_hasta = fecha_confirmado_hasta;
    }

    /**
     * The flag getters return the stored string, "0" by default; their setters accept any string,
     * null included.
     */
    public String getTelas() {
        return telas;
    }

    public void setTelas(String telas) {
        this.telas = telas;
    }

    public String getHerrajes() {
        return herrajes;
    }

    public void setHerrajes(String herrajes) {
        this.herrajes = herrajes;
    }

    public String getVerticales() {
        return verticales;
    }

    public void setVerticales(String verticales) {
        this.verticales = verticales;
    }

    public String getMuestras() {
        return muestras;
    }

    public void setMuestras(String muestras) {
        this.muestras = muestras;
    }

    public String getTipo_venta() {
        return tipo_venta;
    }

    public void setTipo_venta(String tipo_venta) {
        this.tipo_venta = tipo_venta;
    }

    public String getDevolucion() {
        return devolucion;
    }

    public void setDevolucion(String devolucion) {
        this.devolucion = devolucion;
    }
}
