/*
 * Inspects every OkHttp response before the app sees it. intercept forwards the request, reads a
 * copy of the body as a GenericResponse, and passes its Api block to isValidVersion, which stores
 * version limits and server details in static fields shared by all instances. Login responses go
 * back untouched; for other calls, authentication error text in the body triggers closeSession,
 * and otherwise a failed version check swaps in a synthetic 600 response. reLogin, onLoginSuccess
 * and onFailed make up a re-authentication path that either restarts the main screen, returns to
 * login or broadcasts BROADCAST_ACTION_RELOGIN.
 */
package com.norlezo.entregas.model.rest;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.norlezo.entregas.activities.ADLoginActivity;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.GenericResponse;
import com.norlezo.entregas.api.response.LoginResponse;
import com.norlezo.entregas.application.AppController;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Api;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class CustomResponseInterceptor implements Interceptor {
    /**
     * Intent action strings; onFailed sends BROADCAST_ACTION_RELOGIN when the remember preference
     * is set.
     */
    public static final String BROADCAST_ACTION = "VERSION_BROADCAST";
    public static final String REGULAR_VERSION_BROADCAST = "REGULAR_VERSION_BROADCAST";
    public static final String BROADCAST_ACTION_RELOGIN = "RELOGIN_BROADCAST";
    /**
     * Static, so every instance and any other class reading these sees the values from the most
     * recent response.
     */
    public static int lastVersion;
    public static int lastVersionLocal;
    public static int minVersion;
    public static int minVesionLocal;
    /**
     * Overwritten on each response that carries an Api block, even when the new value is null.
     */
    public static String hostname;
    public static String server_addr;
    public static String remote_addr;
    public static String server_name;
    private int timeToShow = 3600000;
    /**
     * Cleared by onLoginSuccess and onFailed.
     */
    private boolean mIsAuthenticating;

    /**
     * Version handling runs twice: once inside the try block for every parsed response, and again
     * for non-login, non-polling calls to pick between the real response and the synthetic one.
     */
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The rebuilt request keeps the original method and body.
        final Request.Builder builder = chain.request().newBuilder();

        builder.method(request.method(), request.body());
        request = builder.build();
        Log.e("ERROR", "Servicio " +request.url().toString());

        // The call goes to the network before any inspection, so the server has already handled
        // the request even when a synthetic response is returned.
        Response response = chain.proceed(request);


        // Notification and received-message polling skip the version check
        boolean checksVersion = request.url().toString().compareTo(Service.getWSApi()+Service.WS_NOTIFICACIONES) != 0 && request.url().toString().compareTo(Service.getWSApi()+Service.WS_MENSAJES_RECIBIDOS) != 0;
        // Login is recognised by an exact URL match, so a login URL with a query string would not
        // count.
        boolean isLogin = request.url().toString().compareTo(Service.getWSApi()+Service.WS_LOGIN) == 0;

        // peekBody copies up to 999999 bytes without consuming the body, so the original response
        // can still be returned and read by the caller; a longer body is cut off and may then fail
        // to parse as JSON.
        String bodyString = response.peekBody(999999).string();

        // Stays null if parsing throws; Gson returns null for an empty body, and the getApi call
        // then throws inside the try, so either way the error is only logged.
        GenericResponse genericResponse = null;
        try {
            Gson gson = new Gson();
            genericResponse = gson.fromJson(bodyString, GenericResponse.class);
            if (genericResponse.getApi() != null) {
                isValidVersion(genericResponse.getApi());
            }
        }catch (Exception e){
            Log.e("ERROR", "ERROR: "+e.getMessage());
        }

        // Returned before the text check so that the body of a failed login never triggers
        // closeSession.
        if(isLogin) return response;

        // Matched as plain substrings anywhere in the body. The response is still returned
        // afterwards, so the caller receives the error body too.
        if(!StringHelper.isEmpty(bodyString) && (bodyString.contains("Authentication Error") || bodyString.contains("Authentication Timeout"))){
            closeSession();
        }else if(genericResponse != null && genericResponse.getApi() != null && checksVersion) {
            // Only reached for URLs other than the notification and received-message endpoints,
            // and only when the body parsed and carried an Api block.
            if (!isValidVersion(genericResponse.getApi())) {
                return dummyResponse(chain);
            }
        }

        return response;
    }

    /**
     * Acts only when the remember preference is false; with it set, the session data stays and
     * nothing happens here.
     */
    private void closeSession(){
        if(!StorageHelper.getInstance().getBoolPreferences("remember")) {
            UserController.getInstance().clearUserData();
            Intent i = new Intent(AppController.getInstance(), ADLoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than from an activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppController.getInstance().startActivity(i);
        }
    }

    private Response dummyResponse(Chain chain){
        // Builds a response with code 600 around the original request. Its body reports length 0
        // and a null source and content type, so a caller that tries to read the body gets no
        // data.
        return new Response.Builder()
                .code(600)
                .protocol(Protocol.HTTP_2)
                .body(new ResponseBody() {
                    @Override public MediaType contentType() {
                        return null;
                    }
                    @Override public long contentLength() {
                        return 0;
                    }
                    @Override public BufferedSource source() {
                        return null;
                    }
                })
                .message("Dummy response")
                .request(chain.request())
                .build();
    }

    /**
     * Without the remember preference it goes straight to onFailed; with it, it logs in again with
     * the stored user and routes the result to onLoginSuccess or onFailed.
     */
    private void reLogin(){
        Log.e("ERROR", "Ejecutando reLogin");
        if(!StorageHelper.getInstance().getBoolPreferences("remember")){
            onFailed();
            return;
        }else{
            User user = UserController.getInstance().getUser();
            UserController.getInstance().onLogin(user, true, new SMResponse<LoginResponse>() {
                @Override
                public void onSuccess(LoginResponse response, int id ) {
                    // A non-null response that is neither logged in nor flagged as an error leads
                    // to neither branch, so nothing further happens.
                    if( response != null && response.isSuccessfullyLogged() ) {
                        onLoginSuccess(response.getApi());
                    }else if(response != null && response.isHasError()){
                        onFailed();
                    }
                }

                @Override
                public void onFailure(IOException exception, int id) {
                    onFailed();
                }
            });
        }
    }

    /**
     * For example, a stored database "A" and a received "B" lead to onFailed, while a received
     * "A", or any value when nothing is stored yet, is saved and the main activity opens.
     */
    private void onLoginSuccess(Api api){
        Log.e("ERROR", "Ejecutando onLoginSuccess");
        String databaseActual = StorageHelper.getInstance().getPreferences("database");
        // With a null Api or an empty database name, neither branch runs and only
        // mIsAuthenticating is cleared.
        if(api != null && !StringHelper.isEmpty(api.getDatabase())){
            String databaseReceived = api.getDatabase();
            if(!StringHelper.isEmpty(databaseReceived) && !StringHelper.isEmpty(databaseActual) && databaseReceived.compareTo(databaseActual) != 0 ){
                onFailed();
            }else{
                StorageHelper.getInstance().putPreferences("database", databaseReceived);
                Intent ii = new Intent(AppController.getInstance(), ADMainActivity.class);
                ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppController.getInstance().startActivity(ii);
            }
        }

        mIsAuthenticating = false;
    }

    private void onFailed(){
        // Returns without doing anything while the version dialog is on screen, so that dialog is
        // not replaced by the login screen.
        if(AppController.getInstance().mAlertVersionDialog != null && AppController.getInstance().mAlertVersionDialog.isShowing()){
            return;
        }
        if (!StorageHelper.getInstance().getBoolPreferences("remember")) {
            mIsAuthenticating = false;
            UserController.getInstance().clearUserData();
            Intent ii = new Intent(AppController.getInstance(), ADLoginActivity.class);
            // The extra tells the login activity it was opened from this re-authentication path.
            ii.putExtra("KEY_RELOGIN", "KEY_RELOGIN");
            ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppController.getInstance().startActivity(ii);
        }else{
            // With remember set, user data is kept and the re-login is announced by broadcast
            // instead of opening a screen.
            AppController.getInstance().sendBroadcast(new Intent(BROADCAST_ACTION_RELOGIN));
        }
    }

    /**
     * Returns true on every path after storing what the Api block carries. synchronized keeps the
     * static fields from being written by two calls on the same instance at once.
     */
    private synchronized boolean isValidVersion(Api api){
        // Version limits change only when both values are numbers and the database matches
        // DATABASE_LIVE, ignoring case; otherwise they are left as they are.
        if(StringHelper.isLong(api.getApp_latest())
                && StringHelper.isLong(api.getApp_min())
                && Service.DATABASE_LIVE.equalsIgnoreCase(api.getDatabase())) {

            // For example, app_latest "12", app_min "10" and the live database give lastVersion 12
            // and minVersion 10.
            lastVersion = Integer.parseInt(api.getApp_latest());
            minVersion = Integer.parseInt(api.getApp_min());
        }

        // Unlike the version limits, these four fields are copied whatever the database, including
        // null values.
        hostname = api.getHostname();
        server_addr = api.getServer_addr();
        remote_addr = api.getRemote_addr();
        server_name = api.getServer_name();

        return true;
    }
}
