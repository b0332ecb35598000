/*
 * Permission checks are static and read the grant through the application object, so they work
 * without a screen. Requests are instance methods. Each asks for a single permission from the
 * activity passed in, falling back to the one given at construction.
 */
package com.norlezo.entregas.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norlezo.entregas.application.AppController;

/**
 * Checks and requests the runtime permissions the screens need one at a time. The answer comes
 * back to the activity's onRequestPermissionsResult with the request code of each method: 2
 * storage, 3 camera, 4 call phone.
 */
public class PermissionsHelper {

    /**
     * Used only when a request method receives a null activity.
     */
    private final Activity mActivity;

    public PermissionsHelper(Activity activity) {
        mActivity = activity;
    }

    public static boolean checkPermissionForExternalStorage() {
        return isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkPermissionForCamera() {
        return isGranted(Manifest.permission.CAMERA);
    }

    public static boolean checkPermissionForCallPhone() {
        return isGranted(Manifest.permission.CALL_PHONE);
    }

    public void requestPermissionForExternalStorage(Activity activity) {
        request(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 2);
    }

    public void requestPermissionForCamera(Activity activity) {
        request(activity, Manifest.permission.CAMERA, 3);
    }

    public void requestPermissionForCallPhone(Activity activity) {
        request(activity, Manifest.permission.CALL_PHONE, 4);
    }

    private static boolean isGranted(String permission) {
        // Grants belong to the app, so the application context gives the same answer as any
        // screen.
        return ContextCompat.checkSelfPermission(AppController.getInstance(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void request(Activity activity, String permission, int requestCode) {
        // The permission is wrapped in a one-element array because each method requests one
        // permission under its own code.
        ActivityCompat.requestPermissions(activity != null ? activity : mActivity, new String[]{permission}, requestCode);
    }
}
