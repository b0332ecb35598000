/*
 * Displays notes in a RecyclerView list. Only the notes whose deposito field contains "1" are
 * shown; that filtered copy is rebuilt at construction and in updateNotes, which then redraws the
 * whole list. Each row shows the user, date, text, a type icon, three flag icons and an alert
 * image. Tapping a row stores the tapped note and passes it with the clicked view to mCallBack, so
 * mCallBack must be set before any row can be tapped.
 */
package com.norlezo.entregas.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlezo.entregas.R;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.Nota;
import com.norlezo.entregas.view.IconTextView;

import java.util.ArrayList;
import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.ProductViewHolder> {
    /**
     * Every adapter position (binding, item count, getItem) indexes this filtered list, not
     * mNoteList.
     */
    private List<Nota> mFilteredNoteList;
    private List<Nota> mNoteList;
    /**
     * Set in onClick right before onEvent so that the callback receives the tapped note.
     */
    private Nota mNoteSelected;

    private Activity mContext;

    public INoteCallBack mCallBack;

    public NotesAdapter(List<Nota> itemsList, Activity context) {
        this.mNoteList = itemsList;
        this.mContext = context;
        this.mFilteredNoteList = filterNotes(itemsList);
    }

    void onEvent(View view) {
        mCallBack.callbackCall(mNoteSelected, view);
    }


    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_note, parent, false);
        ProductViewHolder viewHolder = new ProductViewHolder(view);
        // onBindViewHolder makes itvTipoNota visible but never hides it again. If holders were
        // reused, a row whose note has no tabla could keep an icon left over from an earlier note.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        //setting data to view holder elements
        Nota note = mFilteredNoteList.get(position);

        if (note != null) {
            holder.txtUsuario.setText(note.getUsuario());
            holder.txtFecha.setText(note.getFecha());
            String text = note.getNota();

            //Verificar si hay alguna tabla relacionada con esta Nota
            if (!StringHelper.isEmpty(note.getTabla())) {
                holder.itvTipoNota.setVisibility(View.VISIBLE);
                // Compares tabla to the item_clients string, ignoring case. A match shows the
                // clients icon; any other non-empty tabla shows the package icon.
                holder.itvTipoNota.setText(note.getTabla().compareToIgnoreCase(mContext.getResources().getString(R.string.item_clients)) == 0 ?
                        mContext.getResources().getString(R.string.icon_clients) : mContext.getResources().getString(R.string.icon_package));
            }

            holder.txtNota.setText(text);

            showIcon(note.getAdministracion(), holder.imgAdmin);
            showIcon(note.getDeposito(), holder.imgDeposit);
            showIcon(note.getCliente(), holder.imgClient);

            // The alert image is visible only when alerta is exactly "1". An empty value, "0" or
            // "11" all hide it.
            holder.imgAlert.setVisibility(StringHelper.isEmpty(note.getAlerta()) ? View.GONE : note.getAlerta().compareTo("1") == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Applies the same rule to each flag icon: visible only for exactly "1", otherwise GONE.
     */
    private void showIcon(String control, IconTextView img) {
        img.setVisibility(StringHelper.isEmpty(control) ? View.GONE : control.compareTo("1") == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mFilteredNoteList.size();
    }

    //View holder class whose objects represents each list item
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout relativeContainer;
        TextView txtUsuario;
        TextView txtFecha;
        TextView txtNota;
        IconTextView imgAdmin;
        IconTextView imgDeposit;
        IconTextView imgClient;
        ImageView imgAlert;
        IconTextView itvTipoNota;

        ProductViewHolder(View itemView) {
            super(itemView);

            this.relativeContainer = itemView.findViewById(R.id.relativeContainer);
            this.txtUsuario = itemView.findViewById(R.id.txtUsuario);
            this.txtFecha = itemView.findViewById(R.id.txtFecha);
            this.txtNota = itemView.findViewById(R.id.txtNota);
            this.imgAdmin = itemView.findViewById(R.id.imgAdmin);
            this.imgDeposit = itemView.findViewById(R.id.imgDeposit);
            this.imgClient = itemView.findViewById(R.id.imgClient);
            this.imgAlert = itemView.findViewById(R.id.imgAlert);
            this.itvTipoNota = itemView.findViewById(R.id.itvTipoNota);

            this.relativeContainer.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // A position of -1 is routed by getItem to the first note rather than rejected.
            int pos = getLayoutPosition();
            mNoteSelected = getItem(pos);
            onEvent(v);
        }
    }

    /**
     * Any negative position returns the first note. If the filtered list is empty, both branches
     * throw IndexOutOfBoundsException.
     */
    public Nota getItem(int position) {
        if (position > -1) {
            return mFilteredNoteList.get(position);
        } else {
            return mFilteredNoteList.get(0);
        }

    }

    private List<Nota> filterNotes(List<Nota> list) {

        List<Nota> filterNoteList = new ArrayList<>();

        for (Nota item : list) {
            // Uses contains, not equality, so a deposito of "10" or "01" is kept even though
            // showIcon would hide its deposit icon.
            if (item.getDeposito().contains("1")) {
                filterNoteList.add(item);
            }
        }

        return filterNoteList;
    }

    public void updateNotes(List<Nota> newlist) {
        mNoteList = newlist;
        // Refiltering must happen before notifyDataSetChanged, because the item count and binding
        // read mFilteredNoteList.
        mFilteredNoteList = filterNotes(newlist);
        notifyDataSetChanged();
    }

    //interface to notify clicks on a note
    public interface INoteCallBack {
        void callbackCall(Nota nota, View view);
    }

}
