/*
 * Requests the messages a user has sent, optionally filtered by a read flag. The reply, parsed by
 * Gson into a MensajesResponse, or the IO error goes to the listener. Each time getParams runs it
 * assembles the user name, the fixed system name, two stored preferences and the optional filter.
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

public class MensajesEnviadosRequest extends SMRequest {
    private SMResponse<MensajesResponse> mListener;
    private User mUser;
    /**
     * Optional read-state filter; when it is null or empty, the parameter is left out entirely.
     */
    private String mLeido;


    public MensajesEnviadosRequest(User user, String leido, SMResponse<MensajesResponse> listener) {
        mUser = user;
        mLeido = leido;
        mListener = listener;
    }


    @Override
    protected String getPath() {
        return Service.WS_MENSAJES_ENVIADOS;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));


        // Skips "leido" when StringHelper.isEmpty reports the filter as empty, so the server gets
        // no filter rather than a blank one.
        if (!StringHelper.isEmpty(mLeido)) {
            params.put("leido", mLeido);
        }

        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        Gson gson = new Gson();
        MensajesResponse response = gson.fromJson(json, MensajesResponse.class);

        // The response may be null if Gson found an empty body; the listener receives it
        // unchanged.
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
