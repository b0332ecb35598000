/*
 * Passes each refreshed Firebase instance token to UserController.sendTokenIfNeeded, fetching the
 * token and handing it over inside the single refresh callback.
 */
package com.norlezo.entregas.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.norlezo.entregas.model.controller.UserController;

public class FirebaseTokenService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {

        String deviceToken = FirebaseInstanceId.getInstance().getToken();
        sendTokenToServer(deviceToken);
    }

    private void sendTokenToServer(String deviceToken) {

        UserController.getInstance().sendTokenIfNeeded(deviceToken);
    }

}
