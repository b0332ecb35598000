/*
 * Asks the server for a list of users, sending the same four identifying fields as the single-user
 * request, and returns the parsed UsuariosResponse through a listener. The constructor only stores
 * its two arguments, and nothing is read until getParams runs. Success and failure both report
 * through that one listener.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.UsuariosResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UsuariosRequest extends SMRequest {

    private User mUser;
    private SMResponse<UsuariosResponse> mListener;

    public UsuariosRequest(User user, SMResponse<UsuariosResponse> listener) {
        mUser = user;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_USUARIOS;
    }

    @Override
    protected Map<String, String> getParams() {
        // No filter or paging is sent, so the request carries only who is asking and for which
        // database.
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
        // Parsing is unguarded: a JsonSyntaxException leaves success and the listener gets no
        // callback.
        UsuariosResponse usuariosResponse = new Gson().fromJson(response, UsuariosResponse.class);
        mListener.onSuccess(usuariosResponse, statusCode);
    }

    @Override
    protected void failed(IOException exception, int statusCode) {
        mListener.onFailure(exception, statusCode);
    }
}
