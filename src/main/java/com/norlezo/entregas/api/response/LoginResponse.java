package com.norlezo.entregas.api.response;

import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.User;

/**
 * Reply of login/. A login counts only with a user and a password_hash, which later requests send
 * as "hash".
 */
public class LoginResponse extends GenericResponse {

    private User user;
    private String password_hash;
    private String error_descripcion;

    public User getUser() {
        return user;
    }

    public String getPassword_hash() {
        return password_hash;
    }

    public String getError_descripcion() {
        return error_descripcion;
    }

    public boolean isSuccessfullyLogged() {
        return user != null && !StringHelper.isEmpty(password_hash);
    }

    public boolean isHasError() {
        return !StringHelper.isEmpty(getError());
    }
}
