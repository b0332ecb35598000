package com.norlezo.entregas.model.rest.core;

import com.norlezo.entregas.api.Service;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One POST to Service.getWSApi() + getPath(). The body is getJson() as JSON when it is not null,
 * else a form of getParams() where a null value is sent as "". HTTP 200 goes to success with the
 * body text; any other code, or a connection failure after the retries, goes to failed. Both run
 * on the HTTP client's thread.
 */
public abstract class SMRequest {

    protected abstract String getPath();

    protected abstract Map<String, String> getParams();

    protected abstract String getJson();

    protected abstract void success(String json, int statusCode);

    protected abstract void failed(IOException error, int statusCode);

    /**
     * Sends the request; retries is the number of extra attempts after a connection failure,
     * which reaches failed with status 0.
     */
    public void send(final OkHttpClient client, final int retries) {
        RequestBody body;
        String json = getJson();
        if (json != null) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : getParams().entrySet()) {
                form.add(param.getKey(), param.getValue() != null ? param.getValue() : "");
            }
            body = form.build();
        }
        Request request = new Request.Builder().url(Service.getWSApi() + getPath()).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retries > 0) {
                    send(client, retries - 1);
                } else {
                    failed(e, 0);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String text;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    failed(e, code);
                    return;
                }
                if (code == 200) {
                    success(text, code);
                } else {
                    failed(new IOException("HTTP " + code + ": " + text), code);
                }
            }
        });
    }
}
