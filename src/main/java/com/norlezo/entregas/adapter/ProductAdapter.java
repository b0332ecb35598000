/*
 * Binds each Producto of an order to a row with five text fields. The view holder looks up its
 * views once, when the row is created, and onBindViewHolder fills them for the product at each
 * position.
 */
package com.norlezo.entregas.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlezo.entregas.R;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.Producto;

import java.util.List;

/**
 * Lists an order's products.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    public IProductCallBack mCallBack;

    private List<Producto> mProductList;

    private Activity mContext;

    /**
     * The list is kept by reference, not copied, so changes made by the caller appear once the
     * adapter is notified.
     */
    public ProductAdapter(List<Producto> productList, Activity context) {
        this.mProductList = productList;
        this.mContext = context;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Producto product = mProductList.get(position);

        // A null entry leaves the row's views unchanged.
        if (product != null) {
            // Products without a description show their title instead.
            holder.txtDescripcion.setText(StringHelper.isEmpty(product.getDescripcion()) ? product.getTitulo() : product.getDescripcion());
            // The code, quantity, measure and color are passed to setText exactly as the getters
            // return them.
            holder.txtCodigo.setText(product.getCodigo_producto());
            holder.txtCantidad.setText(product.getCantidad());
            holder.txtMedida.setText(product.getMedida());
            holder.txtColor.setText(product.getColor());
        }
    }

    /**
     * The count decides how many positions onBindViewHolder is asked for.
     */
    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return mProductList == null ? 0 : mProductList.size();
    }

    /**
     * Holds the five TextViews from item_product, found by id once per created row.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView txtDescripcion;
        TextView txtCodigo;
        TextView txtCantidad;
        TextView txtMedida;
        TextView txtColor;

        ProductViewHolder(View v) {
            super(v);
            txtDescripcion = v.findViewById(R.id.txtDescripcion);
            txtCodigo = v.findViewById(R.id.txtCodigo);
            txtCantidad = v.findViewById(R.id.txtCantidad);
            txtMedida = v.findViewById(R.id.txtMedida);
            txtColor = v.findViewById(R.id.txtColor);
        }
    }

    //interface to notify clicks on a product
    public interface IProductCallBack {
        /**
         * Receives the product and the view involved.
         */
        void callbackCall(Producto producto, View view);
    }

}
