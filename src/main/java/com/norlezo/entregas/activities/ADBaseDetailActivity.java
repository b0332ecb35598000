/*
 * Shows one delivery order in detail and lets the user change its delivered, assembled and printed
 * flags. onCreate binds whichever views the layout has. Each onResume reads the order from the
 * intent and passes showDetails a response: one kept from an earlier showing, one passed in the
 * intent, or one built from the order and its locally stored products. showDetails fills the text
 * views, then setIconIndicators draws the status icons and showRecyclerIconTypes the type grid;
 * the empty showRecycler hooks are where a subclass can draw the products. A status change goes
 * through updateEntrega to the server, and when the server reports a modification updateAttOrder
 * sets the flag on mPedido, patches the cached response, redraws the icons and stores the order
 * locally.
 */
package com.norlezo.entregas.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norlezo.entregas.R;
import com.norlezo.entregas.adapter.IconTypeOrderAdapter;
import com.norlezo.entregas.api.response.PedidoDetalleResponse;
import com.norlezo.entregas.api.response.UpdatePedidoResponse;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.IntentHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.controller.OrderController;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Cliente;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.Nota;
import com.norlezo.entregas.model.entity.Pago;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.PedidoImage;
import com.norlezo.entregas.model.entity.Producto;
import com.norlezo.entregas.model.entity.Remito;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.utils.Constantes;
import com.norlezo.entregas.view.PopupConfirmOrder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the indicator icons and text views it binds, but onClick only
 * has branches for the notes and truck icons, so taps on the other registered views do nothing
 * here.
 */
public class ADBaseDetailActivity extends ADBaseActivity implements View.OnClickListener {
    /**
     * Last detail response drawn. Once set, onResume keeps redrawing it instead of reading the
     * intent's copy again or rebuilding it, and the refresh methods patch its order so later
     * redraws match the new flags.
     */
    public PedidoDetalleResponse mPedidoDetalleResponse;
    public Remito mRemito;
    /**
     * The order being shown. onResume reloads it from the KEY_PEDIDO_ID extra each time,
     * showDetails then replaces it with the response's order, and status changes are applied to
     * this object before it is saved.
     */
    public Pedido mPedido;
    /**
     * The response's order as last drawn by showDetails; the container's click listener reads this
     * field when tapped, so it always passes the latest one.
     */
    public Pedido mPedidoDetalle;
    private TextView mTxtVendedor;
    private TextView mTxtCliente;
    private TextView mTxtPedidoNro;
    private TextView mTxtMonto;
    private TextView mTxtFecha;
    private TextView mTxtFormaPago;
    private TextView mTxtTipoCuenta;
    private TextView mTxtUsdCotizacion;
    private TextView mTxtFormaEntrega;
    private TextView mTxtNotas;

    /**
     * Stays hidden until an order with non-empty deposit notes is drawn; nothing here hides it
     * again.
     */
    private TextView mTxtOrderNotes;
    private TextView mTxtFechaEntregado;
    private RelativeLayout mRelativeTotal;
    private RelativeLayout mRelativePayments;
    private RelativeLayout mRelativePendings;
    public ImageView mImgNotesIndicatorBig;
    private LinearLayout mLinearFechaEntregado;
    /**
     * Each of these indicator icons is redrawn by setIconIndicators from one status flag of the
     * order.
     */
    public ImageView mImgBarcodeIndicatorBig;
    public ImageView mImgPrintIndicatorBig;
    public ImageView mImgTruckIndicatorBig;
    public ImageView mImgCheckIndicatorBig;
    public ImageView mImgCardIndicatorBig;
    public ImageView mImgDocumentIndicatorBig;
    
    private TextView mTxtTotalPayment;
    private TextView mTxtRegisteredPayments;
    private TextView mTxtPendingPayments;
    private TextView mTxtFechaConfirmado;
    /**
     * Tapping it shows the additional information for the current order, and the truck icon hands
     * it to getEstadoCuenta.
     */
    private RelativeLayout mRelativeContainer;
    private RelativeLayout mRelativeIncobrable;
    private RelativeLayout mRelativeContainerMaster;
    private LinearLayout mLinearCashAmount;
    private TextView mTxtIncobrable;
    private RelativeLayout mRelativePedido;

    /**
     * Payments from the last response. It stays null until a response carries at least one
     * payment, and a response with none leaves the earlier list as it was.
     */
    public List<Pago> mPagos;

    //recycler
    public RecyclerView mRecyclerImgTypes;
    /**
     * Replaced with a new adapter on every showRecyclerIconTypes call.
     */
    private IconTypeOrderAdapter mIconTypeAdapter;
    /**
     * Client from the last response that had one; its CUIT is used to look up the registered
     * client.
     */
    private Cliente mCliente;

    /**
     * Called by showDetails with the response's product rows. It is empty here, so no products are
     * listed unless a subclass overrides it.
     */
    protected void showRecycler(List<Producto> pProductos) { }

    protected void showRecycler() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findViewById only finds views once a content view is set, so the layout has to be in
        // place by the time super.onCreate returns. Any lookup gives null when the layout lacks
        // that id, which is why later code checks each view before use.
        super.onCreate(savedInstanceState);
        mTxtCliente = findViewById(R.id.txtCliente);
        mTxtPedidoNro = findViewById(R.id.txtPedidoNro);
        mTxtMonto = findViewById(R.id.txtMonto);
        mTxtVendedor = findViewById(R.id.txtVendedor);
        mRelativeTotal = findViewById(R.id.relativeTotal);
        mRelativePayments = findViewById(R.id.relativePayments);
        mRelativePendings = findViewById(R.id.relativePendings);

        mImgBarcodeIndicatorBig = findViewById(R.id.imgBarcodeIndicatorBig);
        mImgPrintIndicatorBig = findViewById(R.id.imgPrintIndicatorBig);
        mImgDocumentIndicatorBig = findViewById(R.id.imgDocumentIndicatorBig);
        mImgCardIndicatorBig = findViewById(R.id.imgCardIndicatorBig);
        mImgTruckIndicatorBig = findViewById(R.id.imgTruckIndicatorBig);
        mImgCheckIndicatorBig = findViewById(R.id.imgCheckIndicatorBig);
        mImgNotesIndicatorBig = findViewById(R.id.imgNotesIndicatorBig);

        mTxtTotalPayment = findViewById(R.id.txtTotalPayment);
        mTxtRegisteredPayments = findViewById(R.id.txtRegisteredPayments);
        mTxtPendingPayments = findViewById(R.id.txtPendingPayments);
        mRelativeContainer = findViewById(R.id.relativeContainer);
        mTxtFecha = findViewById(R.id.txtFecha);
        mTxtFormaPago = findViewById(R.id.txtFormaPago);
        mTxtTipoCuenta = findViewById(R.id.txtTipoCuenta);
        mTxtUsdCotizacion = findViewById(R.id.txtUsdCotizacion);

        mTxtFormaEntrega = findViewById(R.id.txtFormaEntrega);
        mTxtNotas = findViewById(R.id.txtNotas);
        mLinearFechaEntregado = findViewById(R.id.linear_fecha_Entregado);
        mTxtOrderNotes = findViewById(R.id.txtOrderNotes);

        mRelativeIncobrable = findViewById(R.id.relative_Incobrable);
        mRelativeContainerMaster = findViewById(R.id.relativeContainerMaster);
        mLinearCashAmount = findViewById(R.id.linear_cash_amount);
        mTxtIncobrable = findViewById(R.id.txt_Incobrable);
        mTxtFechaConfirmado = findViewById(R.id.txtFechaConfirmado);
        mTxtFechaEntregado = findViewById(R.id.txtFechaEntregado);
        mRecyclerImgTypes = findViewById(R.id.recyclerImgTypes);
        // Registers this activity's onClick for each view that exists; only the notes and truck
        // cases are handled there.
        setListenerIfExists(mImgNotesIndicatorBig, this);
        setListenerIfExists(mRelativePedido, this);
        setListenerIfExists(mTxtOrderNotes, this);
        setListenerIfExists(mRelativeTotal, this);
        setListenerIfExists(mRelativePayments, this);
        setListenerIfExists(mRelativePendings, this);

        setListenerIfExists(mImgBarcodeIndicatorBig, this);
        setListenerIfExists(mImgPrintIndicatorBig, this);
        setListenerIfExists(mImgTruckIndicatorBig, this);
        setListenerIfExists(mImgCardIndicatorBig, this);
        setListenerIfExists(mImgCheckIndicatorBig, this);

        // Used without a null check, so the layout must contain imgDocumentIndicatorBig. The click
        // reads mPedido at that moment, so the image screen gets whatever onResume or showDetails
        // last stored.
        mImgDocumentIndicatorBig.setOnClickListener((view)-> {
            runOnUiThread(()-> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_PEDIDO_ID", mPedido);
                IntentHelper.goToPedidoImage(ADBaseDetailActivity.this, bundle);
            });
        });

    }

    /**
     * Builds a response locally instead of from the network: its order is mPedido itself and its
     * products are the rows stored under that order's id. No client, seller or payments are set,
     * so showDetails falls back to the order's own fields. mPedido must be set, since its id
     * selects the products.
     */
    private void getPedidoDetalle(boolean s) {
        PedidoDetalleResponse detalleResponse = new PedidoDetalleResponse();
        detalleResponse.setPedido(mPedido);
        detalleResponse.setPedido_productos(DatabaseClient
                .getInstance(getApplicationContext())
                .getAppDatabase()
                .productDAO()
                .getProductsByOrderId(mPedido.getId()));
        showDetails(detalleResponse);
    }

    /**
     * Draws a response into whichever views this layout has, then updates the icons, the product
     * hook and the icon-type grid, and finally hides the initial progress.
     */
    private void showDetails(final PedidoDetalleResponse pPedidoDetalleResponse) {
        // Notes stored in the local order table are copied onto the current order before it is
        // replaced below. When the response's order is this same object, as getPedidoDetalle
        // builds it, those notes reach the notes icon and the notes screen. Empty stored notes
        // leave the order's notes unchanged, and a failed read clears them.
        if (mPedido != null && mPedido.getId() > 0) {
            try {
                Pedido dborder = DatabaseClient
                        .getInstance(getApplicationContext())
                        .getAppDatabase()
                        .orderDAO()
                        .getById(mPedido.getId());
                if (dborder != null && dborder.getNotas() != null && dborder.getNotas().size() > 0) {
                    mPedido.setNotas(new ArrayList<>(dborder.getNotas()));
                }
            } catch (Exception ignored) {
                mPedido.setNotas(null);
            }
        }

        // From here on the response's order is the current order. The response must carry an
        // order, since it is used without a check, and its client, which may be null, is handed to
        // setClienteIncobrableMapper.
        mPedido = pPedidoDetalleResponse.getPedido();
        mPedido.setClienteIncobrableMapper(pPedidoDetalleResponse.getCliente());

        mPedidoDetalleResponse = pPedidoDetalleResponse;
        if (mPedido != null && mPedido.getDeposito_notas() != null &&
                !StringHelper.isEmpty(mPedido.getDeposito_notas()) ) {
            if (mTxtOrderNotes != null)
            mTxtOrderNotes.setVisibility(View.VISIBLE);
        }
        // The response's payments replace whatever mPagos held, so a later resume does not add
        // them twice.
        if (pPedidoDetalleResponse.getPedido_pagos() != null && pPedidoDetalleResponse.getPedido_pagos().size() > 0) {
            if(mPagos == null){
                mPagos = new ArrayList<>();
            }
            mPagos.clear();
            mPagos.addAll(pPedidoDetalleResponse.getPedido_pagos());
        }

        // The client name comes from the registered client matched by CUIT, then the response
        // client's own full name, then the order's business name, then its client field. When none
        // applies the view keeps its old text. The response client's name is also written into the
        // order's client field.
        if (mTxtCliente != null) {
            if (pPedidoDetalleResponse.getCliente() != null) {
                mCliente = pPedidoDetalleResponse.getCliente();
                pPedidoDetalleResponse.getPedido().setCliente(StringHelper.getValue(mCliente.getNombre()));
                Cliente clienteregister = getClienteByCuit(mCliente.getCuit());
                if (clienteregister != null) {
                    mTxtCliente.setText(StringHelper.getValue(clienteregister.getNombre_completo()));
                } else {
                    mTxtCliente.setText(StringHelper.getValue(mCliente.getNombre_completo()));
                }
            } else
            if (!StringHelper.isEmpty(mPedido.getRazon_social())) {
                mTxtCliente.setText(StringHelper.getValue(mPedido.getRazon_social()));
            } else
            if (!StringHelper.isEmpty(mPedido.getCliente()) ) {
                mTxtCliente.setText(StringHelper.getValue(mPedido.getCliente()));
            }
        }

        // The seller name is looked up in order: the order's own seller name, then the response's
        // seller, then the response's order. Whatever is found is stored back on the order.
        String vendedor = mPedido.getVendedor_nombre();
        if (StringHelper.isEmpty(vendedor) && pPedidoDetalleResponse.getVendedor() != null) {
            vendedor = pPedidoDetalleResponse.getVendedor().getNombre();
        }
        if (StringHelper.isEmpty(vendedor) && pPedidoDetalleResponse.getPedido() != null) {
            vendedor = pPedidoDetalleResponse.getPedido().getVendedor_nombre();
        }
        if (!StringHelper.isEmpty(vendedor)) {
            pPedidoDetalleResponse.getPedido().setVendedor_nombre(vendedor);
        }
        
        if (pPedidoDetalleResponse.getPedido() != null) {
            mPedidoDetalle = pPedidoDetalleResponse.getPedido();
            setTextIfExist(mTxtPedidoNro, ""+
                    StringHelper.getValue(String.valueOf(mPedidoDetalle.getId())));
            // The USD total prefers the detail order's total price and falls back to its total_usd
            // field. A negative value turns the text red, for example "-150.5" parses to -150.5
            // and is colored. Text that does not parse keeps the formatted amount in the default
            // color.
            if (mTxtMonto != null) {
                if (!StringHelper.isEmpty( mPedidoDetalle.getPrecio_total_usd() )) {
                    mTxtMonto.setText("USD "+StringHelper.formatAmount(
                            mPedidoDetalle.getPrecio_total_usd()));
                    try {
                        double amount = Double.parseDouble(
                                mPedidoDetalle.getPrecio_total_usd());
                        if (amount < 0) {
                            mTxtMonto.setTextColor(getResources().getColor(R.color.red));
                        }
                    } catch (Exception ignored) {
                    }
                } else
                if (!StringHelper.isEmpty( mPedido.getTotal_usd() )) {
                    mTxtMonto.setText("USD "+StringHelper.formatAmount(
                            mPedido.getTotal_usd()));
                    try {
                        double amount = Double.parseDouble(
                                mPedido.getTotal_usd());
                        if (amount < 0) {
                            mTxtMonto.setTextColor(getResources().getColor(R.color.red));
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            if (mTxtFecha != null) {
                mTxtFecha.setText(mPedidoDetalle.getFecha());
            }
            if (mTxtFechaConfirmado != null) {
                // An empty dollar date shows the fixed text N/C instead.
                if ( !StringHelper.isEmpty(mPedidoDetalle.getFecha_dolar() )) {
                    mTxtFechaConfirmado.setText(mPedidoDetalle.getFecha_dolar());
                } else {
                    mTxtFechaConfirmado.setText("N/C");
                }
            }
            if (mTxtFechaEntregado != null) {
                // getFecha_entregado must not be null here, because compareTo is called on it. A
                // date equal to the all-zero date string is shown as N/E.
                if ( mPedidoDetalle.getFecha_entregado().compareTo("0000-00-00") == 0 ) {
                    mTxtFechaEntregado.setText("N/E");
                } else {
                    mTxtFechaEntregado.setText(mPedidoDetalle.getFecha_entregado());
                }
            }
            if (mTxtFormaPago != null) {
                mTxtFormaPago.setText(mPedidoDetalle.getForma_pago());
            }
            if (mTxtTipoCuenta != null) {
                mTxtTipoCuenta.setText(mPedidoDetalle.getTipo_precio());
                setTextColor(mTxtTipoCuenta, "KEY_ACCOUNT_TYPE");
            }
            if (mTxtUsdCotizacion != null) {
                mTxtUsdCotizacion.setText("$ "+StringHelper.formatAmount(
                        mPedidoDetalle.getCotizacion_dolar()));
            }
            if (mTxtFormaEntrega != null) {
                mTxtFormaEntrega.setText(mPedidoDetalle.getForma_entrega());
            }
            if (mTxtNotas != null) {
                mTxtNotas.setText(mPedidoDetalle.getComentarios());
            }
            if (mTxtVendedor != null) {
                if (pPedidoDetalleResponse.getVendedor() != null) {
                    mTxtVendedor.setText(StringHelper.getValue(
                            pPedidoDetalleResponse.getVendedor().getUsuario()));
                } else
                if (!StringHelper.isEmpty(mPedido.getVendedor())) {
                    mTxtVendedor.setText(StringHelper.getValue(mPedido.getVendedor()));
                }
            }
            // The three payment views show the detail order's total, registered and pending USD
            // amounts as formatted by StringHelper, with no sign check or color change.
            if (mTxtTotalPayment != null) {
                mTxtTotalPayment.setText(StringHelper.formatAmount(
                        mPedidoDetalle.getPrecio_total_usd()));
            }
            if (mTxtRegisteredPayments != null) {
                mTxtRegisteredPayments.setText(StringHelper.formatAmount(
                        mPedidoDetalle.getPagos_registrados_usd()));
            }
            if (mTxtPendingPayments != null) {
                mTxtPendingPayments.setText(StringHelper.formatAmount(
                        mPedidoDetalle.getPagos_pendientes_usd()));
            }
            // The listener is set again on every showDetails call and replaces the earlier one.
            if (mRelativeContainer != null) {
                mRelativeContainer.setOnClickListener((view -> {
                    showAdditionalInfo(mPedidoDetalle, mRelativeContainer);
                }));
            }
            // A delivered flag of "1" reveals the delivered-date row and writes the raw date,
            // overwriting the N/E text set above. So a delivered order with the all-zero date
            // shows that date as it is.
            if (mTxtFechaEntregado != null && mPedidoDetalle.getPedido_entregado().compareTo("1") == 0) {
                setVisibilityIfExist(mLinearFechaEntregado, View.VISIBLE);
                mTxtFechaEntregado.setText(mPedidoDetalle.getFecha_entregado());
            }
        }
        // These run after the text fields because setIconIndicators and showRecyclerIconTypes read
        // mPedido, which was set from the response above.
        setIconIndicators(pPedidoDetalleResponse.getPedido());
        showRecycler(pPedidoDetalleResponse.getPedido_productos());
        showRecyclerIconTypes();
        hideProgressInit();
    }

    /**
     * Searches the client list held by OrderController and compares trimmed CUIT strings exactly,
     * so " 123 " matches "123". The first match wins. An empty CUIT, a missing or empty list, or
     * no match gives null.
     */
    public Cliente getClienteByCuit(String cuit) {
        if ( !StringHelper.isEmpty( cuit)) {
            List<Cliente> allclientes = OrderController.getInstance().getmClientes();
            if (allclientes != null && allclientes.size() > 0) {
                for (Cliente cliente : allclientes) {
                    if (cliente != null && !StringHelper.isEmpty( cliente.getCuit()) &&
                            cliente.getCuit().trim().compareTo(cuit.trim()) == 0) {
                        return cliente;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True when any of three marks is set: the client flag is 1, the order flag is 1, or the
     * incobrable string is "1". The checks short-circuit, so the string is only read when neither
     * int flag is 1.
     */
    public boolean isIncobrable(Pedido pPedido) {
        if ( pPedido.getCliente_incobrable() == 1 ||
                pPedido.getPedido_incobrable() == 1 ||
                pPedido.getIncobrable().compareTo("1") == 0 ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Draws the given order's flags but checks uncollectible status on mPedido; every call in this
     * class passes that same object. Each flag set to 1 gives a white icon on a colored
     * background, and anything else gives the plain icon on white.
     */
    public void setIconIndicators(Pedido pPedido) {
        if (pPedido != null) {
            // Uncollectible styling is only added here, never removed, so the tinted backgrounds
            // and disabled barcode and truck icons stay for the life of the screen. The label text
            // changes only when the order itself is flagged; otherwise the view keeps the text it
            // had.
            if (isIncobrable(mPedido)) {
                setVisibilityIfExist(mRelativeIncobrable, View.VISIBLE);
                if (mPedido.getPedido_incobrable() == 1) {
                    mTxtIncobrable.setText(R.string.item_pedido_incobrable);
                }
                if (mRelativeContainerMaster != null) {
                    mRelativeContainerMaster.setBackgroundColor(getResources().getColor(R.color.Uncollectible));
                }
                if (mLinearCashAmount != null) {
                    mLinearCashAmount.setBackgroundColor(getResources().getColor(R.color.Uncollectible));
                }
                if (mImgBarcodeIndicatorBig != null) {
                    mImgBarcodeIndicatorBig.setEnabled(false);
                }
                if (mImgTruckIndicatorBig != null) {
                    mImgTruckIndicatorBig.setEnabled(false);
                }
            }
            if (mImgCheckIndicatorBig != null) {
                if (pPedido.getConfirmado() == 1) {
                    ResourcesHelper.changeImage(mImgCheckIndicatorBig, R.drawable.ic_check_indicator_white_big,
                            getResources().getDrawable(R.drawable.check_indicator_background), this);
                } else {
                    ResourcesHelper.changeImage(mImgCheckIndicatorBig, R.drawable.ic_check_indicator_big,
                            getResources().getDrawable(R.drawable.white_background), this);
                }
            }
            // Assembled, printed and delivered all use the same colored background when set, and
            // differ only in their icons.
            if (mImgBarcodeIndicatorBig != null) {
                if (pPedido.getArmado() == 1) {
                    ResourcesHelper.changeImage(mImgBarcodeIndicatorBig, R.drawable.ic_barcode_indicator_white_big,
                            getResources().getDrawable(R.drawable.truck_indicator_background), this);
                } else {
                    ResourcesHelper.changeImage(mImgBarcodeIndicatorBig, R.drawable.ic_barcode_indicator_big,
                            getResources().getDrawable(R.drawable.white_background), this);
                }
            }
            if (mImgPrintIndicatorBig != null) {
                if (pPedido.getImpreso() == 1) {
                    ResourcesHelper.changeImage(mImgPrintIndicatorBig, R.drawable.ic_print_indicator_white_big,
                            getResources().getDrawable(R.drawable.truck_indicator_background), this);
                } else {
                    ResourcesHelper.changeImage(mImgPrintIndicatorBig, R.drawable.ic_print_indicator_big,
                            getResources().getDrawable(R.drawable.white_background), this);
                }
            }

            if (mImgTruckIndicatorBig != null) {
                if (pPedido.getEntregado() == 1) {
                    ResourcesHelper.changeImage(mImgTruckIndicatorBig, R.drawable.ic_truck_indicator_white_big,
                            getResources().getDrawable(R.drawable.truck_indicator_background), this);
                } else {
                    ResourcesHelper.changeImage(mImgTruckIndicatorBig, R.drawable.ic_truck_indicator_big,
                            getResources().getDrawable(R.drawable.white_background), this);
                }
            }

            // The camera icon lights up when any of three sources has content: images stored for
            // the order, delivery rows stored for it, or the order's own delivery photos. Both
            // database queries run every time the icons are redrawn.
            if (mImgDocumentIndicatorBig != null) {
                boolean isDocumentPhotoExist = false;
                if (mPedido != null) {
                    List<PedidoImage> pedidoImages = DatabaseClient
                            .getInstance(this)
                            .getAppDatabase()
                            .orderImageDAO()
                            .getAllFromOrder(pPedido.getId());
                    List<Delivery> deliverylist = DatabaseClient
                            .getInstance(this)
                            .getAppDatabase()
                            .deliveryDAO()
                            .getByOrderId(pPedido.getId());
                    List<PedidoImage> pedidoRemito = pPedido.getEntrega_fotos();
                    if ( (pedidoImages != null && pedidoImages.size() > 0) ||
                            (pedidoRemito != null && pedidoRemito.size() > 0) ||
                            (deliverylist != null && deliverylist.size() > 0) ) {
                        isDocumentPhotoExist = true;
                    }
                }
                if (isDocumentPhotoExist) {
                        ResourcesHelper.changeImage(mImgDocumentIndicatorBig,
                                R.drawable.ic_camera_white_big,
                                getResources().getDrawable(
                                        R.drawable.document_indicator_background), this);
                } else {
                    ResourcesHelper.changeImage(mImgDocumentIndicatorBig,
                            R.drawable.ic_camera_big,
                            getResources().getDrawable(
                                    R.drawable.white_background), this);
                }
            }

            // Paid sets the card icon on its own background. Verified then draws over it with the
            // check background, so a verified order looks the same whether it is paid or not.
            if (mImgCardIndicatorBig != null) {
                if (pPedido.getPagado() == 1) {
                    ResourcesHelper.changeImage(mImgCardIndicatorBig, R.drawable.ic_card_indicator_white_big,
                            getResources().getDrawable(R.drawable.card_indicator_background), this);
                } else {
                    ResourcesHelper.changeImage(mImgCardIndicatorBig, R.drawable.ic_card_indicator_big,
                            getResources().getDrawable(R.drawable.white_background), this);
                }
                if (pPedido.getVerificado() == 1) {
                    ResourcesHelper.changeImage(mImgCardIndicatorBig, R.drawable.ic_card_indicator_white_big,
                            getResources().getDrawable(R.drawable.check_indicator_background), this);
                }
            }

            // A note with a non-empty alert switches to the alert background. Notes without any
            // alert use the plain colored background, and both cases use the same white icon. No
            // notes gives the plain icon on white.
            if (mImgNotesIndicatorBig != null) {
                if (pPedido.getNotas() != null && pPedido.getNotas().size() > 0) {
                    boolean alertexists = false;
                    if (pPedido.getNotas() != null) {
                        for(Nota nota : pPedido.getNotas()) {
                            if ( !StringHelper.isEmpty(nota.getAlerta())) {
                                alertexists = true;
                                break;
                            }
                        }
                    }
                    if (alertexists == false) {
                        ResourcesHelper.changeImage(mImgNotesIndicatorBig, R.drawable.ic_notes_indicator_white,
                                getResources().getDrawable(R.drawable.truck_indicator_background), this);
                    } else {
                        ResourcesHelper.changeImage(mImgNotesIndicatorBig, R.drawable.ic_notes_indicator_white,
                                getResources().getDrawable(R.drawable.camera_indicator_background), this);
                    }
                } else {
                    ResourcesHelper.changeImage(mImgNotesIndicatorBig, R.drawable.ic_notes_indicator_big,
                            getResources().getDrawable(R.drawable.white_background), this);
                }
            }
        }
    }

    /**
     * The screen finishes before the detail is reopened with REQUEST_PEDIDO_DETALLE, so the new instance
     * replaces this one.
     */
    private void goToDetails() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_PEDIDO_ID", mPedido);
        finish();
        IntentHelper.goToPedidoDetalleWithParams(this, bundle, Constantes.REQUEST_PEDIDO_DETALLE);
    }

    /**
     * Uses one column for a single icon type and two for more, so three types give span 2. The
     * grid is laid out in reverse order. getImgTypeByOrder is called twice, once to choose the
     * span and once to fill a new adapter, and the adapter's callback does nothing.
     */
    private void showRecyclerIconTypes() {
        if (mRecyclerImgTypes != null) {
            mRecyclerImgTypes.setHasFixedSize(true);
            int span = 1;
            if (ResourcesHelper.getImgTypeByOrder(getApplicationContext(), mPedido).size() > span) {
                span = 2;
            }

            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), span);
            layoutManager.setReverseLayout(true);
            mRecyclerImgTypes.setLayoutManager(layoutManager);

            mIconTypeAdapter = new IconTypeOrderAdapter(
                    ResourcesHelper.getImgTypeByOrder(getApplicationContext(), mPedido),
                    this);
            mRecyclerImgTypes.setAdapter(mIconTypeAdapter);
            mIconTypeAdapter.mCallBack = (drawable, object) -> {

            };
        }
    }

    /**
     * Keeps the cached response, the icons and the stored delivery list in step after a delivered
     * change, and hands the order back to the screen that opened this one (REQUEST_PEDIDO_DETALLE).
     */
    public void refreshDeliveryOrder(Pedido pPedido, int entregoPedido) {
        if (mPedidoDetalleResponse != null) {
            if (mPedidoDetalleResponse.getPedido() != null) {
                mPedidoDetalleResponse.getPedido().setEntregado(entregoPedido);
            }
        }
        setIconIndicators(pPedido);
        updateOrderStatus(pPedido);
        // setResult only records the result; the opener receives it, with the updated order under
        // KEY_ORDER, once this activity finishes.
        setResult(RESULT_OK, new Intent().putExtra(Constantes.KEY_ORDER, pPedido));
    }

    /**
     * Stores the order's new state in the local order table, which the screens read. It also
     * replaces the stored copy of this order, matched by id, in the JSON list under
     * KEY_DELIVERY_LIST. The list is written back even when no id matches, in which case it is
     * unchanged. Nothing is written there when the list is empty or missing.
     */
    public void updateOrderStatus(Pedido pPedido) {
        // The local order row is updated first, whether or not a stored delivery list exists.
        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderDAO().update(pPedido);
        String ordersJson = StorageHelper.getInstance()
                                        .getPreferences("KEY_DELIVERY_LIST");
        if ( !StringHelper.isEmpty(ordersJson) ) {
            List<Pedido> orderslist = new Gson().fromJson(
                    ordersJson,
                    new TypeToken<List<Pedido>>(){}.getType());
            if (orderslist != null) {
                // The loop stops at the first id match, so a later entry with the same id keeps
                // its old copy.
                for (Pedido pedido : orderslist) {
                    if (pedido.getId() == pPedido.getId()) {
                        int index = orderslist.indexOf(pedido);
                        orderslist.set(index, pPedido);
                        break;
                    }
                }
                StorageHelper.getInstance()
                             .putPreferences("KEY_DELIVERY_LIST",
                                    new Gson().toJson(orderslist));
            }
        }
    }


    /**
     * Asks for confirmation before changing one status attribute, and does nothing when mPedido is
     * null. With confirm 0 the dialog keeps the given title and message and confirming sends "1".
     * With confirm 1 it switches to the undo title and message, a back button in the reject color,
     * and sends "0".
     */
    private void changeAttrStatus(String confirmAtt, String title, String message,
                                  String anullName, String botonAnularMensaje,
                                  int confirm) {
        if (mPedido != null) {
            String firstButton = getString(R.string.cancelar);
            int firstBottonColor = getResources().getColor(R.color.dollar_quote);
            int backgroundColor = getResources().getColor(R.color.colorPrimary);

            if (confirm == 1) {//cambiar titulo de alerta
               firstButton = getString(R.string.volver);
               firstBottonColor = getResources().getColor(R.color.state_reject);
                title = anullName;
                message = botonAnularMensaje;
            }
            DialogHelper.createConfirmationMessage(this, title, message,
                    title, firstButton, view -> {
                        String value = "1";
                        if (confirm == 1) {
                            value = "0";
                        }
                        updateEntrega(confirmAtt, value);
            }, firstBottonColor, backgroundColor);
        }
    }

    /**
     * Sends a change to one attribute of mPedido to the server for the current user, with progress
     * shown until a callback arrives. Both callbacks move to the UI thread before they touch any
     * views.
     */
    public void updateEntrega(final String attparam, final String value) {
        showProgress();
        OrderController.getInstance()
                .onUpdatePedido(UserController.getInstance().getUser(),
                        mPedido,
                        attparam,
                        value,
                        new SMResponse<UpdatePedidoResponse>() {
            @Override
            public void onSuccess(UpdatePedidoResponse pUpdatePedidoResponse, int code) {
                runOnUiThread(()-> {
                    hideProgress();
                    if (pUpdatePedidoResponse != null) {
                        // An error that checkErrors flags sends the user to log in again and skips
                        // any local update.
                        if (checkErrors(pUpdatePedidoResponse.getError())) {
                            reLogin();
                            return;
                        }
                        // Local state changes only when the server reports the order as modified,
                        // so a reply without that flag leaves the icons and storage as they were.
                        // An error text is still shown as a toast even after a successful change.
                        if (pUpdatePedidoResponse.getPedido_modificado() == 1) {
                            updateAttOrder(attparam, value);
                        }
                        if (!StringHelper.isEmpty(pUpdatePedidoResponse.getError())) {
                            DialogHelper.showLongTopToast(ADBaseDetailActivity.this,
                                    pUpdatePedidoResponse.getError(),
                                    AlertType.ErrorType.getValue());
                        }
                    }
                });
            }

            @Override
            public void onFailure(IOException e, int code) {
                runOnUiThread(()-> {
                    hideProgress();
                    // The retry dialog repeats the same call with the same attribute and value,
                    // with no limit on attempts.
                    DialogHelper.reintentar(ADBaseDetailActivity.this,
                            (view -> {
                                updateEntrega(attparam, value);
                            }));
                });
            }
        });
    }

    /**
     * Applies a server-confirmed change to the attribute named entregado, armado or impreso; any
     * other name changes nothing. The value must parse as an int, so "1" sets the flag and "0"
     * clears it. Only the delivered path also records a result for the opener.
     */
    private void updateAttOrder(String attparam, String value) {
        if (attparam.compareTo("entregado") == 0 ) {
            mPedido.setEntregado(Integer.parseInt(value));
            refreshDeliveryOrder(mPedido, Integer.parseInt(value));
        } 
        if (attparam.compareTo("armado") == 0 ) {
            mPedido.setArmado(Integer.parseInt(value));
            refreshArmedOrder(mPedido, Integer.parseInt(value));
        }
        if (attparam.compareTo("impreso") == 0 ) {
            mPedido.setImpreso(Integer.parseInt(value));
            refreshPrinOrder(mPedido, Integer.parseInt(value));
        }
    }

    /**
     * Follows the same steps as refreshDeliveryOrder for the assembled flag, except that no
     * activity result is set.
     */
    public void refreshArmedOrder(Pedido pPedido, int value) {
        if (mPedidoDetalleResponse != null) {
            if (mPedidoDetalleResponse.getPedido() != null) {
                mPedidoDetalleResponse.getPedido().setArmado(value);
            }
        }
        setIconIndicators(pPedido);
        updateOrderStatus(pPedido);
    }

    /**
     * Follows the same steps for the printed flag, again without setting an activity result.
     */
    public void refreshPrinOrder(Pedido pPedido, int value) {
        if (mPedidoDetalleResponse != null) {
            if (mPedidoDetalleResponse.getPedido() != null) {
                mPedidoDetalleResponse.getPedido().setImpreso(value);
            }
        }
        setIconIndicators(pPedido);
        updateOrderStatus(pPedido);
    }

    @Override
    public void onClick(View pView) {
        int id = pView.getId();
        switch (id) {
            // Opens the notes screen with the order and a copy of its notes, or an empty list when
            // it has none.
            case R.id.imgNotesIndicatorBig:
                List<Nota> allnotes = new ArrayList<>();
                if (mPedido != null && mPedido.getNotas() != null) {
                    allnotes = mPedido.getNotas();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_PEDIDO_ID", mPedido);
                bundle.putParcelableArrayList("KEY_ORDER_NOTES",
                        new ArrayList<>(allnotes));
                IntentHelper.goToPedidoNotas(this, bundle);
                break;
            // Acts only when a connection exists and the order is not yet delivered; the inherited
            // getEstadoCuenta receives the container view. Tapping an order that is already
            // delivered does nothing.
            case R.id.imgTruckIndicatorBig:
                if (ResourcesHelper.isInternetAvailable(getApplicationContext())) {
                    if (mPedido != null && mPedido.getEntregado() == 0) {
                        getEstadoCuenta(mPedido, mRelativeContainer);
                    }
                } else {
                    DialogHelper.showOkMessage(this,
                            getResources().getString(R.string.alert_dialo_no_internet_confirm_order));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen. mPedido starts from the intent's copy each time, and
        // showDetails then replaces it with the order of the response it draws. KEY_PEDIDO_ACTION
        // is removed, so later reads of the intent no longer find it.
        super.onResume();

        mPedido = getIntent().getParcelableExtra("KEY_PEDIDO_ID");
        getIntent().removeExtra("KEY_PEDIDO_ACTION");

        if (mPedidoDetalleResponse == null) {
            mPedidoDetalleResponse = getIntent().getParcelableExtra("KEY_ORDER_DETAIL");
        }

        // With no response cached or passed in the intent, the detail is built from local storage;
        // otherwise the existing response is drawn again.
        if (mPedidoDetalleResponse == null) {
            getPedidoDetalle(false);
        } else {
            showDetails(mPedidoDetalleResponse);
        }

        // The confirm-order popup's progress is hidden on every resume.
        PopupConfirmOrder.hidePopupConfirmOrderProgress();
    }
}
