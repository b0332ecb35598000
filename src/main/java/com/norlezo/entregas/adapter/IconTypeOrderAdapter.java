/*
 * Shows a list of drawables as tappable icons and reports the tapped drawable and its view through
 * IIconTypeAdapterCallback; a tap first stores the drawable in mSelectedIcon, then onEvent passes
 * it to mCallBack.
 */
package com.norlezo.entregas.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlezo.entregas.R;

import java.util.List;

public class IconTypeOrderAdapter extends RecyclerView.Adapter<IconTypeOrderAdapter.CashViewHolder> {

    /**
     * Must be assigned before the first tap, because onEvent calls it without checking for null.
     */
    public IIconTypeAdapterCallback mCallBack;

    /**
     * Written by a holder's onClick just before onEvent reads it, so it always holds the most
     * recently tapped icon.
     */
    private Drawable mSelectedIcon;
    private List<Drawable> mTipeList;

    private Activity mContext;

    public IconTypeOrderAdapter(List<Drawable> tipeList, final Activity context) {
        this.mTipeList = tipeList;
        this.mContext = context;
    }

    @Override
    public CashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imgtipe, parent, false);
        return createViewHolder(view);
    }

    private CashViewHolder createViewHolder(View v) {
        CashViewHolder holder = new CashViewHolder(v);
        // Non-recyclable holders are never reused for another position once bound.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(CashViewHolder holder, int position) {

        Drawable item = mTipeList.get(position);
        if (item != null && holder != null) {
            holder.imgCheck.setImageDrawable(item);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mTipeList == null ? 0 : mTipeList.size();
    }

    public Drawable getItem(int position) {
        return mTipeList.get(position);
    }

    public class CashViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imgCheck;

        CashViewHolder(View v) {
            super(v);
            imgCheck = v.findViewById(R.id.imgCheck);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout position indexes mTipeList directly, so the tapped row maps to the
            // drawable bound at that position.
            final int position = getLayoutPosition();
            mSelectedIcon = getItem(position);
            onEvent(v);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never hands a
        // holder created for one position to another.
        return position;
    }

    void onEvent(View v) {
        mCallBack.callbackCall(mSelectedIcon, v);
    }

    public interface IIconTypeAdapterCallback {
        void callbackCall(Drawable drawable, View view);
    }

}
