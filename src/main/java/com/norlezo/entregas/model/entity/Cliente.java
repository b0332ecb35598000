/*
 * Client record that is both a Room row of sm_client and a Parcelable. Room maps each private
 * field to a column of the same name through the implicit no-argument constructor and the setters.
 * The Parcel form is the whole object turned into Gson JSON and parsed back, so no field list has
 * to be kept in step with the parcel code. Many fields share names with Pedido's (cuit,
 * razon_social, vendedor, forma_pago...), and Pedido.setClienteIncobrableMapper reads incobrable
 * from here.
 */
package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

/**
 * Client row of sm_client. A null id lets the database assign one.
 */
@Entity(tableName = "sm_client")
public class Cliente implements Parcelable {
    /**
     * Boxed Long: a client built from JSON without an id keeps null here rather than 0, and a
     * non-null value is used as the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * Every column but id is text or int as sent; amounts and counts such as descuento, comision
     * or pedidos_30, and coordenadas or maps, stay strings and nothing here parses or checks them.
     */
    private String cuit;
    private String razon_social;
    private String nombre;
    /**
     * Renaming any field renames both its Room column and its JSON key, so stored rows and
     * parcelled text no longer line up with it.
     */
    private String nombre_corto;
    private String nombre_busquedas;
    private String nombre_completo;
    private String direccion;
    private String provincia;
    private String coordenadas;
    private String maps;
    private String precios;
    private String tipo_precio;
    private String tipo_venta;
    private String descuento;
    private String comision;
    private String cuenta_corriente;
    /**
     * The int flags default to 0 when the JSON has no value for them, since primitives cannot be
     * null.
     */
    private int activo;
    private int agip;
    private int cortinas;
    private int herrajes;
    /**
     * vendedor and vendedor_nombre are separate columns; neither is derived from the other here.
     */
    private String vendedor_nombre;
    private String pedidos_30;
    private String pedidos_90;
    private String cheques;
    private String pedidos_entregas;
    private String pedidos_pago;
    private String direccion_comercial;
    private String direccion_entrega;
    private String vendedor;
    private String forma_pago;
    private String forma_entrega;
    private String comentarios;
    private int incobrable;
    private String cc_monto;
    private String cc_plazo;

    /**
     * Travels as one JSON text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes every non-transient field, so a field added to the class travels in the
        // parcel with no change here; a null field is left out of the JSON and comes back null.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild parcelled clients; newArray only sizes
     * the array.
     */
    public static final Creator<Cliente> CREATOR = new Creator<Cliente>() {
        @Override
        public Cliente createFromParcel(Parcel in) {
            // Gson builds the object through the implicit no-argument constructor and sets fields
            // by name, so id stays null and ints stay 0 for any key missing from the text.
            return new Gson().fromJson(in.readString(), Cliente.class);
        }

        @Override
        public Cliente[] newArray(int size) {
            return new Cliente[size];
        }
    };

    /**
     * Null for a client never stored and never given an id.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCuit() {
        return cuit;
    }

    public void setCuit(String cuit) {
        this.cuit = cuit;
    }

    public String getRazon_social() {
        return razon_social;
    }

    public void setRazon_social(String razon_social) {
        this.razon_social = razon_social;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre_corto() {
        return nombre_corto;
    }

    public void setNombre_corto(String nombre_corto) {
        this.nombre_corto = nombre_corto;
    }

    public String getNombre_busquedas() {
        return nombre_busquedas;
    }

    public void setNombre_busquedas(String nombre_busquedas) {
        this.nombre_busquedas = nombre_busquedas;
    }

    /**
     * nombre, nombre_corto, nombre_busquedas and nombre_completo are independent columns; none is
     * built from the others, so each must be set on its own.
     */
    public String getNombre_completo() {
        return nombre_completo;
    }

    public void setNombre_completo(String nombre_completo) {
        this.nombre_completo = nombre_completo;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getCoordenadas() {
        return coordenadas;
    }

    public void setCoordenadas(String coordenadas) {
        this.coordenadas = coordenadas;
    }

    public String getMaps() {
        return maps;
    }

    public void setMaps(String maps) {
        this.maps = maps;
    }

    public String getPrecios() {
        return precios;
    }

    public void setPrecios(String precios) {
        this.precios = precios;
    }

    public String getTipo_precio() {
        return tipo_precio;
    }

    public void setTipo_precio(String tipo_precio) {
        this.tipo_precio = tipo_precio;
    }

    public String getTipo_venta() {
        return tipo_venta;
    }

    public void setTipo_venta(String tipo_venta) {
        this.tipo_venta = tipo_venta;
    }

    public String getDescuento() {
        return descuento;
    }

    public void setDescuento(String descuento) {
        this.descuento = descuento;
    }

    public String getComision() {
        return comision;
    }

    public void setComision(String comision) {
        this.comision = comision;
    }

    public String getCuenta_corriente() {
        return cuenta_corriente;
    }

    public void setCuenta_corriente(String cuenta_corriente) {
        this.cuenta_corriente = cuenta_corriente;
    }

    public int getActivo() {
        return activo;
    }

    public void setActivo(int activo) {
        this.activo = activo;
    }

    public int getAgip() {
        return agip;
    }

    public void setAgip(int agip) {
        this.agip = agip;
    }

    public int getCortinas() {
        return cortinas;
    }

    public void setCortinas(int cortinas) {
        this.cortinas = cortinas;
    }

    public int getHerrajes() {
        return herrajes;
    }

    public void setHerrajes(int herrajes) {
        this.herrajes = herrajes;
    }

    public String getVendedor_nombre() {
        return vendedor_nombre;
    }

    public void setVendedor_nombre(String vendedor_nombre) {
        this.vendedor_nombre = vendedor_nombre;
    }

    public String getPedidos_30() {
        return pedidos_30;
    }

    public void setPedidos_30(String pedidos_30) {
        this.pedidos_30 = pedidos_30;
    }

    public String getPedidos_90() {
        return pedidos_90;
    }

    public void setPedidos_90(String pedidos_90) {
        this.pedidos_90 = pedidos_90;
    }

    public String getCheques() {
        return cheques;
    }

    public void setCheques(String cheques) {
        this.cheques = cheques;
    }

    public String getPedidos_entregas() {
        return pedidos_entregas;
    }

    public void setPedidos_entregas(String pedidos_entregas) {
        this.pedidos_entregas = pedidos_entregas;
    }

    public String getPedidos_pago() {
        return pedidos_pago;
    }

    public void setPedidos_pago(String pedidos_pago) {
        this.pedidos_pago = pedidos_pago;
    }

    public String getDireccion_comercial() {
        return direccion_comercial;
    }

    public void setDireccion_comercial(String direccion_comercial) {
        this.direccion_comercial = direccion_comercial;
    }

    public String getDireccion_entrega() {
        return direccion_entrega;
    }

    public void setDireccion_entrega(String direccion_entrega) {
        this.direccion_entrega = direccion_entrega;
    }

    public String getVendedor() {
        return vendedor;
    }

    public void setVendedor(String vendedor) {
        this.vendedor = vendedor;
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

    public void setForma_entrega(String forma_entrega) {
        this.forma_entrega = forma_entrega;
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
    }

    /**
     * Read by Pedido.setClienteIncobrableMapper, which copies this int into the order's
     * cliente_incobrable.
     */
    public int getIncobrable() {
        return incobrable;
    }

    public void setIncobrable(int incobrable) {
        this.incobrable = incobrable;
    }

    public String getCc_monto() {
        return cc_monto;
    }

    public void setCc_monto(String cc_monto) {
        this.cc_monto = cc_monto;
    }

    public String getCc_plazo() {
        return cc_plazo;
    }

    /**
     * cc_monto and cc_plazo are stored and returned as given; nothing here checks them against
     * cuenta_corriente.
     */
    public void setCc_plazo(String cc_plazo) {
        this.cc_plazo = cc_plazo;
    }
}
