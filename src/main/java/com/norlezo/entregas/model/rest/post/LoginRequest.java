/*
 * Posts the credentials, the stored database name and the app's name and version code as a form to
 * WS_LOGIN, and passes the reply, parsed as LoginResponse, to the listener.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.BuildConfig;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.LoginResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.utils.Constantes;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with user name and password. No hash is sent: the reply brings it. An empty User (the
 * splash's version check) sends empty credentials.
 */
public class LoginRequest extends SMRequest {
    private SMResponse<LoginResponse> mListener;
    private User mUser;

    public LoginRequest(User user, SMResponse<LoginResponse> listener) {
        mUser = user;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_LOGIN;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(Constantes.PARAM_USER, mUser.usuario);
        params.put(Constantes.PARAM_PASSWD, mUser.password);
        params.put("sistema", "entregas");
        // This is read from storage when send runs, so a database chosen before login is the one
        // that gets sent.
        params.put("database", StorageHelper.getInstance().getPreferences("database"));
        params.put(Constantes.PARAM_APP_NAME, Constantes.APP_NAME);
        // VERSION_CODE is the build's integer version, sent as decimal text; for example, 12
        // becomes "12".
        params.put(Constantes.PARAM_APP_VERSION, String.valueOf(BuildConfig.VERSION_CODE));
        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        // This path is chosen by status 200 alone, because SMRequest does not look at the content
        // of the body.
        mListener.onSuccess(new Gson().fromJson(json, LoginResponse.class), statusCode);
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
