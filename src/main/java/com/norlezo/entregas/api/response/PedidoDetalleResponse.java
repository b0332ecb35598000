/*
 * Carries one order's detail between screens as a Parcelable. writeToParcel flattens the order,
 * its products, client, seller and payments, then the inherited api and error. The Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. Only the order and
 * the product list have setters here, so client, seller and payments are filled only by a parcel
 * or by whatever builds the reply.
 */
package com.norlezo.entregas.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlezo.entregas.model.entity.Api;
import com.norlezo.entregas.model.entity.Cliente;
import com.norlezo.entregas.model.entity.Pago;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.Producto;
import com.norlezo.entregas.model.entity.Vendedor;

import java.util.List;

/**
 * Detail of one order (pedido/): the order, its products, client, seller and payments. The detail
 * screens also build one locally from the order and its stored products.
 */
public class PedidoDetalleResponse extends GenericResponse implements Parcelable {

    private Pedido pedido;
    private List<Producto> pedido_productos;
    private Cliente cliente;
    private Vendedor vendedor;
    private List<Pago> pedido_pagos;

    public PedidoDetalleResponse() {
    }

    /**
     * Delegates to readFromParcel so the field sequence is kept in one method.
     */
    public PedidoDetalleResponse(Parcel parcel) {
        readFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        // Zero because none of the written fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // readFromParcel must read in this same order.
        dest.writeParcelable(pedido, flags);
        // writeList stores each element with its class name so readArrayList can rebuild it; a
        // null list is written as a marker and read back as null.
        dest.writeList(pedido_productos);
        dest.writeParcelable(cliente, flags);
        dest.writeParcelable(vendedor, flags);
        dest.writeList(pedido_pagos);
        // api and error belong to the superclass and are reached only through its accessors, so
        // they go last.
        dest.writeParcelable(getApi(), flags);
        dest.writeString(getError());
    }

    private void readFromParcel(Parcel in) {
        pedido = in.readParcelable(Pedido.class.getClassLoader());
        // The class loader is needed to instantiate the Parcelable elements named in the parcel.
        pedido_productos = in.readArrayList(Producto.class.getClassLoader());
        cliente = in.readParcelable(Cliente.class.getClassLoader());
        vendedor = in.readParcelable(Vendedor.class.getClassLoader());
        pedido_pagos = in.readArrayList(Pago.class.getClassLoader());
        setApi(in.readParcelable(Api.class.getClassLoader()));
        setError(in.readString());
    }

    public static final Parcelable.Creator<PedidoDetalleResponse> CREATOR = new Parcelable.Creator<PedidoDetalleResponse>() {
        @Override
        public PedidoDetalleResponse createFromParcel(Parcel source) {
            return new PedidoDetalleResponse(source);
        }

        @Override
        public PedidoDetalleResponse[] newArray(int size) {
            return new PedidoDetalleResponse[size];
        }
    };

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public List<Producto> getPedido_productos() {
        return pedido_productos;
    }

    public void setPedido_productos(List<Producto> pedido_productos) {
        this.pedido_productos = pedido_productos;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public Vendedor getVendedor() {
        return vendedor;
    }

    public List<Pago> getPedido_pagos() {
        return pedido_pagos;
    }
}
