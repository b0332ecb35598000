/*
 * Maps one row of sm_order_image for Room, with a getter and setter for each column. pedido_id
 * ties the photo to an order by numeric id, while both dates, the user, the photo number and the
 * file path stay as unparsed text with no format check.
 */
package com.norlezo.entregas.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Server photo of an order (sm_order_image). foto_archivo is the file path on the files server.
 */
@Entity(tableName = "sm_order_image")
public class PedidoImage {
    @PrimaryKey
    private long id;
    private long pedido_id;
    private String fecha_alta;
    private String fecha_foto;
    private String usuario;
    private String foto_numero;
    private String foto_archivo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPedido_id() {
        return pedido_id;
    }

    public void setPedido_id(long pedido_id) {
        this.pedido_id = pedido_id;
    }

    public String getFecha_alta() {
        return fecha_alta;
    }

    public void setFecha_alta(String fecha_alta) {
        this.fecha_alta = fecha_alta;
    }

    public String getFecha_foto() {
        return fecha_foto;
    }

    public void setFecha_foto(String fecha_foto) {
        this.fecha_foto = fecha_foto;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getFoto_numero() {
        return foto_numero;
    }

    public void setFoto_numero(String foto_numero) {
        this.foto_numero = foto_numero;
    }

    public String getFoto_archivo() {
        return foto_archivo;
    }

    public void setFoto_archivo(String foto_archivo) {
        this.foto_archivo = foto_archivo;
    }
}
