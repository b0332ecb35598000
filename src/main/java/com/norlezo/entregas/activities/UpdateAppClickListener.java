/*
 * Handles the update button: it opens the app update through the owning callback's activity and
 * then finishes that activity.
 */
package com.norlezo.entregas.activities;

import android.view.View;

class UpdateAppClickListener implements View.OnClickListener {
    final VersionCheckCallback parent;

    UpdateAppClickListener(VersionCheckCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onClick(View v) {
        this.parent.baseActivity.goToAppUpdate(this.parent.baseActivity);
        this.parent.baseActivity.finish();
    }
}
