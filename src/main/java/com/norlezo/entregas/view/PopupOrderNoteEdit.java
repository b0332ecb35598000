/*
 * Shows an existing note and lets its author change the text and flags or delete it. onCreate
 * binds the views and calls showDetails only when the note has a non-empty id; otherwise it
 * dismisses the dialog. showDetails picks the title from the note's table, fills the text and
 * checkboxes and shows the edit buttons only to the note's author. Update validates and calls
 * editNote, while delete asks for confirmation and calls deleteNote; both send a Nota carrying the
 * note id and order id through OrderController. A confirmed result passes the server's note to the
 * public callback with isDeleted false or true, and a network failure offers a retry of the same
 * method.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norlezo.entregas.R;
import com.norlezo.entregas.api.response.PedidoNotaEliminarResponse;
import com.norlezo.entregas.api.response.PedidoNotaModificarResponse;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.controller.OrderController;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Nota;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;

public class PopupOrderNoteEdit extends Dialog implements View.OnClickListener {

    private ImageView mImgClose;
    private CheckBox mChkAdmin, mChkDeposito, mChkCliente, mChkAlerta;
    private Button mBtnUpdateNote, mBtnDeleteNote;
    private EditText mEdtNote;
    private TextView mTxtTitle;
    private TextView mTxtError;
    private ProgressBar mProgress;
    private Activity mActivity;
    private Pedido mPedido;
    private LinearLayout mLinearCheckboxs;
    private RelativeLayout mRelativeButtons;
    /**
     * Filled in showDetails from UserController and compared with the note's author to decide
     * whether editing is offered.
     */
    public User mUser;
    private Nota mNote;

    public PopupOrderNoteEdit(Activity activity, Pedido pedido, Nota note) {
        super(activity);
        mActivity = activity;
        mPedido = pedido;
        mNote = note;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_order_note_edit);

        mImgClose = findViewById(R.id.imgClose);
        mBtnUpdateNote = findViewById(R.id.btnUpdateNote);
        mBtnDeleteNote = findViewById(R.id.btnDeleteNote);
        mEdtNote = findViewById(R.id.edtNote);
        mChkAdmin = findViewById(R.id.chkAdmin);
        mChkDeposito = findViewById(R.id.chkDeposit);
        mChkCliente = findViewById(R.id.chkClient);
        mChkAlerta = findViewById(R.id.chkAlert);
        mProgress = findViewById(R.id.progress);
        mTxtTitle = findViewById(R.id.txtTitle);
        mRelativeButtons = findViewById(R.id.relativeButtons);
        mLinearCheckboxs = findViewById(R.id.linearCheckboxs);

        mImgClose.setOnClickListener(this);

        mImgClose.setOnClickListener(this);
        mBtnUpdateNote.setOnClickListener(this);
        mBtnDeleteNote.setOnClickListener(this);

        mChkDeposito.setEnabled(false);

        // The note id is required because both editNote and deleteNote send it to identify the
        // note on the server.
        if(mNote != null && !StringHelper.isEmpty(mNote.getId()))
            showDetails();
        else
            dismiss();


    }


    private void showDetails(){

        // Only the table name "pedidos", in any letter case, gives the order-note title; any other
        // table name gets the client-note title.
        if(mNote.getTabla().compareToIgnoreCase("pedidos") == 0)
            mTxtTitle.setText(getContext().getResources().getText(R.string.nota_al_pedido));
        else
         mTxtTitle.setText(getContext().getResources().getText(R.string.nota_al_cliente));

        // The update and delete buttons remain only when getNetworkType returns TYPE_MOBILE or
        // TYPE_WIFI.
        if(ResourcesHelper.getNetworkType(getContext()) != ConnectivityManager.TYPE_MOBILE && ResourcesHelper.getNetworkType(getContext()) != ConnectivityManager.TYPE_WIFI) {
            mBtnUpdateNote.setVisibility(View.GONE);
            mBtnDeleteNote.setVisibility(View.GONE);
        }

        mEdtNote.setText(mNote.getNota());
        // A flag is checked only when its value is exactly "1"; null, empty or any other value
        // leaves the box unchecked.
        mChkAdmin.setChecked(!StringHelper.isEmpty(mNote.getAdministracion()) && mNote.getAdministracion().compareTo("1") == 0);
        mChkDeposito.setChecked(!StringHelper.isEmpty(mNote.getDeposito()) && mNote.getDeposito().compareTo("1") == 0);
        mChkCliente.setChecked(!StringHelper.isEmpty(mNote.getCliente()) && mNote.getCliente().compareTo("1") == 0);
        mChkAlerta.setChecked(!StringHelper.isEmpty(mNote.getAlerta()) && mNote.getAlerta().compareTo("1") == 0);

        mUser = UserController.getInstance().getUser();
        // The author match ignores letter case; a user who did not write the note sees the text
        // without the edit buttons and without the checkbox row.
        if(mUser.getUsuario().compareToIgnoreCase(mNote.getUsuario()) == 0 ){
            mRelativeButtons.setVisibility(View.VISIBLE);
            mEdtNote.setEnabled(true);
        }else{
            mLinearCheckboxs.setVisibility(View.GONE);
        }

    }

    /**
     * Unlike the add dialog, the Nota here starts with the existing note id so the server changes
     * that note instead of creating one.
     */
    public void editNote() {

        mProgress.setVisibility(View.VISIBLE);

        Nota nota = new Nota(
                mNote.getId(),
                String.valueOf(mPedido.getId()),
                mEdtNote.getText().toString().trim(),
                mChkAdmin.isChecked()?"1":"0",
                mChkDeposito.isChecked()?"1":"0",
                mChkCliente.isChecked()?"1":"0",
                mChkAlerta.isChecked()?"1":"0");

        OrderController.getInstance().onPedidoNotaModificar(UserController.getInstance().getUser(), nota, new SMResponse<PedidoNotaModificarResponse>() {
            public void onSuccess(@Nullable final PedidoNotaModificarResponse notaModificarResponse, int id) {
                mActivity.runOnUiThread(() -> {

                    mBtnUpdateNote.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);

                    // Only nota_modificada equal to "1" triggers the success message and callback;
                    // any other result restores the views and leaves the dialog open.
                    if (notaModificarResponse != null && !StringHelper.isEmpty(notaModificarResponse.getNota_modificada()) && notaModificarResponse.getNota_modificada().compareTo("1")==0) {
                        DialogHelper.showTopToast(mActivity, notaModificarResponse.getNota_descripcion(), AlertType.SuccessType.getValue());
                        // isDeleted false tells the receiver to replace the note it holds with the
                        // returned one.
                        onEvent(notaModificarResponse.getNota(), false);
                    }
                });
            }

            public void onFailure(IOException e, int id) {
                mActivity.runOnUiThread(() -> {

                    mBtnUpdateNote.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);

                    DialogHelper.reintentar(mActivity, view -> editNote());
                });
            }
        });
    }

    /**
     * The delete request carries the current text and flags as well as the id, so edits not yet
     * saved travel with it.
     */
    public void deleteNote() {

        mProgress.setVisibility(View.VISIBLE);

        Nota nota = new Nota(
                mNote.getId(),
                String.valueOf(mPedido.getId()),
                mEdtNote.getText().toString().trim(),
                mChkAdmin.isChecked()?"1":"0",
                mChkDeposito.isChecked()?"1":"0",
                mChkCliente.isChecked()?"1":"0",
                mChkAlerta.isChecked()?"1":"0");

        OrderController.getInstance().onPedidoNotaEliminar(UserController.getInstance().getUser(), nota, new SMResponse<PedidoNotaEliminarResponse>() {
            public void onSuccess(@Nullable final PedidoNotaEliminarResponse notaEliminarResponse, int id) {
                mActivity.runOnUiThread(() -> {

                    mBtnUpdateNote.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);

                    if (notaEliminarResponse != null && !StringHelper.isEmpty(notaEliminarResponse.getNota_eliminada())&& notaEliminarResponse.getNota_eliminada().compareTo("1")==0) {
                        DialogHelper.showTopToast(mActivity, notaEliminarResponse.getNota_descripcion(), AlertType.SuccessType.getValue());
                        // isDeleted true tells the receiver to drop the note instead of replacing
                        // it.
                        onEvent(notaEliminarResponse.getNota(), true);
                    }
                });
            }

            public void onFailure(IOException e, int id) {
                mActivity.runOnUiThread(() -> {

                    mBtnUpdateNote.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);

                    DialogHelper.reintentar(mActivity, view -> deleteNote());
                });
            }
        });
    }

    /**
     * Same rule as the add dialog: at least one of admin, deposit or client, with the alert flag
     * alone not enough, but with a different warning text.
     */
    private boolean validate(){
        if(!mChkAdmin.isChecked() && !mChkDeposito.isChecked() && !mChkCliente.isChecked()){
            DialogHelper.showTopToast(mActivity, mActivity.getString(R.string.alert_error_notes_edit), AlertType.WarningType.getValue());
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
            case R.id.btnUpdateNote:
                if(!StringHelper.isEmpty(mEdtNote.getText().toString().trim())) {
                    if(validate()) {
                        // Hiding the update button blocks a second tap until the response callback
                        // shows it again.
                        mBtnUpdateNote.setVisibility(View.INVISIBLE);
                        editNote();
                    }
                }else{
                    DialogHelper.showTopToast(mActivity, mActivity.getString(R.string.empty_order_note), AlertType.WarningType.getValue());
                }
                break;
            case R.id.btnDeleteNote:
                // deleteNote runs only from the confirmation's "yes" action; the "no" action is
                // null, and deletion skips the text and flag checks used for updates.
                DialogHelper.createConfirmationMessage(mActivity, mActivity.getString(R.string.confirmation_delete_title), getContext().getString(R.string.confirmation_delete_note_msg), getContext().getString(R.string.si), getContext().getString(R.string.no), v -> deleteNote(), null);
                break;
            default:
                break;
        }
    }

    public interface PopupCallBack {
        void callbackCall(Nota nota, boolean isDeleted);
    }

    public PopupCallBack callback;
    /**
     * Called only after a confirmed update or delete, with the note object returned by the server.
     */
    void onEvent(Nota nota, boolean isDeleted) {
        callback.callbackCall(nota,isDeleted);
    }

}
