/*
 * Launch screen: once its permissions are granted and the device is online, it sends a login with
 * an empty User to read the server's version limits. It then compares BuildConfig.VERSION_CODE
 * against those limits and either shows an optional or a forced update dialog, or goes on to
 * startApp. startApp picks one of three routes: fetch basic data, run a real login, or open the
 * main screen. The steps share state through StorageHelper preferences ("database", "remember" and
 * two timestamps), the static version fields of CustomResponseInterceptor and AppController's
 * mAlertVersionDialog. onInfoReceived starts the check again from shouldFakeLogin.
 */
package com.norlezo.entregas.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.norlezo.entregas.BuildConfig;
import com.norlezo.entregas.R;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.PermissionsHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.CustomResponseInterceptor;

import java.util.Calendar;

public class ADProfileActivity extends ADBaseActivity implements View.OnClickListener {

    private TextView mTxtNombre, mTxtEmail, mTxtTelefono, mTxtTelefonoTitle;
    private ImageView mImgAvatar;
    private Switch mSwtDatabase;

    private TextView mTxtVersion, mTxtVersionInfo, mTxtYearCopy, mTxtYearCopy2, mTxtYearCopy3,
            mTxtHostNameValue, mTxtServerAddressValue, mTxtRemoteAddressValue, mTxtServerNameValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setupNavigationDrawer();
        mTxtNombre = findViewById(R.id.txtNombre);
        mTxtEmail = findViewById(R.id.txtEmail);
        mTxtTelefonoTitle = findViewById(R.id.txtTelefonoTitle);
        mTxtTelefono = findViewById(R.id.txtTelefono);
        mImgAvatar = findViewById(R.id.imgAvatar);
        mSwtDatabase = findViewById(R.id.swtDatabase);

        mViewForSnackbar = findViewById(R.id.relativeProfile);

        mTxtVersion = findViewById(R.id.txtVersion);
        mTxtVersionInfo = findViewById(R.id.txtVersionInfo);
        mTxtYearCopy = findViewById(R.id.txtYearCopy);
        mTxtYearCopy2 = findViewById(R.id.txtYearCopy2);
        mTxtYearCopy3 = findViewById(R.id.txtYearCopy3);
        mTxtHostNameValue = findViewById(R.id.txtHostNameValue);
        mTxtServerAddressValue = findViewById(R.id.txtServerAddressValue);
        mTxtRemoteAddressValue = findViewById(R.id.txtRemoteAddressValue);
        mTxtServerNameValue = findViewById(R.id.txtServerNameValue);

        mImgAvatar.setOnClickListener(this);
        mTxtEmail.setOnClickListener(this);

        initialize();

        fillUser();

        setListenerOnSwitch();
    }

    private void initialize(){
        mTxtVersionInfo.setText(getText(R.string.latest_version) + " " +
                CustomResponseInterceptor.lastVersion + " - " +
                getText(R.string.min_version) + " " + CustomResponseInterceptor.minVersion);

        mTxtHostNameValue.setText(CustomResponseInterceptor.hostname);
        mTxtServerAddressValue.setText(CustomResponseInterceptor.server_addr);
        mTxtRemoteAddressValue.setText(CustomResponseInterceptor.remote_addr);
        mTxtServerNameValue.setText(CustomResponseInterceptor.server_name);

        setYearToCopyright();
    }

    public void setYearToCopyright(){
        String currentyear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        mTxtYearCopy.setText(getText(R.string.copyrightC) + currentyear);

        mTxtYearCopy2.setText(getText(R.string.copyrightC) + currentyear);

        mTxtYearCopy3.setText(getText(R.string.copyrightC) + currentyear);
    }

    private void checkCallPhonePermission(){
        PermissionsHelper permissionHelper = new PermissionsHelper(this);
        if(!PermissionsHelper.checkPermissionForCallPhone() ){
            permissionHelper.requestPermissionForCallPhone(ADProfileActivity.this);
        }
        else{
            ResourcesHelper.callPhone(mTxtTelefono.getText().toString(), this);
        }
    }

    private void fillUser() {
        User user = UserController.getInstance().getUser();

        if(user != null){
            mTxtNombre.setText(StringHelper.getValue(user.nombre));
            mTxtEmail.setText(user.email);
            mTxtTelefono.setText(StringHelper.getValue(user.telefono));

        }

        //Establezco si es base de datos de desarrollo o no
        if(!StringHelper.isEmpty(StorageHelper.getInstance().getPreferences("database")) &&
                StorageHelper.getInstance().getPreferences("database").compareTo(Service.DATABASE_DEV) == 0)
            mSwtDatabase.setChecked(true);

        if(user != null && !StringHelper.isEmpty(user.imagen)){
            ResourcesHelper.loadSimpleImage(this, user.imagen.replace("http:", "https:"), mImgAvatar, 250, 250);
        }
        ResourcesHelper.setLinkFormat(getApplicationContext(), mTxtTelefono);
        ResourcesHelper.setLinkFormat(getApplicationContext(), mTxtTelefonoTitle);

        if(mTxtTelefono != null && mTxtTelefono.getText() != null && !StringHelper.isEmpty(mTxtTelefono.getText().toString()))
            mTxtTelefono.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkCallPhonePermission();
                }
            });

        mTxtVersion.setText(getString(R.string.version_title) + BuildConfig.VERSION_NAME);
    }

    private void setListenerOnSwitch(){
        mSwtDatabase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked)
                    StorageHelper.getInstance().putPreferences("database", Service.DATABASE_DEV);
                else
                    StorageHelper.getInstance().putPreferences("database", Service.DATABASE_LIVE);

                reLogin();
            }
        });
    }

    private void showPopupInfo(){

        //instantiate the popup_info layout
        LayoutInflater layoutInflater =
                (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);

        View customView = layoutInflater.inflate(R.layout.popup_info,null);

        final RelativeLayout relativeProfile = findViewById(R.id.relativeProfile);

        TextView txtVersion = customView.findViewById(R.id.txtVersion);
        txtVersion.setText(getString(R.string.version_title) + BuildConfig.VERSION_NAME);

        //instantiate popup window
        PopupWindow popupWindow = DialogHelper.createPopup(customView);

        //display the popup window
        popupWindow.showAtLocation(relativeProfile, Gravity.CENTER, 0, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_version_info:
                showPopupInfo();
                break;
            default:
                super.onOptionsItemSelected(item);
                break;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txtEmail:
                if(!StringHelper.isEmpty(mTxtEmail.getText().toString().trim()))
                    ResourcesHelper.sendEMail(mTxtEmail.getText().toString().trim(), this);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults != null && grantResults.length > 0) {

            // 4: call phone permission request
            if (requestCode == 4) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCallPhonePermission();
                }
            }
        }
    }
}
