/*
 * Requests the messages a user has received, with an optional read-flag filter. Either the
 * Gson-parsed MensajesResponse or the IO error is forwarded to the listener. The parameters are
 * the user name, a fixed system name, two values read from stored preferences and, when present,
 * the filter.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.MensajesResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MensajesRecibidosRequest extends SMRequest {
    private SMResponse<MensajesResponse> mListener;
    private User mUser;
    private String mLeido;


    public MensajesRecibidosRequest(User user, String leido, SMResponse<MensajesResponse> listener) {
        mUser = user;
        mLeido = leido;
        mListener = listener;
    }


    @Override
    protected String getPath() {
        return Service.WS_MENSAJES_RECIBIDOS;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // Requires a non-null mUser, since usuario is read without a check.
        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));

        // Example: leido "1" adds leido=1, while null or empty adds nothing.
        if (!StringHelper.isEmpty(mLeido)) {
            params.put("leido", mLeido);
        }

        // Putting "sistema" again replaces the earlier entry with the same value, so the map still
        // holds a single sistema key.
        params.put("sistema", "entregas");

        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        Gson gson = new Gson();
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
