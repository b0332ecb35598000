/*
 * Fills a screen-owned frame with the delivery confirmation popup, using the account status the
 * server returned. show() must come before any click, because it inflates the layout and sets
 * mProgress. On confirm, a detail screen handles the update itself, while any other screen goes
 * through markDelivered, which calls the server, saves the order locally and removes it from the
 * list, or offers a retry on failure. mProgress is static, so it points at the most recently shown
 * popup.
 */
package com.norlezo.entregas.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norlezo.entregas.R;
import com.norlezo.entregas.activities.ADBaseActivity;
import com.norlezo.entregas.activities.ADBaseDetailActivity;
import com.norlezo.entregas.activities.ADEntregasActivity;
import com.norlezo.entregas.api.response.ClienteEstadoEntregaResponse;
import com.norlezo.entregas.api.response.UpdatePedidoResponse;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.controller.OrderController;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.EstadoCuenta;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.persistence.repo.DatabaseClient;

import java.io.IOException;

/**
 * Shows the client's account status over the screen's frame and asks to confirm the order's
 * delivery. Confirming is possible only when the server authorises the delivery
 * (entrega_autorizada 1); then the order is marked delivered (entregado 1).
 */
public class PopupConfirmOrder implements View.OnClickListener {

    /** The progress of the popup on screen, hidden by the screens when they come back. */
    private static ProgressBar mProgress;

    private final ADBaseActivity mActivity;
    private final FrameLayout mFrame;
    /**
     * The order being confirmed; its entregado field is set to 1 and saved once the server accepts
     * the change.
     */
    private final Pedido mPedido;
    /**
     * Read only by show(), to fill the texts and decide whether confirming is allowed.
     */
    private final ClienteEstadoEntregaResponse mResponse;

    public PopupConfirmOrder(ADBaseActivity activity, FrameLayout frame, Pedido pedido, ClienteEstadoEntregaResponse response) {
        mActivity = activity;
        mFrame = frame;
        mPedido = pedido;
        mResponse = response;
    }

    /**
     * Static, so screens can hide the progress without holding the popup. It does nothing before
     * the first show().
     */
    public static void hidePopupConfirmOrderProgress() {
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
        }
    }

    public void show() {
        // Clearing the frame first makes a second popup replace the first instead of stacking on
        // it.
        mFrame.removeAllViews();
        // With attachToRoot true, inflate returns mFrame itself, so the lookups below search the
        // whole frame.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_confirm_order, mFrame, true);
        mProgress = view.findViewById(R.id.progress);
        EstadoCuenta estado = mResponse.getEstadoCuenta();
        // The client name comes from the response, falling back to the order's own client text
        // when the response carries no client.
        String cliente = mResponse.getCliente() != null ? mResponse.getCliente().getNombre() : mPedido.getCliente();
        ((TextView) view.findViewById(R.id.txtTitle)).setText(mActivity.getString(R.string.confirm_order_title, String.valueOf(mPedido.getId())));
        ((TextView) view.findViewById(R.id.txtCliente)).setText(StringHelper.getValue(cliente));
        Button confirm = view.findViewById(R.id.btnConfirmar);
        // With no account status, the account fields keep the layout's texts and confirm stays
        // disabled.
        if (estado != null) {
            ((TextView) view.findViewById(R.id.txtCuentaCorriente)).setText(
                    mActivity.getString(R.string.confirm_order_account, StringHelper.formatAmount(estado.getCc_monto()), StringHelper.getValue(estado.getCc_plazo())));
            ((TextView) view.findViewById(R.id.txtPedidosPendientes)).setText(StringHelper.getValue(estado.getPedidos_pago_pendiente()));
            ((TextView) view.findViewById(R.id.txtMontoPendiente)).setText(
                    mActivity.getString(R.string.confirm_order_amount, StringHelper.formatAmount(estado.getPedidos_monto_pendiente())));
            ((TextView) view.findViewById(R.id.txtEntregaAutorizada)).setText(StringHelper.getValue(estado.getEntrega_autorizada_string()));
        }
        // Only an entrega_autorizada of exactly 1 enables confirming; 0 or any other value leaves
        // the button disabled.
        confirm.setEnabled(estado != null && estado.getEntrega_autorizada() == 1);
        confirm.setOnClickListener(this);
        view.findViewById(R.id.btnCancelar).setOnClickListener(this);
        view.findViewById(R.id.imgClose).setOnClickListener(this);
        mFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Cancel and close only hide the frame; the order is not changed.
        if (view.getId() != R.id.btnConfirmar) {
            mFrame.setVisibility(View.GONE);
        } else if (mActivity instanceof ADBaseDetailActivity) {
            mFrame.setVisibility(View.GONE);
            ((ADBaseDetailActivity) mActivity).updateEntrega("entregado", "1");
        } else {
            // The progress stays visible until the server answers, and both callbacks hide it.
            mProgress.setVisibility(View.VISIBLE);
            markDelivered();
        }
    }

    /**
     * The list's confirmation: the order is marked delivered on the server, then in the local
     * table, and the list drops it.
     */
    private void markDelivered() {
        // Sends the current user and the order, asking for entregado to be set to 1.
        OrderController.getInstance().onUpdatePedido(UserController.getInstance().getUser(), mPedido, "entregado", "1",
                new SMResponse<UpdatePedidoResponse>() {
                    @Override
                    public void onSuccess(UpdatePedidoResponse response, int code) {
                        // runOnUiThread runs the block at once when already on the main thread and
                        // posts it otherwise, so views and the activity are touched only there.
                        mActivity.runOnUiThread(() -> {
                            hidePopupConfirmOrderProgress();
                            mFrame.setVisibility(View.GONE);
                            // Only pedido_modificado 1 counts as success. Only then are the local
                            // copy and the list changed.
                            if (response != null && response.getPedido_modificado() == 1) {
                                mPedido.setEntregado(1);
                                DatabaseClient.getInstance(mActivity).getAppDatabase().orderDAO().update(mPedido);
                                ((ADEntregasActivity) mActivity).removeOrder(mPedido);
                            } else if (response != null && !StringHelper.isEmpty(response.getError())) {
                                // Any other response that carries an error text shows it. A
                                // response with neither leaves the popup closed with no message.
                                DialogHelper.showLongTopToast(mActivity, response.getError(), AlertType.ErrorType.getValue());
                            }
                        });
                    }

                    @Override
                    public void onFailure(IOException exception, int code) {
                        mActivity.runOnUiThread(() -> {
                            hidePopupConfirmOrderProgress();
                            // The retry dialog calls markDelivered again with the same order and
                            // value.
                            DialogHelper.reintentar(mActivity, v -> markDelivered());
                        });
                    }
                });
    }
}
