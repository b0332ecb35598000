/*
 * Builds the server call that deletes one note, identified only by the Nota's id, and passes the
 * parsed PedidoNotaEliminarResponse to the listener given at construction. The constructor only
 * stores the user, note and listener. Nothing is read from them until getParams runs, and the
 * outcome reaches the caller through success or failed, which both forward to that one listener.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.PedidoNotaEliminarResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.Nota;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PedidoNotaEliminarRequest extends SMRequest {

    private User mUser;
    private Nota mNota;
    private SMResponse<PedidoNotaEliminarResponse> mListener;

    public PedidoNotaEliminarRequest(User user, Nota nota, SMResponse<PedidoNotaEliminarResponse> listener) {
        mUser = user;
        mListener = listener;
        mNota = nota;
    }

    @Override
    protected String getPath() {
        return Service.WS_PEDIDO_NOTA_ELIMINAR;
    }

    @Override
    protected Map<String, String> getParams() {
        // Each call builds a new map from the preferences as they are at that moment, so a hash or
        // database stored after construction is the one sent. The user and the note must be
        // non-null, because both are dereferenced here.
        Map<String, String> map = new HashMap<>();
        map.put("usuario", mUser.usuario);
        map.put("sistema", "entregas");
        map.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        map.put("database", StorageHelper.getInstance().getPreferences("database"));
        map.put("nota_id",mNota.getId());
        return map;
    }

    @Override
    protected String getJson() {
        return null;
    }

    @Override
    protected void success(String response, int statusCode) {
        // Gson returns null for an empty body and throws JsonSyntaxException on malformed text;
        // nothing catches it here, so in that case the listener gets no callback.
        PedidoNotaEliminarResponse pedidoNotaEliminarResponse = new Gson().fromJson(response, PedidoNotaEliminarResponse.class);
        mListener.onSuccess(pedidoNotaEliminarResponse, statusCode);
    }

    @Override
    protected void failed(IOException exception, int statusCode) {
        mListener.onFailure(exception, statusCode);
    }
}
