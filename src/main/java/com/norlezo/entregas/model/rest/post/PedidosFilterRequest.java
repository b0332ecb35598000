/*
 * Fetches one page of orders from the server, narrowed by an optional Filter, and passes the
 * parsed PedidosResponse to a listener. getParams always sends the user, sistema, hash, database
 * and paging values, then adds each filter criterion only when the filter is non-null and that
 * criterion holds a meaningful value. A null filter therefore asks for an unfiltered page. Success
 * and failure both go to the listener given at construction.
 */
package com.norlezo.entregas.model.rest.post;

import com.google.gson.Gson;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.PedidosResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.Filter;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMRequest;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PedidosFilterRequest extends SMRequest {

    private User mUser;
    private Filter mFilter;
    /**
     * Paging window: mStart is the first record and mCount the number of records, sent as
     * record_start and record_count.
     */
    private int mStart;
    private int mCount;
    private SMResponse<PedidosResponse> mListener;

    public PedidosFilterRequest( User user, Filter filter, int start, int count, SMResponse<PedidosResponse> listener) {
        mUser = user;
        mFilter = filter;
        mStart = start;
        mCount = count;
        mListener = listener;
    }

    @Override
    protected String getPath() {
        return Service.WS_PEDIDOS;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("usuario", mUser.usuario);
        map.put("sistema", "entregas");
        map.put("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"));
        map.put("database", StorageHelper.getInstance().getPreferences("database"));
        // Paging values are converted with String.valueOf; for example start 20 and count 10
        // become "20" and "10". They are sent with no range check, so negative values go out as
        // they are.
        map.put("record_start", String.valueOf(mStart));
        map.put("record_count", String.valueOf(mCount));
        // Each criterion below repeats the null check on mFilter, so a null filter skips every one
        // of them. Emptiness is decided by StringHelper.isEmpty.
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getCuit())){
            map.put("cuit", mFilter.getCuit());
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getEstado()) && mFilter.getEstado().trim().toUpperCase().compareTo("TODOS")!=0){
            map.put("estado", mFilter.getEstado());
        }
        //Si se filtra por estado entrega pendiente, al web service se le pasa el orden como filtro
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getEstado()) && mFilter.getEstado().compareTo("Entrega Pendiente")==0){
            map.put("orden", "Orden de Entrega");
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getVendedor()) && mFilter.getVendedor().trim().toUpperCase().compareTo("TODOS")!=0){
            map.put("vendedor", mFilter.getVendedor());
        }
        // Year and month are sent whenever they are non-empty, with no check on format or range.
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getAnio())){
            map.put("anio",mFilter.getAnio());
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getMes())){
            map.put("mes", mFilter.getMes());
        }
        // An amount bound of "0.00", including " 0.00 " after trimming, counts as unset and is
        // left out. Other spellings of zero, such as "0", are still sent.
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getMonto_desde()) && mFilter.getMonto_desde().trim().toUpperCase().compareTo("0.00")!=0){
            map.put("monto_desde", mFilter.getMonto_desde());
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getMonto_hasta()) && mFilter.getMonto_hasta().trim().toUpperCase().compareTo("0.00")!=0){
            map.put("monto_hasta", mFilter.getMonto_hasta());
        }
        // The date bounds use the same "0.00" test as the amounts, so only that exact text, after
        // trimming, is left out; any other non-empty date string is sent as is.
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getFecha_entrega_desde()) && mFilter.getFecha_entrega_desde().trim().toUpperCase().compareTo("0.00")!=0){
            map.put("fecha_entrega_desde", mFilter.getFecha_entrega_desde());
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getFecha_entrega_hasta()) && mFilter.getFecha_entrega_hasta().trim().toUpperCase().compareTo("0.00")!=0){
            map.put("fecha_entrega_hasta", mFilter.getFecha_entrega_hasta());
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getFecha_confirmado_desde()) && mFilter.getFecha_confirmado_desde().trim().toUpperCase().compareTo("0.00")!=0){
            map.put("fecha_confirmado_desde", mFilter.getFecha_confirmado_desde());
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getFecha_confirmado_hasta()) && mFilter.getFecha_confirmado_hasta().trim().toUpperCase().compareTo("0.00")!=0){
            map.put("fecha_confirmado_hasta", mFilter.getFecha_confirmado_hasta());
        }
        // Each category flag is sent only when it is exactly "1", and then the value sent is "1".
        // "0", "true" or " 1" are all left out.
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getTelas()) && mFilter.getTelas().compareTo("1")==0){
            map.put("telas", mFilter.getTelas());
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getHerrajes()) && mFilter.getHerrajes().compareTo("1")==0){
            map.put("herrajes", mFilter.getHerrajes());
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getVerticales()) && mFilter.getVerticales().compareTo("1")==0){
            map.put("verticales", mFilter.getVerticales());
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getMuestras()) && mFilter.getMuestras().compareTo("1")==0){
            map.put("muestras", mFilter.getMuestras());
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getDevolucion()) && mFilter.getDevolucion().compareTo("1")==0){
            map.put("devolucion", mFilter.getDevolucion());
        }
        if (mFilter!=null&&!StringHelper.isEmpty(mFilter.getTipo_venta())){
            map.put("tipo_venta", mFilter.getTipo_venta());
        }
        return map;
    }

    @Override
    protected String getJson() {
        return null;
    }

    @Override
    protected void success(String response, int statusCode) {
        // An unparseable body throws out of success and the listener receives nothing.
        PedidosResponse pedidosResponse = new Gson().fromJson(response, PedidosResponse.class);
        mListener.onSuccess(pedidosResponse, statusCode);
    }

    @Override
    protected void failed(IOException exception, int statusCode) {
        mListener.onFailure(exception, statusCode);
    }
}
