/*
 * Shows a dialog with four storage-cleanup options as radio buttons and adds to each label an
 * approximate size in MB from ResourcesHelper.getMbToDelete, queried with the keys "1" to "4".
 * Once the labels are built it dismisses the ProgressDialog passed in, if there is one. Confirm
 * sends the checked option's tag string to the public callback, which must be assigned first, and
 * the close icon dismisses the dialog.
 */
package com.norlezo.entregas.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.norlezo.entregas.R;
import com.norlezo.entregas.helper.ResourcesHelper;

public class PopupStorage extends Dialog implements View.OnClickListener {

    private RadioButton mRbtClean30;
    private RadioButton mRbtKeept15;
    private RadioButton mRbtKeept7;
    private RadioButton mRbtCleanAll;

    private Activity mActivity;
    private ImageView mImgClose;
    private Button mConfirmButton;
    /**
     * May be null; when present it is dismissed as soon as the size labels are filled in.
     */
    private ProgressDialog mLoadingSync;

    public PopupStorage(@NonNull Activity activity, ProgressDialog loadingSync) {
        super(activity);
        mActivity = activity;
        mLoadingSync = loadingSync;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_storage);

        mImgClose = findViewById(R.id.imgClose);
        mRbtClean30 = findViewById(R.id.rbtClean30);
        mRbtKeept15 = findViewById(R.id.rbtKeept15);
        mRbtKeept7 = findViewById(R.id.rbtKeept7);
        mRbtCleanAll = findViewById(R.id.rbtCleanAll);
        mConfirmButton = findViewById(R.id.btnConfirmar);

        mConfirmButton.setOnClickListener(this);
        mImgClose.setOnClickListener(this);

        setMbToDeleteInfo();

    }

    private void setMbToDeleteInfo(){
        // Html.fromHtml turns the appended markup into a line break and bold text, so if
        // getMbToDelete returned 12, the size would show in bold under the original label as "≈12
        // MB".
        mRbtClean30.setText(Html.fromHtml(mRbtClean30.getText().toString()+"<br><b>≈"+ResourcesHelper.getMbToDelete("1", getContext())+" MB</b>"));
        mRbtKeept15.setText(Html.fromHtml(mRbtKeept15.getText().toString()+"<br><b>≈"+ResourcesHelper.getMbToDelete("2", getContext())+" MB</b>"));
        mRbtKeept7.setText(Html.fromHtml(mRbtKeept7.getText().toString()+"<br><b>≈"+ResourcesHelper.getMbToDelete("3", getContext())+" MB</b>"));
        mRbtCleanAll.setText(Html.fromHtml(mRbtCleanAll.getText().toString()+"<br><b>≈"+ResourcesHelper.getMbToDelete("4", getContext())+" MB</b>"));

        if(mLoadingSync != null){
            mLoadingSync.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirmar:
                onEvent();
                break;
            case R.id.imgClose:
                if (isShowing()) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public interface PopupCallBack {
        void callbackCall(String days);
    }

    public PopupCallBack callback;

    /**
     * Starts from a detached radio button as the fallback and replaces it with each checked option
     * in turn, so if more than one were checked, the last in this order would win.
     */
    void onEvent() {
        RadioButton rbDays=new RadioButton(mActivity);
        // With no option checked the callback gets "" and nothing is cleaned.
        rbDays.setTag("");
        rbDays=mRbtClean30.isChecked()?mRbtClean30:rbDays;

        rbDays=mRbtKeept15.isChecked()?mRbtKeept15:rbDays;

        rbDays=mRbtKeept7.isChecked()?mRbtKeept7:rbDays;

        rbDays=mRbtCleanAll.isChecked()?mRbtCleanAll:rbDays;

        // The tag of the chosen button, set in the layout, is the value the receiver gets.
        callback.callbackCall(rbDays.getTag().toString());
    }
}
