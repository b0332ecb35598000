/*
 * Fetches a page of a user's notifications, optionally limited by a read flag, and hands the
 * Gson-parsed NotificacionesResponse or the IO error to the listener. Paging uses a start offset
 * and a record count, which are passed through as strings without parsing.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.NotificacionesResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NotificacionesRequest extends SMRequest {
    private SMResponse<NotificacionesResponse> mListener;
    private User mUser;
    private String mLeido;
    /**
     * Page size, sent as record_count. The constructor takes start before records, so swapping the
     * arguments swaps the two values.
     */
    private String mRecords;
    private String mStart;


    public NotificacionesRequest(User user, String leido, String start, String records, SMResponse<NotificacionesResponse> listener) {
        mUser = user;
        mLeido = leido;
        mRecords = records;
        mStart = start;

        mListener = listener;
    }


    @Override
    protected String getPath() {
        return Service.WS_NOTIFICACIONES;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();


        // A null user yields an empty map, which drops the paging and filter parameters too.
        if (mUser != null) {
            params.put("usuario", mUser.usuario);
            params.put("sistema", "entregas");
            params.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
            params.put("database", StorageHelper.getInstance().getPreferences("database"));

            // A null or empty leido omits the filter, so notifications of any read state are
            // requested.
            if (!StringHelper.isEmpty(mLeido)) {
                params.put("leido", mLeido);
            }


            // Both values are sent unchecked, so a null start or count becomes a null value in the
            // map. Example: start "20" and records "10" send record_start=20 and record_count=10.
            params.put("record_start", mStart);
            params.put("record_count", mRecords);

        }

        return params;
    }

    @Override
    protected void success(String json, int statusCode) {
        Gson gson = new Gson();
        NotificacionesResponse response = gson.fromJson(json, NotificacionesResponse.class);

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
