/*
 * Holds fourteen optional string filter fields and lets them pass between Android components as a
 * Parcelable. A Parcel is read back by position, so writeToParcel and readFromParcel must handle
 * the fields in the same order. CREATOR rebuilds an instance through the Parcel constructor. Every
 * field is a plain String, amounts and dates included, so nothing is parsed or validated here and
 * any field may be null.
 */
package com.norlezo.entregas.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterCheque implements Parcelable {
    
    private String cliente;
    private String cuit;
    private String banco;
    private String monto_desde;
    private String monto_hasta;
    private String fecha_desde;
    private String fecha_hasta;
    private String clienteNombre;
    private String estado;
    private String serie;
    private String tenedor;
    private String librador;
    private String codigoOperacion;
    private String cotizacion;
    
    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public FilterCheque() {
        
    }
    
    /**
     * The Parcelable contract requires this static field by name; Android uses it to recreate
     * single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<FilterCheque> CREATOR = new Parcelable.Creator<FilterCheque>() {
        public FilterCheque createFromParcel(Parcel in) {
            return new FilterCheque(in);
        }
        
        public FilterCheque[] newArray(int size) {
            return new FilterCheque[size];
        }
    };
    
    /**
     * Expects a Parcel filled by writeToParcel, read from the start of this object's data.
     */
    public FilterCheque(Parcel in) {
        readFromParcel(in);
    }
    
    @Override
    public int describeContents() {
        // Returns zero because only strings are written, with no file descriptors or other special
        // objects.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: readFromParcel reads in exactly this sequence, banco
        // first and cotizacion last. Adding, removing or reordering a field means changing both
        // methods together. Null strings survive the round trip.
        dest.writeString(banco);
        dest.writeString(serie);
        dest.writeString(clienteNombre);
        dest.writeString(cliente);
        dest.writeString(cuit);
        dest.writeString(estado);
        dest.writeString(tenedor);
        dest.writeString(fecha_desde);
        dest.writeString(fecha_hasta);
        dest.writeString(monto_desde);
        dest.writeString(monto_hasta);
        dest.writeString(librador);
        dest.writeString(codigoOperacion);
        dest.writeString(cotizacion);
    }
    
    /**
     * Mirrors writeToParcel. Every value is a String, so reading out of order gives no error and
     * instead assigns values to the wrong fields.
     */
    private void readFromParcel(Parcel in) {
        banco = in.readString();
        serie = in.readString();
        clienteNombre = in.readString();
        cliente = in.readString();
        cuit = in.readString();
        estado = in.readString();
        tenedor = in.readString();
        fecha_desde = in.readString();
        fecha_hasta = in.readString();
        monto_desde = in.readString();
        monto_hasta = in.readString();
        librador = in.readString();
        codigoOperacion = in.readString();
        cotizacion = in.readString();
    }
    
    
    public String getCliente() {
        return cliente;
    }
    
    public void setCliente(String cliente) {
        this.cliente = cliente;
    }
    
    public String getCuit() {
        return cuit;
    }
    
    public void setCuit(String cuit) {
        this.cuit = cuit;
    }
    
    public String getBanco() {
        return banco;
    }
    
    public void setBanco(String banco) {
        this.banco = banco;
    }
    
    /**
     * Amount and date bounds are kept as text, and the lower and upper values are never compared
     * against each other.
     */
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
    
    public String getClienteNombre() {
        return clienteNombre;
    }
    
    public void setClienteNombre(String clienteNombre) {
        this.clienteNombre = clienteNombre;
    }
    
    public String getEstado() {
        return estado;
    }
    
    public void setEstado(String estado) {
        this.estado = estado;
    }
    
    public String getSerie() {
        return serie;
    }
    
    public void setSerie(String serie) {
        this.serie = serie;
    }
    
    public String getTenedor() {
        return tenedor;
    }
    
    public void setTenedor(String tenedor) {
        this.tenedor = tenedor;
    }
    
    public String getLibrador() {
        return librador;
    }
    
    public void setLibrador(String librador) {
        this.librador = librador;
    }
    
    public String getCodigoOperacion() {
        return codigoOperacion;
    }
    
    public void setCodigoOperacion(String codigoOperacion) {
        this.codigoOperacion = codigoOperacion;
    }
    
    public String getCotizacion() {
        return cotizacion;
    }
    
    public void setCotizacion(String cotizacion) {
        this.cotizacion = cotizacion;
    }
}
