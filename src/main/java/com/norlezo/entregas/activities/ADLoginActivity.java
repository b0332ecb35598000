/*
 * Runs the sign-in screen: it builds a User from the typed form or from a scanned QR code, sends
 * it through UserController.onLogin, and reacts to the callback by opening an update dialog,
 * handing off to the base activity's success path, or showing an error. The "database" and
 * "API_SERVER" preferences in StorageHelper are shared state: the server switch, its popup and the
 * QR path write them before a login is sent. The QR path starts ScannerActivity and reads its
 * result back in onActivityResult. onInfoReceived is the exit, opening the main screen once the
 * base activity reports info received.
 */
package com.norlezo.entregas.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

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
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.CustomResponseInterceptor;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.utils.Constantes;

import java.io.IOException;
import java.util.Calendar;
import java.util.Random;

public class ADLoginActivity extends ADBaseActivity implements View.OnClickListener, InfoReceivedListener {

    private EditText mEdtEmail, mEdtPassword, mEdtNombre;
    private Button mBtnLogin, mBtnLoginQR;
    private FrameLayout mFrameLayout;
    private ImageView mImgInfo, mImgEye;
    private User mUser;
    private CheckBox mChkRememberMe;
    private SwitchCompat mSwtDatabase;
    private LinearLayout mLinearServerSwitch;
    private TextView mTxtServerSelected;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_login);
        mFrameLayout = findViewById(R.id.frame_layout);

        // nextInt(5) yields 0 to 4, matching the five drawables below, so an index of 2 picks bg5;
        // adding a drawable needs the bound raised too.
        int iSortBg = new Random().nextInt(5); //Indice entre 0 y 4
        int[] aImgBg = new int[]{
                R.drawable.bg1,
                R.drawable.bg2,
                R.drawable.bg5,
                R.drawable.bg6,
                R.drawable.bg7};
        int nBg = aImgBg[iSortBg];
        mFrameLayout.setBackgroundResource(nBg);

        mBtnLogin = findViewById(R.id.btnLogin);
        mImgInfo = findViewById(R.id.imgInfo);
        mImgEye = findViewById(R.id.imgEye);

        mEdtEmail = findViewById(R.id.registry_email);
        mEdtPassword = findViewById(R.id.registry_clave);
        mEdtNombre = findViewById(R.id.registry_nombre);

        mChkRememberMe = findViewById(R.id.chkRememberMe);
        mSwtDatabase = findViewById(R.id.swtDatabase);
        mBtnLoginQR = findViewById(R.id.btnLoginQR);
        mLinearServerSwitch = findViewById(R.id.linearServerSwitch);
        mTxtServerSelected = findViewById(R.id.txtServerSelected);

        // Registers this activity so onInfoReceived is called back, which is where the screen
        // finally leaves for the main activity.
        setInfoReceivedListener(this);
        mImgInfo.setOnClickListener(this);
        mImgEye.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        mBtnLoginQR.setOnClickListener(this);
        mLinearServerSwitch.setOnClickListener(this);

        initialize();
    }

    private void initialize(){
        // The button starts enabled here; later code disables it on tap and re-enables it only on
        // failure paths.
        mBtnLogin.setEnabled(true);
        setListenerOnSwitch();

        EditText[] aTxtCredential = new EditText[]{
                mEdtEmail,
                mEdtPassword
        };
        ResourcesHelper.disableFullscreenKeyboard(aTxtCredential);
     }


    /**
     * Reads the form fields as typed, with no trimming, so surrounding spaces are sent as part of
     * the credentials.
     */
    private void buildUser(){
        String sPassword = mEdtPassword.getText().toString();
        String sUsername = mEdtEmail.getText().toString();
        mUser = new User(sUsername, sPassword);
    }

    /**
     * Used by the QR path, which has no form to read; login(false) then sends this user without
     * running validate.
     */
    private void buildUser(String pUser, String pPass){
        mUser = new User(pUser, pPass);
    }


    /**
     * Only an empty password blocks the request, and the username is not checked. Because login
     * already showed progress and onClick disabled the button, the failure branch must undo both
     * or the screen stays locked.
     */
    private boolean validate(){
        //TODO... Validacion de credenciales, agregar mas libertad con validacion más permisiva (quitar caracteres espeiales si fuera necesario)
        if(StringHelper.isEmpty(mUser.password)){
            hideProgress();
            DialogHelper.showSimpleMessage(this, getResources().getString(R.string.empty_login));
            mBtnLogin.setEnabled(true);
            return false;
        }
        return true;
    }

    /**
     * Restores the switch from the saved "database" preference. Only an exact match with
     * DATABASE_DEV selects the alternate server. Any other value, including none, resets both
     * preferences to the default pair.
     */
    private void setListenerOnSwitch(){
        if(!StringHelper.isEmpty(StorageHelper.getInstance().getPreferences("database"))
            && StorageHelper.getInstance().getPreferences("database").compareTo(Service.DATABASE_DEV) == 0){
            mTxtServerSelected.setText("Amazon");
            StorageHelper.getInstance().putPreferences("API_SERVER", Service.WS_API_AMAZON);
            // setChecked runs before the listener below is attached, so restoring the state does
            // not fire onCheckedChanged.
            mSwtDatabase.setChecked(true);
        } else {
            mTxtServerSelected.setText("DEFAULT");
            StorageHelper.getInstance().putPreferences("API_SERVER", Service.WS_API_SOSTEN);
            StorageHelper.getInstance().putPreferences("database", Service.DATABASE_LIVE);
        }
        // Each toggle rewrites both preferences together, so "API_SERVER" and "database" stay
        // paired as Amazon with DEV or default with LIVE.
        mSwtDatabase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Guardado de estado de SWITCH de boton para cargar el servidor correspondiente (default o amazon).
                if(checked) {
                    mTxtServerSelected.setText("Amazon");
                    StorageHelper.getInstance().putPreferences("API_SERVER", Service.WS_API_AMAZON);
                    StorageHelper.getInstance().putPreferences("database", Service.DATABASE_DEV);
                    return;
                }
                mTxtServerSelected.setText("DEFAULT");
                StorageHelper.getInstance().putPreferences("API_SERVER", Service.WS_API_SOSTEN);
                StorageHelper.getInstance().putPreferences("database", Service.DATABASE_LIVE);
            }
        });
    }


    /**
     * The dialog is built on the UI thread because the login callback may arrive on another
     * thread. It is kept in the AppController singleton and shown only when it exists and is not
     * already showing. The second button forwards to the caller's listener with a null view.
     */
    private void showAppUpdateDialog(View.OnClickListener listener) {
        runOnUiThread(() -> {
            AppController.getInstance().mAlertVersionDialog = DialogHelper.createUpdateAppConfirmationDialog(
                    this,
                    getString(R.string.new_version),
                    getString(R.string.update_confirm),
                    getString(R.string.actualizar),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Finishing after starting the update keeps the outdated login screen
                            // from being returned to.
                            goToAppUpdate(ADLoginActivity.this);
                            finish();
                        }
                    },
                    view -> listener.onClick(null)
            );
            if(AppController.getInstance().mAlertVersionDialog != null && !AppController.getInstance().mAlertVersionDialog.isShowing()) {
                AppController.getInstance().mAlertVersionDialog.show();
            }
        });
    }


    private void showPopupInfo() {
        FrameLayout layout = findViewById(R.id.frame_layout);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popUpWindowView = inflater.inflate(R.layout.popup_info, null);
        //Creacion para dinamicos
        String yearNow = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        TextView txtVersion = popUpWindowView.findViewById(R.id.txtVersion);
        TextView txtVersionInfo = popUpWindowView.findViewById(R.id.txtVersionInfo);
        TextView txtYearCopy = popUpWindowView.findViewById(R.id.txtYearCopy);
        TextView txtYearCopy2 = popUpWindowView.findViewById(R.id.txtYearCopy2);
        TextView txtYearCopy3 = popUpWindowView.findViewById(R.id.txtYearCopy3);
        // Setear texto
        txtVersion.setText(getString(R.string.version_title) + BuildConfig.VERSION_NAME);
        // The interceptor fields hold whatever the last intercepted response stored, so the text
        // reflects that response when the popup opens.
        txtVersionInfo.setText(getText(R.string.latest_version) + " " + CustomResponseInterceptor.lastVersion + " - " + getText(R.string.min_version) + " " + CustomResponseInterceptor.minVersion);
        txtYearCopy.setText(getText(R.string.copyrightC) + yearNow);
        txtYearCopy2.setText(getText(R.string.copyrightC) + yearNow);
        txtYearCopy3.setText(getText(R.string.copyrightC) + yearNow);

        PopupWindow popWindow = DialogHelper.createPopup(popUpWindowView);
        // Popup para mostrar versiones
        popWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
    }

    /**
     * pReadForm is true for the form button and false for QR login. When it is false, mUser must
     * already have been set by buildUser(pUser, pPass).
     */
    public void login(boolean pReadForm) {
        showProgress();
        ResourcesHelper.hideKeyboard(this);

        if (pReadForm) {
            buildUser();
        }

        // Validation applies only to form input; a false result has already hidden progress and
        // re-enabled the button.
        if (pReadForm && !validate()) {
            return;
        }

        // The remember-me checkbox state is passed through to UserController along with the user.
        UserController.getInstance().onLogin(mUser, mChkRememberMe.isChecked(), new SMResponse<LoginResponse>() {

            @Override
            public void onSuccess(LoginResponse pResponse, int pStatus) {
                runOnUiThread(() -> hideProgress()); //TO-DO: controlar si es necesario llamar al hideProgress
                // Branches are checked in order. The exact, case-sensitive error text "APP Error"
                // wins over everything, then a successful login, then a flagged error. The button
                // is re-enabled only in the flagged-error branch.
                if (pResponse != null && !StringHelper.isEmpty(pResponse.getError()) && pResponse.getError().compareTo("APP Error") == 0) {
                    // Abriendo para actualizar.
                    UserController.getInstance().clearUserData();
                    showAppUpdateDialog(view -> finish());
                }else if(pResponse != null && pResponse.isSuccessfullyLogged()){
                    ADLoginActivity.this.onLoginSuccess(pResponse.getApi());
                }else if(pResponse != null && pResponse.isHasError()){
                    runOnUiThread(() -> {
                        mBtnLogin.setEnabled(true);
                        // The server's error description is preferred; the generic login_failed
                        // text is used only when the description is empty.
                        if(!StringHelper.isEmpty(pResponse.getError_descripcion())){
                            DialogHelper.showOkMessage(ADLoginActivity.this, pResponse.getError_descripcion());
                        } else {
                            DialogHelper.showOkMessage(ADLoginActivity.this, getString(R.string.login_failed));
                        }
                    });
                }
            }

            @Override
            public void onFailure(IOException t, int pStatus) {
                // All UI work in this callback is wrapped in runOnUiThread. The network check
                // picks the message: with no connection the user sees the offline text, otherwise
                // the generic failure.
                runOnUiThread(() -> {
                    mBtnLogin.setEnabled(true);
                    hideProgress();
                    if (!ResourcesHelper.isNetworkAvailable(getApplicationContext())) {
                        DialogHelper.showOkMessage(ADLoginActivity.this, getString(R.string.login_error_without_network));
                    } else {
                        DialogHelper.showOkMessage(ADLoginActivity.this, getString(R.string.login_failed));
                    }
                    // Clearing happens after the message is queued, so stored user data does not
                    // survive a failed attempt.
                    UserController.getInstance().clearUserData();
                });
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back goes through the base activity's exit confirmation instead of the default close.
        exitConfirm();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                // Disabling before the request stops repeated taps from sending parallel logins
                // until a failure path re-enables it.
                mBtnLogin.setEnabled(false);
                ResourcesHelper.hideKeyboard(this);
                login(true);
                break;
            case R.id.btnLoginQR:
                launchQRLogin();
                break;
            case R.id.imgEye:
                showHidePassword(mImgEye, mEdtPassword);
                break;

            case R.id.imgInfo:
                showPopupInfo();
                break;
            case R.id.linearServerSwitch:
                showPopUpServer(mTxtServerSelected);
                break;
        }
    }

    private void noData() {
        DialogHelper.showOkMessage(this,getString(R.string.login_qr_failed));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The QR payload is split on hyphens into mail, database, password and server in that
        // order. A field containing a hyphen therefore shifts every later field, and segments
        // beyond the fourth are ignored.
        if (requestCode == Constantes.REQUEST_QR_LOGIN && resultCode == RESULT_OK && data != null) {
            //Lo que pasa al disparar el Intent para la lectura del QR de Login
            String qrResponse = data.getStringExtra("qrcode");
            if (!StringHelper.isEmpty(qrResponse)) {

                String[] responseValues = qrResponse.split("\\-");
                // With fewer than three segments the generic noData message is shown. Exactly
                // three segments pass this check but fail the next one, giving the invalid-format
                // message; for example "mail-db-pass" produces three segments.
                if (responseValues.length < 3){
                    noData();
                    return;
                }

                if (responseValues == null || responseValues.length < 4) {
                    DialogHelper.showOkMessage(this, getString(R.string.qr_login_invalid_format));
                    return;
                }
                String mail = responseValues[0];
                String database = responseValues[1];
                String pass = responseValues[2];

                // The server segment is applied before the other fields are checked, so it takes
                // effect even if the login below is rejected for an empty field.
                setServerURL(responseValues[3]);

                if (!StringHelper.isEmpty(mail) && !StringHelper.isEmpty(database) && !StringHelper.isEmpty(pass)) {
                    // Only "database" is stored here, not "API_SERVER"; the server address comes
                    // from setServerURL above.
                    StorageHelper.getInstance().putPreferences("database", database);
                    buildUser(mail, pass);
                    login(false);
                } else {
                    noData();
                    return;
                }
            }
        }
        // The early returns above skip this super call; a recognised QR result that reaches login
        // still falls through to it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onInfoReceived() {
        // Reached through the listener registered in onCreate; it moves to the main screen and
        // removes this one from the back stack.
        IntentHelper.goToMainAndFinish(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The base activity's mEmptyDataBroadcast receiver is unregistered every time the screen
        // starts.
        unregisterReceiver(mEmptyDataBroadcast);
    }

    private void launchQRLogin() {
        Intent intent = new Intent(getApplicationContext(), ScannerActivity.class);
        // The result returns to onActivityResult under REQUEST_QR_LOGIN with the scanned text in
        // the "qrcode" extra.
        startActivityForResult(intent, Constantes.REQUEST_QR_LOGIN);
    }
}
