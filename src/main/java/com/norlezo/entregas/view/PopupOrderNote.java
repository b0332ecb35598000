/*
 * Shows a dialog where the user writes a note and marks who sees it (admin, deposit, client) plus
 * an alert flag, then sends it as an order note or a client note, as chosen by the constructor's
 * isOrderNote. onCreate binds the views, and showDetails adjusts the title and hides the add
 * button when there is no mobile or Wi-Fi connection. onClick checks the text and flags, hides the
 * button and calls addOrderNote or addClientNote, which post through OrderController and update
 * the views on the UI thread. A confirmed success hands the server's note to the public callback
 * field, which must be assigned before a send succeeds; a network failure offers a retry that runs
 * the same method again.
 */
package com.norlezo.entregas.view;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlezo.entregas.R;
import com.norlezo.entregas.api.response.PedidoNotaAgregarResponse;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.controller.OrderController;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Nota;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;

public class PopupOrderNote extends Dialog implements View.OnClickListener {

    private ImageView mImgClose;
    private CheckBox mChkAdmin, mChkDeposito, mChkCliente, mChkAlerta;
    private Button mBtnAddNote;
    private EditText mEdtNote;
    private TextView mTxtTitle;
    private TextView mTxtError;
    private ProgressBar mProgress;
    private Activity mActivity;
    private Pedido mPedido;
    /**
     * True sends through onPedidoNotaAgregar and keeps the layout's title; false sends through
     * onClienteNotaAgregar with the order's cuit and shows the popup_nota_cliente title.
     */
    private boolean isOrderNote;

    public PopupOrderNote(Activity activity, Pedido pedido, boolean isOrderNote) {
        super(activity);
        mActivity = activity;
        mPedido = pedido;
        this.isOrderNote = isOrderNote;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_order_note);

        mImgClose = findViewById(R.id.imgClose);
        mBtnAddNote = findViewById(R.id.btnAddNote);
        mEdtNote = findViewById(R.id.edtNote);
        mChkAdmin = findViewById(R.id.chkAdmin);
        mChkDeposito = findViewById(R.id.chkDeposit);
        mChkCliente = findViewById(R.id.chkClient);
        mChkAlerta = findViewById(R.id.chkAlert);
        mProgress = findViewById(R.id.progress);
        mTxtTitle = findViewById(R.id.txtTitle);

        mImgClose.setOnClickListener(this);

        mImgClose.setOnClickListener(this);
        mBtnAddNote.setOnClickListener(this);

        // With a null order the title and network check are skipped, but both add methods still
        // read mPedido when sending.
        if(mPedido != null)
            showDetails();

        // The deposit box cannot be toggled by the user, yet validate and both add methods still
        // read its checked state.
        mChkDeposito.setEnabled(false);
    }


    private void showDetails(){

        if(!isOrderNote)
            mTxtTitle.setText(getContext().getResources().getText(R.string.popup_nota_cliente));

        // The add button stays only when getNetworkType returns TYPE_MOBILE or TYPE_WIFI. Any other
        // value hides it, so no note can be sent from this dialog.
        if(ResourcesHelper.getNetworkType(getContext()) != ConnectivityManager.TYPE_MOBILE && ResourcesHelper.getNetworkType(getContext()) != ConnectivityManager.TYPE_WIFI) {
            mBtnAddNote.setVisibility(View.GONE);
        }

    }

    /**
     * When the dialog shows, finds the Material bottom sheet frame and sets its peek height to the
     * sheet's measured height, so the collapsed state shows the whole sheet; requestLayout on the
     * coordinator's parent applies the new height.
     */
    private void setAutoExpand() {
        setOnShowListener(dialog -> {

            BottomSheetDialog d = (BottomSheetDialog) dialog;

            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());

            coordinatorLayout.getParent().requestLayout();
        });
    }


    /**
     * Builds the Nota from the current view state, with the order id as a string, the trimmed text
     * and each flag as "1" or "0"; for example, admin and client checked gives "1","0","1","0".
     */
    public void addOrderNote() {

        mProgress.setVisibility(View.VISIBLE);

            Nota nota = new Nota(
                    String.valueOf(mPedido.getId()),
                    mEdtNote.getText().toString().trim(),
                    mChkAdmin.isChecked()?"1":"0",
                    mChkDeposito.isChecked()?"1":"0",
                    mChkCliente.isChecked()?"1":"0",
                    mChkAlerta.isChecked()?"1":"0");

            // The response callbacks may arrive off the main thread, so every view change inside
            // them goes through runOnUiThread.
            OrderController.getInstance().onPedidoNotaAgregar(UserController.getInstance().getUser(), nota, new SMResponse<PedidoNotaAgregarResponse>() {
                public void onSuccess(@Nullable final PedidoNotaAgregarResponse notaAgregarResponse, int id) {
                    mActivity.runOnUiThread(() -> {

                        // Shows the button again, which onClick made invisible before the request
                        // started.
                        mBtnAddNote.setVisibility(View.VISIBLE);
                        mProgress.setVisibility(View.GONE);

                        // Only a response whose nota_agregada is exactly "1" counts as saved; a
                        // null response or any other value restores the views but shows no message
                        // and fires no callback.
                        if (notaAgregarResponse != null && !StringHelper.isEmpty(notaAgregarResponse.getNota_agregada()) && notaAgregarResponse.getNota_agregada().compareTo("1")==0) {
                            DialogHelper.showTopToast(mActivity, notaAgregarResponse.getNota_descripcion(), AlertType.SuccessType.getValue());
                            onEvent(notaAgregarResponse.getNota());
                        }
                    });
                }

                public void onFailure(IOException e, int id) {
                    mActivity.runOnUiThread(() -> {

                        mBtnAddNote.setVisibility(View.VISIBLE);
                        mProgress.setVisibility(View.GONE);

                        // The retry calls addOrderNote again, so the note is rebuilt from whatever
                        // the fields hold at that moment.
                        DialogHelper.reintentar(mActivity, view -> addOrderNote());
                    });
                }
            });
    }

    /**
     * Same flow as addOrderNote, but sends through onClienteNotaAgregar and also passes the
     * order's cuit.
     */
    public void addClientNote() {

        mProgress.setVisibility(View.VISIBLE);

        Nota nota = new Nota(
                String.valueOf(mPedido.getId()),
                mEdtNote.getText().toString().trim(),
                mChkAdmin.isChecked()?"1":"0",
                mChkDeposito.isChecked()?"1":"0",
                mChkCliente.isChecked()?"1":"0",
                mChkAlerta.isChecked()?"1":"0");

        OrderController.getInstance().onClienteNotaAgregar(UserController.getInstance().getUser(), nota, mPedido.getCuit(), new SMResponse<PedidoNotaAgregarResponse>() {
            public void onSuccess(@Nullable final PedidoNotaAgregarResponse notaAgregarResponse, int id) {
                mActivity.runOnUiThread(() -> {

                    mBtnAddNote.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);

                    if (notaAgregarResponse != null && !StringHelper.isEmpty(notaAgregarResponse.getNota_agregada())&& notaAgregarResponse.getNota_agregada().compareTo("1")==0) {
                        DialogHelper.showTopToast(mActivity, notaAgregarResponse.getNota_descripcion(), AlertType.SuccessType.getValue());
                        onEvent(notaAgregarResponse.getNota());
                    }
                });
            }

            public void onFailure(IOException e, int id) {
                mActivity.runOnUiThread(() -> {

                    mBtnAddNote.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);

                    DialogHelper.reintentar(mActivity, view -> addClientNote());
                });
            }
        });
    }

    /**
     * Requires at least one of admin, deposit or client; the alert flag alone does not count, so a
     * note with only alert checked gets a warning and returns false.
     */
    private boolean validate(){
        if(!mChkAdmin.isChecked() && !mChkDeposito.isChecked() && !mChkCliente.isChecked()){
            DialogHelper.showTopToast(mActivity, mActivity.getString(R.string.alert_error_notes), AlertType.WarningType.getValue());
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            case R.id.btnAddNote:
                // Text is trimmed first, so input of only spaces takes the empty-note warning
                // path.
                if(!StringHelper.isEmpty(mEdtNote.getText().toString().trim())) {
                    if(validate()) {
                        // INVISIBLE keeps the button's layout space while blocking a second tap
                        // until a response callback shows it again.
                        mBtnAddNote.setVisibility(View.INVISIBLE);
                        if(isOrderNote)
                            addOrderNote();
                        else
                            addClientNote();
                    }
                }else{
                    DialogHelper.showTopToast(mActivity, mActivity.getString(R.string.empty_order_note), AlertType.WarningType.getValue());
                }
                break;
            default:
                break;
        }
    }


    public interface PopupCallBack {
        void callbackCall(Nota nota);
    }

    public PopupCallBack callback;
    /**
     * Called only after a confirmed save, with the note object taken from the server response.
     */
    void onEvent(Nota nota) {
        callback.callbackCall(nota);
    }
}
