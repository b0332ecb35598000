/*
 * Lists notifications with title, date, sender and a read-state icon, showing unread titles in
 * bold black. A tap on a row's container stores the notification and passes it with the view to
 * INotificacionCallBack.
 */
package com.norlezo.entregas.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlezo.entregas.R;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.Notificacion;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.NotificationViewHolder> {

    /**
     * Must be set before any row is tapped, since onEvent calls it without a null check.
     */
    public INotificacionCallBack mCallBack;

    private List<Notificacion> mNotificacionesList;

    /**
     * Written by the holder's onClick and read right after by onEvent.
     */
    private Notificacion mSelectedNotification;

    private Activity mContext;

    public MessageAdapter(List<Notificacion> notificacionesList, final Activity context) {
        this.mNotificacionesList = notificacionesList;
        this.mContext = context;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        Notificacion item = mNotificacionesList.get(position);
        if (item != null && holder != null) {
            // The title goes through StringHelper.applyHtmlFormat, which sets the title view's
            // text.
            StringHelper.applyHtmlFormat(item.getTitulo(), holder.txtTitulo);
            holder.txtFechaAlta.setText(StringHelper.getValue(item.getFecha_alta()));
            // A null sender shows as empty.
            holder.txtRemitente.setText(StringHelper.getValue(item.getDe()));

            // Only a numeric read flag picks an icon; null or other text leaves it as it is.
            if (StringHelper.isLong(item.getLeido())) {
                setEstado(StringHelper.toInt(item.getLeido()), holder.imgEstado);
            }

            // Only the exact text "0" marks a notification unread; null, "1" or any other text
            // gets normal weight in login_bg color.
            if (item.getLeido() != null && item.getLeido().compareTo("0") == 0) {
                holder.txtTitulo.setTypeface(holder.txtTitulo.getTypeface(), Typeface.BOLD);
                holder.txtTitulo.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                holder.txtTitulo.setTypeface(holder.txtTitulo.getTypeface(), Typeface.NORMAL);
                holder.txtTitulo.setTextColor(mContext.getResources().getColor(R.color.login_bg));
            }
        }
    }

    /**
     * Status 0 shows tilde_0 and status 1 shows tilde_2. For example, leido "2" matches no case
     * and sets no image.
     */
    private void setEstado(int status, ImageView img) {
        switch (status) {
            case 0:
                img.setImageResource(R.drawable.tilde_0);
                break;
            case 1:
                img.setImageResource(R.drawable.tilde_2);
                break;
        }
    }

    public Notificacion getItem(int position) {
        return mNotificacionesList.get(position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return mNotificacionesList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout mRelative;
        TextView txtTitulo;
        TextView txtFechaAlta;
        TextView txtRemitente;
        ImageView imgEstado;

        NotificationViewHolder(View v) {
            super(v);
            txtTitulo = v.findViewById(R.id.txtTitulo);
            txtFechaAlta = v.findViewById(R.id.txtFechaAlta);
            txtRemitente = v.findViewById(R.id.txtRemitente);
            imgEstado = v.findViewById(R.id.imgEstado);

            mRelative = v.findViewById(R.id.relative_notification);
            // Clicks are wired only when the row layout contains relative_notification; otherwise
            // taps are never reported.
            if (mRelative != null) {
                mRelative.setOnClickListener(this);
            }

        }

        @Override
        public void onClick(View v) {
            // The layout position indexes mNotificacionesList directly through getItem.
            final int position = getLayoutPosition();
            mSelectedNotification = getItem(position);
            onEvent(v);
        }

    }

    void onEvent(View v) {
        mCallBack.callbackCall(mSelectedNotification, v);
    }


    public interface INotificacionCallBack {
        void callbackCall(Notificacion notificacionLinea, View v);
    }

}
