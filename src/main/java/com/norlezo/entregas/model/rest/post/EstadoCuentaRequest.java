/*
 * Posts the session fields plus an order id and a client value as a form to
 * WS_CLIENTE_ESTADO_ENTREGA, and gives the listener the reply as ClienteEstadoEntregaResponse. The
 * order id and client are fixed at construction, while the stored hash and database are read only
 * when SMRequest.send calls getParams.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.ClienteEstadoEntregaResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.utils.Constantes;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches a client's account status for delivering an order.
 */
public class EstadoCuentaRequest extends SMRequest {
    private SMResponse<ClienteEstadoEntregaResponse> mListener;
    private User mUser;
    private String mPedidoId;
    private String mCliente;

    public EstadoCuentaRequest(User user, String pedidoId, String cliente, SMResponse<ClienteEstadoEntregaResponse> listener) {
        mUser = user;
        mPedidoId = pedidoId;
        mCliente = cliente;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_CLIENTE_ESTADO_ENTREGA;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));
        // Both values are sent as given, with no check, and a null one is sent as an empty value.
        params.put(Constantes.PARAM_PEDIDO_ID, mPedidoId);
        params.put(Constantes.PARAM_CLIENTE, mCliente);
        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        // Gson fills the response from the body by field name, so a field the server leaves out
        // keeps its Java default.
        mListener.onSuccess(new Gson().fromJson(json, ClienteEstadoEntregaResponse.class), statusCode);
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
