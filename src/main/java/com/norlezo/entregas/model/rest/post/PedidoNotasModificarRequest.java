/*
 * Submits note changes for a whole order, taking pedido_id, notas and entrega_diferencia from a
 * PedidoNotasModificarRequestParams object instead of from a single Nota. The user supplies the
 * usuario field, and the hash and database come from StorageHelper preferences at the time the
 * parameters are built. The server's answer is parsed into a PedidoNotasModificarResponse and
 * handed to the listener, and transport failures go to the same listener's onFailure.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.request.PedidoNotasModificarRequestParams;
import com.norlezo.entregas.api.response.PedidoNotasModificarResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PedidoNotasModificarRequest extends SMRequest {

    private User mUser;
    private PedidoNotasModificarRequestParams mParams;
    private SMResponse<PedidoNotasModificarResponse> mListener;

    public PedidoNotasModificarRequest( User user, PedidoNotasModificarRequestParams params, SMResponse<PedidoNotasModificarResponse> listener ) {
        mListener = listener;
        mUser = user;
        mParams = params;
    }

    @Override
    protected String getPath() {
        return Service.WS_PEDIDO_NOTAS_MODIFICAR;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("usuario", mUser.usuario);
        map.put("sistema", "entregas");
        map.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        map.put("database", StorageHelper.getInstance().getPreferences("database"));
        // String.valueOf turns whatever getPedido_id returns into text, so an id of 42 is sent as
        // "42". The notas and entrega_diferencia strings are sent exactly as the params object
        // holds them.
        map.put("pedido_id",String.valueOf(mParams.getPedido_id()));
        map.put("notas",mParams.getNotas());
        map.put("entrega_diferencia",mParams.getEntrega_diferencia());
        return map;
    }

    @Override
    protected String getJson() {
        return null;
    }

    @Override
    protected void success(String response, int statusCode) {
        // Parsing is not guarded: a JsonSyntaxException leaves this method and the listener is not
        // told.
        PedidoNotasModificarResponse pedidoNotasModificarResponse = new Gson().fromJson(response, PedidoNotasModificarResponse.class);
        mListener.onSuccess(pedidoNotasModificarResponse, statusCode);
    }

    @Override
    protected void failed(IOException exception, int statusCode) {
        mListener.onFailure(exception, statusCode);
    }
}
