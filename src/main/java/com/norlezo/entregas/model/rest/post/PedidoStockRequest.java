/*
 * Asks the server for stock information about one order, given as a pedido_id string, and delivers
 * the parsed PedidoStockResponse to a listener. The request carries the user name, the fixed
 * sistema value, and the hash and database read from stored preferences when the parameters are
 * built. Failures are passed through to the listener with their status code unchanged.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.PedidoStockResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PedidoStockRequest extends SMRequest {

    private User mUser;
    private String mPedidoId;
    private SMResponse<PedidoStockResponse> mListener;

    public PedidoStockRequest(User user, String pedidoId, SMResponse<PedidoStockResponse> listener) {
        mUser = user;
        mPedidoId = pedidoId;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_PEDIDO_STOCK;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("usuario", mUser.usuario);
        map.put("sistema", "entregas");
        map.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        map.put("database", StorageHelper.getInstance().getPreferences("database"));
        // The id is sent as the caller gave it, with no check, trimming or number conversion.
        map.put("pedido_id",mPedidoId);
        return map;
    }

    @Override
    protected String getJson() {
        return null;
    }

    @Override
    protected void success(String response, int statusCode) {
        // Malformed JSON makes Gson throw here and no listener callback follows.
        PedidoStockResponse pedidoStockResponse = new Gson().fromJson(response, PedidoStockResponse.class);
        mListener.onSuccess(pedidoStockResponse, statusCode);
    }

    @Override
    protected void failed(IOException exception, int statusCode) {
        mListener.onFailure(exception, statusCode);
    }
}
