/*
 * Holds one product line of an order as a Room row in sm_product and lets it move between Android
 * components as a Parcelable. Every column except the key is text, so prices, quantities, codes
 * and flags are stored and handed over exactly as received, and any parsing is left to callers.
 * Parcelling does not write the fields one by one: writeToParcel and CREATOR both go through Gson,
 * turning the whole object into one JSON string and back. A new instance field therefore travels
 * with no extra parcel code.
 */
package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

/**
 * Product line of an order (sm_product). pedido_id is text; the sync code sets it from the order.
 * An id of 0 lets the database assign one.
 */
@Entity(tableName = "sm_product")
public class Producto implements Parcelable {
    /**
     * No setter exists, so the key is fixed once the object is built. Room can still fill it when
     * loading because the constructor's parameter is named id, matching this field, and setters
     * cover the other columns.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String pedido_id;
    private String proveedor_id;
    private String proveedor_nombre;
    /**
     * The price fields from here on are plain strings. An empty or non-numeric value is kept as
     * is, because nothing in this class checks or converts it.
     */
    private String precio;
    private String descuento;
    private String tipo_precio;
    private String tipo_venta;
    private String titulo;
    private String condicion_venta;
    private String medida_unidad;
    private String medida_precio;
    private String producto_id;
    private String codigo_producto;
    /**
     * PedidoProductoEntregar also carries a codigoUnico text. Nothing here ensures that this value
     * is set or is unique within an order.
     */
    private String codigo_unico;
    private String descripcion;
    private String cantidad;
    private String medida;
    private String color;
    private String medida_fija;
    private String medida_variable;
    private String rollos;
    private String precio_moneda;
    private String precio_neto;
    private String precio_iva;
    private String precio_monto;
    private String precio_total;
    private String cotizacion_dolar;
    private String total_moneda;
    private String total_monto;
    private String categoria_nombre;
    private String categoria_id;
    private String catalogo;
    private String semaforo;
    private String subtotal;
    private String precio_mayorista;
    private String precio_minorista;
    private String precio_c1;
    private String precio_c2;
    private String precio_c3;
    /**
     * This flag is kept as text rather than a boolean, so whatever marker arrives is stored
     * unchanged and is compared outside this class.
     */
    private String sin_control_stock;

    /**
     * Sets only the key, and every other field starts null until a setter or Room fills it. For
     * example, a fresh Producto(0) is written to JSON as just {"id":0}, because Gson leaves null
     * fields out by default.
     */
    public Producto(long id) {
        this.id = id;
    }

    /**
     * Travels as one JSON text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes every non-static, non-transient field in one string, and flags is ignored.
        // For example, a line with id 5 and precio "10.50" and nothing else set becomes
        // {"id":5,"precio":"10.50"}. Null fields are omitted and come back null on reading.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds only a string and no file descriptors.
        return 0;
    }

    /**
     * Android looks this up by the exact name CREATOR. Because it is static, Gson skips it when
     * writing, so it never ends up inside the JSON.
     */
    public static final Creator<Producto> CREATOR = new Creator<Producto>() {
        @Override
        public Producto createFromParcel(Parcel in) {
            // Reads exactly the one string that writeToParcel wrote, so anything written or read
            // around it would shift the parcel and break parsing. Producto has no no-argument
            // constructor, so Gson creates the instance without calling Producto(long). It then
            // sets each field, id included, straight from the JSON. A null string gives a null
            // Producto.
            return new Gson().fromJson(in.readString(), Producto.class);
        }

        @Override
        public Producto[] newArray(int size) {
            // The slots start null and are filled later through createFromParcel.
            return new Producto[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getPedido_id() {
        return pedido_id;
    }

    public void setPedido_id(String pedido_id) {
        this.pedido_id = pedido_id;
    }

    public String getProveedor_id() {
        return proveedor_id;
    }

    public void setProveedor_id(String proveedor_id) {
        this.proveedor_id = proveedor_id;
    }

    public String getProveedor_nombre() {
        return proveedor_nombre;
    }

    public void setProveedor_nombre(String proveedor_nombre) {
        this.proveedor_nombre = proveedor_nombre;
    }

    public String getPrecio() {
        return precio;
    }

    public void setPrecio(String precio) {
        this.precio = precio;
    }

    public String getDescuento() {
        return descuento;
    }

    public void setDescuento(String descuento) {
        this.descuento = descuento;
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

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getCondicion_venta() {
        return condicion_venta;
    }

    public void setCondicion_venta(String condicion_venta) {
        this.condicion_venta = condicion_venta;
    }

    public String getMedida_unidad() {
        return medida_unidad;
    }

    public void setMedida_unidad(String medida_unidad) {
        this.medida_unidad = medida_unidad;
    }

    public String getMedida_precio() {
        return medida_precio;
    }

    public void setMedida_precio(String medida_precio) {
        this.medida_precio = medida_precio;
    }

    public String getProducto_id() {
        return producto_id;
    }

    public void setProducto_id(String producto_id) {
        this.producto_id = producto_id;
    }

    public String getCodigo_producto() {
        return codigo_producto;
    }

    public void setCodigo_producto(String codigo_producto) {
        this.codigo_producto = codigo_producto;
    }

    public String getCodigo_unico() {
        return codigo_unico;
    }

    public void setCodigo_unico(String codigo_unico) {
        this.codigo_unico = codigo_unico;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getCantidad() {
        return cantidad;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    public String getMedida() {
        return medida;
    }

    public void setMedida(String medida) {
        this.medida = medida;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getMedida_fija() {
        return medida_fija;
    }

    public void setMedida_fija(String medida_fija) {
        this.medida_fija = medida_fija;
    }

    public String getMedida_variable() {
        return medida_variable;
    }

    public void setMedida_variable(String medida_variable) {
        this.medida_variable = medida_variable;
    }

    public String getRollos() {
        return rollos;
    }

    public void setRollos(String rollos) {
        this.rollos = rollos;
    }

    public String getPrecio_moneda() {
        return precio_moneda;
    }

    public void setPrecio_moneda(String precio_moneda) {
        this.precio_moneda = precio_moneda;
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

    public String getPrecio_monto() {
        return precio_monto;
    }

    public void setPrecio_monto(String precio_monto) {
        this.precio_monto = precio_monto;
    }

    public String getPrecio_total() {
        return precio_total;
    }

    public void setPrecio_total(String precio_total) {
        this.precio_total = precio_total;
    }

    public String getCotizacion_dolar() {
        return cotizacion_dolar;
    }

    public void setCotizacion_dolar(String cotizacion_dolar) {
        this.cotizacion_dolar = cotizacion_dolar;
    }

    public String getTotal_moneda() {
        return total_moneda;
    }

    public void setTotal_moneda(String total_moneda) {
        this.total_moneda = total_moneda;
    }

    public String getTotal_monto() {
        return total_monto;
    }

    public void setTotal_monto(String total_monto) {
        this.total_monto = total_monto;
    }

    public String getCategoria_nombre() {
        return categoria_nombre;
    }

    public void setCategoria_nombre(String categoria_nombre) {
        this.categoria_nombre = categoria_nombre;
    }

    public String getCategoria_id() {
        return categoria_id;
    }

    public void setCategoria_id(String categoria_id) {
        this.categoria_id = categoria_id;
    }

    public String getCatalogo() {
        return catalogo;
    }

    public void setCatalogo(String catalogo) {
        this.catalogo = catalogo;
    }

    public String getSemaforo() {
        return semaforo;
    }

    public void setSemaforo(String semaforo) {
        this.semaforo = semaforo;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getPrecio_mayorista() {
        return precio_mayorista;
    }

    public void setPrecio_mayorista(String precio_mayorista) {
        this.precio_mayorista = precio_mayorista;
    }

    public String getPrecio_minorista() {
        return precio_minorista;
    }

    public void setPrecio_minorista(String precio_minorista) {
        this.precio_minorista = precio_minorista;
    }

    public String getPrecio_c1() {
        return precio_c1;
    }

    public void setPrecio_c1(String precio_c1) {
        this.precio_c1 = precio_c1;
    }

    public String getPrecio_c2() {
        return precio_c2;
    }

    public void setPrecio_c2(String precio_c2) {
        this.precio_c2 = precio_c2;
    }

    public String getPrecio_c3() {
        return precio_c3;
    }

    public void setPrecio_c3(String precio_c3) {
        this.precio_c3 = precio_c3;
    }

    public String getSin_control_stock() {
        return sin_control_stock;
    }

    public void setSin_control_stock(String sin_control_stock) {
        this.sin_control_stock = sin_control_stock;
    }
}
