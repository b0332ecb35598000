/*
 * Posts a message as a form: the sender's session fields, then the recipient, subject and body
 * under the MESSAGE_TO, MESSAGE_SUBJECT and MESSAGE_BODY keys. The listener gets the reply parsed
 * as EnviarMensajeResponse on HTTP 200, or the error otherwise.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.EnviarMensajeResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.utils.Constantes;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a message to another user.
 */
public class EnviarMensajeRequest extends SMRequest {
    private SMResponse<EnviarMensajeResponse> mListener;
    private User mUser;
    private String mPara;
    private String mTitulo;
    private String mTexto;

    public EnviarMensajeRequest(User user, String para, String titulo, String texto, SMResponse<EnviarMensajeResponse> listener) {
        mUser = user;
        mPara = para;
        mTitulo = titulo;
        mTexto = texto;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_ENVIAR_MENSAJE;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // mUser.usuario is the sender and mPara below names the recipient, so these two fields
        // must not be swapped.
        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));
        // FormBody form-encodes each value, so line breaks or an & in the subject or body arrive
        // intact; a null text goes as an empty value.
        params.put(Constantes.PARAM_MESSAGE_TO, mPara);
        params.put(Constantes.PARAM_MESSAGE_SUBJECT, mTitulo);
        params.put(Constantes.PARAM_MESSAGE_BODY, mTexto);
        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        mListener.onSuccess(new Gson().fromJson(json, EnviarMensajeResponse.class), statusCode);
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
