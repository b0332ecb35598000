/*
 * Wraps the configuration call: getPath names the endpoint, getParams supplies the four session
 * fields, and getJson returning null makes SMRequest send them as a form. On HTTP 200 success
 * parses the body into ConfigResponse for the listener; other codes and exhausted retries go to
 * failed unchanged.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.ConfigResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the lookup lists and settings. Only the session keys are sent.
 */
public class ConfigRequest extends SMRequest {
    private SMResponse<ConfigResponse> mListener;
    private User mUser;

    public ConfigRequest(User user, SMResponse<ConfigResponse> listener) {
        mUser = user;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_CONFIG;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // mUser must not be null: send calls getParams on the caller's thread, so a null user
        // throws there before anything is enqueued.
        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));
        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        mListener.onSuccess(new Gson().fromJson(json, ConfigResponse.class), statusCode);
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
