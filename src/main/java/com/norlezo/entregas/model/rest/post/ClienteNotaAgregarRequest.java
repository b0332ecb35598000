/*
 * Builds the form POST that attaches a note to a client: the session keys, the note's fields and
 * the client's cuit. SMRestServices.createClienteNotaAgregarRequest creates it and newCall sends
 * it; SMRequest calls getParams while building the body and later calls success or failed, which
 * hand the parsed reply or the error to the listener.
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
import com.norlezo.entregas.utils.Constantes;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds a note to the client with the given cuit. The note's fields go as in an order note.
 */
public class ClienteNotaAgregarRequest extends SMRequest {
    private SMResponse<PedidoNotaAgregarResponse> mListener;
    private User mUser;
    private Nota mNota;
    private String mCuit;

    public ClienteNotaAgregarRequest(User user, Nota nota, String cuit, SMResponse<PedidoNotaAgregarResponse> listener) {
        mUser = user;
        mNota = nota;
        mCuit = cuit;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_CLIENTE_NOTA_AGREGAR;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));
        // The note's tabla_id is sent under pedido_id, the same key an order note uses, while the
        // client goes separately as cuit.
        params.put("pedido_id", mNota.getTabla_id());
        params.put("nota", mNota.getNota());
        params.put("administracion", mNota.getAdministracion());
        params.put("deposito", mNota.getDeposito());
        params.put("cliente", mNota.getCliente());
        params.put("alerta", mNota.getAlerta());
        params.put(Constantes.PARAM_CUIT, mCuit);
        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        // The reply is read as PedidoNotaAgregarResponse, the same type an order note returns.
        mListener.onSuccess(new Gson().fromJson(json, PedidoNotaAgregarResponse.class), statusCode);
    }

    @Override
    protected void failed(IOException error, int statusCode) {
        mListener.onFailure(error, statusCode);
    }

    /**
     * null makes send post getParams as a form, and any null note field goes as an empty value.
     */
    @Override
    protected String getJson() {
        return null;
    }
}
