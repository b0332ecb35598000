/*
 * Marks one message as read by sending the user name, a fixed system name, two stored preference
 * values and the message id as string parameters. The caller's listener then gets either the reply
 * parsed by Gson or the IO error. Parameters are read when getParams runs, so preference changes
 * made after construction are picked up.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.MensajeLeidoResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MensajeLeidoRequest extends SMRequest {
    private SMResponse<MensajeLeidoResponse> mListener;
    private User mUser;
    private String mId;


    public MensajeLeidoRequest(User user, String id,SMResponse<MensajeLeidoResponse> listener) {
        mUser = user;
        mId = id;
        mListener = listener;
    }


    @Override
    protected String getPath() {
        return Service.WS_MENSAJE_LEIDO;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // mUser must be non-null, since its usuario field is read without a check.
        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));

        // The id is added even when null, because HashMap accepts null values.
        params.put("id", mId);

        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        Gson gson = new Gson();
        // Gson yields null for an empty body and throws JsonSyntaxException on malformed JSON,
        // which escapes before the listener is called.
        MensajeLeidoResponse response = gson.fromJson(json, MensajeLeidoResponse.class);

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
