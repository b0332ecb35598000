/*
 * Holds a seller's name and user name and carries them between Android components as a Parcel:
 * writeToParcel writes the two strings, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Seller of an order, as the server sends it.
 */
public class Vendedor implements Parcelable {
    private String nombre;
    private String usuario;

    /**
     * Reads nombre and then usuario; this order must match writeToParcel, or the two values come
     * back swapped.
     */
    protected Vendedor(Parcel in) {
        nombre = in.readString();
        usuario = in.readString();
    }

    public static final Creator<Vendedor> CREATOR = new Creator<Vendedor>() {
        @Override
        public Vendedor createFromParcel(Parcel in) {
            return new Vendedor(in);
        }

        @Override
        public Vendedor[] newArray(int size) {
            return new Vendedor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nombre);
        dest.writeString(usuario);
    }

    public String getNombre() {
        return nombre;
    }

    public String getUsuario() {
        return usuario;
    }
}
