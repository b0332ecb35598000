package com.norlezo.entregas.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.norlezo.entregas.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans one code with the camera and finishes with its text in the "qrcode" extra and RESULT_OK.
 * Back finishes with RESULT_CANCELED.
 */
public class ScannerActivity extends ADBaseActivity implements ZXingScannerView.ResultHandler, View.OnClickListener {

    private ZXingScannerView mScannerView;


    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_scanner);

        checkPermissions();

    }


    /**
     * The scanner view is created only once camera permission is held. Otherwise init runs later
     * from onRequestPermissionsResult.
     */
    private void checkPermissions() {

        if (!mPermission.checkPermissionForCamera()) {

            mPermission.requestPermissionForCamera(this);

        } else {
            init();
        }
    }


    private void init() {
        mScannerView = new ZXingScannerView(this);   // instancia la clase de escaneo
        ((RelativeLayout) findViewById(R.id.relative_scan)).addView(mScannerView);
        mScannerView.setResultHandler(this); // establece sujeto que maneja el resultado
        mScannerView.startCamera();          // Empieza la cámara
        mScannerView.setSoundEffectsEnabled(true);
        mScannerView.setAutoFocus(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 3 es el código de solicitud del permiso de cámara
        if (grantResults != null && grantResults.length > 0 && requestCode == 3) {

            // On denial init never runs and the screen stays without a scanner view.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                init();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Still null while permission has not been granted.
        if (mScannerView != null) {
            mScannerView.setResultHandler(this);   // establece el manejador de resultado
            mScannerView.startCamera();            // Empieza la cámara
        }
    }

    /**
     * Leaving a running scanner closes it. Before the camera permission is granted the permission
     * dialog pauses the screen, which stays open for the answer.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mScannerView != null) {
            mScannerView.stopCamera();           // Para la Cámara
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED, null);
        finish();
    }


    @Override
    public void handleResult(Result result) {

        // The decoded text is returned as is, and the first result ends the activity.
        String qrcode = result.getText();
        Intent intent = new Intent();
        intent.putExtra("qrcode", qrcode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    private boolean validate() {


        return true;
    }


    @Override
    public void onStart() {
        super.onStart();

        unregisterReceiver(mEmptyDataBroadcast);
    }


}
