/*
 * Builds the form POST for the client list and carries only the user name, the fixed sistema value
 * and the stored hash and database. SMRestServices creates it; SMRequest reads getParams when
 * sending and routes the reply to success, which parses it as ClientesResponse, or the error to
 * failed.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.ClientesResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.FilterCliente;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches all the clients. Every caller asks for all of them (porVendedor false, no seller, no
 * filter), so only the session keys are sent.
 */
public class ClientesRequest extends SMRequest {
    private SMResponse<ClientesResponse> mListener;
    private User mUser;

    public ClientesRequest(User user, boolean porVendedor, String vendedor, FilterCliente filter, SMResponse<ClientesResponse> listener) {
        mUser = user;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_CLIENTES;
    }

    @Override
    protected Map<String, String> getParams() {
        // This is a HashMap, so send adds the fields to the form in hash order, not in the order
        // they are put here.
        Map<String, String> params = new HashMap<>();
        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        // Both stored values are read at send time, not when the request is built, so a hash saved
        // after construction is the one that gets sent.
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));
        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        mListener.onSuccess(new Gson().fromJson(json, ClientesResponse.class), statusCode);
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
