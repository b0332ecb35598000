/*
 * Holds client-list filter criteria: seller, client name, CUIT, two string flags, an int and a
 * client state. It can cross Android components as a Parcel, with writeToParcel and readFromParcel
 * using one shared order. setClienteNombre also saves the name through StorageHelper under a
 * preference key before storing it, so that setter has an effect beyond this object.
 */
package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlezo.entregas.helper.StorageHelper;

public class FilterCliente implements Parcelable {
    private String vendedor;
    private String clienteNombre;
    private String cuit;
    private String soloHerrajes;
    private String soloTelas;
    private int changeSeller;
    private String clienteEstado;

    public FilterCliente(){
    }

    /**
     * Rebuilding from a Parcel assigns the fields directly in readFromParcel and skips
     * setClienteNombre, so no preference is written here.
     */
    public FilterCliente(Parcel source){
        readFromParcel(source);
    }

    public static final Creator<FilterCliente> CREATOR = new Creator<FilterCliente>() {
        @Override
        public FilterCliente createFromParcel(Parcel in) {
            return new FilterCliente(in);
        }

        @Override
        public FilterCliente[] newArray(int size) {
            return new FilterCliente[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(vendedor);
        parcel.writeString(clienteNombre);
        parcel.writeString(cuit);
        parcel.writeString(soloHerrajes);
        parcel.writeString(soloTelas);
        // changeSeller is the only int, written between soloTelas and clienteEstado;
        // readFromParcel reads it with readInt at that same position.
        parcel.writeInt(changeSeller);
        parcel.writeString(clienteEstado);
    }

    private void readFromParcel(Parcel src){
        vendedor = src.readString();
        clienteNombre = src.readString();
        cuit = src.readString();
        soloHerrajes = src.readString();
        soloTelas = src.readString();
        changeSeller = src.readInt();
        clienteEstado = src.readString();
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

    public String getClienteNombre() {
        return clienteNombre;
    }

    public void setClienteNombre(String clienteNombre) {
        // Each call writes the preference before updating the field, passing the name as given,
        // null included.
        StorageHelper.getInstance().putPreferences("KEY_CLIENT_NAME_FILTERED", clienteNombre);
        this.clienteNombre = clienteNombre;
    }

    public String getSoloHerrajes() {
        return soloHerrajes;
    }

    public void setSoloHerrajes(String soloHerrajes) {
        this.soloHerrajes = soloHerrajes;
    }

    public String getSoloTelas() {
        return soloTelas;
    }

    public void setSoloTelas(String soloTelas) {
        this.soloTelas = soloTelas;
    }

    public int getChangeSeller() {
        return changeSeller;
    }

    public void setChangeSeller(int changeSeller) {
        this.changeSeller = changeSeller;
    }

    public String getClienteEstado() {
        return clienteEstado;
    }

    public void setClienteEstado(String clienteEstado) {
        this.clienteEstado = clienteEstado;
    }
}
