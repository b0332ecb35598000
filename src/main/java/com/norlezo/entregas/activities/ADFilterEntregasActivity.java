/*
 * Collects search criteria from two spinners, two text fields and five checkboxes, packs them into
 * a Filter and returns it to the caller as the activity result. onCreate binds the views and fills
 * both spinners. The filter button's click reads every widget once, builds the Filter and ends the
 * activity, so each search opens a new screen with default values.
 */
package com.norlezo.entregas.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.norlezo.entregas.R;
import com.norlezo.entregas.model.entity.Filter;

import java.util.ArrayList;

/**
 * Advanced search of the deliveries list (REQUEST_FILTER): seller (KEY_SELLERS, "TODOS" first), cuit,
 * order number, kind of sale and the goods flags. The chosen Filter goes back in
 * KEY_FILTER_RESULT; the list filters its orders with it.
 */
public class ADFilterEntregasActivity extends ADBaseActivity {

    private Spinner mSpnVendedor, mSpnTipoVenta;
    private EditText mEdtCuit, mEdtPedido;
    /**
     * Each box becomes a goods flag of "1" or "0" through flag().
     */
    private CheckBox mChkTelas, mChkHerrajes, mChkVerticales, mChkMuestras, mChkDevolucion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_entregas);
        mSpnVendedor = findViewById(R.id.spnVendedor);
        mSpnTipoVenta = findViewById(R.id.spnTipoVenta);
        mEdtCuit = findViewById(R.id.edtCuit);
        mEdtPedido = findViewById(R.id.edtPedido);
        mChkTelas = findViewById(R.id.chkTelas);
        mChkHerrajes = findViewById(R.id.chkHerrajes);
        mChkVerticales = findViewById(R.id.chkVerticales);
        mChkMuestras = findViewById(R.id.chkMuestras);
        mChkDevolucion = findViewById(R.id.chkDevolucion);

        // The seller spinner shows exactly these strings, in the order the caller sent them.
        ArrayList<String> sellers = getIntent().getStringArrayListExtra("KEY_SELLERS");
        mSpnVendedor.setAdapter(new ArrayAdapter<>(this, R.layout.simple_spinner_item, sellers));
        mSpnTipoVenta.setAdapter(ArrayAdapter.createFromResource(this, R.array.tipos_venta, R.layout.simple_spinner_item));
        // The activity is the listener itself, and onClick reacts only to this button's id.
        findViewById(R.id.btnFiltrar).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnFiltrar) {
            Filter filter = new Filter();
            // The seller is stored as its displayed text, even for the first entry, because no
            // position-0 check maps it to null as is done for the kind of sale.
            filter.setVendedor(mSpnVendedor.getSelectedItem().toString());
            // Trimmed, so a blank field yields an empty string, not null.
            filter.setCuit(mEdtCuit.getText().toString().trim());
            filter.setPedido_id(mEdtPedido.getText().toString().trim());
            // The first kind of sale is "TODOS": no criterion.
            filter.setTipo_venta(mSpnTipoVenta.getSelectedItemPosition() == 0 ? null : mSpnTipoVenta.getSelectedItem().toString());
            filter.setTelas(flag(mChkTelas));
            filter.setHerrajes(flag(mChkHerrajes));
            filter.setVerticales(flag(mChkVerticales));
            filter.setMuestras(flag(mChkMuestras));
            filter.setDevolucion(flag(mChkDevolucion));
            // For this putExtra overload to apply, Filter must be Serializable or Parcelable.
            setResult(RESULT_OK, new Intent().putExtra("KEY_FILTER_RESULT", filter));
            finish();
        }
    }

    /**
     * An unchecked box gives "0", not null, so every flag always has a value. For example, ticking
     * only Telas gives telas "1" and the other four flags "0".
     */
    private String flag(CheckBox checkBox) {
        return checkBox.isChecked() ? "1" : "0";
    }
}
