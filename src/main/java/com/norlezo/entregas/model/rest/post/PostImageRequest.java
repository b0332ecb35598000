/*
 * Uploads a delivery photo for an order. The image goes as a base64 string together with its
 * capture time, and the flag base64=1 is sent with it. The pedido id, photo and date are read from
 * the Delivery when getParams runs, along with the usual user, hash and database fields. Unlike
 * the sibling requests, a body that fails to parse is reported to the listener as a failure
 * instead of escaping success.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.PostImageResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PostImageRequest extends SMRequest {

    private User mUser;
    private Delivery mDelivery;
    private SMResponse<PostImageResponse> mListener;

    public PostImageRequest(User user, Delivery delivery, SMResponse<PostImageResponse> listener) {
        mUser = user;
        mDelivery = delivery;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_SYNC_IMAGE;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("usuario", mUser.usuario);
        map.put("sistema", "entregas");
        map.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        map.put("database", StorageHelper.getInstance().getPreferences("database"));
        // getOrderId is converted with String.valueOf, so a numeric id 7 is sent as "7".
        map.put("pedido_id", String.valueOf(mDelivery.getOrderId()));
        map.put("base64","1");
        // The whole encoded image is put into one map value, so the parameter size grows with the
        // photo.
        map.put("foto",mDelivery.getBase64());
        map.put("fecha_foto",mDelivery.getDatetime());
        return map;
    }

    @Override
    protected String getJson() {
        return null;
    }

    @Override
    protected void success(String response, int statusCode) {
        // Any exception from parsing, or from the listener's own onSuccess, is caught and turned
        // into onFailure with a new IOException that has no message and status 400. The real
        // status code and cause are dropped.
        try {
            PostImageResponse postImageResponse = new Gson().fromJson(response, PostImageResponse.class);
            mListener.onSuccess(postImageResponse, statusCode);
        }catch (Exception e){
            mListener.onFailure(new IOException(),400);
        }

    }

    @Override
    protected void failed(IOException exception, int statusCode) {
        mListener.onFailure(exception, statusCode);
    }
}
