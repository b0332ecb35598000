/*
 * Holds a client lookup result (cliente, its contactos, transportes, the api block and an error
 * string) and makes it Parcelable so it can be passed inside Android Parcels. writeToParcel and
 * readFromParcel walk the fields in the same fixed order, and CREATOR rebuilds instances through
 * the Parcel constructor, which is the only constructor.
 */
package com.norlezo.entregas.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlezo.entregas.model.entity.Api;
import com.norlezo.entregas.model.entity.Cliente;
import com.norlezo.entregas.model.entity.Contacto;
import com.norlezo.entregas.model.entity.Transportista;

import java.util.ArrayList;

public class ClienteByCuitResponse implements Parcelable {

    private Cliente cliente;
    private ArrayList<Contacto> contactos;
    private Api api;
    private ArrayList<Transportista> transportes;
    private String error;


    /**
     * Fills every field from the parcel through readFromParcel; CREATOR calls this when
     * unmarshalling.
     */
    public ClienteByCuitResponse(Parcel parcel) {
        readFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields carries file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable (cliente, flags);

        dest.writeList(contactos);
        dest.writeParcelable(api, flags);
        dest.writeList(transportes);
        dest.writeString(error);

    }

    /**
     * Each class loader lets the Parcel find the element or object class while rebuilding;
     * readArrayList returns a raw ArrayList, so the element type is not checked here.
     */
    private void readFromParcel(Parcel in){
        cliente = in.readParcelable(Cliente.class.getClassLoader());
        contactos = in.readArrayList(Contacto.class.getClassLoader() );
        api = in.readParcelable(Api.class.getClassLoader());
        transportes = in.readArrayList(Transportista.class.getClassLoader() );
        error = in.readString();
    }

    public static final Parcelable.Creator<ClienteByCuitResponse> CREATOR = new Parcelable.Creator<ClienteByCuitResponse>()
    {
        @Override
        public ClienteByCuitResponse createFromParcel(Parcel source)
        {
            return new ClienteByCuitResponse(source);
        }

        @Override
        public ClienteByCuitResponse[] newArray(int size) {
            return new ClienteByCuitResponse[size];
        }
    };

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public ArrayList<Contacto> getContactos() {
        return contactos;
    }

    public void setContactos(ArrayList<Contacto> contactos) {
        this.contactos = contactos;
    }

    public ArrayList<Transportista> getTransportes() {
        return transportes;
    }

    public void setTransportes(ArrayList<Transportista> transportes) {
        this.transportes = transportes;
    }

    public Api getApi() {
        return api;
    }

    public void setApi(Api api) {
        this.api = api;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
