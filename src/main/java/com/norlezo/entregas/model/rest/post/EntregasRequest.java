/*
 * Requests one page of orders from WS_PEDIDOS as a form, sending the session fields plus the page
 * bounds the request was built with. The reply is parsed into PedidosResponse and given to the
 * listener.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.PedidosResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.utils.Constantes;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches one page of orders: start is the first record (from 1) and count the page size.
 */
public class EntregasRequest extends SMRequest {
    private SMResponse<PedidosResponse> mListener;
    private User mUser;
    /**
     * These are strings, not numbers, so a null start or count is sent as an empty value, not
     * dropped.
     */
    private String mStart;
    private String mCount;

    public EntregasRequest(User user, String start, String count, SMResponse<PedidosResponse> listener) {
        mUser = user;
        mStart = start;
        mCount = count;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_PEDIDOS;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));
        // For start "1" and count "50", the page holds records 1 to 50, and the next page would
        // start at "51".
        params.put(Constantes.PARAM_RECORD_START, mStart);
        params.put(Constantes.PARAM_RECORD_COUNT, mCount);
        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        // Only reached for HTTP 200; the whole body text is read and parsed in one go, so a large
        // page is held fully in memory.
        mListener.onSuccess(new Gson().fromJson(json, PedidosResponse.class), statusCode);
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
