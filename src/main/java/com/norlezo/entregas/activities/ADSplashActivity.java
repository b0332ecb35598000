package com.norlezo.entregas.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.norlezo.entregas.BuildConfig;
import com.norlezo.entregas.R;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.LoginResponse;
import com.norlezo.entregas.application.AppController;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.IntentHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.interfaces.InfoReceivedListener;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Api;
import com.norlezo.entregas.model.entity.Home;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.CustomResponseInterceptor;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.persistence.repo.DatabaseClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Launch screen. It asks for permissions, does an anonymous login to read the version limits, then
 * routes to data retrieval, a fresh login or the main screen.
 */
public class ADSplashActivity extends ADBaseActivity implements
        InfoReceivedListener {

    private TextView mTxtVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_splash);

        mTxtVersion = findViewById(R.id.txtVersionInfo);
        mTxtVersion.setText(getString(R.string.version_title) + BuildConfig.VERSION_NAME);

        setInfoReceivedListener(this);

        // Continues only when every permission is already held. Otherwise the flow resumes in
        // onRequestPermissionsResult with code 1.
        if (checkAndRequestPermissions()) {
            shouldFakeLogin();
        }
    }

    final void startApp(){
        // Checks run in order. A logged user with data due and a network gets getBasicData. A
        // logged user without "remember" logs in again. Everyone else, including no user, goes to
        // main.
        if(UserController.getInstance().isUserLogged() && shouldRetrieveData() && ResourcesHelper.isInternetAvailable(getApplicationContext())){
            getBasicData();
        } else if(UserController.getInstance().isUserLogged() && !StorageHelper.getInstance().getBoolPreferences("remember")){
            login();
        } else
            IntentHelper.goToMainAndFinish(this);
    }

    public void shouldFakeLogin(){
        if(ResourcesHelper.isInternetAvailable(getApplicationContext())){
            //save last can update time:
            StorageHelper.getInstance().putLongPreferences("KEY_LAST_CAN_UPDATE", System.currentTimeMillis());
            fakeLogin();
        } else {
            // Offline skips the version check and the can-update timestamp entirely.
            startApp();
        }
    }

    /**
     * Logs in with an empty User only to read the api block carrying the version limits.
     */
    public void fakeLogin(){
        User user = new User();

        UserController.getInstance().onLogin(user, false, new SMResponse<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse dataObjResponse, int HTTPResponseCode) {

                Api api = dataObjResponse.getApi();

                // If either limit is empty, the version check is skipped and the app starts.
                if(!StringHelper.isEmpty(api.getApp_latest()) && !StringHelper.isEmpty(api.getApp_min())){
                    int latestVersion = Integer.parseInt(api.getApp_latest());
                    int minVersion = Integer.parseInt(api.getApp_min());
                    // The build number compared with the server limits; it matches the 148 inside
                    // the version text. With latest 150 and min 145, the optional dialog shows.
                    // With min 150, the forced one shows.
                    int currentVersion = BuildConfig.VERSION_CODE;

                    // The limits are kept for the profile screen only when the server reports the
                    // live database.
                    if(api.getDatabase().compareToIgnoreCase(Service.DATABASE_LIVE) == 0){
                        CustomResponseInterceptor.lastVersion = latestVersion;
                        CustomResponseInterceptor.minVersion = minVersion;
                    }

                    if(currentVersion >= latestVersion)
                        startApp();

                    // Between min and latest the update is optional. Cancel continues into
                    // startApp, while update opens the update target and finishes.
                    if(currentVersion >= minVersion && currentVersion < latestVersion){
                        View.OnClickListener cancelListener = view -> {
                            ADSplashActivity.this.startApp();
                        };

                        // Dialog creation and showing are posted to the UI thread, where views
                        // must be touched.
                        runOnUiThread(() -> {

                            AppController.getInstance().mAlertVersionDialog =
                                    DialogHelper.createUpdateAppConfirmationDialog(ADSplashActivity.this,
                                            getString(R.string.new_version_regular),
                                            getString(R.string.update_confirm_regular_version),
                                            getString(R.string.actualizar),
                                            view -> {
                                                ADSplashActivity.this.goToAppUpdate(ADSplashActivity.this);
                                                finish();
                                            }, cancelListener);

                            if (AppController.getInstance().mAlertVersionDialog != null && !AppController.getInstance().mAlertVersionDialog.isShowing())
                                AppController.getInstance().mAlertVersionDialog.show();
                        });

                    } else if(currentVersion < minVersion){
                        View.OnClickListener cancelListener = view -> {
                            finish();
                        };

                        runOnUiThread(() -> {

                            AppController.getInstance().mAlertVersionDialog =
                                    DialogHelper.createUpdateAppConfirmationDialog(ADSplashActivity.this,
                                            getString(R.string.new_version),
                                            getString(R.string.update_confirm),
                                            getString(R.string.actualizar),
                                            view -> {
                                                ADSplashActivity.this.goToAppUpdate(ADSplashActivity.this);
                                                finish();
                                            }, cancelListener);

                            if (AppController.getInstance().mAlertVersionDialog != null && !AppController.getInstance().mAlertVersionDialog.isShowing())
                                AppController.getInstance().mAlertVersionDialog.show();
                        });
                    }
                } else
                    startApp();
            }

            @Override
            public void onFailure(IOException exception, int HTTPResponseCode) {
                // Without a reply (no network, a timeout) the app starts unchecked.
                startApp();
            }

        });
    }

    /**
     * Data is due when it was never retrieved (a stored 0), when more than 86400000 ms (24 h) have
     * passed while online, or when either local table is empty.
     */
    private boolean shouldRetrieveData(){
        long lastRetrieve = StorageHelper.getInstance().getLongPreferences("KEY_LAST_RETRIEVED_DATA");

        List<Pedido> pedidos = DatabaseClient
                .getInstance(getApplicationContext())
                .getAppDatabase()
                .orderDAO().getAll();

        List<Home> homes = DatabaseClient
                .getInstance(getApplicationContext())
                .getAppDatabase()
                .homeDAO().getAll();

        boolean shouldFill = lastRetrieve == 0;

        // more than one day since the last retrieval
        if(ResourcesHelper.isInternetAvailable(getApplicationContext()) && (System.currentTimeMillis() - lastRetrieve) > DateUtils.DAY_IN_MILLIS)
            shouldFill = true;

        if(pedidos == null || pedidos.size() == 0)
            shouldFill = true;

        if(homes == null || homes.size() == 0)
            shouldFill = true;

        return shouldFill;
    }

    public void login(){
        UserController.getInstance().onLogin(mUser, true, new SMResponse<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse dataObjResponse, int HTTPResponseCode) {

                if(dataObjResponse != null && dataObjResponse.isSuccessfullyLogged()) {
                    Log.e("ERROR", "Ejecutando onLoginSuccess");

                    // Read before any write, so the comparison sees the value from before this
                    // login.
                    String previousDB = StorageHelper.getInstance().getPreferences("database");

                    if(dataObjResponse.getApi() != null && !StringHelper.isEmpty(dataObjResponse.getApi().getDatabase())){
                        String currentDB = dataObjResponse.getApi().getDatabase();

                        // A database different from the stored one shows a warning and returns
                        // without reaching main, leaving the stored value unchanged. When nothing
                        // is stored yet, the current one is saved.
                        if (!StringHelper.isEmpty(currentDB) && !StringHelper.isEmpty(previousDB) && currentDB.compareTo(previousDB) != 0) {
                            runOnUiThread(() -> {
                                DialogHelper.showTopToast(ADSplashActivity.this,
                                        getString(R.string.distincts_databases),
                                        AlertType.WarningType.getValue());
                            });

                            return;
                        }
                        else{
                            StorageHelper.getInstance().putPreferences("database", currentDB);
                        }
                    }

                    IntentHelper.goToMainAndFinish(ADSplashActivity.this);
                }
                else if(dataObjResponse != null && dataObjResponse.isHasError()) {
                    runOnUiThread(() -> {
                        DialogHelper.showTopToast(ADSplashActivity.this,
                                getString(R.string.login_failed),
                                AlertType.ErrorType.getValue());
                    });
                    onFailed();
                }
            }

            @Override
            public void onFailure(IOException exception, int HTTPResponseCode) {
                onFailed();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1: multiple permissions request
        if(requestCode == 1){
            // Each entry starts at PERMISSION_GRANTED, so a permission absent from this reply
            // counts as granted.
            Map<String, Integer> perms = new HashMap<>();

            // Initial
            perms.put(Manifest.permission.INTERNET, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

            // WRITE_EXTERNAL_STORAGE is tracked only up to API 28 and is not part of the grant
            // check below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            }

            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.CALL_PHONE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.KILL_BACKGROUND_PROCESSES, PackageManager.PERMISSION_GRANTED);

            // Fill with results
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);


                // All five listed permissions must be granted to continue.
                if (perms.get(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.KILL_BACKGROUND_PROCESSES) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    shouldFakeLogin();
                } else {
                    // Both branches finish and differ only in the message. A rationale means a
                    // plain denial; no rationale after a denial points the user to the system
                    // settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.KILL_BACKGROUND_PROCESSES)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.INTERNET)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {

                        Toast.makeText(this, getString(R.string.no_permissions_granted), Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(this, getString(R.string.settings_permissions), Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // back button is disabled on the splash screen
    }

    @Override
    public void onInfoReceived() {
        // The version check and routing run again from the start.
        shouldFakeLogin();
    }
}
