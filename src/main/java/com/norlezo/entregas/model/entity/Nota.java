/*
 * Note record used three ways: as a Room row of sm_nota keyed by its server id, as a Parcelable
 * written field by field, and as an element of the notes list Pedido stores. The two public
 * constructors set only the values a new or edited note carries; tabla, fecha and usuario are set
 * only by the Parcel constructor.
 */
package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Note of an order or a client (tabla "pedidos" or "clientes"). Orders keep theirs as JSON in
 * sm_order.notas. The flags administracion, deposito, cliente and alerta are "1" or "0".
 */
@Entity(tableName = "sm_nota")
public class Nota implements Parcelable {
    /**
     * The key is the server's text id and is not generated, so two notes with the same id map to
     * the same row.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String tabla;
    private String tabla_id;
    private String fecha;
    private String nota;
    private String usuario;
    private String administracion;
    private String cliente;
    private String deposito;
    private String alerta;

    /**
     * A new note for the order tabla_id; the server gives it its id.
     */
    @Ignore
    public Nota(String tabla_id, String nota, String administracion, String deposito, String cliente, String alerta) {
        this.tabla_id = tabla_id;
        this.nota = nota;
        this.administracion = administracion;
        this.deposito = deposito;
        this.cliente = cliente;
        this.alerta = alerta;
    }

    /**
     * An existing note with new values.
     */
    public Nota(@NonNull String id, String tabla_id, String nota, String administracion, String deposito, String cliente, String alerta) {
        // Reuses the six-value constructor so both set the shared values the same way, then adds
        // the id.
        this(tabla_id, nota, administracion, deposito, cliente, alerta);
        this.id = id;
    }

    /**
     * The read order must mirror writeToParcel.
     */
    protected Nota(Parcel in) {
        id = in.readString();
        tabla = in.readString();
        tabla_id = in.readString();
        fecha = in.readString();
        nota = in.readString();
        usuario = in.readString();
        administracion = in.readString();
        cliente = in.readString();
        deposito = in.readString();
        alerta = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild notes from a Parcel.
     */
    public static final Creator<Nota> CREATOR = new Creator<Nota>() {
        @Override
        public Nota createFromParcel(Parcel in) {
            return new Nota(in);
        }

        @Override
        public Nota[] newArray(int size) {
            return new Nota[size];
        }
    };

    /**
     * 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes cliente before deposito, while the constructors take deposito before cliente; the
        // Parcel constructor follows this write order, so it must stay as it is whenever the
        // constructors change.
        dest.writeString(id);
        dest.writeString(tabla);
        dest.writeString(tabla_id);
        dest.writeString(fecha);
        dest.writeString(nota);
        dest.writeString(usuario);
        dest.writeString(administracion);
        dest.writeString(cliente);
        dest.writeString(deposito);
        dest.writeString(alerta);
    }

    public String getId() {
        return id;
    }

    public String getTabla() {
        return tabla;
    }

    public String getTabla_id() {
        return tabla_id;
    }

    public String getFecha() {
        return fecha;
    }

    public String getNota() {
        return nota;
    }

    public String getUsuario() {
        return usuario;
    }

    public String getAdministracion() {
        return administracion;
    }

    public String getCliente() {
        return cliente;
    }

    public String getDeposito() {
        return deposito;
    }

    public String getAlerta() {
        return alerta;
    }
}
