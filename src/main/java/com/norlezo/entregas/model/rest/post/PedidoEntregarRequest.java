/*
 * Submits a delivery for one order. Besides the user name, fixed system name and two stored
 * preference values, it sends the order id, an entregado value and one parameter per product. Each
 * product parameter is keyed by the product's unique code, with its amount to deliver as the
 * value. The reply is parsed by Gson into a PedidoEntregarResponse and passed to the listener even
 * when null; IO errors go to onFailure.
 */
package com.norlezo.entregas.model.rest.post;

import android.util.Log;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.PedidoEntregarResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.PedidoProductoEntregar;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PedidoEntregarRequest extends SMRequest {
    private SMResponse<PedidoEntregarResponse> mListener;
    private User mUser;
    private String mPedidoId;
    /**
     * Must be non-null; an empty list sends no product parameters.
     */
    private List<PedidoProductoEntregar> mProductosEntrega;
    private String mEntregado;


    public PedidoEntregarRequest(User user, String pedidoId,String entregado, List<PedidoProductoEntregar> productosEntrega, SMResponse<PedidoEntregarResponse> listener) {
        mUser = user;
        mPedidoId = pedidoId;
        mListener = listener;
        mProductosEntrega = productosEntrega;
        mEntregado = entregado;
    }


    @Override
    protected String getPath() {
        return Service.WS_PEDIDO_ENTREGAR;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));

        Log.e("ERROR", "Pedido ID: "+mPedidoId);
        params.put("pedido_id", mPedidoId);
        params.put("entregado", mEntregado);

        Log.e("ERROR", "Entregado: "+mEntregado);

        // Product codes share the map with the fixed keys, so a code equal to an existing key such
        // as "usuario" replaces that entry. Two products with the same code keep only the last
        // amount, for example "A1"→"3" then "A1"→"5" sends A1=5.
        for (PedidoProductoEntregar pedidoProductoEntregar:mProductosEntrega){
            Log.e("ERROR", "COD UNICO: "+pedidoProductoEntregar.getCodigoUnico()+" ENTR "+pedidoProductoEntregar.getEntregar());
            params.put(pedidoProductoEntregar.getCodigoUnico(),pedidoProductoEntregar.getEntregar());
        }


        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        Gson gson = new Gson();
        PedidoEntregarResponse response = gson.fromJson(json, PedidoEntregarResponse.class);

        // Only logs; a null response still reaches onSuccess below.
        if (response == null) {
            Log.e("ERROR","ESTE RESPONSE ES NULO. ");
        }

        mListener.onSuccess(response, statusCode);
    }

    @Override
    protected void failed(IOException error, int statusCode) {
        mListener.onFailure(error, statusCode);
    }

    @Override
    protected String getJson() {
        return null;
    }

}
