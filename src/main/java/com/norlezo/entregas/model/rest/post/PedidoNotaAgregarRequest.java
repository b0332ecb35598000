/*
 * Adds a note to an order, using the Nota to supply the order id, the note text and its
 * administracion, deposito, cliente and alerta fields. These are sent together with the user name,
 * a fixed system name and two stored preference values. The Gson-parsed PedidoNotaAgregarResponse
 * or the IO error goes to the listener.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.PedidoNotaAgregarResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.Nota;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PedidoNotaAgregarRequest extends SMRequest {
    private SMResponse<PedidoNotaAgregarResponse> mListener;
    private User mUser;
    /**
     * Must be non-null when parameters are built, because its getters are called directly.
     */
    private Nota mNota;


    public PedidoNotaAgregarRequest(User user, Nota nota, SMResponse<PedidoNotaAgregarResponse> listener) {
        mUser = user;
        mListener = listener;
        mNota = nota;
    }


    @Override
    protected String getPath() {
        return Service.WS_PEDIDO_NOTA_AGREGAR;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));

        // The note's tabla_id is sent as "pedido_id". Each getter value is passed through
        // unchanged, so null fields become null map values.
        params.put("pedido_id", mNota.getTabla_id());
        params.put("nota", mNota.getNota());
        params.put("administracion", mNota.getAdministracion());
        params.put("deposito", mNota.getDeposito());
        params.put("cliente", mNota.getCliente());
        params.put("alerta", mNota.getAlerta());

        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        Gson gson = new Gson();
        // An empty body gives a null response, which reaches onSuccess as is.
        PedidoNotaAgregarResponse response = gson.fromJson(json, PedidoNotaAgregarResponse.class);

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
