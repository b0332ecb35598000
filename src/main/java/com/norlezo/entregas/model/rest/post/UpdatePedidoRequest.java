/*
 * Changes one attribute of an order on the server. The caller chooses both the parameter name
 * (atributo) and its value (confirm), and can optionally add printed and assembled markers. Up to
 * two optional Integers are given through varargs and sent as impreso and armado when positive.
 * The parsed UpdatePedidoResponse, or the failure, is passed to the listener supplied at
 * construction.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.UpdatePedidoResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UpdatePedidoRequest extends SMRequest {

    private String mPedidoId;
    private String mConfirm;
    private String mAtributo;
    private User mUser;
    private SMResponse<UpdatePedidoResponse> mListener;
    /**
     * Both optional markers default to 0, which getParams treats as "not sent".
     */
    private int optionalConfirmPrint;
    private int optionalConfirmBarcode;

    public UpdatePedidoRequest(User user, String pedidoId, String atributo, String confirm, SMResponse<UpdatePedidoResponse> listener, Integer... optionalConfirm) {
        mUser = user;
        mListener = listener;
        mConfirm = confirm;
        mPedidoId = pedidoId;
        mAtributo = atributo;
        // Missing or null varargs entries leave the field at 0. For example, passing (1) sets only
        // optionalConfirmPrint, and passing (null, 2) sets only optionalConfirmBarcode. Entries
        // after the second are ignored.
        if (optionalConfirm.length > 0 && optionalConfirm[0] != null) {
            optionalConfirmPrint =  optionalConfirm[0];
        }
        if (optionalConfirm.length > 1 && optionalConfirm[1] != null) {
            optionalConfirmBarcode =  optionalConfirm[1];
        }

    }

    @Override
    protected String getPath() {
        return Service.WS_PEDIDO_MODIFICAR;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("usuario", mUser.usuario);
        map.put("sistema", "entregas");
        map.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        map.put("pedido_id",mPedidoId);
        // The key comes from the caller, so it can overwrite an earlier entry such as pedido_id or
        // usuario if it has the same name. Because database is put last, a key named database is
        // always overwritten by the stored preference.
        map.put(mAtributo,mConfirm);
        // Only positive values are sent: 0 (the default) or a negative number leaves out impreso.
        // Likewise armado below.
        if (optionalConfirmPrint > 0) {
            map.put("impreso",String.valueOf(optionalConfirmPrint));
        }
        if (optionalConfirmBarcode > 0) {
            map.put("armado",String.valueOf(optionalConfirmBarcode));
        }
        map.put("database", StorageHelper.getInstance().getPreferences("database"));
        return map;
    }

    @Override
    protected String getJson() {
        return null;
    }

    @Override
    protected void success(String response, int statusCode) {
        // Gson parsing is unguarded, so malformed JSON escapes and the listener is not called.
        UpdatePedidoResponse updatePedidoResponse = new Gson().fromJson(response, UpdatePedidoResponse.class);
        mListener.onSuccess(updatePedidoResponse, statusCode);
    }

    @Override
    protected void failed(IOException exception, int statusCode) {
        mListener.onFailure(exception, statusCode);
    }
}
