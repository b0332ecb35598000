package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.ClientesResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.FilterCliente;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.utils.Constantes;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches clients: all of them, those of one seller, or those matching a FilterCliente, whose
 * non-empty fields are sent.
 */
public class ClientesRequest extends SMRequest {
    private SMResponse<ClientesResponse> mListener;
    private User mUser;
    private boolean mPorVendedor;
    private String mVendedor;
    private FilterCliente mFilter;

    public ClientesRequest(User user, boolean porVendedor, String vendedor, FilterCliente filter, SMResponse<ClientesResponse> listener) {
        mUser = user;
        mPorVendedor = porVendedor;
        mVendedor = vendedor;
        mFilter = filter;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_CLIENTES;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("usuario", mUser.usuario);
        params.put("sistema", "entregas");
        params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        params.put("database", StorageHelper.getInstance().getPreferences("database"));
        if (mPorVendedor) {
            params.put(Constantes.PARAM_VENDEDOR, mVendedor);
        }
        if (mFilter != null) {
            putIfNotEmpty(params, Constantes.PARAM_VENDEDOR, mFilter.getVendedor());
            putIfNotEmpty(params, Constantes.PARAM_NOMBRE, mFilter.getClienteNombre());
            putIfNotEmpty(params, Constantes.PARAM_CUIT, mFilter.getCuit());
            putIfNotEmpty(params, Constantes.PARAM_SOLO_HERRAJES, mFilter.getSoloHerrajes());
            putIfNotEmpty(params, Constantes.PARAM_SOLO_TELAS, mFilter.getSoloTelas());
            putIfNotEmpty(params, Constantes.PARAM_ESTADO, mFilter.getClienteEstado());
        }
        return params;
    }

    private static void putIfNotEmpty(Map<String, String> params, String key, String value) {
        if (!StringHelper.isEmpty(value)) {
            params.put(key, value);
        }
    }

    @Override
    protected void success(String json, int statusCode) {
        mListener.onSuccess(new Gson().fromJson(json, ClientesResponse.class), statusCode);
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
