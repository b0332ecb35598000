/*
 * Requests the record for the current user and returns the parsed UsuarioResponse through a
 * listener. Only the identifying fields are sent: the user's name, the fixed sistema value, and
 * the hash and database read from stored preferences. Transport failures are passed to the
 * listener's onFailure with their status code.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.UsuarioResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UsuarioRequest extends SMRequest{

    private User mUser;
    private SMResponse<UsuarioResponse> mListener;

    public UsuarioRequest(User user, SMResponse<UsuarioResponse> listener) {
        mUser = user;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_USUARIO;
    }

    @Override
    protected Map<String, String> getParams() {
        // The user must be non-null. The preferences are read again on every call, never cached in
        // the request.
        Map<String, String> map = new HashMap<>();
        map.put("usuario", mUser.usuario);
        map.put("sistema", "entregas");
        map.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        map.put("database", StorageHelper.getInstance().getPreferences("database"));
        return map;
    }


    @Override
    protected String getJson() {
        return null;
    }

    @Override
    protected void success(String response, int statusCode) {
        // Malformed JSON throws here without reaching the listener. An empty body gives onSuccess
        // a null response.
        UsuarioResponse usuarioResponse = new Gson().fromJson(response, UsuarioResponse.class);
        mListener.onSuccess(usuarioResponse, statusCode);
    }

    @Override
    protected void failed(IOException exception, int statusCode) {
        mListener.onFailure(exception, statusCode);
    }
}
