/*
 * Requests every message for a user with no filter, sending the user name, the two stored
 * preference values and a fixed system name. The Gson-parsed MensajesResponse or the IO error is
 * then passed to the listener.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.MensajesResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MensajesTodosRequest extends SMRequest {
    private SMResponse<MensajesResponse> mListener;
    private User mUser;


    public MensajesTodosRequest(User user, SMResponse<MensajesResponse> listener) {
        mUser = user;
        mListener = listener;
    }


    @Override
    protected String getPath() {
        return Service.WS_MENSAJES_TODOS;
    }

    @Override
    protected Map<String, String> getParams() {
        // Rebuilt on each call; key order in a HashMap is unspecified, so the order of the puts
        // below carries no meaning.
        Map<String, String> params = new HashMap<>();

        // mUser must be non-null, because usuario is dereferenced directly.
        params.put("usuario", mUser.usuario);
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));
        params.put("sistema", "entregas");

        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        Gson gson = new Gson();
        // Gson returns null on an empty body, and malformed JSON throws before onSuccess is
        // reached.
        MensajesResponse response = gson.fromJson(json, MensajesResponse.class);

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
