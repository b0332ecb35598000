/*
 * Runs the home screen: it binds its views, stops early when shouldLogin() asks for a login, and
 * otherwise sets up the two search fields, the storage usage label, the home lists, an optional
 * jump to another screen, and a full sync after an app version change. A client name picked or
 * typed in the name field is mapped to an 11-character CUIT, and that client's orders are loaded
 * from the local database; a numeric order number of six or more characters in the order field is
 * looked up locally first, then remotely. The storage label adds up the app's files and the stored
 * delivery images; tapping it opens a cleanup popup. Receivers registered in onStart and removed
 * in onStop react to sync start, sync end and image progress broadcasts by refreshing the sync
 * info, the storage label and the status icon.
 */
package com.norlezo.entregas.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.CursorWindow;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlezo.entregas.BuildConfig;
import com.norlezo.entregas.R;
import com.norlezo.entregas.api.response.UsuarioResponse;
import com.norlezo.entregas.api.response.UsuariosResponse;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.IntentHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Cliente;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.utils.Constantes;
import com.norlezo.entregas.view.CustomEditText;
import com.norlezo.entregas.view.FilterWithSpaceAdapter;
import com.norlezo.entregas.view.PopupStorage;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks on the storage label itself; every other clicked view, including the cash and
 * check values, goes to the base class.
 */
public class ADMainActivity extends ADBaseActivity implements View.OnClickListener {

    private SwipeRefreshLayout mRefresh;
    private CustomEditText mEdtSearch;
    private CustomEditText mEdtSearchOrder;
    private TextView mTxtSizeMb;
    private LinearLayout mStorageInfo;
    private TextView mTxtCashValue;
    private TextView mTxtCashUsdValue;
    private TextView mTxtCheckValue;
    /**
     * Maps each client's search name to its CUIT; filled by builtAutoCompleteField and read by
     * searchByName. With duplicate search names the HashMap keeps the CUIT of the last client put.
     */
    private Map<String, String> mClientesMap;
    /**
     * Taken from the "KEY_CLASS_NAME" extra; only its second whitespace-separated word is used, as
     * a class name.
     */
    private String mRedirect;
    /**
     * Static pointer to the live instance, set in onCreate and cleared in onDestroy only while it
     * still points at that instance.
     */
    public static Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown before the layout is set; it is hidden again at the end of initialize().
        showProgressInit();
        setContentView(R.layout.activity_main);
        setTitle(getString(R.string.item_home));
        ADMainActivity.mActivity = this;
        mContainerList = new ArrayList<>();
        mRecyclerDeliveries = findViewById(R.id.recyclerEntregas);
        mRecyclerDeliveries2 = findViewById(R.id.recyclerEntregas2);
        mStorageInfo = findViewById(R.id.linear_storage_info);
        mTxtSizeMb = findViewById(R.id.txtSizeMb);
        mEdtSearchOrder = findViewById(R.id.edtSearchOrder);
        mTxtCashValue = findViewById(R.id.txtCashValue);
        mTxtCheckValue = findViewById(R.id.txtCheckValue);

        mTxtCashUsdValue = findViewById(R.id.txtCashUsdValue);
        mRefresh = findViewById(R.id.swipe_refresh_layout);
        mViewForSnackbar = findViewById(R.id.relativeProducts);
        mFrameInit = findViewById(R.id.frame_init);
        mFrameWait = findViewById(R.id.frame_wait);
        mEdtSearch = findViewById(R.id.edtSearch);

        mRedirect = getIntent().getStringExtra("KEY_CLASS_NAME");
        mStorageInfo.setOnClickListener(this);
        mTxtCashValue.setOnClickListener(this);
        mTxtCashUsdValue.setOnClickListener(this);
        mTxtCheckValue.setOnClickListener(this);

        // When a login is needed, everything below is skipped, including initialize() and its
        // hideProgress() call.
        if (shouldLogin())
            return;

        initialize();
        setupNavigationDrawer();
        buildHome(mRecyclerDeliveries, mRecyclerDeliveries2, mRefresh, null);
        // Runs after initialize(), so the name field listeners exist before the adapter and
        // mClientesMap are filled.
        builtAutoCompleteField();
        checkIfShuoldRedirect();
        checkIfShouldRefresh();
    }

    // Forces a full DB sync when the stored app version differs from the current one
    private void checkIfShouldRefresh() {
        StorageHelper sh = StorageHelper.getInstance();
        String prev = sh.getPreferences("KEY_LAST_APP_VERSION");
        // On first launch nothing is stored yet, so no sync starts and only the current code is
        // saved. If the stored value is "41" and VERSION_CODE is 42, the strings differ and a sync
        // starts.
        if(!StringHelper.isEmpty(prev)) {
            if (prev.compareTo(String.valueOf(BuildConfig.VERSION_CODE)) != 0) {
                startDBSync();
            }
        }

        StorageHelper.getInstance().putPreferences("KEY_LAST_APP_VERSION", String.valueOf(BuildConfig.VERSION_CODE));
    }

    /**
     * Shows the storage in use, in MB with two decimals. Called at startup, on resume, when a sync
     * finishes and after a cleanup.
     */
    private void setStorageInfo() {
        File[] files = getFilesDir().listFiles();
        double totalsize = 0.0;
        double totalsizeImages = 0.0;
        // Only the top-level entries of the files directory are counted; subdirectories are not
        // walked.
        for(File file : files)
            totalsize += file.length()/1024.0/1024.0;

        // Loads every delivery with its image bytes on the calling thread. For example, 3 MB of
        // files plus 2,097,152 image bytes (2.0 MB) gives "5.00 MB".
        List<Delivery> deliveries = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().getAll();
        for(Delivery d : deliveries) {
            if(d.getImage() != null)
                totalsizeImages += d.getImage().length;
        }
        totalsize += totalsizeImages/1024.0/1024.0;

        // The format follows the default locale, so the decimal separator may be a comma; onClick
        // handles that when it parses this text back.
        mTxtSizeMb.setText(String.format("%.2f", totalsize) + " MB");
    }

    /**
     * Shows a non-cancelable wait dialog, then builds and shows the cleanup popup. The wait dialog
     * is passed to the popup.
     */
    private void showStoragePopup() {
        mLoadingSync = new ProgressDialog(this);
        mLoadingSync.setTitle(getString(R.string.info_wait_calculating_total_used_size_title));
        mLoadingSync.setMessage(getString(R.string.info_wait_calculating_total_used_size_msg));
        mLoadingSync.setIndeterminate(true);
        mLoadingSync.setCancelable(false);
        mLoadingSync.show();
        Thread thread = new Thread() {
            @Override
            public void run() {
                // The worker thread only posts the popup creation back to the UI thread.
                ADMainActivity.this.runOnUiThread(() -> {
                    PopupStorage popupStorage = new PopupStorage(ADMainActivity.this, mLoadingSync);
                    // The popup hands back a days criterion as a string. An empty value cleans
                    // nothing, and the popup is dismissed in every case.
                    popupStorage.callback = days -> {
                        if(!StringHelper.isEmpty(days)) {
                            // The result is shown to the user as megabytes freed. Only a positive
                            // amount refreshes the label and starts a database sync.
                            long totalSizeFreed = ResourcesHelper.cleanStorage(days, ADMainActivity.this);
                            if (totalSizeFreed > 0) {
                                DialogHelper.showTopToast(ADMainActivity.this, "Total de espacio liberado: " + totalSizeFreed + " (MB)", AlertType.SuccessType.getValue());
                                setStorageInfo();
                                startDBSync();
                            } else {
                                DialogHelper.showTopToast(ADMainActivity.this, "No se pudo liberar espacio con el criterio de eliminación seleccionado.", AlertType.InfoType.getValue());
                            }
                        }
                        popupStorage.dismiss();
                    };
                    popupStorage.show();
                    // Makes the popup window full width, with its height following its content.
                    popupStorage.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                });
            }
        };
        thread.start();
    }

    /**
     * Uses reflection to set the private static CursorWindow size to 104857600 bytes (100 × 1024 ×
     * 1024, 100 MiB), so database rows larger than the default window can be read. If the field
     * cannot be found or set, the error is only printed and the platform default stays.
     */
    private void setCursorSize() {
        try {
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize"); //The field is private static so must use declared and set accessible to true.
            field.setAccessible(true);
            field.set(null, 104857600); //Value is in bytes
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initialize() {
        // Runs before setStorageInfo(), which reads every delivery together with its image bytes.
        setCursorSize();
        setStorageInfo();

        ResourcesHelper.disableFullscreenKeyboard(mEdtSearch);
        ResourcesHelper.disableFullscreenKeyboard(mEdtSearchOrder);

        StorageHelper sh = StorageHelper.getInstance();
        // Cleared here and again before a client's order list is opened.
        sh.remove("KEY_LAST_STATUS");

        // With network, getBasicData() runs and the spinner stops at once; without network the
        // spinner only stops.
        mRefresh.setOnRefreshListener(() -> {
            if (ResourcesHelper.isNetworkAvailable(getApplicationContext())) {
                getBasicData();
                mRefresh.setRefreshing(false);
            } else {
                mRefresh.setRefreshing(false);
            }
        });

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit toggles the clear icon and, on landscape tablets, the visibility of
                // the lists.
                setClearSearchByName();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The clear icon of this field is drawn on the left (see setClearSearchByName), so only a
        // LEFT tap clears the text.
        mEdtSearch.setDrawableClickListener(target -> {
            switch (target) {
                case LEFT:
                    mEdtSearch.setText(Constantes.EMPTY);
                    break;
                default:
                    break;
            }

        });
        // Only an Enter key-down is consumed and starts a search; every other key event goes on to
        // normal handling.
        mEdtSearch.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (mEdtSearch != null && mEdtSearch.getText() != null)
                    searchByName(mEdtSearch.getText().toString());
                return true;
            } else {
                return false;
            }
        });
        // A chosen suggestion is searched right away, without waiting for Enter.
        mEdtSearch.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            if (item instanceof String) {
                searchByName((String) item);
            }
        });

        mEdtSearchOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEdtSearchOrder != null && mEdtSearchOrder.getText() != null) {
                    showHideClear();
                    String textOrder = mEdtSearchOrder.getText().toString().trim();
                    // Lookup starts by itself once the trimmed text has 6 or more characters and
                    // parses as a long. For example, "123456" makes getById(123456) query the
                    // database on the UI thread.
                    if (textOrder.length() >= 6 && StringHelper.isLong(textOrder)) {
                        ResourcesHelper.hideKeyboard(ADMainActivity.this);
                        Pedido p = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderDAO().getById(Long.parseLong(textOrder));
                        if (p != null) {
                            Bundle b = new Bundle();
                            List<Pedido> pedidos = new ArrayList<>();
                            pedidos.add(p);
                            // Sends the single order both as the selected order and as a
                            // one-element list with a total count of "1".
                            b.putParcelable("KEY_PEDIDO_ID", p);
                            b.putParcelableArrayList("KEY_ENTREGAS", new ArrayList<>(pedidos));
                            b.putString("KEY_ORDERS_TOTAL_COUNT", "1");
                            IntentHelper.goToPedidoImage(ADMainActivity.this, b);
                            // Clearing the field fires this watcher again with empty text, which
                            // only hides the clear icon.
                            mEdtSearchOrder.setText(Constantes.EMPTY);
                        } else if (ResourcesHelper.isInternetAvailable(getApplicationContext())) {
                            DialogHelper.showTopToast(ADMainActivity.this, getString(R.string.search_order_api), AlertType.WarningType.getValue());
                            getPedidoDetalle(textOrder);
                        } else {
                            DialogHelper.showTopToast(ADMainActivity.this, getString(R.string.search_order_offline_alert), AlertType.WarningType.getValue());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This field's clear icon sits on the right (see showHideClear), so only a RIGHT tap
        // clears it.
        mEdtSearchOrder.setDrawableClickListener(target -> {
            switch (target) {
                case RIGHT:
                    mEdtSearchOrder.setText(Constantes.EMPTY);
                    break;
                default:
                    break;
            }
        });

        // Pressing Done goes straight to the remote fetch, with no local lookup. It returns true
        // for Done even when the text is too short or not numeric, so the action is always
        // consumed.
        mEdtSearchOrder.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (mEdtSearchOrder.getText().toString().trim().length() >= 6) {
                    ResourcesHelper.hideKeyboard(ADMainActivity.this);
                    if (StringHelper.isLong(mEdtSearchOrder.getText().toString().trim()))
                        getPedidoDetalle(mEdtSearchOrder.getText().toString().trim());
                }
                return true;
            }
            return false;
        });
        hideProgress();
    }

    /**
     * Changes the two lists only on a tablet in landscape; on other devices and orientations their
     * visibility stays as it is.
     */
    private void checkIfShouldHideRecyclers(int visibility) {
        int currentOrientation = this.getResources().getConfiguration().orientation;
        if(ResourcesHelper.isTablet(getApplicationContext()) && currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            mRecyclerDeliveries.setVisibility(visibility);
            mRecyclerDeliveries2.setVisibility(visibility);
        }
    }

    /**
     * A left-side close icon appears while the name field has text. On landscape tablets the lists
     * are hidden while typing and shown again when the text is empty.
     */
    public void setClearSearchByName() {
        boolean show = mEdtSearch != null && mEdtSearch.getText().toString().length() > 0;
        if (show) {
            mEdtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_black, 0, 0, 0);
            checkIfShouldHideRecyclers(View.GONE);
        } else {
            mEdtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            checkIfShouldHideRecyclers(View.VISIBLE);
        }
    }

    private void searchByName(String value) {
        // Numeric input is ignored here, so order numbers typed into the name field never start a
        // client search.
        if(value == null || StringHelper.isEmpty(value) || StringHelper.isLong(value))
            return;

        String cuit = mClientesMap.get(value);
        // A name missing from mClientesMap, or one mapped to a CUIT that is not exactly 11
        // characters long, gets the "not a client" warning.
        if(!StringHelper.isEmpty(cuit) && cuit.length() == 11) {
            List<Pedido> pedidos = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderDAO().getByCuit(cuit);

            // A client with no stored orders only gets a short toast, and no screen is opened.
            if(pedidos != null && pedidos.size() > 0) {
                StorageHelper sh = StorageHelper.getInstance();
                sh.remove("KEY_LAST_STATUS");

                Bundle b = new Bundle();
                b.putString("KEY_SCREEN_TITLE", "Entregas del Cliente");
                b.putString("KEY_CUIT", cuit);
                b.putParcelableArrayList("KEY_ENTREGAS", new ArrayList<>(pedidos));
                // After the client's orders screen is opened, the field is emptied, which restores
                // the clear icon and the list visibility through the watcher.
                IntentHelper.goToEntregas(ADMainActivity.this, b);
                mEdtSearch.setText(Constantes.EMPTY);
            } else {
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "No se encontraron pedidos para el cliente.", Toast.LENGTH_SHORT).show());
            }
        } else {
            DialogHelper.showTopToast(ADMainActivity.this, getString(R.string.not_client), AlertType.WarningType.getValue());
        }
    }

    /**
     * Rebuilds mClientesMap from every stored client that has both a name and a CUIT. The map key
     * and the suggestion text are the client's search name.
     */
    private void builtAutoCompleteField() {
        mClientesMap = new HashMap<>();
        List<Cliente> clientes = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().clientDAO().getAll();
        if(clientes != null && clientes.size() > 0) {
            List<String> clientsNames = new ArrayList<>();
            for(Cliente cliente : clientes) {
                if(cliente != null && !StringHelper.isEmpty(cliente.getNombre()) && !StringHelper.isEmpty(cliente.getCuit())) {
                    mClientesMap.put(cliente.getNombre_busquedas(), cliente.getCuit());
                    clientsNames.add(cliente.getNombre_busquedas());
                }
            }
            // The adapter is attached only when at least one client qualified; otherwise no
            // suggestions appear and every name search ends in the warning.
            if(clientsNames.size() > 0) {
                FilterWithSpaceAdapter filterWithSpaceAdapter = new FilterWithSpaceAdapter(getBaseContext(), R.layout.simple_spinner_item, clientsNames);
                // A threshold of 1 shows suggestions from the first typed character.
                mEdtSearch.setThreshold(1);
                mEdtSearch.setAdapter(filterWithSpaceAdapter);
            }
        }

    }

    // Opens the app's screen whose class name is the second word of the redirect extra; a name
    // that is not one of the app's screens opens nothing
    private void checkIfShuoldRedirect() {
        try {
            if(!StringHelper.isEmpty(mRedirect)) {
                // A value shaped like Class.toString(), such as "class com.example.Foo", yields
                // "com.example.Foo". A value with fewer than two words throws here and is
                // swallowed by the catch below.
                String name = mRedirect.split("\\s+")[1];
                // The class is loaded without being initialized. asSubclass throws unless the
                // class extends ADBaseActivity, and that exception is also swallowed.
                Class<?> c = Class.forName(name, false, getClassLoader()).asSubclass(ADBaseActivity.class);
                Intent i = new Intent(ADMainActivity.this, c);
                Bundle bundleCurrent = getIntent().getExtras();
                // Forwards every extra of the intent that opened this screen, the redirect key
                // included.
                i.putExtras(bundleCurrent);
                startActivity(i);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Puts the close icon on the right side of the order field while it has text, and removes it
     * when the field is empty.
     */
    private void showHideClear() {
        boolean show = mEdtSearchOrder != null && mEdtSearchOrder.getText().toString().length() > 0;
        if (show)
            mEdtSearchOrder.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black, 0);
        else
            mEdtSearchOrder.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public void getUserPermission() {
        UserController.getInstance().onUser(UserController.getInstance().getUser(), new SMResponse<UsuarioResponse>() {

            @Override
            public void onSuccess(UsuarioResponse result, int code) {
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onFailure(IOException e, int code) {

            }
        });
    }

    public void getUsuarios() {
        UserController.getInstance().onUsuarios(UserController.getInstance().getUser(), new SMResponse<UsuariosResponse>() {
            @Override
            public void onFailure(IOException e, int code) {
            }

            @Override
            public void onSuccess(UsuariosResponse result, int code) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for exit confirmation instead of finishing right away.
        exitConfirm();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_storage_info:
                // The size text may use a comma as decimal separator depending on the locale
                double used = Double.parseDouble(mTxtSizeMb.getText().toString().split(" ")[0].replace(',', '.'));
                if (used > 0.0) {
                    showStoragePopup();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed here so the dialog window does not outlive the visible activity.
        if (mLoadingSync != null)
            mLoadingSync.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoadingSync != null)
            mLoadingSync.dismiss();
        // The check stops an older instance being destroyed from clearing the pointer to a newer
        // one.
        if (ADMainActivity.mActivity == this)
            ADMainActivity.mActivity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // SYNC_STARTED and SYNC_FINISHED each have two receivers, and both run for every
        // broadcast. Each registration here must be matched by the unregister in onStop, because
        // unregistering a receiver that is not registered throws.
        registerReceiver(mSyncBroadcastStarted, new IntentFilter("SYNC_STARTED"));
        registerReceiver(mSyncBroadcastFinished, new IntentFilter("SYNC_FINISHED"));
        registerReceiver(mSyncDBBroadcastStarted, new IntentFilter("SYNC_STARTED"));
        registerReceiver(mSyncDBBroadcastFinished, new IntentFilter("SYNC_FINISHED"));
        registerReceiver(mCurrentImageBroadcast, new IntentFilter("CURRENT_IMAGE"));
        registerReceiver(mLastSyncImageBroadcast, new IntentFilter("LAST_SYNC_IMAGE"));
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(mSyncBroadcastStarted);
        unregisterReceiver(mSyncBroadcastFinished);
        unregisterReceiver(mSyncDBBroadcastStarted);
        unregisterReceiver(mSyncDBBroadcastFinished);
        unregisterReceiver(mCurrentImageBroadcast);
        unregisterReceiver(mLastSyncImageBroadcast);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the sync info, the storage label, both adapters
        // and the home lists show changes made on other screens.
        refreshSyncDataInfo();
        setStorageInfo();
        if (mResumeAdapter != null)
            mResumeAdapter.notifyDataSetChanged();
        if (mResume2Adapter != null)
            mResume2Adapter.notifyDataSetChanged();
        buildHome(mRecyclerDeliveries, mRecyclerDeliveries2, mRefresh, null);
    }

    private BroadcastReceiver mSyncBroadcastFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A finished sync closes any wait dialog, then refreshes the sync info, the storage
            // label and the network icon.
            if (ADMainActivity.this.mLoadingSync != null)
                ADMainActivity.this.mLoadingSync.dismiss();
            refreshSyncDataInfo();
            setStorageInfo();
            setIconByNetworkStatus();
        }
    };

    private BroadcastReceiver mSyncBroadcastStarted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setIconSync();
        }
    };

    private BroadcastReceiver mSyncDBBroadcastStarted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setIconSync();
        }
    };

    /**
     * Reacts to the same SYNC_FINISHED action as mSyncBroadcastFinished, so this refresh runs a
     * second time on every broadcast.
     */
    private BroadcastReceiver mSyncDBBroadcastFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ADMainActivity.this.mLoadingSync != null)
                ADMainActivity.this.mLoadingSync.dismiss();

            refreshSyncDataInfo();
            setStorageInfo();
            setIconByNetworkStatus();
        }
    };

    private BroadcastReceiver mCurrentImageBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null) {
                String imageName = intent.getStringExtra("CURRENT_IMAGE");
                if(!StringHelper.isEmpty(imageName)) {
                    // Each image name updates the message of the existing dialog and shows it
                    // again. With no dialog yet, showSyncLoading() is called instead; an empty
                    // name changes nothing.
                    if(mLoadingSync != null) {
                        mLoadingSync.setMessage(getString(R.string.get_basic_info_wait) + "\n\n" + imageName);
                        mLoadingSync.show();
                    } else {
                        showSyncLoading();
                    }
                }
            }
        }
    };

    private BroadcastReceiver mLastSyncImageBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null) {
                // Any received broadcast shows the toast; its extras are not read.
                runOnUiThread(() -> DialogHelper.showTopToast(ADMainActivity.this, getString(R.string.images_was_sync), AlertType.WarningType.getValue()));
            }
        }
    };
}
