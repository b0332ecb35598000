/*
 * Singleton facade for order and client REST calls. Each method builds a request through
 * SMRestServices, submits it with newCall (second argument 3 for the note calls and 2 for the
 * rest), and forwards both callbacks to the caller. It also keeps a client list that is mirrored
 * to preferences under CLIENTES_KEY. The constructor loads that list, and onGetClientes refreshes
 * it through saveClientes when a full, unfiltered, non-empty list arrives. onUpdatePedido also
 * changes the passed Pedido before sending, when an order is marked delivered.
 */
package com.norlezo.entregas.model.controller;

import android.util.Log;

import com.google.gson.Gson;
import com.norlezo.entregas.api.request.PedidoNotasModificarRequestParams;
import com.norlezo.entregas.api.response.ClienteEstadoEntregaResponse;
import com.norlezo.entregas.api.response.ClientesResponse;
import com.norlezo.entregas.api.response.PedidoDetalleResponse;
import com.norlezo.entregas.api.response.PedidoEntregarResponse;
import com.norlezo.entregas.api.response.PedidoNotaAgregarResponse;
import com.norlezo.entregas.api.response.PedidoNotaEliminarResponse;
import com.norlezo.entregas.api.response.PedidoNotaModificarResponse;
import com.norlezo.entregas.api.response.PedidoNotasModificarResponse;
import com.norlezo.entregas.api.response.PedidoStockResponse;
import com.norlezo.entregas.api.response.PedidosResponse;
import com.norlezo.entregas.api.response.UpdatePedidoResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.Cliente;
import com.norlezo.entregas.model.entity.Filter;
import com.norlezo.entregas.model.entity.FilterCliente;
import com.norlezo.entregas.model.entity.Nota;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.PedidoProductoEntregar;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.SMRestServices;
import com.norlezo.entregas.model.rest.core.SMResponse;

import java.io.IOException;
import java.util.List;

public class OrderController {
    
    private static OrderController instance;
    /**
     * Shared client list. It stays null unless preferences or a full fetch supplied at least one
     * client, or setmClientes assigned it.
     */
    private List<Cliente> mClientes;
    /**
     * saveClientes writes the whole ClientesResponse as JSON under this key, and
     * loadClientsFromSharedPreference reads it back from here.
     */
    public final String CLIENTES_KEY = "clients";
    
    /**
     * Lazily created under the class lock. The first call also runs the constructor, which reads
     * cached clients from StorageHelper.
     */
    public static synchronized OrderController getInstance() {
        if (instance == null) {
            instance = new OrderController();
        }
        return instance;
    }
    
    /**
     * Reads preferences on construction, so obtaining the singleton for the first time performs a
     * storage read.
     */
    public OrderController() {
        loadClientsFromSharedPreference();
    }
    
    /**
     * Order list request: start is the first record and count the number of records;
     * claseFiltro and fechaDesde are not sent. The outcome is forwarded unchanged.
     */
    public void onGetEntregas(User user, String claseFiltro, String fechaDesde, String start, String count, SMResponse<PedidosResponse> response) {
        SMRestServices.newCall(SMRestServices.createEntregasRequest(user, claseFiltro, fechaDesde, start, count, new SMResponse<PedidosResponse>() {
            @Override
            public void onSuccess(PedidosResponse r, int code) {
                response.onSuccess(r, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 2);
    }
    
    /**
     * Caching happens before response.onSuccess, so the caller can already read the refreshed list
     * through getmClientes. A response filtered by seller or by filterCliente, or one with an
     * empty list, reaches the caller but leaves the cached full list untouched.
     */
    public void onGetClientes(User user, boolean porVendedor, String vendedor, FilterCliente filterCliente, SMResponse<ClientesResponse> response) {
        // These timestamps are written at error level under the tag ERROR only to time the call;
        // they do not indicate a failure.
        Log.e("ERROR", "CALL START: " + System.currentTimeMillis());
        SMRestServices.newCall(SMRestServices.createClientesRequest(user, porVendedor, vendedor, filterCliente, new SMResponse<ClientesResponse>() {
            @Override
            public void onSuccess(ClientesResponse r, int code) {
                Log.e("ERROR", "CALL END: " + System.currentTimeMillis());
                // A null response skips caching but is still forwarded to the caller.
                if (r != null) {
                    // Only the full, unfiltered client list is cached
                    if (r.getClientes() != null && r.getClientes().size() > 0 && !porVendedor && filterCliente == null) {
                        OrderController.this.saveClientes(r);
                    }
                }
                Log.e("ERROR", "CALL END 2: " + System.currentTimeMillis());
                response.onSuccess(r, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 2);
    }
    
    /**
     * Requests the detail of one order by its id and forwards the reply and status code unchanged.
     */
    public void onGetPedidoDetalle(User user, String rqIdPedido, SMResponse<PedidoDetalleResponse> response) {
        SMRestServices.newCall(SMRestServices.createPedidoDetalleRequest(user, rqIdPedido, new SMResponse<PedidoDetalleResponse>() {
            @Override
            public void onSuccess(PedidoDetalleResponse pedidoDetalleResponse, int code) {
                response.onSuccess(pedidoDetalleResponse, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 2);
    }
    
    /**
     * Adds a client note together with the extra value rqValor. Like every note call, it is
     * submitted with 3.
     */
    public void onClienteNotaAgregar(User user, Nota rqNota, String rqValor, SMResponse<PedidoNotaAgregarResponse> response) {
        SMRestServices.newCall(SMRestServices.createClienteNotaAgregarRequest(user, rqNota, rqValor, new SMResponse<PedidoNotaAgregarResponse>() {
            @Override
            public void onSuccess(PedidoNotaAgregarResponse pedidoNotaAgregarResponse, int code) {
                response.onSuccess(pedidoNotaAgregarResponse, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 3);
    }
    
    /**
     * The add, modify and delete methods for a single order note share one shape: build the
     * request from the Nota, submit it with 3, and forward both callbacks.
     */
    public void onPedidoNotaAgregar(User user, Nota rqNota, SMResponse<PedidoNotaAgregarResponse> response) {
        SMRestServices.newCall(SMRestServices.createPedidoNotaAgregarRequest(user, rqNota, new SMResponse<PedidoNotaAgregarResponse>() {
            @Override
            public void onSuccess(PedidoNotaAgregarResponse pedidoNotaAgregarResponse, int code) {
                response.onSuccess(pedidoNotaAgregarResponse, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 3);
    }
    
    /**
     * Sends the edited Nota. The reply reaches the caller exactly as the REST layer reports it.
     */
    public void onPedidoNotaModificar(User user, Nota rqNota, SMResponse<PedidoNotaModificarResponse> response) {
        SMRestServices.newCall(SMRestServices.createPedidoNotaModificarRequest(user, rqNota, new SMResponse<PedidoNotaModificarResponse>() {
            @Override
            public void onSuccess(PedidoNotaModificarResponse pedidoNotaModificarResponse, int code) {
                response.onSuccess(pedidoNotaModificarResponse, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 3);
    }
    
    /**
     * Deletes the note described by rqNota and forwards the result and status code.
     */
    public void onPedidoNotaEliminar(User user, Nota rqNota, SMResponse<PedidoNotaEliminarResponse> response) {
        SMRestServices.newCall(SMRestServices.createPedidoNotaEliminarRequest(user, rqNota, new SMResponse<PedidoNotaEliminarResponse>() {
            @Override
            public void onSuccess(PedidoNotaEliminarResponse pedidoNotaEliminarResponse, int code) {
                response.onSuccess(pedidoNotaEliminarResponse, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 3);
    }
    
    /**
     * Fetches the delivery account status of a client for the given order id.
     */
    public void onGetEstadoCuenta(User user, String rqPedidoId, String cliente, SMResponse<ClienteEstadoEntregaResponse> response) {
        SMRestServices.newCall(SMRestServices.createEstadoCuentaRequest(user, rqPedidoId, cliente, new SMResponse<ClienteEstadoEntregaResponse>() {
            @Override
            public void onSuccess(ClienteEstadoEntregaResponse clienteEstadoCuentaResp, int code) {
                response.onSuccess(clienteEstadoCuentaResp, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 2);
    }
    
    /**
     * Requests stock data for the order id and passes the reply through unchanged.
     */
    public void onPedidoStock(User user, String rqPedidoId, SMResponse<PedidoStockResponse> response) {
        SMRestServices.newCall(SMRestServices.createPedidoStockRequest(user, rqPedidoId, new SMResponse<PedidoStockResponse>() {
            @Override
            public void onSuccess(PedidoStockResponse pedidoStockResponse, int code) {
                response.onSuccess(pedidoStockResponse, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 2);
    }
    
    /**
     * Sends the selected products of one order for delivery; the list is passed as given.
     */
    public void onPedidoEntregar(User user, String rqPedidoId, String rqEntregado, List<PedidoProductoEntregar> rqPedidoSeleccionados, SMResponse<PedidoEntregarResponse> response) {
        SMRestServices.newCall(SMRestServices.createPedidoEntregarRequest(user, rqPedidoId, rqEntregado, rqPedidoSeleccionados, new SMResponse<PedidoEntregarResponse>() {
            @Override
            public void onSuccess(PedidoEntregarResponse pedidoEntregarResponse, int code) {
                response.onSuccess(pedidoEntregarResponse, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 2);
    }
    
    /**
     * Sends all note edits at once in one PedidoNotasModificarRequestParams object, submitted with
     * 3 like the single-note calls.
     */
    public void onPedidoNotasModificar(User user, PedidoNotasModificarRequestParams requestParams, SMResponse<PedidoNotasModificarResponse> response) {
        SMRestServices.newCall(SMRestServices.createPedidoNotasModificarRequest(user, requestParams, new SMResponse<PedidoNotasModificarResponse>() {
            @Override
            public void onSuccess(PedidoNotasModificarResponse pedidoNotasModificarResponse, int code) {
                response.onSuccess(pedidoNotasModificarResponse, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 3);
    }
    
    /**
     * Changes the caller's Pedido in place before the request is submitted. The local object
     * therefore shows the new impreso and armado values even if the call later fails.
     */
    public void onUpdatePedido(User user, Pedido pedido, String fieldName, String value, SMResponse<UpdatePedidoResponse> response) {
        
        // Marking as delivered also marks printed (index 0) and assembled (index 1) when not yet set
        Integer[] impresoArmado = new Integer[2];
        // Entries in impresoArmado stay null unless that flag changes here from 0 to 1. For example, an
        // order with impreso 1 and armado 0 yields {null, 1}.
        if (fieldName.compareTo("entregado") == 0 && value.compareTo("1") == 0) {
            // Reached only when fieldName is exactly "entregado" and value is exactly "1".
            // compareTo is case-sensitive, so "Entregado" or "true" skips both flag updates.
            if (pedido.getImpreso() == 0) {
                pedido.setImpreso(1);
                impresoArmado[0] = 1;
            }
            // This check is independent of the impreso check. An order with both flags at 0
            // therefore yields {1, 1}, and one with both already set yields {null, null}.
            if (pedido.getArmado() == 0) {
                pedido.setArmado(1);
                impresoArmado[1] = 1;
            }
        }
        // The order id is sent as text. impresoArmado goes to the request builder together with the
        // single field update.
        SMRestServices.newCall(SMRestServices.createUpdatePedidoRequest(user, String.valueOf(pedido.getId()), fieldName, value, new SMResponse<UpdatePedidoResponse>() {
            @Override
            public void onSuccess(UpdatePedidoResponse updatePedidoResponse, int code) {
                response.onSuccess(updatePedidoResponse, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }, impresoArmado), 2);
    }
    
    /**
     * Paged order search. The first record and the record count are forwarded as given.
     */
    public void onPedidosFilter(User user, Filter rqFilter, int rqStart, int rqCount, SMResponse<PedidosResponse> response) {
        SMRestServices.newCall(SMRestServices.createPedidosFilterRequest(user, rqFilter, rqStart, rqCount, new SMResponse<PedidosResponse>() {
            @Override
            public void onSuccess(PedidosResponse pedidosResponse, int code) {
                response.onSuccess(pedidosResponse, code);
            }
            
            @Override
            public void onFailure(IOException e, int statusCode) {
                response.onFailure(e, statusCode);
            }
        }), 2);
    }
    
    /**
     * Keeps the parsed list only when it holds at least one client; otherwise mClientes is not
     * assigned. Malformed stored JSON makes Gson throw, and that exception propagates out of the
     * constructor.
     */
    private void loadClientsFromSharedPreference() {
        String json = StorageHelper.getInstance().getPreferences(CLIENTES_KEY);
    
        ClientesResponse cr = new Gson().fromJson(json, ClientesResponse.class);
        if (cr != null && cr.getClientes() != null && cr.getClientes().size() > 0) {
            mClientes = cr.getClientes();
        }
    }
    
    /**
     * Overwrites the stored JSON with the whole response and the in-memory list with its clients.
     */
    public void saveClientes(ClientesResponse response) {
        // Stored as a ClientesResponse so that loadClientsFromSharedPreference can parse it back
        // with the same class.
        String json = new Gson().toJson(response);
        StorageHelper.getInstance().putPreferences(CLIENTES_KEY, json);
    
        // response must be non-null, because getClientes is called on it after serialization.
        setmClientes(response.getClientes());
    }
    
    /**
     * Returns the shared list reference itself, so changes made by a caller affect the cached
     * list. It may be null before any clients are loaded.
     */
    public List<Cliente> getmClientes() {
        return mClientes;
    }
    
    /**
     * Replaces only the in-memory list; the JSON stored under CLIENTES_KEY is not rewritten.
     */
    public void setmClientes(List<Cliente> clientes) {
        mClientes = clientes;
    }
    
}
