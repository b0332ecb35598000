/*
 * Handles the server's reply to a version check. It reads the latest and minimum version codes
 * from the reply's api block and copies them into the interceptor's static fields when the reply
 * names the live database. It then compares the build's version code with both values and shows
 * nothing, an optional update dialog or a mandatory one. Each dialog is built on the UI thread and
 * kept in the shared AppController.mAlertVersionDialog, and UpdateAppClickListener reaches the
 * activity through this callback.
 */
package com.norlezo.entregas.activities;

import android.view.View;

import com.norlezo.entregas.BuildConfig;
import com.norlezo.entregas.R;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.LoginResponse;
import com.norlezo.entregas.application.AppController;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.Api;
import com.norlezo.entregas.model.rest.CustomResponseInterceptor;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;

class VersionCheckCallback implements SMResponse<LoginResponse> {
    final ADBaseActivity baseActivity;
    /**
     * Milliseconds, compared with the time since the optional dialog was last shown.
     */
    final int timeToShow;

    VersionCheckCallback(ADBaseActivity activity, int timeToShow) {
        this.baseActivity = activity;
        this.timeToShow = timeToShow;
    }

    /**
     * A failed check is ignored, with no dialog and no stored versions.
     */
    @Override
    public void onFailure(IOException e, int serviceStatusCode) {
    }

    @Override
    public void onSuccess(LoginResponse entity, int statusCode) {
        Api api = entity.getApi();
        // If either value is missing, nothing is parsed or shown, so parseInt never sees an empty
        // string.
        if (StringHelper.isEmpty(api.getApp_latest()) || StringHelper.isEmpty(api.getApp_min())) {
            return;
        }

        int versionLatest = Integer.parseInt(api.getApp_latest());
        int versionMinimun = Integer.parseInt(api.getApp_min());
        // Only values from the live database reach the interceptor's static fields.
        if (api.getDatabase().compareToIgnoreCase(Service.DATABASE_LIVE) == 0) {
            CustomResponseInterceptor.lastVersion = versionLatest;
            CustomResponseInterceptor.minVersion = versionMinimun;
        }

        // With a minimum of 10 and a latest of 12, build 11 gets the optional dialog, build 9 the
        // mandatory one, and build 12 nothing.
        if (BuildConfig.VERSION_CODE >= versionMinimun && BuildConfig.VERSION_CODE < versionLatest) {
            // Optional update: shown on login or once the configured interval has elapsed
            long lastShown = StorageHelper.getInstance().getLongPreferences("KEY_LAST_CAN_UPDATE");
            if (baseActivity instanceof ADLoginActivity || lastShown == 0L
                    || System.currentTimeMillis() - lastShown > timeToShow) {
                // The time is saved before the dialog is shown, so any check within timeToShow
                // skips the prompt.
                StorageHelper.getInstance().putLongPreferences("KEY_LAST_CAN_UPDATE", System.currentTimeMillis());
                View.OnClickListener cancelListener = v -> AppController.mAlertVersionDialog.dismiss();
                baseActivity.runOnUiThread(() -> {
                    AppController.mAlertVersionDialog = DialogHelper.createUpdateAppConfirmationDialog(baseActivity,
                            baseActivity.getString(R.string.new_version_regular),
                            baseActivity.getString(R.string.update_confirm_regular_version),
                            baseActivity.getString(R.string.actualizar), new UpdateAppClickListener(this), cancelListener);
                    // Prevents a second show when the stored dialog is already visible.
                    if (AppController.mAlertVersionDialog != null && !AppController.mAlertVersionDialog.isShowing()) {
                        AppController.mAlertVersionDialog.show();
                    }
                });
            }
        } else if (BuildConfig.VERSION_CODE < versionMinimun) {
            // Mandatory update: dismissing the dialog closes the activity
            View.OnClickListener closeListener = v -> baseActivity.finish();
            // The mandatory dialog has no interval check and appears on every check that finds an
            // older build.
            baseActivity.runOnUiThread(() -> {
                AppController.mAlertVersionDialog = DialogHelper.createUpdateAppConfirmationDialog(baseActivity,
                        baseActivity.getString(R.string.new_version),
                        baseActivity.getString(R.string.update_confirm),
                        baseActivity.getString(R.string.actualizar), new UpdateAppClickListener(this), closeListener);
                if (AppController.mAlertVersionDialog != null && !AppController.mAlertVersionDialog.isShowing()) {
                    AppController.mAlertVersionDialog.show();
                }
            });
        }
    }
}
