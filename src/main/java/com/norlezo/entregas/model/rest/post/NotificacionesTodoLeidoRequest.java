/*
 * Asks the server to mark all of a user's notifications as read, sending only the user name, a
 * fixed system name and two stored preference values. The Gson-parsed
 * NotificacionesTodoLeidoResponse or the IO error is passed to the listener.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.NotificacionesTodoLeidoResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NotificacionesTodoLeidoRequest extends SMRequest {
    /**
     * Receives the parsed reply or the failure; it must be non-null, since both callbacks call it
     * directly.
     */
    private SMResponse<NotificacionesTodoLeidoResponse> mListener;
    private User mUser;


    public NotificacionesTodoLeidoRequest(User user, SMResponse<NotificacionesTodoLeidoResponse> listener) {
        mUser = user;

        mListener = listener;
    }


    @Override
    protected String getPath() {
        return Service.WS_NOTIFICACIONES_TODO_LEIDO;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // A null user leaves the map empty rather than throwing, so the call is still made but
        // without identifying parameters.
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
        // Gson returns null for an empty body, so the listener must handle a null response.
        NotificacionesTodoLeidoResponse response = gson.fromJson(json, NotificacionesTodoLeidoResponse.class);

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
