/*
 * Carries one push-token registration: the user id, the token text, an int token type and an app
 * id, set either through the three-argument constructor or through setters after the empty one.
 */
package com.norlezo.entregas.model.entity;

import com.norlezo.entregas.utils.Constantes;

public class UserToken {
    private String userId;
    private String tokenId;
    /**
     * An int code whose meaning is left to callers; no range is checked here.
     */
    private int tipoToken;
    private int appId;


    /**
     * Leaves both strings null and both ints at 0, so appId is 0 here, unlike with the
     * three-argument constructor.
     */
    public UserToken(){}

    /**
     * This constructor always sets appId to Constantes.APP_ID (4); use setAppId afterwards to get a
     * different value.
     */
    public UserToken(String userId, int tipoToken, String push_token){
        this.userId = userId;
        this.tipoToken = tipoToken;
        // The push_token argument is stored in tokenId as it is.
        this.tokenId = push_token;
        this.appId = Constantes.APP_ID;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public int getTipoToken() {
        return tipoToken;
    }

    public void setTipoToken(int tipoToken) {
        this.tipoToken = tipoToken;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }
}
