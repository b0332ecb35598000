/*
 * Sends an edit of one existing note: its id, its text and the administracion, deposito, cliente
 * and alerta fields, each copied as is from the Nota. They go with the same usuario, sistema, hash
 * and database parameters as the other requests in this package. The parsed
 * PedidoNotaModificarResponse, or the IOException and status code, goes back through the single
 * listener passed to the constructor.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.PedidoNotaModificarResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.Nota;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PedidoNotaModificarRequest extends SMRequest {

    private User mUser;
    private Nota mNota;
    private SMResponse<PedidoNotaModificarResponse> mListener;

    public PedidoNotaModificarRequest( User user, Nota nota, SMResponse<PedidoNotaModificarResponse> listener) {
        mUser = user;
        mListener = listener;
        mNota = nota;
    }

    @Override
    protected String getPath() {
        return Service.WS_PEDIDO_NOTA_MODIFICAR;
    }

    @Override
    protected Map<String, String> getParams() {
        // The Nota's getters are read when the map is built, not in the constructor, so changes
        // made to the Nota before the request runs are the ones sent. A null getter result is
        // stored as a null value, which HashMap allows.
        Map<String, String> map = new HashMap<>();
        map.put("usuario", mUser.usuario);
        map.put("sistema", "entregas");
        map.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        map.put("database", StorageHelper.getInstance().getPreferences("database"));
        map.put("nota_id",mNota.getId());
        map.put("nota",mNota.getNota());
        map.put("administracion",mNota.getAdministracion());
        map.put("deposito",mNota.getDeposito());
        map.put("cliente",mNota.getCliente());
        map.put("alerta",mNota.getAlerta());
        return map;
    }

    @Override
    protected String getJson() {
        return null;
    }

    @Override
    protected void success(String response, int statusCode) {
        // A malformed body makes Gson throw JsonSyntaxException, which is not caught here, so the
        // listener then gets neither onSuccess nor onFailure; an empty body yields a null response
        // object.
        PedidoNotaModificarResponse pedidoNotaModificarResponse = new Gson().fromJson(response, PedidoNotaModificarResponse.class);
        mListener.onSuccess(pedidoNotaModificarResponse, statusCode);
    }

    @Override
    protected void failed(IOException exception, int statusCode) {
        mListener.onFailure(exception, statusCode);
    }
}
