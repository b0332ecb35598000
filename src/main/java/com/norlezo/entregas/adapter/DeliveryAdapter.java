/*
 * Binds DeliveryCount items, each a description and a count, into clickable tiles and styles them
 * by host activity and by description. onCreateViewHolder picks the layout from the host activity.
 * onBindViewHolder sets texts, sizes, margins and colours through a run of independent checks. A
 * tap stores the tapped item in mDeliverySelected, and onEvent hands it with the view to
 * mCallBack. The extra-small flag, set only by the three-argument constructor, fixes the tile
 * width and applies one colour per status name.
 */
package com.norlezo.entregas.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.norlezo.entregas.R;
import com.norlezo.entregas.activities.ADEntregasActivity;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.DeliveryCount;

import java.util.List;

public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.DeliveryViewHolder> {

    /**
     * Read by index on every bind, tap and count, so it must not be null; the adapter keeps the
     * reference it was given.
     */
    private List<DeliveryCount> mDeliveryCountList;
    private boolean isExtraSmall;
    private Activity mContext;

    /**
     * Set by the holder's click just before onEvent reads it; it holds only the last tapped item.
     */
    private DeliveryCount mDeliverySelected;

    /**
     * Must be assigned before the first tap, since onEvent calls it without a null check.
     */
    public IDeliveryCallBack mCallBack;


    public interface IDeliveryCallBack {
        void callbackCall(DeliveryCount delivery, View v);
    }

    /**
     * Leaves isExtraSmall false, so the fixed-width, status-colour branch of onBindViewHolder
     * never runs.
     */
    public DeliveryAdapter(List<DeliveryCount> deliveryCountList, Activity context) {
        mDeliveryCountList = deliveryCountList;
        mContext = context;

    }

    public DeliveryAdapter(List<DeliveryCount> deliveryCountList, boolean isSmall, Activity context) {
        this.isExtraSmall = isSmall;
        mDeliveryCountList = deliveryCountList;
        mContext = context;

    }


    public class DeliveryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtDescrip;
        TextView txtCount;
        RelativeLayout relativeRoot;
        RelativeLayout relativeContainer;
        CardView mCard;

        DeliveryViewHolder(View view) {

            super(view);

            txtDescrip = view.findViewById(R.id.txtDescripcion);
            txtCount = view.findViewById(R.id.txtCantidad);
            relativeRoot = view.findViewById(R.id.relative_root);
            relativeContainer = view.findViewById(R.id.relativeContainer);

            // Only some layouts contain the card; without it, the container becomes the tap
            // target.
            mCard = view.findViewById(R.id.cardDelivery);
            if (mCard != null) {
                mCard.setOnClickListener(this);
            } else {
                relativeContainer.setOnClickListener(this);
            }

        }


        @Override
        public void onClick(View v) {

            // Position at the last layout pass, used directly as an index into the item list.
            int position = getLayoutPosition();
            mDeliverySelected = getItem(position);
            onEvent(v);

        }
    }


    void onEvent(View v) {
        mCallBack.callbackCall(mDeliverySelected, v);
    }


    @NonNull
    @Override
    public DeliveryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The small layout is the default for every host except ADMainActivity, which gets the
        // count layout instead.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_small, parent, false);

        if (mContext instanceof ADMainActivity) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_count, parent, false);
        }


        return new DeliveryAdapter.DeliveryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DeliveryViewHolder holder, int position) {

        DeliveryCount deliveryCount = mDeliveryCountList.get(position);

        // The checks below all run in turn, not as alternatives, so a later match overrides an
        // earlier colour or layout. Take ADEntregasActivity in portrait, with saved status
        // "sincronizar" and an item "SINCRONIZAR" whose count is "3". The status check paints
        // colorAccent, and the portrait check sets 14 and 12 text sizes and a 50 dp height. The
        // SINCRONIZAR check then repaints the tile red, because "3" is not "0".
        if (deliveryCount != null && holder != null) {

            if (!StringHelper.isEmpty(deliveryCount.getDescripcion())) {

                String status = StorageHelper.getInstance().getPreferences("KEY_LAST_STATUS");

                // The highlight ignores case, so a saved status matches its tile whatever its
                // capitals. With no saved status the background is left as it was.
                if (mContext instanceof ADEntregasActivity && !StringHelper.isEmpty(status)) {

                    if (deliveryCount.getDescripcion().toUpperCase().compareTo(status.toUpperCase()) == 0) {
                        holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.colorAccent));
                    } else {
                        holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.button_gradient_end));
                    }

                }

                if (mContext instanceof ADEntregasActivity && !ResourcesHelper.isLandscape(mContext)) {


                    holder.txtCount.setTextSize(14);
                    holder.txtDescrip.setTextSize(12);

                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResourcesHelper.dpToPx(50));
                    holder.relativeRoot.setLayoutParams(lp);


                }


                // Unlike the status check, the description must equal SINCRONIZAR exactly. The
                // count is compared as text, so only the string "0" gives the plain colour; "00"
                // turns red.
                if (mContext instanceof ADEntregasActivity && deliveryCount.getDescripcion().compareTo("SINCRONIZAR") == 0) {


                    holder.txtCount.setTextSize(14);
                    holder.txtDescrip.setTextSize(12);

                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResourcesHelper.dpToPx(50));
                    if (deliveryCount.getCantidad().compareTo("0") == 0) {
                        holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.button_gradient_end));
                    } else {
                        holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                    }

                    holder.relativeRoot.setLayoutParams(lp);


                }


                // Among the ADMainActivity checks, only this one sets a background. The following
                // ones set margins only: ENTREGA and TTE. get a right gap, REPARTO gets gaps on
                // both sides and RETIRO gets a left gap.
                if (mContext instanceof ADMainActivity && deliveryCount.getDescripcion().compareTo("SINCRONIZAR") == 0) {

                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, ResourcesHelper.dpToPx(8), 0);
                    if (deliveryCount.getCantidad().compareTo("0") == 0) {
                        holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.button_gradient_end));
                    } else {
                        holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.red));
                    }

                    holder.relativeContainer.setLayoutParams(lp);

                }


                // Holders are reused, and each branch sets values only on a match. A holder
                // therefore keeps the colour or margins from its earlier item unless a later bind
                // resets them.
                if (mContext instanceof ADMainActivity && deliveryCount.getDescripcion().compareTo("ENTREGA") == 0) {

                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, ResourcesHelper.dpToPx(8), 0);
                    holder.relativeContainer.setLayoutParams(lp);


                }


                if (mContext instanceof ADMainActivity && deliveryCount.getDescripcion().compareTo("TTE.") == 0) {

                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, ResourcesHelper.dpToPx(4), 0);
                    holder.relativeContainer.setLayoutParams(lp);


                }


                if (mContext instanceof ADMainActivity && deliveryCount.getDescripcion().compareTo("REPARTO") == 0) {

                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(ResourcesHelper.dpToPx(4), 0, ResourcesHelper.dpToPx(4), 0);
                    holder.relativeContainer.setLayoutParams(lp);


                }


                if (mContext instanceof ADMainActivity && deliveryCount.getDescripcion().compareTo("RETIRO") == 0) {

                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(ResourcesHelper.dpToPx(4), 0, 0, 0);
                    holder.relativeContainer.setLayoutParams(lp);


                }


                holder.txtDescrip.setText(deliveryCount.getDescripcion());

            }

            // The count is shown even when the description is empty, and in that case the
            // description text and all styling above are skipped.
            holder.txtCount.setText(deliveryCount.getCantidad());


            if (isExtraSmall) {
                // The width is changed on the existing params object, which by itself does not
                // trigger a new layout, hence requestLayout.
                holder.relativeContainer.getLayoutParams().width = ResourcesHelper.dpToPx(86);
                holder.relativeContainer.requestLayout();


                // Names are matched exactly, including case. A name not listed keeps whatever
                // background the earlier checks left.
                if (deliveryCount.getDescripcion() != null && deliveryCount.getDescripcion().compareTo("ENTREGA") == 0) {
                    holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.toast_alert_success));
                }


                if (deliveryCount.getDescripcion() != null && deliveryCount.getDescripcion().compareTo("ARMADO") == 0) {
                    holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.toast_alert_warning));
                }


                if (deliveryCount.getDescripcion() != null && deliveryCount.getDescripcion().compareTo("PENDIENTES") == 0) {
                    holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.delivery_pending));
                }


                if (deliveryCount.getDescripcion() != null && deliveryCount.getDescripcion().compareTo("RETIRO") == 0) {
                    holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.delivery_deposit));
                }

                if (deliveryCount.getDescripcion() != null && deliveryCount.getDescripcion().compareTo("TTE.") == 0) {
                    holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.delivery_shipping));
                }

                if (deliveryCount.getDescripcion() != null && deliveryCount.getDescripcion().compareTo("REPARTO") == 0) {
                    holder.relativeContainer.setBackgroundColor(mContext.getResources().getColor(R.color.delivery_distribution));
                }


                holder.txtCount.setTextSize(14);
                holder.txtDescrip.setTextSize(12);


            }

        }


    }


    /**
     * No bounds check: a position outside the list throws IndexOutOfBoundsException, as List.get
     * does.
     */
    public DeliveryCount getItem(int position) {
        return mDeliveryCountList.get(position);
    }


    @Override
    public int getItemCount() {
        return mDeliveryCountList.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
    }


}
