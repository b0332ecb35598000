/*
 * Shows delivery orders (Pedido) as cards in a RecyclerView, with a text search, a seller and
 * delivery-type filter, status icons and a click callback. Three lists share the data:
 * mOriginalValues holds the full set, mDisplayedValues holds the last filter result, and
 * mOrderList is the list that binding, counting and getItem read. Both filtering paths rebuild
 * from mOriginalValues and then point mOrderList at their result. update replaces all three lists
 * at once. Clicks on a card or its icons record the order in mSelectedOrder and pass it, with the
 * clicked view, to mCallBack.
 */
package com.norlezo.entregas.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.norlezo.entregas.R;
import com.norlezo.entregas.activities.ADEntregasActivity;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.PedidoImage;
import com.norlezo.entregas.persistence.repo.DatabaseClient;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerSwipeAdapter<OrderAdapter.OrderViewHolder> implements Filterable {

    /**
     * Picks the layout in onCreateViewHolder and gates the confirmed, delivered and invoiced
     * icons. It is set to false in the constructor and no method of this class changes it.
     */
    private boolean isOrder;
    private Activity mContext;
    /**
     * The constructor stores the caller's list here directly, so until a filter or update replaces
     * it, removeElement removes items from the caller's list as well.
     */
    private List<Pedido> mOrderList;
    /**
     * Holds the order of the most recent click, set just before mCallBack is called.
     */
    private Pedido mSelectedOrder;
    /**
     * Holds the full unfiltered set that every filter starts from. removeElement does not touch it
     * unless mOrderList currently points at this same list.
     */
    private ArrayList<Pedido> mOriginalValues;
    private ArrayList<Pedido> mDisplayedValues;
    /**
     * Must be assigned before the first click, because onEvent calls it without a check.
     */
    public IOrderCallBack mCallBack;

    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unused")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // The list is replaced, not changed in place, so a later search starts again from
                // mOriginalValues rather than narrowing this result.
                mDisplayedValues = (ArrayList<Pedido>) results.values;
                mOrderList = mDisplayedValues;
                // Runs before notifyDataSetChanged so the activity's count matches the rows about
                // to be drawn.
                refreshShowItemsCount();
                notifyDataSetChanged();
            }

            @SuppressWarnings("unchecked")
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Pedido> FilteredArrayNames = new ArrayList<>();
                // Stays non-null after the constructor or update, so the copy from
                // mDisplayedValues is only a fallback.
                if (mOriginalValues == null)
                    mOriginalValues = new ArrayList<>(mDisplayedValues);
                /********
                 *
                 * If constraint(CharSequence that is received) is null returns
                 * the mOriginalValues(Original) values else does the Filtering
                 * and returns FilteredArrayNames(Filtered)
                 *
                 ********/
                if (constraint != null && constraint.length() != 0) {
                    // Lowercasing here makes the client and id matches case-insensitive. The
                    // "ARMADO" test below upper-cases again, so "armado" and "Armado" trigger it
                    // too.
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        String cliente = mOriginalValues.get(i).getCliente();
                        String id = String.valueOf(mOriginalValues.get(i).getId());
                        String forma_entrega = String.valueOf(mOriginalValues.get(i).getForma_entrega());
                        String pedido_armado = mOriginalValues.get(i).getPedido_armado();

                        // The keyword "ARMADO" switches to a status filter: it keeps only orders
                        // whose pedido_armado is exactly "0", and it ignores text matching.
                        if (constraint.toString().toUpperCase().compareTo("ARMADO") == 0) {
                            if (!StringHelper.isEmpty(pedido_armado) && pedido_armado.compareTo("0") == 0) {
                                FilteredArrayNames.add(mOriginalValues.get(i));
                            }
                        } else {
                            // A row is kept if the client name or the id contains the query, or if
                            // the two delivery-type tests pass. Those tests drop the last
                            // character from one side: with forma_entrega "envio" and query
                            // "envios", "envios" contains "envi", so the row matches. A
                            // one-character query trims to "", which every non-empty forma_entrega
                            // contains, so such a query keeps all those rows.
                            if ((!StringHelper.isEmpty(cliente) && cliente.toLowerCase().contains(constraint.toString())) || (!StringHelper.isEmpty(id) && id.toLowerCase().contains(constraint.toString()))
                                    || (!StringHelper.isEmpty(forma_entrega) && constraint.toString().toLowerCase().contains(forma_entrega.toLowerCase().substring(0, forma_entrega.length() - 1))) || ((!StringHelper.isEmpty(forma_entrega) && forma_entrega.toLowerCase().contains(constraint.toString().substring(0, constraint.length() - 1))))) {
                                FilteredArrayNames.add(mOriginalValues.get(i));
                            }
                        }
                    }
                    results.count = FilteredArrayNames.size();
                    results.values = FilteredArrayNames;
                } else {
                    // An empty or null query returns mOriginalValues itself, not a copy. After
                    // publishing, mDisplayedValues and mOrderList are the same object as the
                    // master list, and removeElement then removes from it too.
                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                }
                return results;
            }
        };
    }


    private void refreshShowItemsCount() {
        if (mOrderList != null && mContext instanceof ADEntregasActivity) {
            ((ADEntregasActivity) mContext).showTotalItemsInfo(mDisplayedValues.size());
        }
    }

    /**
     * Each holder binds whichever views the inflated layout has. The optional ones are
     * null-checked, so the same class serves both item layouts.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtVendedorNombre, txtTipoEntrega, txtClienteNombre, txtPedidoNro, txtFecha, txtMoneda, txtTotal;
        TextView txtFechaConfirmado, txtFechaEntregado, txtDiasConfirmado;
        CardView cardOrder;
        ImageView imgCheckIndicator, imgPrintIndicator, imgBarcodeIndicator, imgTruckIndicator, imgCardIndicator, imgDocumentIndicator, imgPhotoIndicator;
        View state;
        TextView colorStateIndicator;
        SwipeLayout swipeLayout;
        Button buttonConfirm;
        Button buttonReject;
        MaterialRippleLayout ripple;
        ImageView ivReject, ivConfirm, infoOrder, imgMuestras, imgTelas, imgHerrajes;
        ImageView imgVerticales, imgDevolucion;

        @Override
        public void onClick(View v) {
            // The position is resolved on each click rather than captured at bind time, so it
            // matches the current contents of mOrderList.
            int position = getLayoutPosition();
            mSelectedOrder = getItem(position);
            // Passes the clicked view itself, so the receiver can tell which icon, the number, the
            // state dot or the card was tapped.
            onEvent(v);
        }

        OrderViewHolder(View v) {
            super(v);

            cardOrder = v.findViewById(R.id.cardOrder);
            txtVendedorNombre = v.findViewById(R.id.txtVendedorNombre);
            txtTipoEntrega = v.findViewById(R.id.txtTipoEntrega);
            txtClienteNombre = v.findViewById(R.id.txtClienteNombre);
            txtPedidoNro = v.findViewById(R.id.txtPedidoNro);
            txtFecha = v.findViewById(R.id.txtFecha);
            txtMoneda = v.findViewById(R.id.txtMoneda);
            txtTotal = v.findViewById(R.id.txtTotal);
            imgCheckIndicator = v.findViewById(R.id.imgCheckIndicator);
            imgPrintIndicator = v.findViewById(R.id.imgPrintIndicator);
            imgBarcodeIndicator = v.findViewById(R.id.imgBarcodeIndicator);
            imgTruckIndicator = v.findViewById(R.id.imgTruckIndicator);
            imgCardIndicator = v.findViewById(R.id.imgCardIndicator);
            imgDocumentIndicator = v.findViewById(R.id.imgDocumentIndicator);
            imgPhotoIndicator = v.findViewById(R.id.imgPhotoIndicator);
            ripple = v.findViewById(R.id.rippleOrder);
            txtFechaConfirmado = v.findViewById(R.id.txtFechaConfirmado);
            txtFechaEntregado = v.findViewById(R.id.txtFechaEntregado);
            infoOrder = v.findViewById(R.id.infoOrder);
            imgMuestras = v.findViewById(R.id.imgMuestras);
            imgTelas = v.findViewById(R.id.imgTelas);
            imgHerrajes = v.findViewById(R.id.imgHerrajes);
            imgVerticales = v.findViewById(R.id.imgVerticales);
            txtDiasConfirmado = v.findViewById(R.id.txtDiasConfirmado);
            colorStateIndicator = v.findViewById(R.id.colorStateIndicator);
            imgDevolucion = v.findViewById(R.id.imgDevolucion);

            // Each icon is optional in the layout and gets a listener only if present.
            if(imgCheckIndicator != null)
                imgCheckIndicator.setOnClickListener(this);
            if(imgPrintIndicator != null)
                imgPrintIndicator.setOnClickListener(this);
            if(imgBarcodeIndicator != null)
                imgBarcodeIndicator.setOnClickListener(this);
            if(imgTruckIndicator != null)
                imgTruckIndicator.setOnClickListener(this);
            if(imgCardIndicator != null)
                imgCardIndicator.setOnClickListener(this);
            if(imgDocumentIndicator != null)
                imgDocumentIndicator.setOnClickListener(this);
            if(imgPhotoIndicator != null)
                imgPhotoIndicator.setOnClickListener(this);
            if(infoOrder != null)
                infoOrder.setOnClickListener(this);
            if(txtPedidoNro != null)
                txtPedidoNro.setOnClickListener(this);
            if(colorStateIndicator != null)
                colorStateIndicator.setOnClickListener(this);

            // Not null-checked, so every item layout must contain rippleOrder.
            ripple.setOnClickListener(this);
        }
    }

    public OrderAdapter(List<Pedido> orderList, Activity context) {
        mOrderList = orderList;
        mContext = context;
        // Copies are kept, so later filtering never reorders or shrinks the caller's list through
        // these two fields.
        mDisplayedValues = new ArrayList<>(orderList);
        mOriginalValues = new ArrayList<>(orderList);
        isOrder = false;
    }

    @Override
    public OrderAdapter.OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_new, parent, false);
        // Both layouts may be inflated, but only the one chosen by isOrder is wrapped in the
        // holder.
        OrderViewHolder viewHolder = createViewHolder(isOrder ? v : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery, parent, false));
        return viewHolder;
    }

    private OrderViewHolder createViewHolder(View view) {
        OrderViewHolder viewHolder = new OrderViewHolder(view);
        // Holders are never recycled, and getItemViewType gives each position its own type. This
        // matters because binding only sets colors to red, disables icons or shows icons and never
        // resets them, so a reused holder would carry another row's styling.
        viewHolder.setIsRecyclable(false);

        return viewHolder;
    }

    void onEvent(View v) {
        mCallBack.callbackCall(mSelectedOrder, v);
    }

    public void filter(String filterVendedor, String tipoEntrega) {

        List<Pedido> pedidos = mOriginalValues;

        // With both criteria off, the adapter shows the master list directly and leaves
        // mDisplayedValues and the activity's count as they were.
        if (("TODOS".compareTo(filterVendedor) == 0) && ("TODOS".compareTo(tipoEntrega) == 0)) {
            mOrderList = pedidos;
            notifyDataSetChanged();
            return;
        }
        // Works on a copy and removes rows that fail a test. remove(Object) uses equals, so it
        // drops the first matching element.
        mDisplayedValues = new ArrayList<>(mOriginalValues);
        for (Pedido pedido : pedidos) {
            if ("TODOS".compareTo(filterVendedor) != 0) {
                // A null seller name goes through StringHelper.getValue before the comparison, and
                // the match is exact and case-sensitive.
                if (StringHelper.getValue(pedido.getVendedor_nombre()).compareTo(filterVendedor) != 0) {
                    mDisplayedValues.remove(pedido);
                }
            }
            if ("TODOS".compareTo(tipoEntrega) != 0) {
                // The delivery type comes from getDeliveryType(mContext), the same text shown in
                // txtTipoEntrega, so the filter values must match that displayed text exactly.
                if (pedido.getDeliveryType(mContext).compareTo(tipoEntrega) != 0) {
                    mDisplayedValues.remove(pedido);
                }
            }
        }
        mOrderList = mDisplayedValues;
        notifyDataSetChanged();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return -1;
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder viewHolder, int position) {

        Pedido order = mOrderList.get(position);

        if (order != null && viewHolder != null) {
            viewHolder.txtClienteNombre.setText(StringHelper.getValue(order.getRazon_social()));

            // Marks a client flagged 1 as uncollectable: the name turns red and the action icons
            // except photo are disabled. Their listeners stay attached.
            if(order.getCliente_incobrable() == 1) {
                viewHolder.txtClienteNombre.setTextColor(Color.RED);

                if(viewHolder.imgCheckIndicator != null)
                    viewHolder.imgCheckIndicator.setEnabled(false);

                if(viewHolder.imgPrintIndicator != null)
                    viewHolder.imgPrintIndicator.setEnabled(false);

                if(viewHolder.imgBarcodeIndicator != null)
                    viewHolder.imgBarcodeIndicator.setEnabled(false);

                if(viewHolder.imgTruckIndicator != null)
                    viewHolder.imgTruckIndicator.setEnabled(false);

                if(viewHolder.imgCardIndicator != null)
                    viewHolder.imgCardIndicator.setEnabled(false);

                if(viewHolder.imgDocumentIndicator != null)
                    viewHolder.imgDocumentIndicator.setEnabled(false);
            }

            viewHolder.txtVendedorNombre.setText(StringHelper.capitalizeFully(order.getVendedor_nombre()));

            String entrega_type = order.getDeliveryType(mContext);
            viewHolder.txtTipoEntrega.setText(entrega_type);

            viewHolder.txtPedidoNro.setText(order.getId() + "");


            if (viewHolder.txtFecha != null)
                viewHolder.txtFecha.setText(StringHelper.shortDate(order.getFecha()));

            if (viewHolder.txtDiasConfirmado != null) {
                // The day count is always shown, but its color is only changed when the order
                // supplies one, which is normalized by toHexa6 before Color.parseColor.
                viewHolder.txtDiasConfirmado.setText(order.getDias_confirmado() + " Día(s)");
                if (!StringHelper.isEmpty(order.getDias_confirmado_color())) {
                    viewHolder.txtDiasConfirmado.setTextColor(Color.parseColor(StringHelper.toHexa6(order.getDias_confirmado_color())));
                }

            }

            if (viewHolder.txtFechaConfirmado != null) {
                // An empty confirmation date shows "N/C" instead of a formatted date.
                if (!StringHelper.isEmpty(order.getFecha_dolar())) {
                    viewHolder.txtFechaConfirmado.setText(StringHelper.shortDate(order.getFecha_dolar()));
                } else {
                    viewHolder.txtFechaConfirmado.setText("N/C");
                }
            }

            // Tints the state dot with the order's deuda_semaforo value. If that value is empty,
            // the layout's default drawable stays.
            if (viewHolder.colorStateIndicator != null && !StringHelper.isEmpty(order.getDeuda_semaforo())) {
                ResourcesHelper.changeDrawableColor(viewHolder.colorStateIndicator, R.drawable.product_state, order.getDeuda_semaforo());
            }

            if (!StringHelper.isEmpty(order.getFecha_entregado()))
                if (viewHolder.txtFechaEntregado != null) {
                    // The zero date "0000-00-00" is shown as "N/E". Other values are shortened
                    // with shortDate. An empty fecha_entregado leaves the field as inflated.
                    if (order.getFecha_entregado().compareTo("0000-00-00") == 0)
                        viewHolder.txtFechaEntregado.setText("N/E");
                    else
                        viewHolder.txtFechaEntregado.setText(StringHelper.shortDate(order.getFecha_entregado()));
                }

            // A failed order is red whatever its total. Otherwise Double.parseDouble throws on a null
            // or non-numeric total_usd, and the row keeps its colors.
            try {
                if (order.isFailure() || Double.parseDouble(order.getTotal_usd()) < 0) {
                    viewHolder.txtClienteNombre.setTextColor(this.mContext.getResources().getColor(R.color.red));
                    viewHolder.txtPedidoNro.setTextColor(this.mContext.getResources().getColor(R.color.red));
                    viewHolder.txtTotal.setTextColor(this.mContext.getResources().getColor(R.color.red));
                    viewHolder.txtMoneda.setTextColor(this.mContext.getResources().getColor(R.color.red));
                }

                if(order.isFailure())
                    viewHolder.txtTipoEntrega.setTextColor(this.mContext.getResources().getColor(R.color.red));

            } catch (Exception ignored) {}

            // In landscape, each of the five flags equal to "1" shows its own icon, and these
            // views are not null-checked. In portrait, devolucion is independent, but only the
            // first of muestras, verticales, herrajes and telas that is "1" is shown. With
            // muestras and telas both "1", only muestras appears.
            if(ResourcesHelper.isLandscape(mContext)) {
                if (order.getDevolucion().compareTo("1") == 0)
                    viewHolder.imgDevolucion.setVisibility(View.VISIBLE);
                if (order.getMuestras().compareTo("1") == 0)
                    viewHolder.imgMuestras.setVisibility(View.VISIBLE);
                if (order.getVerticales().compareTo("1") == 0)
                    viewHolder.imgVerticales.setVisibility(View.VISIBLE);
                if (order.getHerrajes().compareTo("1") == 0)
                    viewHolder.imgHerrajes.setVisibility(View.VISIBLE);
                if (order.getTelas().compareTo("1") == 0)
                    viewHolder.imgTelas.setVisibility(View.VISIBLE);
            } else {
                if(viewHolder.imgDevolucion != null && order.getDevolucion().compareTo("1") == 0)
                    viewHolder.imgDevolucion.setVisibility(View.VISIBLE);
                if (viewHolder.imgMuestras != null && order.getMuestras().compareTo("1") == 0)
                    viewHolder.imgMuestras.setVisibility(View.VISIBLE);
                else if (viewHolder.imgVerticales != null && order.getVerticales().compareTo("1") == 0)
                    viewHolder.imgVerticales.setVisibility(View.VISIBLE);
                else if (viewHolder.imgHerrajes != null && order.getHerrajes().compareTo("1") == 0)
                    viewHolder.imgHerrajes.setVisibility(View.VISIBLE);
                else if (viewHolder.imgTelas != null && order.getTelas().compareTo("1") == 0)
                    viewHolder.imgTelas.setVisibility(View.VISIBLE);
            }

        }

        // Formats total_usd through applyAmountUsdFormat, separately from the parse in the try
        // block above.
        String total = StringHelper.applyAmountUsdFormat(order.getTotal_usd());
        viewHolder.txtTotal.setText(total);

        if(ResourcesHelper.isLandscape(mContext)) {
            StringHelper.textSizeByLengthString(viewHolder.txtTotal, 12, 12);
        }

        // Icons are set last so they reflect the order after all text fields are bound.
        setIconIndicators(order, viewHolder);
    }

    private void setIconIndicators(Pedido order, OrderViewHolder viewHolder) {

        // The confirmed, delivered and invoiced icons only light up when isOrder is true.
        if (isOrder) {
            if (order.getConfirmado() == 1)
                if(viewHolder.imgCheckIndicator != null)
                    ResourcesHelper.changeImage(viewHolder.imgCheckIndicator, R.drawable.ic_check_indicator_white, mContext.getResources().getDrawable(R.drawable.check_indicator_background), mContext);
            if (order.getEntregado() == 1)
                ResourcesHelper.changeImage(viewHolder.imgTruckIndicator, R.drawable.ic_truck_indicator_white, mContext.getResources().getDrawable(R.drawable.truck_indicator_background), mContext);
            if (order.getFacturado() == 1)
                ResourcesHelper.changeImage(viewHolder.imgDocumentIndicator, R.drawable.ic_document_indicator_white, mContext.getResources().getDrawable(R.drawable.document_indicator_background), mContext);
        }

        // Armado and impreso both use the truck background with their own white glyphs.
        if (order.getArmado() == 1)
            ResourcesHelper.changeImage(viewHolder.imgBarcodeIndicator, R.drawable.ic_barcode_indicator_white, mContext.getResources().getDrawable(R.drawable.truck_indicator_background), mContext);

        if (order.getImpreso() == 1)
            ResourcesHelper.changeImage(viewHolder.imgPrintIndicator, R.drawable.ic_print_indicator_white, mContext.getResources().getDrawable(R.drawable.truck_indicator_background), mContext);

        if (order.getPagado() == 1)
            ResourcesHelper.changeImage(viewHolder.imgCardIndicator, R.drawable.ic_card_indicator_white, mContext.getResources().getDrawable(R.drawable.card_indicator_background), mContext);

        // Runs after the pagado check on the same view, so a verified order shows the card icon on
        // the check background even when it is also paid.
        if (order.getVerificado() == 1)
            ResourcesHelper.changeImage(viewHolder.imgCardIndicator, R.drawable.ic_card_indicator_white, mContext.getResources().getDrawable(R.drawable.check_indicator_background), mContext);

        // Two database lookups run on every bind of every row, on the thread that calls
        // onBindViewHolder.
        List<PedidoImage> images = DatabaseClient.getInstance(mContext).getAppDatabase().orderImageDAO().getAllFromOrder(order.getId());
        List<PedidoImage> entrega_images = order.getEntrega_fotos();
        List<Delivery> deliveries = DatabaseClient.getInstance(mContext).getAppDatabase().deliveryDAO().getByOrderId(order.getId());
        // The camera icon is lit if there are locally stored images, photos attached to the order,
        // or stored deliveries for its id. Otherwise it is reset to the plain camera on white.
        // Unlike the other icons, it is always set both ways.
        if (((images != null && images.size() > 0) || (entrega_images != null && entrega_images.size() > 0)) || deliveries != null && deliveries.size() > 0) {
            ResourcesHelper.changeImage(viewHolder.imgPhotoIndicator, R.drawable.ic_camera_white, mContext.getResources().getDrawable(R.drawable.document_indicator_background), mContext);
        } else {
            ResourcesHelper.changeImage(viewHolder.imgPhotoIndicator, R.drawable.ic_camera, mContext.getResources().getDrawable(R.drawable.white_background), mContext);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is attempted.
        return mOrderList == null ? 0 : mOrderList.size();
    }

    /**
     * Removes only from mOrderList and redraws everything. The item stays in mOriginalValues
     * unless the two lists are the same object, so the next filter can bring it back.
     */
    public void removeElement(int position) {
        mOrderList.remove(position);
        notifyDataSetChanged();
    }

    public Pedido getItem(int position) {
        return mOrderList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never hands
        // one row's holder to another.
        return position;
    }

    /**
     * Closes any open swipe rows first, then allows only right swipes and attaches the view tagged
     * "bottomReject" to the right edge. The order looked up at position is only checked for null.
     */
    private View.OnClickListener confirmDelivery(final int position, final OrderViewHolder viewHolder) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemManger.closeAllItems();
                Pedido order = mOrderList.get(position);
                if (order != null) {
                    viewHolder.swipeLayout.setLeftSwipeEnabled(false);
                    viewHolder.swipeLayout.setRightSwipeEnabled(true);
                    viewHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, viewHolder.swipeLayout.findViewWithTag("bottomReject"));
                }
            }
        };
    }

    /**
     * The mirror of confirmDelivery: it allows only left swipes and attaches the view tagged
     * "bottomConfirm" to the right edge.
     */
    private View.OnClickListener rejectDelivery(final int position, final OrderViewHolder viewHolder) {
        return v -> {
            mItemManger.closeAllItems();
            Pedido order = mOrderList.get(position);
            if (order != null) {
                viewHolder.swipeLayout.setLeftSwipeEnabled(true);
                viewHolder.swipeLayout.setRightSwipeEnabled(false);
                viewHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, viewHolder.swipeLayout.findViewWithTag("bottomConfirm"));
            }
        };
    }

    /**
     * Replaces all three lists with separate copies of the downloaded list, which clears any
     * active search or filter.
     */
    public void update(List<Pedido> downloadedOrders) {
        mOrderList = new ArrayList<>(downloadedOrders);
        mDisplayedValues = new ArrayList<>(downloadedOrders);
        mOriginalValues = new ArrayList<>(downloadedOrders);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list the adapter is showing, not a copy. Changes to it show up in the
     * adapter after the next notify.
     */
    public List<Pedido> getItemsFiltered() {
        return mOrderList;
    }

    public interface IOrderCallBack {
         /**
          * Gets the clicked order and the exact view that was tapped.
          */
         void callbackCall(Pedido order, View v);
    }
}
