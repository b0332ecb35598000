/*
 * Holds a name/value pair as a Parcelable so Android can move it between components inside a
 * Parcel. CREATOR rebuilds an instance through the Parcel constructor, which reads the two strings
 * back in the same order that writeToParcel writes them.
 */
package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Variante implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name when unparceling; without it a Variante
     * cannot be read back.
     */
    public static final Parcelable.Creator<Variante> CREATOR = new Parcelable.Creator<Variante>() {

        public Variante createFromParcel(Parcel in) {
            return new Variante(in);
        }

        public Variante[] newArray(int size) {
        return new Variante[size];
    }
    };

    private String variante_nombre;
    private String variante_valor;

    public Variante(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Must read in exactly the order writeToParcel writes, variante_nombre then variante_valor;
     * changing the order on one side only would swap the two values on arrival.
     */
    private void readFromParcel(Parcel in) {
        variante_nombre = in.readString();
        variante_valor = in.readString();

    }

    public void writeToParcel(Parcel out, int flags) {

        out.writeString(variante_nombre);
        out.writeString(variante_valor);

    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getVariante_nombre() {
        return variante_nombre;
    }

    public void setVariante_nombre(String variante_nombre) {
        this.variante_nombre = variante_nombre;
    }

    public String getVariante_valor() {
        return variante_valor;
    }

    public void setVariante_valor(String variante_valor) {
        this.variante_valor = variante_valor;
    }
}
