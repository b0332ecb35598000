package com.norlezo.entregas.api.response;

import com.norlezo.entregas.model.entity.Api;

/**
 * The part every response carries: the api block and an error text (null or empty on success).
 * The HTTP interceptor reads any body as this class.
 */
public class GenericResponse {

    private Api api;
    private String error;

    public Api getApi() {
        return api;
    }

    public void setApi(Api api) {
        this.api = api;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
