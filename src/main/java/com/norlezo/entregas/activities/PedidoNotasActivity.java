/*
 * Shows the notes of one delivery order and lets the user add, edit and delete them. The order,
 * its notes and its detail arrive as intent extras in onCreate. onResume then either builds the
 * list through showRecycler or shows the empty placeholder through checkEmptyList. The add and
 * edit popups report back through callbacks that change the order's note list, write the order
 * back with the order DAO, copy the list into mNotes and rebuild the adapter. Leaving returns the
 * received order detail with RESULT_OK.
 */
package com.norlezo.entregas.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.norlezo.entregas.R;
import com.norlezo.entregas.adapter.NotesAdapter;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.Nota;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.view.PopupOrderNote;
import com.norlezo.entregas.view.PopupOrderNoteEdit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PedidoNotasActivity extends ADBaseDetailActivity implements View.OnClickListener {

    /**
     * Holds both add buttons; networkReceiver hides it unless the network type is mobile or Wi-Fi.
     */
    private FloatingActionsMenu mFabAdd;
    private FloatingActionButton mFabAddOrderNote;
    private FloatingActionButton mFabAddClientNote;
    private ImageView mImgCheckIndicatorBig;

    private RelativeLayout mSuperRelative;
    private RecyclerView mRecyclerNotes;

    private RelativeLayout mRelativeNoNotes;

    private RelativeLayout mRelativeDetails;

    private NotesAdapter mAdapter;

    /**
     * Notes given to the adapter. After an add, edit or delete it is a fresh copy of the order's
     * list rather than that list itself.
     */
    private List<Nota> mNotes;

    private ConnectivityManager connectivityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout and the order are set before super.onCreate, so both are already in place
        // while the base class's onCreate runs.
        setContentView(R.layout.activity_pedido_notas);
        mPedido = getIntent().getParcelableExtra("KEY_PEDIDO_ID");

        super.onCreate(savedInstanceState);

        setupNavigationDrawer();

        mImgCheckIndicatorBig = findViewById(R.id.imgCheckIndicatorBig);
        mRecyclerNotes = findViewById(R.id.recyclerNotes);
        mSuperRelative = findViewById(R.id.superRelative);
        mRelativeNoNotes = findViewById(R.id.relativeNoNotes);
        mRelativeDetails = findViewById(R.id.relativeDetails);
        mFabAddOrderNote = findViewById(R.id.fabAddOrderNote);
        mFabAddClientNote = findViewById(R.id.fabAddClientNote);
        mFabAdd = findViewById(R.id.fabAdd);


        mFrameInit = findViewById(R.id.frame_init);

        // Null when the extra is absent; checkEmptyList treats null like an empty list.
        mNotes = getIntent().getParcelableArrayListExtra("KEY_ORDER_NOTES");

        mPedidoDetalleResponse = getIntent().getParcelableExtra("KEY_ORDER_DETAIL");
        mImgCheckIndicatorBig.setOnClickListener(this);
        mFabAddClientNote.setOnClickListener(this);
        mFabAddOrderNote.setOnClickListener(this);

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


    }


    @Override
    protected void showRecycler() {

        // A new adapter is built on every call, which is how the screen refreshes after each add,
        // edit or delete; tapping a note opens the edit popup for that note.
        mRecyclerNotes.setHasFixedSize(true);
        mRecyclerNotes.setLayoutManager(new GridLayoutManager(this, 1));
        mAdapter = new NotesAdapter(mNotes, this);
        mRecyclerNotes.setAdapter(mAdapter);
        mAdapter.mCallBack = (nota, view) -> showPopupNoteEdit(mPedido, nota);
        mSuperRelative.setVisibility(View.VISIBLE);
        checkEmptyList();

        hideProgress();

    }


    private void checkEmptyList() {

        // Null and empty both show the no-notes placeholder. Either way the order's indicators are
        // refreshed and the details area is made visible.
        if (mNotes == null || mNotes.size() == 0) {

            mRecyclerNotes.setVisibility(View.GONE);
            mRelativeNoNotes.setVisibility(View.VISIBLE);

        } else {

            mRelativeNoNotes.setVisibility(View.GONE);
            mRecyclerNotes.setVisibility(View.VISIBLE);

        }

        setIconIndicators(mPedido);

        mRelativeDetails.setVisibility(View.VISIBLE);
        hideProgress();

    }


    /**
     * isPedidoNote is true for the order-note button and false for the client-note button; it is
     * only passed on to the popup.
     */
    private void showPopupNote(Pedido pedido, boolean isPedidoNote) {

        PopupOrderNote popup = new PopupOrderNote(this, pedido, isPedidoNote);
        popup.callback = nota -> {

            // A null note or one with empty text saves nothing, but the popup is still dismissed
            // below.
            if (nota != null && !StringHelper.isEmpty(nota.getNota())) {

                List<Nota> notas = new ArrayList<>();

                // When the order already has notes, notas is the order's own list, so the add
                // below changes it in place; otherwise a new list holds just the new note.
                if (mPedido != null && mPedido.getNotas() != null && mPedido.getNotas().size() > 0) {
                    notas = mPedido.getNotas();
                }
                notas.add(nota);

                mPedido.setNotas(notas);

                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .orderDAO()
                        .update(mPedido);

                // A copy, so from here on the adapter's list and the order's list are separate
                // objects.
                mNotes = new ArrayList<>(mPedido.getNotas());

                showRecycler();

            }

            popup.dismiss();
        };

        popup.show();
        popup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }


    private void showPopupNoteEdit(Pedido pedido, Nota nota) {

        PopupOrderNoteEdit popup = new PopupOrderNoteEdit(this, pedido, nota);
        popup.callback = new PopupOrderNoteEdit.PopupCallBack() {
            @Override
            public void callbackCall(Nota nota, boolean deleted) {


                // Nothing is saved unless the returned note has text and the order already has at
                // least one note, so deleting a note whose text is empty is ignored and the popup
                // is only dismissed.
                if (nota != null && !StringHelper.isEmpty(nota.getNota()) && mPedido != null && mPedido.getNotas() != null && mPedido.getNotas().size() > 0) {

                    if (deleted) {
                        // Removing through the iterator avoids a ConcurrentModificationException.
                        // Every note with the same id is removed, and notes with an empty id are
                        // never removed.
                        Iterator<Nota> iCont = mPedido.getNotas().iterator();

                        while (iCont.hasNext()) {
                            Nota oNota = iCont.next();
                            if (!StringHelper.isEmpty(oNota.getId()) && oNota.getId().compareTo(nota.getId()) == 0) {
                                iCont.remove();
                            }
                        }

                    } else {

                        List<Nota> oNotas = mPedido.getNotas();

                        // Only the first note with a matching non-empty id is replaced, then the
                        // loop stops; if none matches, the order is saved unchanged.
                        for (Nota oNota : oNotas) {

                            if (oNota != null && !StringHelper.isEmpty(oNota.getId()) && !StringHelper.isEmpty(nota.getId()) && oNota.getId().compareTo(nota.getId()) == 0) {

                                oNotas.set(oNotas.indexOf(oNota), nota);

                                mPedido.setNotas(oNotas);

                                break;

                            }
                        }

                    }


                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                            .orderDAO()
                            .update(mPedido);

                    mNotes = new ArrayList<>(mPedido.getNotas());

                    showRecycler();

                }


                popup.dismiss();

            }
        };

        popup.show();
        popup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.fabAddClientNote:
                showPopupNote(mPedido, false);
                break;

            case R.id.fabAddOrderNote:
                showPopupNote(mPedido, true);
                break;

            // These indicator icons all leave the screen. Other ids, including the check indicator
            // wired in onCreate, go to the base class's onClick.
            case R.id.imgPrintIndicatorBig:
            case R.id.imgBarcodeIndicatorBig:
            case R.id.imgTruckIndicatorBig:
            case R.id.imgCardIndicatorBig: //Para todos los íconos pongo este onBackPressed
                onBackPressed();
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // With notes, showRecycler builds the list and runs checkEmptyList itself; without them,
        // only the placeholder and the details are shown.
        if (mNotes != null && mNotes.size() > 0) {
            showRecycler();
        } else {
            checkEmptyList();
        }

    }


    @Override
    public void onBackPressed() {

        // Back first closes an open popup window. Otherwise it returns the order detail read in
        // onCreate, which this class never reassigns, and finishes.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            Intent intent = new Intent();
            intent.putExtra("KEY_ORDER_DETAIL", mPedidoDetalleResponse);
            setResult(RESULT_OK, intent);
            finish();
        }

    }


    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The add menu stays visible only while getNetworkType returns TYPE_MOBILE or TYPE_WIFI;
            // any other value hides it.
            if (ResourcesHelper.getNetworkType(getApplicationContext()) != ConnectivityManager.TYPE_MOBILE && ResourcesHelper.getNetworkType(getApplicationContext()) != ConnectivityManager.TYPE_WIFI) {
                mFabAdd.setVisibility(View.GONE);
            } else {
                mFabAdd.setVisibility(View.VISIBLE);
            }

        }
    };


    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the add menu only follows network changes
        // while the screen is visible.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(networkReceiver);
    }


}
