package com.norlezo.entregas.activities;

import android.view.View;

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

class ADBaseActivity$21 implements SMResponse<LoginResponse> {
    final ADBaseActivity baseActivity;
    final int timeToShow;

    ADBaseActivity$21(ADBaseActivity activity, int timeToShow) {
        this.baseActivity = activity;
        this.timeToShow = timeToShow;
    }

    @Override
    public void onFailure(IOException e, int serviceStatusCode) {
    }

    @Override
    public void onSuccess(LoginResponse entity, int statusCode) {
        Api api = entity.getApi();
        if (StringHelper.isEmpty(api.getApp_latest()) || StringHelper.isEmpty(api.getApp_min())) {
            return;
        }

        int versionLatest = Integer.parseInt(api.getApp_latest());
        int versionMinimun = Integer.parseInt(api.getApp_min());
        if (api.getDatabase().compareToIgnoreCase(Service.DATABASE_LIVE) == 0) {
            CustomResponseInterceptor.lastVersion = versionLatest;
            CustomResponseInterceptor.minVersion = versionMinimun;
        }

        if (148 >= versionMinimun && 148 < versionLatest) {
            // Optional update: shown on login or once the configured interval has elapsed
            long lastShown = StorageHelper.getInstance().getLongPreferences("KEY_LAST_CAN_UPDATE");
            if (baseActivity instanceof ADLoginActivity || lastShown == 0L
                    || System.currentTimeMillis() - lastShown > timeToShow) {
                StorageHelper.getInstance().putLongPreferences("KEY_LAST_CAN_UPDATE", System.currentTimeMillis());
                View.OnClickListener cancelListener = v -> {
                    AppController.getInstance();
                    AppController.mAlertVersionDialog.dismiss();
                };
                baseActivity.runOnUiThread(() -> {
                    AppController.getInstance();
                    ADBaseActivity activity = baseActivity;
                    String string = activity.getString(R.string.new_version_regular);
                    String string2 = activity.getString(R.string.update_confirm_regular_version);
                    String string3 = activity.getString(R.string.actualizar);
                    ADBaseActivity$21$1 listener = new ADBaseActivity$21$1(this);
                    AppController.mAlertVersionDialog = DialogHelper.createUpdateAppConfirmationDialog(activity, string, string2, string3, listener, cancelListener);
                    AppController.getInstance();
                    if (AppController.mAlertVersionDialog != null) {
                        AppController.getInstance();
                        if (!AppController.mAlertVersionDialog.isShowing()) {
                            AppController.getInstance();
                            AppController.mAlertVersionDialog.show();
                        }
                    }
                });
            }
        } else if (148 < versionMinimun) {
            // Mandatory update: dismissing the dialog closes the activity
            View.OnClickListener closeListener = v -> baseActivity.finish();
            baseActivity.runOnUiThread(() -> {
                AppController.getInstance();
                ADBaseActivity activity = baseActivity;
                String string = activity.getString(R.string.new_version);
                String string2 = activity.getString(R.string.update_confirm);
                String string3 = activity.getString(R.string.actualizar);
                ADBaseActivity$21$2 listener = new ADBaseActivity$21$2(this);
                View.OnClickListener cancelListener = v -> closeListener.onClick(null);
                AppController.mAlertVersionDialog = DialogHelper.createUpdateAppConfirmationDialog(activity, string, string2, string3, listener, cancelListener);
                AppController.getInstance();
                if (AppController.mAlertVersionDialog != null) {
                    AppController.getInstance();
                    if (!AppController.mAlertVersionDialog.isShowing()) {
                        AppController.getInstance();
                        AppController.mAlertVersionDialog.show();
                    }
                }
            });
        }
    }
}
