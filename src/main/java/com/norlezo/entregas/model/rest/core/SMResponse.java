package com.norlezo.entregas.model.rest.core;

import java.io.IOException;

/**
 * Callback of a request sent by SMRestServices. Both methods run on the HTTP client's thread, so
 * screens post their view work with runOnUiThread.
 */
public interface SMResponse<T> {

    void onSuccess(T response, int statusCode);

    void onFailure(IOException exception, int statusCode);
}
