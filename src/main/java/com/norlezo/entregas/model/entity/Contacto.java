/*
 * Holds one contact record as plain string fields plus one int, and lets Android pass it between
 * components as a Parcel. writeToParcel and the private readFromParcel, reached from the Parcel
 * constructor through CREATOR, must visit the fields in the same order and with the same types,
 * because a Parcel carries values by position, not by name. The getters and setters read and write
 * the fields directly with no checks, so any field may be null.
 */
package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel, so instances are built from parcelled data, normally
 * through CREATOR.
 */
public class Contacto  implements Parcelable {
    private String id;
    private String tabla;
    private String tabla_id;
    private String apellido;
    private String nombre;
    private String email;
    private String fijo;
    private String celular;
    private String cargo;
    private String nota;
    private String facturacion;
    private String entregas;
    private String avisos;

    private String cliente_cuit;
    private String cliente_nombre;
    private String cliente_nombre_corto;
    private String vendedor;

    /**
     * checked is the only non-string field; it travels as an int and is always the last value in
     * the Parcel.
     */
    private int checked;

    public Contacto(Parcel parcel){
        readFromParcel(parcel);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild Contacto objects and
     * arrays; createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<Contacto> CREATOR = new Creator<Contacto>() {
        @Override
        public Contacto createFromParcel(Parcel in) {
            return new Contacto(in);
        }

        @Override
        public Contacto[] newArray(int size) {
            // The array comes back with every slot null; the caller fills it.
            return new Contacto[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the flattened form holds no file descriptors, which fits since every field is
        // a string or an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seventeen strings go out in declaration order, from id to vendedor, followed by the int;
        // writeString accepts null and readString returns null for it on the other side.
        dest.writeString(id);
        dest.writeString(tabla);
        dest.writeString(tabla_id);
        dest.writeString(apellido);
        dest.writeString(nombre);
        dest.writeString(email);
        dest.writeString(fijo);
        dest.writeString(celular);
        dest.writeString(cargo);
        dest.writeString(nota);
        dest.writeString(facturacion);
        dest.writeString(entregas);
        dest.writeString(avisos);
        dest.writeString(cliente_cuit);
        dest.writeString(cliente_nombre);
        dest.writeString(cliente_nombre_corto);
        dest.writeString(vendedor);
        // A new field needs a write here and a read at the same position in readFromParcel; a
        // mismatch shifts each later value into the wrong field.
        dest.writeInt(checked);
    }

    /**
     * Reads back 17 strings and then checked with readInt, in exactly the order writeToParcel
     * wrote them.
     */
    private void readFromParcel(Parcel src){
        id = src.readString();
        tabla = src.readString();
        tabla_id = src.readString();
        apellido = src.readString();
        nombre = src.readString();
        email = src.readString();
        fijo = src.readString();
        celular = src.readString();
        cargo = src.readString();
        nota = src.readString();
        facturacion = src.readString();
        entregas = src.readString();
        avisos = src.readString();
        cliente_cuit = src.readString();
        cliente_nombre = src.readString();
        cliente_nombre_corto = src.readString();
        vendedor = src.readString();
        checked = src.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTabla() {
        return tabla;
    }

    public void setTabla(String tabla) {
        this.tabla = tabla;
    }

    public String getTabla_id() {
        return tabla_id;
    }

    public void setTabla_id(String tabla_id) {
        this.tabla_id = tabla_id;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFijo() {
        return fijo;
    }

    public void setFijo(String fijo) {
        this.fijo = fijo;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getCargo() {
        return cargo;
    }

    public void setCargo(String cargo) {
        this.cargo = cargo;
    }

    public String getNota() {
        return nota;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }

    public String getFacturacion() {
        return facturacion;
    }

    public void setFacturacion(String facturacion) {
        this.facturacion = facturacion;
    }

    public String getEntregas() {
        return entregas;
    }

    public void setEntregas(String entregas) {
        this.entregas = entregas;
    }

    public String getAvisos() {
        return avisos;
    }

    public void setAvisos(String avisos) {
        this.avisos = avisos;
    }

    public String getCliente_cuit() {
        return cliente_cuit;
    }

    public void setCliente_cuit(String cliente_cuit) {
        this.cliente_cuit = cliente_cuit;
    }

    public String getCliente_nombre() {
        return cliente_nombre;
    }

    public void setCliente_nombre(String cliente_nombre) {
        this.cliente_nombre = cliente_nombre;
    }

    public String getCliente_nombre_corto() {
        return cliente_nombre_corto;
    }

    public void setCliente_nombre_corto(String cliente_nombre_corto) {
        this.cliente_nombre_corto = cliente_nombre_corto;
    }

    public String getVendedor() {
        return vendedor;
    }

    public void setVendedor(String vendedor) {
        this.vendedor = vendedor;
    }

    /**
     * The int is returned as stored; the class gives no meaning to particular values, and
     * setChecked accepts any int.
     */
    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
