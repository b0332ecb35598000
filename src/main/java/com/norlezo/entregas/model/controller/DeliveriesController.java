/*
 * Singleton facade that builds delivery REST requests through SMRestServices and submits them with
 * SMRestServices.newCall, passing 2 as its second argument. Each method wraps the caller's
 * SMResponse in an anonymous SMResponse that forwards onSuccess and onFailure with the same result
 * and status code. The thread and timing of those callbacks are whatever the REST layer provides.
 */
package com.norlezo.entregas.model.controller;

import com.norlezo.entregas.api.response.EntregasPendientesResponse;
import com.norlezo.entregas.api.response.PostImageResponse;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.SMRestServices;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;

public class DeliveriesController {
    
    private static DeliveriesController instance;
    
    /**
     * Creates the instance on the first call. The method is synchronized, so concurrent first
     * calls share one instance.
     */
    public static synchronized DeliveriesController getInstance() {
        if (instance == null) {
            instance = new DeliveriesController();
        }
        return instance;
    }
    
    public DeliveriesController() {
    
    }
    
    /**
     * Posts a delivery image for the user. The result and its status code reach the caller as
     * received.
     */
    public void onPostImage(User user, Delivery delivery, SMResponse<PostImageResponse> response) {
        SMRestServices.newCall(SMRestServices.createPostImageRequest(user, delivery, new SMResponse<PostImageResponse>() {
            @Override
            public void onSuccess(PostImageResponse resp, int code) {
                response.onSuccess(resp, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 2);
    }
    
    /**
     * Requests pending deliveries for the user. The caller's callback receives the parsed response
     * or the IOException, each with the status code as reported.
     */
    public void onEntregasPendientes(User user, SMResponse<EntregasPendientesResponse> response) {
        SMRestServices.newCall(SMRestServices.createEntregasPendientesRequest(user, new SMResponse<EntregasPendientesResponse>() {
            @Override
            public void onSuccess(EntregasPendientesResponse resp, int code) {
                response.onSuccess(resp, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 2);
    }
}
