/*
 * The UserToken is read only when SMRequest.send calls getParams, so its values at send time are
 * the ones posted. The reply reaches the listener as GenericResponse, or the error reaches it
 * through failed.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.GenericResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.entity.UserToken;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the user's push token with the server: the session keys and the token's values.
 */
public class UsuarioTokenRequest extends SMRequest {
    private SMResponse<GenericResponse> mListener;
    private User mUser;
    /**
     * mToken must not be null, because getParams reads it on the caller's thread while send builds
     * the body.
     */
    private UserToken mToken;

    public UsuarioTokenRequest(User user, UserToken token, SMResponse<GenericResponse> listener) {
        mUser = user;
        mToken = token;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_USUARIO_TOKEN;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));
        // user_id and token are passed as the token gives them, and a null one is sent as an empty
        // value.
        params.put("user_id", mToken.getUserId());
        params.put("token", mToken.getTokenId());
        // Unlike user_id and token, the type and app id pass through String.valueOf before going
        // into the form; for example, 2 becomes "2".
        params.put("tipo_token", String.valueOf(mToken.getTipoToken()));
        params.put("app_id", String.valueOf(mToken.getAppId()));
        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        mListener.onSuccess(new Gson().fromJson(json, GenericResponse.class), statusCode);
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
