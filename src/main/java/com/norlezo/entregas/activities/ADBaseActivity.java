/*
 * Base activity for the app's screens. It opens and closes three broadcast receivers with onStart
 * and onStop, shows wait overlays or dialogs, and runs the login, version and session recovery
 * flow. It downloads home counters, orders and clients through a chain of callbacks into the local
 * database, and draws the home cards from that database. buildHome stores the two rows and the
 * chosen status, so that refreshSyncDataInfo and a finished download can draw them again. The
 * "SYNC_STARTED" preference is set when a photo upload is queued and cleared by the finish
 * broadcast, so only one upload runs at a time.
 */
package com.norlezo.entregas.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.navigation.NavigationView;
import com.norlezo.entregas.R;
import com.norlezo.entregas.adapter.DeliveryAdapter;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.ClienteEstadoEntregaResponse;
import com.norlezo.entregas.api.response.ClientesResponse;
import com.norlezo.entregas.api.response.GenericResponse;
import com.norlezo.entregas.api.response.HomeResponse;
import com.norlezo.entregas.api.response.LoginResponse;
import com.norlezo.entregas.api.response.PedidoDetalleResponse;
import com.norlezo.entregas.api.response.PedidosResponse;
import com.norlezo.entregas.application.AppController;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.IntentHelper;
import com.norlezo.entregas.helper.PermissionsHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.interfaces.InfoReceivedListener;
import com.norlezo.entregas.interfaces.PendingDeliveryListener;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.controller.OrderController;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Api;
import com.norlezo.entregas.model.entity.Cliente;
import com.norlezo.entregas.model.entity.DeliveryCount;
import com.norlezo.entregas.model.entity.Home;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.PedidoImage;
import com.norlezo.entregas.model.entity.Producto;
import com.norlezo.entregas.model.entity.User;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.persistence.repo.AppDatabase;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.receivers.NetworkChangeReceiver;
import com.norlezo.entregas.services.SyncDBService;
import com.norlezo.entregas.services.UploadWorker;
import com.norlezo.entregas.utils.Constantes;
import com.norlezo.entregas.view.PopupConfirmOrder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of every screen: session, permissions, wait dialogs, navigation drawer, the home cards and
 * the requests that several screens share. Callbacks of the requests arrive on the HTTP client's
 * thread, so view work is posted with runOnUiThread.
 */
public class ADBaseActivity extends AppCompatActivity implements View.OnClickListener {

    /** Interval of the optional update question on the screens after the splash (1 hour). */
    private static final int VERSION_CHECK_INTERVAL = 3600000;

    /**
     * Null when no user was logged in at onCreate; shouldLogin is how a screen sends that case to
     * the login screen.
     */
    protected User mUser;
    protected PermissionsHelper mPermission;
    protected ProgressDialog mLoadingSync;
    /**
     * Set by the screens that have an init overlay; the show and hide methods for it do nothing
     * while it is null.
     */
    protected FrameLayout mFrameInit;
    /**
     * When a screen sets this overlay, showProgress uses it in place of the blocking dialog.
     */
    protected View mFrameWait;
    protected View mViewForSnackbar;
    protected RecyclerView mRecyclerDeliveries, mRecyclerDeliveries2;
    protected List<DeliveryCount> mContainerList;
    protected DeliveryAdapter mResumeAdapter, mResume2Adapter;
    /**
     * While true, dispatchTouchEvent takes every touch without passing it on.
     */
    protected boolean mStopUserInteractions;
    protected View mFramePopupConfirmOrder;
    protected PopupWindow mPopupWindow;
    /**
     * Set by dispatchTakePictureIntent before the camera starts, so the file path is known when
     * the result comes back.
     */
    protected String mCurrentPhotoPath;

    private InfoReceivedListener mInfoReceivedListener;
    private PendingDeliveryListener mPendingDeliveryListener;
    private ProgressDialog mProgressDialog;
    /**
     * Null until buildHome runs for the first time; until then refreshSyncDataInfo and the end of
     * getBasicData do not draw the cards.
     */
    private RecyclerView mHomeRow, mHomeRow2;
    private String mHomeStatus;

    /**
     * A lost session (UserController found no user): back to the login screen.
     */
    protected BroadcastReceiver mEmptyDataBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back cannot return
            // to a screen of the lost session.
            startActivity(new Intent(ADBaseActivity.this, ADLoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    };

    private final BroadcastReceiver mNetworkBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sent on a connectivity change; only the toolbar's network icon is updated.
            setIconByNetworkStatus();
        }
    };

    /** The photo upload ended: a new one may start. */
    private final BroadcastReceiver mSyncFinishedBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Removing the key lets checkIfShouldSyncImages queue a new upload.
            StorageHelper.getInstance().remove("SYNC_STARTED");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermission = new PermissionsHelper(this);
        if (UserController.getInstance().isUserLogged()) {
            mUser = UserController.getInstance().getUser();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // All three receivers are registered on every start and removed in onStop, so broadcasts
        // reach a screen only while it is visible.
        registerReceiver(mEmptyDataBroadcast, new IntentFilter(UserController.BROADCAST_EMPTY_ACTION));
        registerReceiver(mNetworkBroadcast, new IntentFilter(NetworkChangeReceiver.BROADCAST_ACTION));
        registerReceiver(mSyncFinishedBroadcast, new IntentFilter(SyncDBService.BROADCAST_ACTION_SYNC_FINISHED));
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            unregisterReceiver(mEmptyDataBroadcast);
        } catch (IllegalArgumentException alreadyUnregistered) {
            // the login and scanner screens unregister it themselves in onStart
        }
        // These two have no catch: unregisterReceiver throws IllegalArgumentException for a
        // receiver that onStart did not register.
        unregisterReceiver(mNetworkBroadcast);
        unregisterReceiver(mSyncFinishedBroadcast);
    }

    @Override
    public void onResume() {
        super.onResume();
        setIconByNetworkStatus();
        // The splash runs its own version check.
        if (!(this instanceof ADSplashActivity) && ResourcesHelper.isInternetAvailable(getApplicationContext())) {
            UserController.getInstance().onLogin(new User(), false, new VersionCheckCallback(this, VERSION_CHECK_INTERVAL));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * No view is shared by every screen: each screen handles its own ids.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // Touches wait while a list refresh runs.
        return mStopUserInteractions || super.dispatchTouchEvent(event);
    }

    /**
     * Asks at once for every permission the app needs that is not granted yet (request code 1).
     * True when all were already granted.
     */
    public boolean checkAndRequestPermissions() {
        List<String> needed = new ArrayList<>();
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.INTERNET);
        permissions.add(Manifest.permission.CAMERA);
        // WRITE_EXTERNAL_STORAGE is asked for only up to Android 9; later versions do not add it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CALL_PHONE);
        permissions.add(Manifest.permission.KILL_BACKGROUND_PROCESSES);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        if (!needed.isEmpty()) {
            // Only the missing permissions are requested. If camera alone is missing, only CAMERA
            // is requested and the method returns false; the answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), 1);
            return false;
        }
        return true;
    }

    /**
     * Without a session the login screen opens instead of this one.
     */
    public boolean shouldLogin() {
        if (!UserController.getInstance().isUserLogged()) {
            startActivity(new Intent(this, ADLoginActivity.class));
            // finish removes this screen, so Back from the login screen does not return to it.
            finish();
            return true;
        }
        return false;
    }

    /**
     * A login accepted by the server: the database it answers for must be the one stored, as
     * CustomResponseInterceptor requires. Then the data is downloaded.
     */
    public void onLoginSuccess(Api api) {
        String database = StorageHelper.getInstance().getPreferences("database");
        if (api != null && !StringHelper.isEmpty(api.getDatabase())) {
            // If "A" is stored and the server answers for "B", the login is treated as failed, and
            // nothing is stored or downloaded. When nothing is stored yet, the server's database
            // is saved.
            if (!StringHelper.isEmpty(database) && api.getDatabase().compareTo(database) != 0) {
                runOnUiThread(this::onFailed);
                return;
            }
            StorageHelper.getInstance().putPreferences("database", api.getDatabase());
        }
        // A null Api or an empty database name skips the check, and the download still starts.
        getBasicData();
    }

    /**
     * The session could not be renewed. Without "remember" the user data is cleared and the login
     * screen opens; otherwise the login can be retried.
     */
    public void onFailed() {
        runOnUiThread(() -> {
            // While the version alert is showing, nothing else is opened, so the update question
            // stays on screen.
            if (AppController.mAlertVersionDialog != null && AppController.mAlertVersionDialog.isShowing()) {
                return;
            }
            if (!StorageHelper.getInstance().getBoolPreferences("remember")) {
                UserController.getInstance().clearUserData();
                startActivity(new Intent(this, ADLoginActivity.class).putExtra("KEY_RELOGIN", "KEY_RELOGIN"));
                finish();
            } else {
                // The retry dialog calls reLogin, which checks "remember" again before it logs in.
                DialogHelper.reintentar(this, view -> reLogin());
            }
        });
    }

    /**
     * Logs in again with the stored user, when the user asked to be remembered.
     */
    public void reLogin() {
        if (!StorageHelper.getInstance().getBoolPreferences("remember")) {
            onFailed();
            return;
        }
        // An answer that reports neither a login nor an error ends here without a dialog.
        UserController.getInstance().onLogin(UserController.getInstance().getUser(), true, new SMResponse<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response, int code) {
                if (response != null && response.isSuccessfullyLogged()) {
                    onLoginSuccess(response.getApi());
                } else if (response != null && response.isHasError()) {
                    onFailed();
                }
            }

            @Override
            public void onFailure(IOException exception, int code) {
                onFailed();
            }
        });
    }

    /**
     * True when the server's error text means the session expired.
     */
    public boolean checkErrors(String error) {
        // A case-sensitive substring test, e.g. "Token Authentication Error" gives true and
        // "authentication error" gives false.
        return !StringHelper.isEmpty(error)
                && (error.contains("Authentication Error") || error.contains("Authentication Timeout"));
    }

    /**
     * Opens the updater app, or its store page when it is not installed.
     */
    public void goToAppUpdate(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(Constantes.APP_UPDATE);
        // getLaunchIntentForPackage returns null when the app is not installed, and the store page
        // opens in its place.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Constantes.APP_UPDATE));
        }
        activity.startActivity(intent);
    }

    /**
     * The server of a QR login: one of the app's server names or a full address.
     */
    public void setServerURL(String server) {
        String url = Service.WS_API_SOSTEN;
        // Any value starting with "http", https included, is stored as the address. A name that
        // matches none of the servers, such as SERVER_DEFAULT, keeps WS_API_SOSTEN.
        if (server.startsWith("http")) {
            url = server;
        } else if (server.compareToIgnoreCase(Constantes.SERVER_AMAZON) == 0) {
            url = Service.WS_API_AMAZON;
        } else if (server.compareToIgnoreCase(Constantes.SERVER_GOOGLE) == 0) {
            url = Service.WS_API_GOOGLE;
        } else if (server.compareToIgnoreCase(Constantes.SERVER_JAGUARPC) == 0) {
            url = Service.WS_API_LIVE;
        }
        StorageHelper.getInstance().putPreferences("API_SERVER", url);
    }

    /**
     * Lets the user pick the server; Amazon works with the DEV database and the others with LIVE,
     * as the login screen's switch sets them.
     */
    public void showPopUpServer(TextView selected) {
        String[] servers = {Constantes.SERVER_DEFAULT, Constantes.SERVER_AMAZON, Constantes.SERVER_GOOGLE, Constantes.SERVER_JAGUARPC};
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_server)
                .setItems(servers, (dialog, which) -> {
                    setServerURL(servers[which]);
                    StorageHelper.getInstance().putPreferences("database",
                            which == 1 ? Service.DATABASE_DEV : Service.DATABASE_LIVE);
                    selected.setText(servers[which]);
                })
                .show();
    }

    public void showHidePassword(ImageView eye, EditText password) {
        // The field counts as hidden unless it has exactly the visible-password type, so the same
        // call shows and hides it in turn.
        boolean hidden = password.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        password.setInputType(InputType.TYPE_CLASS_TEXT
                | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // The type change can move the cursor, so it is put back after the last character.
        password.setSelection(password.getText().length());
        eye.setImageResource(hidden ? R.drawable.ic_eye_off : R.drawable.ic_eye);
    }

    public void exitConfirm() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_confirm)
                .setPositiveButton(R.string.si, (dialog, which) -> finishAffinity())
                .setNegativeButton(R.string.no, null)
                .show();
    }

    public void setInfoReceivedListener(InfoReceivedListener listener) {
        mInfoReceivedListener = listener;
    }

    public void setListener(PendingDeliveryListener listener) {
        mPendingDeliveryListener = listener;
    }

    /**
     * The screen's wait overlay, or a blocking dialog on screens without one.
     */
    public void showProgress() {
        if (mFrameWait != null) {
            mFrameWait.setVisibility(View.VISIBLE);
        } else if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.get_basic_info_wait));
            mProgressDialog.setCancelable(false);
            mProgressDialog.setOnKeyListener(new WaitDialogKeyListener());
            mProgressDialog.show();
        }
    }

    public void hideProgress() {
        if (mFrameWait != null) {
            mFrameWait.setVisibility(View.GONE);
        }
        // The dialog is dismissed even on a screen that used the overlay, which is harmless when
        // no dialog was made.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public void showProgressInit() {
        if (mFrameInit != null) {
            mFrameInit.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressInit() {
        if (mFrameInit != null) {
            mFrameInit.setVisibility(View.GONE);
        }
    }

    /**
     * The blocking dialog shown while data or photos are synchronised.
     */
    public void showSyncLoading() {
        runOnUiThread(() -> {
            // One dialog is made per activity and shown again on later calls; runOnUiThread lets
            // request callbacks call this.
            if (mLoadingSync == null) {
                mLoadingSync = new ProgressDialog(this);
                mLoadingSync.setMessage(getString(R.string.get_basic_info_wait));
                mLoadingSync.setIndeterminate(true);
                mLoadingSync.setCancelable(false);
                mLoadingSync.setOnKeyListener(new WaitDialogKeyListener());
            }
            mLoadingSync.show();
        });
    }

    private void hideSyncLoading() {
        runOnUiThread(() -> {
            if (mLoadingSync != null) {
                mLoadingSync.dismiss();
            }
        });
    }

    public void setIconSync() {
        // Screens without this icon in their layout skip the change.
        ImageView icon = findViewById(R.id.imgNetworkStatus);
        if (icon != null) {
            icon.setImageResource(R.drawable.ic_sync);
        }
    }

    public void setIconByNetworkStatus() {
        ImageView icon = findViewById(R.id.imgNetworkStatus);
        if (icon != null) {
            // The icon follows network availability, while the version check and the upload test
            // ask whether internet is available.
            icon.setImageResource(ResourcesHelper.isNetworkAvailable(getApplicationContext()) ? R.drawable.ic_online : R.drawable.ic_offline);
        }
    }

    /**
     * The pending-photo count or the counters changed: the home cards are built again.
     */
    public void refreshSyncDataInfo() {
        if (mHomeRow != null) {
            // The home counts are read again from the database, with no refresh view and the
            // status chosen last.
            buildHome(mHomeRow, mHomeRow2, null, mHomeStatus);
        }
    }

    /**
     * The toolbar and the drawer of the screens that have them: Inicio, Entregas, Sincronizar and
     * Perfil.
     */
    public void setupNavigationDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigation = findViewById(R.id.nav_view);
        navigation.setNavigationItemSelectedListener(item -> {
            drawer.closeDrawers();
            int id = item.getItemId();
            // Any item other than Entregas, Sincronizar or Perfil opens the main screen.
            Class<?> screen = id == R.id.nav_entregas ? ADEntregasActivity.class
                    : id == R.id.nav_sync ? ADSyncActivity.class
                    : id == R.id.nav_profile ? ADProfileActivity.class : ADMainActivity.class;
            // Picking the current screen only closes the drawer. CLEAR_TOP closes the screens
            // above an existing copy of the target instead of stacking a new one.
            if (!screen.isInstance(this)) {
                startActivity(new Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            return true;
        });
        setIconByNetworkStatus();
    }

    /**
     * Fills the two rows of home cards: ENTREGA and SINCRONIZAR (photos not yet sent) above, TTE.,
     * REPARTO and RETIRO below, with the counts of the last home download. A card opens the list
     * of its orders (or the photo upload for SINCRONIZAR); filteredStatus is the card shown as
     * chosen.
     */
    public void buildHome(RecyclerView row, RecyclerView row2, SwipeRefreshLayout refresh, String filteredStatus) {
        mHomeRow = row;
        mHomeRow2 = row2;
        mHomeStatus = filteredStatus;
        AppDatabase db = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase();
        List<Home> homes = db.homeDAO().getAll();
        // An empty Home table gives a new Home, whose counts are the entity's defaults.
        Home home = homes.isEmpty() ? new Home() : homes.get(0);
        // SINCRONIZAR shows how many rows getAllPendings returns, as text.
        String pending = String.valueOf(db.deliveryDAO().getAllPendings().size());

        mContainerList = new ArrayList<>();
        mContainerList.add(new DeliveryCount(Constantes.DELIVERY_DELIVERY, String.valueOf(home.getEntregasPendientes())));
        mContainerList.add(new DeliveryCount("SINCRONIZAR", pending));
        List<DeliveryCount> second = new ArrayList<>();
        second.add(new DeliveryCount(Constantes.DELIVERY_SHIPPING, String.valueOf(home.getEntregasTransporte())));
        second.add(new DeliveryCount(Constantes.DELIVERY_DISTRIBUTION, String.valueOf(home.getEntregasReparto())));
        second.add(new DeliveryCount(Constantes.DELIVERY_DEPOSIT, String.valueOf(home.getEntregasDeposito())));

        // The main screen lays the cards out in grids of 2 and 3 columns; every other screen shows
        // small cards in one horizontal row.
        boolean small = !(this instanceof ADMainActivity);
        mResumeAdapter = homeRow(row, mContainerList, 2, small);
        mResume2Adapter = homeRow(row2, second, 3, small);
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        // Drawing the cards also ends the init overlay, on screens that have one.
        hideProgressInit();
    }

    private DeliveryAdapter homeRow(RecyclerView row, List<DeliveryCount> cards, int columns, boolean small) {
        DeliveryAdapter adapter = new DeliveryAdapter(cards, small, this);
        adapter.mCallBack = (card, view) -> openHomeCard(card);
        row.setLayoutManager(small ? new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                : new GridLayoutManager(this, columns));
        row.setAdapter(adapter);
        return adapter;
    }

    private void openHomeCard(DeliveryCount card) {
        String description = card.getDescripcion();
        // compareTo returning 0 means the strings are equal; it is used the same way for every
        // card below.
        if (description.compareTo("SINCRONIZAR") == 0) {
            startActivity(new Intent(this, ADSyncActivity.class));
            return;
        }
        // Card -> list title, status and the part of forma_entrega its orders carry; the card counts
        // the confirmed orders not yet delivered.
        String estado = Constantes.DELIVERY_DELIVERY_API, title = "Entregas Pendientes", formaEntrega = "";
        if (description.compareTo(Constantes.DELIVERY_SHIPPING) == 0) {
            // estado and title get the same value. For example, the REPARTO card sends
            // DELIVERY_DISTRIBUTION_API as both and queries getByStatus("REPARTO"). ENTREGA keeps
            // the defaults and queries with "".
            estado = title = Constantes.DELIVERY_SHIPPING_API;
            formaEntrega = "TRANSPORTE";
        } else if (description.compareTo(Constantes.DELIVERY_DISTRIBUTION) == 0) {
            estado = title = Constantes.DELIVERY_DISTRIBUTION_API;
            formaEntrega = "REPARTO";
        } else if (description.compareTo(Constantes.DELIVERY_DEPOSIT) == 0) {
            estado = title = Constantes.DELIVERY_DEPOSIT_API;
            formaEntrega = "RETIR";
        }
        ArrayList<Pedido> orders = new ArrayList<>();
        for (Pedido pedido : DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderDAO().getByStatus(formaEntrega)) {
            // Only confirmed orders (1) that are not delivered (0) go into the list.
            if (pedido.getConfirmado() == 1 && pedido.getEntregado() == 0) {
                orders.add(pedido);
            }
        }
        // The chosen card is stored so a list screen can read it later.
        StorageHelper.getInstance().putPreferences("KEY_LAST_STATUS", description);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SCREEN_TITLE", title);
        bundle.putString("KEY_ESTADO", estado);
        bundle.putParcelableArrayList("KEY_ENTREGAS", orders);
        // A screen that shows the list itself sets this listener; otherwise a new Entregas screen
        // opens.
        if (mPendingDeliveryListener != null) {
            mPendingDeliveryListener.showDeliveyList(bundle);
        } else {
            IntentHelper.goToEntregas(this, bundle);
        }
    }

    public void removeEntregasFilters() {
        StorageHelper.getInstance().remove(Constantes.KEY_CLIENT_NAME_FILTERED);
        StorageHelper.getInstance().remove(Constantes.KEY_CLIENT_CUIT_FILTERED);
        StorageHelper.getInstance().remove(Constantes.KEY_STATUS_FILTERED);
        StorageHelper.getInstance().remove(Constantes.KEY_SELLER_FILTERED);
    }

    public void removeFilters() {
        // Here it only clears the Entregas filters.
        removeEntregasFilters();
    }

    /**
     * Downloads home, orders (with their products and server photos) and clients into the local
     * database behind the wait dialog, then tells the InfoReceivedListener.
     */
    public void getBasicData() {
        // Home, then orders, then clients: each request starts only after the one before it
        // succeeded and was stored. A failure partway leaves the earlier data saved and the later
        // data as it was.
        showSyncLoading();
        User user = UserController.getInstance().getUser();
        UserController.getInstance().onHome(user, new SMResponse<HomeResponse>() {
            @Override
            public void onSuccess(HomeResponse response, int code) {
                if (isBasicDataError(response)) {
                    return;
                }
                saveHome(response);
                OrderController.getInstance().onGetEntregas(user, null, null, "1", Constantes.PAGED, new SMResponse<PedidosResponse>() {
                    @Override
                    public void onSuccess(PedidosResponse orders, int code) {
                        if (isBasicDataError(orders)) {
                            return;
                        }
                        saveOrders(orders);
                        OrderController.getInstance().onGetClientes(user, false, null, null, new SMResponse<ClientesResponse>() {
                            @Override
                            public void onSuccess(ClientesResponse clients, int code) {
                                if (isBasicDataError(clients)) {
                                    return;
                                }
                                saveClients(clients);
                                // The time of the last full download is stored only after all
                                // three steps succeed.
                                StorageHelper.getInstance().putLongPreferences("KEY_LAST_RETRIEVED_DATA", System.currentTimeMillis());
                                hideSyncLoading();
                                // The database writes run on the callback thread; only the card
                                // drawing and the listener call are posted to the UI thread.
                                runOnUiThread(() -> {
                                    if (mHomeRow != null) {
                                        buildHome(mHomeRow, mHomeRow2, null, mHomeStatus);
                                    }
                                    if (mInfoReceivedListener != null) {
                                        mInfoReceivedListener.onInfoReceived();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(IOException exception, int code) {
                                onBasicDataFailed();
                            }
                        });
                    }

                    @Override
                    public void onFailure(IOException exception, int code) {
                        onBasicDataFailed();
                    }
                });
            }

            @Override
            public void onFailure(IOException exception, int code) {
                onBasicDataFailed();
            }
        });
    }

    /**
     * An answer with an error stops the download and nothing of it is stored. A lost session logs in
     * again when the user is remembered (CustomResponseInterceptor has already sent the others to
     * the login screen); any other error is a failed download.
     */
    private boolean isBasicDataError(GenericResponse response) {
        // A null answer counts as no error; the save methods then ignore it.
        if (response == null || StringHelper.isEmpty(response.getError())) {
            return false;
        }
        if (!checkErrors(response.getError())) {
            onBasicDataFailed();
            return true;
        }
        // For a lost session the wait dialog is closed and true is returned whether or not a new
        // login is attempted.
        hideSyncLoading();
        if (StorageHelper.getInstance().getBoolPreferences("remember")) {
            reLogin();
        }
        return true;
    }

    private void onBasicDataFailed() {
        hideSyncLoading();
        // Retry starts the whole chain again from the home request.
        runOnUiThread(() -> DialogHelper.reintentar(this, view -> getBasicData()));
    }

    /**
     * Refreshes the home counters and the cards that show them.
     */
    public void getHome() {
        UserController.getInstance().onHome(UserController.getInstance().getUser(), new SMResponse<HomeResponse>() {
            @Override
            public void onSuccess(HomeResponse response, int code) {
                // The counters are saved on the callback thread, and only the card drawing is
                // posted to the UI thread.
                saveHome(response);
                runOnUiThread(() -> refreshSyncDataInfo());
            }

            @Override
            public void onFailure(IOException exception, int code) {
                // the counters keep their last values until the next download
            }
        });
    }

    /**
     * Refreshes the orders from the server into the local database.
     */
    public void getEntregas() {
        OrderController.getInstance().onGetEntregas(UserController.getInstance().getUser(), null, null, "1", Constantes.PAGED,
                new SMResponse<PedidosResponse>() {
                    @Override
                    public void onSuccess(PedidosResponse response, int code) {
                        // Only the database changes; no screen is redrawn here.
                        saveOrders(response);
                    }

                    @Override
                    public void onFailure(IOException exception, int code) {
                        runOnUiThread(() -> DialogHelper.reintentar(ADBaseActivity.this, view -> getEntregas()));
                    }
                });
    }

    /** One Home row with the four counters, kept even when they are all 0. */
    private void saveHome(HomeResponse response) {
        if (response == null) {
            return;
        }
        Home home = new Home();
        home.setEntregasPendientes(response.getEntregas_pendientes());
        home.setEntregasDeposito(response.getEntregas_deposito());
        home.setEntregasReparto(response.getEntregas_reparto());
        home.setEntregasTransporte(response.getEntregas_transporte());
        AppDatabase db = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase();
        // The old row is deleted before the insert, so buildHome's get(0) always reads the latest
        // counters.
        db.homeDAO().deleteAll();
        db.homeDAO().insert(home);
    }

    /** Each order with its products and server photos, as SyncDBService stores them. */
    private void saveOrders(PedidosResponse response) {
        if (response == null || response.getPedidos() == null) {
            return;
        }
        AppDatabase db = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase();
        for (Pedido order : response.getPedidos()) {
            db.orderDAO().insert(order);
            // Products and photos of the order are deleted and inserted again, so items the server
            // no longer sends are removed from the device too.
            db.productDAO().deleteAllFromOrderId(order.getId());
            for (Producto product : order.getPedido_productos()) {
                // Products take the order id as text, while photos take it as the number.
                product.setPedido_id(String.valueOf(order.getId()));
                db.productDAO().insert(product);
            }
            db.orderImageDAO().deleteAllFromOrder(order.getId());
            for (PedidoImage image : order.getEntrega_fotos()) {
                image.setPedido_id(order.getId());
                db.orderImageDAO().insert(image);
            }
        }
        db.deliveryDAO().deleteSyncImages();
    }

    private void saveClients(ClientesResponse response) {
        // A null or empty client list keeps the stored clients instead of wiping them.
        if (response == null || response.getClientes() == null || response.getClientes().isEmpty()) {
            return;
        }
        AppDatabase db = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase();
        db.clientDAO().deleteAll();
        for (Cliente client : response.getClientes()) {
            db.clientDAO().insert(client);
        }
    }

    /**
     * Refreshes home, orders and clients in the background (SyncDBService).
     */
    public void startDBSync() {
        // startForegroundService is used so the service can also start while the app is in the
        // background on Android 8 and later.
        ContextCompat.startForegroundService(this, new Intent(this, SyncDBService.class));
    }

    /**
     * Sends the photos not yet uploaded (UploadWorker), unless there are none, there is no
     * connection or an upload is already running.
     */
    public void checkIfShouldSyncImages() {
        // The tests run in order: no pending photos, then no internet, then an upload already
        // marked as running. Each ends with a message.
        if (DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().getAllPendings().isEmpty()) {
            DialogHelper.showOkMessage(this, getString(R.string.no_pending_images));
        } else if (!ResourcesHelper.isInternetAvailable(getApplicationContext())) {
            DialogHelper.showOkMessage(this, getString(R.string.no_internet_sync));
        } else if (StorageHelper.getInstance().getPreferences("SYNC_STARTED") != null) {
            DialogHelper.showOkMessage(this, getString(R.string.sync_already_running));
        } else {
            // The start time is stored as the marker, and mSyncFinishedBroadcast removes it.
            StorageHelper.getInstance().putPreferences("SYNC_STARTED", String.valueOf(System.currentTimeMillis()));
            showSyncLoading();
            WorkManager.getInstance(getApplicationContext()).enqueue(OneTimeWorkRequest.from(UploadWorker.class));
        }
    }

    /**
     * Opens an order that is not stored on the device, as the server sends it.
     */
    public void getPedidoDetalle(String orderId) {
        OrderController.getInstance().onGetPedidoDetalle(UserController.getInstance().getUser(), orderId,
                new SMResponse<PedidoDetalleResponse>() {
                    @Override
                    public void onSuccess(PedidoDetalleResponse response, int code) {
                        runOnUiThread(() -> {
                            // A null answer or an answer without an order shows the not-found
                            // warning.
                            if (response != null && response.getPedido() != null) {
                                Bundle bundle = new Bundle();
                                // The photos screen gets both the order and the whole detail
                                // answer.
                                bundle.putParcelable("KEY_PEDIDO_ID", response.getPedido());
                                bundle.putParcelable("KEY_ORDER_DETAIL", response);
                                IntentHelper.goToPedidoImage(ADBaseActivity.this, bundle);
                            } else {
                                DialogHelper.showTopToast(ADBaseActivity.this, getString(R.string.order_not_found), AlertType.WarningType.getValue());
                            }
                        });
                    }

                    @Override
                    public void onFailure(IOException exception, int code) {
                        runOnUiThread(() -> DialogHelper.reintentar(ADBaseActivity.this, view -> getPedidoDetalle(orderId)));
                    }
                });
    }

    /**
     * Opens the order's photos screen for REQUEST_PEDIDO_DETALLE, which hands the order back once delivered.
     */
    public void goToPedidoImage(Pedido pedido) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_PEDIDO_ID", pedido);
        // The result arrives in onActivityResult with REQUEST_PEDIDO_DETALLE.
        startActivityForResult(new Intent(this, ADPedidoImagenActivity.class).putExtras(bundle), Constantes.REQUEST_PEDIDO_DETALLE);
    }

    /**
     * Fetches the client's account status and asks to confirm the delivery of the order.
     */
    public void getEstadoCuenta(Pedido pedido, RelativeLayout container) {
        // Both the success and the failure path hide this wait view on the UI thread.
        showProgress();
        OrderController.getInstance().onGetEstadoCuenta(UserController.getInstance().getUser(), String.valueOf(pedido.getId()),
                pedido.getCuit(), new SMResponse<ClienteEstadoEntregaResponse>() {
                    @Override
                    public void onSuccess(ClienteEstadoEntregaResponse response, int code) {
                        runOnUiThread(() -> {
                            hideProgress();
                            if (response != null) {
                                // The popup's frame is looked up when the answer arrives, so the
                                // calling screen's layout must hold frame_popup_confirm_order.
                                mFramePopupConfirmOrder = findViewById(R.id.frame_popup_confirm_order);
                                new PopupConfirmOrder(ADBaseActivity.this, (FrameLayout) mFramePopupConfirmOrder, pedido, response).show();
                            }
                        });
                    }

                    @Override
                    public void onFailure(IOException exception, int code) {
                        runOnUiThread(() -> {
                            hideProgress();
                            // Retry repeats the same request with the same order and container.
                            DialogHelper.reintentar(ADBaseActivity.this, view -> getEstadoCuenta(pedido, container));
                        });
                    }
                });
    }

    /**
     * A popup over container with the order's extra data.
     */
    public void showAdditionalInfo(Pedido pedido, RelativeLayout container) {
        // Inflated without a parent; the popup window made from it becomes its container.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_order_info, null);
        setTextIfExist(view.findViewById(R.id.txtPedidoNro), String.valueOf(pedido.getId()));
        // The company name is shown when present, otherwise the client field.
        setTextIfExist(view.findViewById(R.id.txtCliente), StringHelper.isEmpty(pedido.getRazon_social()) ? pedido.getCliente() : pedido.getRazon_social());
        setTextIfExist(view.findViewById(R.id.txtCuit), pedido.getCuit());
        setTextIfExist(view.findViewById(R.id.txtVendedor), pedido.getVendedor_nombre());
        setTextIfExist(view.findViewById(R.id.txtFormaEntrega), pedido.getForma_entrega());
        setTextIfExist(view.findViewById(R.id.txtFormaPago), pedido.getForma_pago());
        setTextIfExist(view.findViewById(R.id.txtTipoVenta), pedido.getTipo_venta());
        setTextIfExist(view.findViewById(R.id.txtComentarios), pedido.getComentarios());
        setTextIfExist(view.findViewById(R.id.txtDepositoNotas), pedido.getDeposito_notas());
        mPopupWindow = DialogHelper.createPopup(view);
        view.findViewById(R.id.imgClose).setOnClickListener(v -> mPopupWindow.dismiss());
        // Shown centred in the window of container, with no offset.
        mPopupWindow.showAtLocation(container, android.view.Gravity.CENTER, 0, 0);
    }

    /**
     * The camera app takes a photo into a new file (mCurrentPhotoPath); the result comes back with
     * REQUEST_TAKE_PICTURE.
     */
    public void dispatchTakePictureIntent() {
        // The app's own external pictures directory needs no storage permission on Android 4.4 and
        // later.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The current time in milliseconds gives each photo its own file name.
        File photo = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
        mCurrentPhotoPath = photo.getAbsolutePath();
        // The authority, the package name plus ".fileprovider", must match the provider declared
        // in the manifest.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, Constantes.REQUEST_TAKE_PICTURE);
    }

    /**
     * Picks a picture from the gallery; the result comes back with REQUEST_PICK_GALLERY.
     */
    public void loadImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(intent, Constantes.REQUEST_PICK_GALLERY);
    }

    /**
     * Storage permission, asked for when missing (Android 9 and older need it).
     */
    public boolean havePermission() {
        // Only versions before Android 10 check the permission; later ones return true at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionsHelper.checkPermissionForExternalStorage()) {
            mPermission.requestPermissionForExternalStorage(this);
            return false;
        }
        return true;
    }

    /**
     * The document scanner app takes (fromCamera) or picks a picture; the result comes back with
     * REQUEST_SCAN_IMAGE.
     */
    public void openScanner(boolean fromCamera) {
        Intent intent = new Intent(fromCamera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_GET_CONTENT)
                .setPackage(Constantes.CAM_SCANNER);
        if (!fromCamera) {
            // Only the pick path needs a MIME type; the capture intent has none.
            intent.setType("image/*");
        }
        startActivityForResult(intent, Constantes.REQUEST_SCAN_IMAGE);
    }

    /**
     * The date and time stamped on photos.
     */
    public String getDateStringFormat() {
        return StringHelper.now();
    }

    public String getKeyByValue(Map<String, String> map, String value) {
        // Returns the first key in the map's iteration order whose value equals value. A null
        // value never matches, so the result is then null.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() != null && entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public void setEmptyTextIfFieldExists(EditText field) {
        if (field != null) {
            field.setText("");
        }
    }

    public void setListenerIfExists(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setTextIfExist(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public void setVisibilityIfExist(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Colours an account type (C1, C2, C3) so the three read apart at a glance.
     */
    public void setTextColor(TextView view, String key) {
        if (Constantes.KEY_ACCOUNT_TYPE.equals(key)) {
            String type = view.getText().toString();
            // Text other than C1, C2 or C3 is coloured black; for any key other than
            // KEY_ACCOUNT_TYPE the colour is left as it is.
            int color = Constantes.KEY_ACCOUNT_TYPE_C1.equals(type) ? R.color.colorPrimary
                    : Constantes.KEY_ACCOUNT_TYPE_C2.equals(type) ? R.color.colorAccent
                    : Constantes.KEY_ACCOUNT_TYPE_C3.equals(type) ? R.color.red : R.color.black;
            view.setTextColor(ContextCompat.getColor(this, color));
        }
    }
}
