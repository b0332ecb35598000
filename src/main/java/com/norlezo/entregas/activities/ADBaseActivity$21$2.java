package com.norlezo.entregas.activities;

import android.view.View;

class ADBaseActivity$21$2 implements View.OnClickListener {
    final ADBaseActivity$21 parent;

    ADBaseActivity$21$2(ADBaseActivity$21 id) {
        this.parent = id;
    }

    @Override
    public void onClick(View v) {
        this.parent.baseActivity.goToAppUpdate(this.parent.baseActivity);
        this.parent.baseActivity.finish();
    }
}
