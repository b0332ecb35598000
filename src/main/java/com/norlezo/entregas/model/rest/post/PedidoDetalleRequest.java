/*
 * Requests the details of one order, sending the user name, a fixed system name, two stored
 * preference values and the order id. The Gson-parsed PedidoDetalleResponse or the IO error is
 * then passed to the listener.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.PedidoDetalleResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PedidoDetalleRequest extends SMRequest {
    private SMResponse<PedidoDetalleResponse> mListener;
    private User mUser;
    /**
     * Order id, sent unchanged as "pedido_id"; a null id becomes a null map value.
     */
    private String mPedidoId;


    public PedidoDetalleRequest(User user, String pedidoId, SMResponse<PedidoDetalleResponse> listener) {
        mUser = user;
        mListener = listener;
        mPedidoId = pedidoId;
    }


    @Override
    protected String getPath() {
        return Service.WS_PEDIDO_DETALLE;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // mUser has no null check, so it must be set before the request builds its parameters.
        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));

        params.put("pedido_id", mPedidoId);

        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        Gson gson = new Gson();
        // Gson maps matching JSON field names onto PedidoDetalleResponse, ignores unknown ones and
        // returns null for an empty body.
        PedidoDetalleResponse response = gson.fromJson(json, PedidoDetalleResponse.class);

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
