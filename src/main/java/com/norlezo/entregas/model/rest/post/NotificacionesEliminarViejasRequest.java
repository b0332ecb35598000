/*
 * Asks the server to delete a user's old notifications and reports the Gson-parsed
 * NotificacionesEliminarViejasResponse or the IO error to the listener. The only inputs are the
 * user and the two stored preference values; no age or id is sent.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.NotificacionesEliminarViejasResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NotificacionesEliminarViejasRequest extends SMRequest {
    private SMResponse<NotificacionesEliminarViejasResponse> mListener;
    /**
     * May be null, because getParams guards against it.
     */
    private User mUser;


    public NotificacionesEliminarViejasRequest(User user, SMResponse<NotificacionesEliminarViejasResponse> listener) {
        mUser = user;

        mListener = listener;
    }


    @Override
    protected String getPath() {
        return Service.WS_NOTIFICACIONES_ELIMINAR_VIEJAS;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // With a null user the map stays empty, so the request is made with no parameters at all
        // instead of throwing.
        if (mUser != null) {
            params.put("usuario", mUser.usuario);
            params.put("sistema", "entregas");
            params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
            params.put("database", StorageHelper.getInstance().getPreferences("database"));

        }

        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        Gson gson = new Gson();
        // Gson gives null for an empty body; malformed JSON throws JsonSyntaxException out of
        // success.
        NotificacionesEliminarViejasResponse response = gson.fromJson(json, NotificacionesEliminarViejasResponse.class);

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
