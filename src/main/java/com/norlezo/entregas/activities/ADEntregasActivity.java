/*
 * Shows delivery orders in a one-column list and keeps that list in step with a local database, a
 * server refresh, a client search and a filter screen. onCreate binds the views and stops early
 * when shouldLogin says so. Otherwise it wires pull-to-refresh and the search field in initialize,
 * then fills the list from the intent's orders or, when none were passed, from every stored order.
 * showRecycler is the central step: it replaces mPedidosList and builds a fresh OrderAdapter with
 * its click callback and endless-scroll listener, and search, removal and filter results mostly
 * pass through it or through the adapter's own filter. Broadcast receivers registered in onStart
 * and unregistered in onStop keep the sync dialog and icons current while the screen is visible.
 */
package com.norlezo.entregas.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlezo.entregas.R;
import com.norlezo.entregas.adapter.OrderAdapter;
import com.norlezo.entregas.api.response.PedidosResponse;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.IntentHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.interfaces.PendingDeliveryListener;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.controller.OrderController;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Cliente;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.Filter;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.PedidoImage;
import com.norlezo.entregas.model.entity.Producto;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.utils.Constantes;
import com.norlezo.entregas.view.CustomEditText;
import com.norlezo.entregas.view.EndlessScrollListener;
import com.norlezo.entregas.view.FilterWithSpaceAdapter;
import com.norlezo.entregas.view.PopupConfirmOrder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as its own PendingDeliveryListener in onCreate, so showDeliveyList can replace
 * the shown list from a bundle.
 */
public class ADEntregasActivity extends ADBaseActivity implements PendingDeliveryListener {

    private RecyclerView mRecyclerDeliveries;
    private RecyclerView mRecyclerResumen;
    private RecyclerView mRecyclerResumen2;

    private RelativeLayout mRelativeNoOrders;
    private TextView mTxtTotalInfo;
    private CustomEditText mEdtSearch;
    private RelativeLayout mRelativeProgress;
    private RelativeLayout mRelativeSearchAlert;
    private RelativeLayout mRelativeContainer;
    private ProgressBar mProgress;

    /**
     * The list the adapter shows. showRecycler hands this same list object to each new
     * OrderAdapter, and removeOrder, updateRecycler and onActivityResult change it in place.
     */
    private List<Pedido> mPedidosList;
    /**
     * Maps each client's search name to its cuit. It is built in builtAutoCompleteField, and a
     * name that appears twice keeps the cuit of the last client read.
     */
    private Map<String, String> mClientesMap;
    private Map<String, Cliente> mAllClientsMap;
    private List<String> mVendedoresList;

    private HashMap<String, String> mVendedoresMap;

    private OrderAdapter mAdapter;
    /**
     * Created lazily by setEstadoByTitle and set back to null by the close button.
     */
    private Filter mFilter;
    /**
     * The last Filter returned by the filter screen, kept after it has been applied.
     */
    public Filter mFilterEntregas;
    private boolean mIsFiltered;
    private String mCuit;
    private String mEstado;
    private String mCount;
    private String mFilteredStatus;
    private String mScreenTitle;
    /**
     * Cuit of the client whose orders are shown. builtAutoCompleteField uses it to prefill the
     * search field with that client's name.
     */
    private String mSearchedCuit;
    SwipeRefreshLayout mRefresh;
    private ImageView mImgClose;

    private boolean userIsInteracting;

    /**
     * Total number of orders the list can reach: it comes from the intent, from the server's
     * record total or, offline, from the list size. It gates the endless scroll and the total-info
     * line.
     */
    int mItemsCount;


    /**
     * Handles "SYNC_FINISHED": it closes the sync dialog and refreshes the sync info and the
     * network icon. mSyncDBBroadcastFinished listens to the same action, so both run on one
     * broadcast.
     */
    private BroadcastReceiver mSyncBroadcastFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ( mLoadingSync != null )
                mLoadingSync.dismiss();

            refreshSyncDataInfo();
            setIconByNetworkStatus();
        }
    };

    /**
     * A second receiver on "SYNC_FINISHED" that only closes the sync dialog.
     */
    private BroadcastReceiver mSyncDBBroadcastFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if ( mLoadingSync != null )
                mLoadingSync.dismiss();
        }
    };

    /**
     * Handles "SYNC_STARTED" by switching the toolbar icon to its syncing state.
     */
    private BroadcastReceiver mSyncBroadcastStarted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context p_context, Intent p_intent) {
            setIconSync();
        }
    };

    /**
     * Handles "CURRENT_IMAGE" by appending the name of the image being synced under the wait
     * message. It does nothing when the extra is empty or no dialog is showing.
     */
    private BroadcastReceiver mCurrentImageBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context p_context, Intent p_intent) {
            if ( p_intent != null )
            {
                String image_name = p_intent.getStringExtra("CURRENT_IMAGE");

                if ( !StringHelper.isEmpty(image_name) && mLoadingSync != null )
                {
                    mLoadingSync.setMessage(getString(R.string.get_basic_info_wait) + "\n\n" + image_name);
                }
            }
        }
    };

    /**
     * Handles "LAST_SYNC_IMAGE" by posting a warning toast on the UI thread to say the images were
     * synced.
     */
    private BroadcastReceiver mLastSyncImageBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context p_context, Intent p_intent) {

            if ( p_intent != null )
            {
                runOnUiThread(()-> DialogHelper.showTopToast(ADEntregasActivity.this, getString(R.string.images_was_sync), AlertType.WarningType.getValue()));
            }
        }
    };

    @Override
    protected void onCreate(Bundle p_savedInstanceState) {
        super.onCreate(p_savedInstanceState);
        setContentView(R.layout.activity_entregas);
        mRecyclerDeliveries = findViewById(R.id.recyclerDeliveries);
        mRecyclerResumen = findViewById(R.id.recyclerResumen);
        mRecyclerResumen2 = findViewById(R.id.recyclerResumen2);
        mRelativeNoOrders = findViewById(R.id.relativeNoOrders);
        mTxtTotalInfo = findViewById(R.id.txtTotalInfo);
        mViewForSnackbar = findViewById(R.id.relativeSearchContainer);
        mRefresh = findViewById(R.id.swipe_refresh_layout);
        mEdtSearch = findViewById(R.id.edtSearch);
        mRelativeProgress = findViewById(R.id.relativeProgress);
        mProgress = findViewById(R.id.progressBar);
        mRelativeContainer = findViewById(R.id.relativeContainer);
        mRelativeSearchAlert = findViewById(R.id.relative_search_alert);
        mFrameInit = findViewById(R.id.frame_init);
        mImgClose = findViewById(R.id.imgClose);
        mFrameWait = findViewById(R.id.frame_wait);
        if ( mImgClose != null )
            mImgClose.setOnClickListener(this);
        // Read before builtAutoCompleteField runs further down, because that method uses
        // mSearchedCuit to fill the search field.
        mSearchedCuit = getIntent().getStringExtra("KEY_CUIT");

        // When a login is required, onCreate returns here. Listeners, lists and maps are then
        // never set up, so every later step assumes this check passed.
        if ( shouldLogin() )
            return;

        initialize();

        mPedidosList = getIntent().getParcelableArrayListExtra("KEY_ENTREGAS");
        // The total count arrives as a string extra and is turned into an int here.
        // checkIfShouldShowInfo only reveals the total line when the result is above zero.
        mItemsCount = StringHelper.toInt(getIntent().getStringExtra("KEY_ORDERS_TOTAL_COUNT"));
        checkIfShouldShowInfo();

        mVendedoresList = new ArrayList<>();
        mVendedoresList.add("TODOS");
        mCuit = getIntent().getStringExtra("KEY_CUIT");
        mEstado = getIntent().getStringExtra("KEY_ESTADO");
        mFilteredStatus = getIntent().getStringExtra("KEY_STATUS_FILTERED");
        mScreenTitle = getIntent().getStringExtra("KEY_SCREEN_TITLE");
        mCount = "5000";

        setListener(this);

        removeEntregasFilters();

        if ( mEdtSearch != null )
        {
            // Runs after initialize, so the TextWatcher already exists. mAdapter is still null at
            // this point, so prefilling the field only changes the icons.
            builtAutoCompleteField(mEdtSearch);
        }

        // Opened for a single client: the two summary lists are hidden.
        if (!StringHelper.isEmpty(mCuit))
        {
            mRecyclerResumen.setVisibility(View.GONE);
            mRecyclerResumen2.setVisibility(View.GONE);
        }

        if (!StringHelper.isEmpty(mScreenTitle))
        {
            setTitle(mScreenTitle);
        }

        setupNavigationDrawer();

        // With no orders passed in and a connection, getEntregas fills the list from every locally
        // stored order and onCreate returns.
        if ( mPedidosList == null || mPedidosList.size() == 0 )
        {
            if (ResourcesHelper.isInternetAvailable(getApplicationContext()))
            {
                getEntregas(1);

                return;
            }
        }

        // Without internet and with no orders passed in, the list falls back to every order stored
        // locally.
        if (!ResourcesHelper.isInternetAvailable(getApplicationContext())
            && (mPedidosList == null || mPedidosList.size() == 0) )
        {
            List<Pedido> pedidos = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderDAO().getAll();

            if ( pedidos != null )
                mPedidosList = new ArrayList<>(pedidos);

            showRecycler(mPedidosList);

            return;
        }

        // Orders passed in through the intent are shown as given.
        showRecycler(mPedidosList);
    }

    private void checkIfShouldShowInfo() {
        // Only ever makes the line visible; nothing here hides it again.
        if ( mItemsCount > 0 )
            mTxtTotalInfo.setVisibility(View.VISIBLE);
    }

    /**
     * The overlay is shown only when the progress bar view exists in the layout.
     */
    private void showCustomProgress()
    {
        if ( mProgress != null )
        {
            mRelativeProgress.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Package-private so EntregasPageCallback can call it from its UI-thread callbacks.
     */
    final void hideCustomProgress() {
        // A refresh has ended: its spinner stops and the screen takes touches again.
        mStopUserInteractions = false;
        mRefresh.setRefreshing(false);
        if ( mProgress != null )
        {
            mRelativeProgress.setVisibility(View.GONE);
            mProgress.setVisibility(View.GONE);
        }
    }


    /**
     * Needs mRefresh and mEdtSearch bound, because both are used here without null checks.
     */
    private void initialize()
    {
        ResourcesHelper.hideSwipeRefreshLayout(mRefresh);

        // Pull-to-refresh fetches from the server only when online, and it blocks touches until
        // hideCustomProgress clears mStopUserInteractions. Offline it only shows a message.
        mRefresh.setOnRefreshListener(()-> {

            if ( ResourcesHelper.isInternetAvailable(ADEntregasActivity.this) )
            {
                mStopUserInteractions = true;

                getOnlyEntregas();
            }
            else
                DialogHelper.showOkMessage(ADEntregasActivity.this, getResources().getString(R.string.alert_dialo_no_internet_get_entregas));
        });

        ResourcesHelper.disableFullscreenKeyboard(mEdtSearch);

        // Each keystroke filters the current adapter by the typed text and swaps the field's
        // icons. afterTextChanged then asks the adapter to redraw.
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if ( mAdapter != null )
                    mAdapter.getFilter().filter(s.toString());

                enableClearSearch(mEdtSearch);
            }

            @Override
            public void afterTextChanged(Editable p_editable) {
                update();
            }
        });

        // LEFT is the close icon that enableClearSearch places when the field has text. RIGHT is
        // the filter icon, shown on non-tablets.
        mEdtSearch.setDrawableClickListener(position -> {

            switch(position){
                case LEFT:
                {
                    // Clearing resets the search, cuit and status, stores "ENTREGA" as the last
                    // status, shows the summaries again and reloads every stored order.
                    mEdtSearch.setText(Constantes.EMPTY);
                    mCuit = null;
                    mEstado = null;
                    StorageHelper.getInstance().putPreferences("KEY_LAST_STATUS", "ENTREGA");

                    if ( mResumeAdapter != null )
                        mResumeAdapter.notifyDataSetChanged();
                    if ( mResume2Adapter != null )
                        mResume2Adapter.notifyDataSetChanged();
                    mRecyclerResumen.setVisibility(View.VISIBLE);
                    mRecyclerResumen2.setVisibility(View.VISIBLE);
                    getEntregas(1);
                    break;
                }
                case RIGHT:
                {
                    // Opens the filter screen; its result comes back in onActivityResult under
                    // REQUEST_FILTER.
                    initializeFilters();
                    break;
                }
            }
        });

        // Choosing a suggestion runs searchByName with the chosen client's search name.
        mEdtSearch.setOnItemClickListener((adapter, view, position, id) -> {

            Object itemAtPosition = adapter.getItemAtPosition(position);

            if (itemAtPosition instanceof String) {
                String client = (String) itemAtPosition;

                searchByName(client);
            }
        });
    }

    /**
     * Acts only on non-empty text that StringHelper.isLong rejects, so numeric input is ignored.
     * The name must map to a cuit of exactly 11 characters. If it does and local orders exist for
     * it, those orders replace the list and the summaries are hidden. If no orders exist, a toast
     * says none were found. A missing or wrong-length cuit gives the not_client warning.
     */
    private void searchByName(String client)
    {
        if ( client != null && !StringHelper.isEmpty(client) && !StringHelper.isLong(client) )
        {
            String cuit = mClientesMap.get(client);

            if ( !StringHelper.isEmpty(cuit) && cuit.length() == 11 )
            {
                List<Pedido> ordersByUser = DatabaseClient.getInstance(
                     getApplicationContext()).getAppDatabase().orderDAO().getByCuit(cuit);

                if ( ordersByUser != null && ordersByUser.size() > 0 )
                {
                    mRecyclerResumen.setVisibility(View.GONE);
                    mRecyclerResumen2.setVisibility(View.GONE);
                    mScreenTitle = "Entregas del Cliente";
                    mSearchedCuit = cuit;
                    showRecycler(ordersByUser);


                }
                else
                    runOnUiThread(()-> Toast.makeText(getApplicationContext(), "No se encontraron pedidos para el cliente.", Toast.LENGTH_SHORT).show());
            }
            else
                DialogHelper.showTopToast(this, getString(R.string.not_client), AlertType.WarningType.getValue());
        }
    }

    /**
     * Adds each distinct seller name in upper case, so names that differ only in letter case give
     * one entry. The map's values come out in no fixed order, and those mVendedoresList does not
     * hold yet are appended after what it already holds.
     */
    private void setVendedoresList(List<Pedido> pedidos)
    {
        // Keys and values are the same upper-cased name, so the map serves only as a
        // case-insensitive set.
        Map vendedores = new HashMap<>();

        if ( pedidos != null )
        {
            for (Pedido pedido : pedidos)
            {
                if ( !StringHelper.isEmpty(pedido.getVendedor_nombre()) )
                    vendedores.put(pedido.getVendedor_nombre().toUpperCase(), pedido.getVendedor_nombre().toUpperCase() );
            }
        }

        vendedores.values().removeAll(mVendedoresList);
        mVendedoresList.addAll(vendedores.values());
    }

    /**
     * Sets the icons read by the LEFT/RIGHT click handler in initialize. With text: the close icon
     * on the left, plus the filter icon on the right on phones. Without text: the filter icon only
     * on phones, and no icons on tablets.
     */
    public void enableClearSearch(CustomEditText edittext)
    {
        if ( edittext != null )
        {
            boolean enable = ( edittext != null && edittext.getText().toString().length() > 0 );

            if ( enable )
            {
                edittext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_black, 0, 0, 0);

                if ( !ResourcesHelper.isTablet(getApplicationContext()))
                    edittext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_black, 0, R.drawable.ic_filter, 0);
            }
            else
            {
                if ( !ResourcesHelper.isTablet(getApplicationContext()))
                    edittext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter, 0);
                else
                    edittext.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    /**
     * Requests page "1" of up to "5000" orders for the current user from the server and writes
     * each one into the local database. Products and images of each order are replaced rather than
     * added to. The adapter is then told to redraw and the summaries are rebuilt. A failure or an
     * exception while starting the request hides the progress and offers a retry that calls this
     * method again.
     */
    public void getOnlyEntregas() {
        try {

            Log.e("ERROR", "CALL SERVICE ENTREGAS: " + System.currentTimeMillis());

            showCustomProgress();

            OrderController.getInstance().onGetEntregas(UserController.getInstance().getUser(),null, null, "1", "5000", new SMResponse<PedidosResponse>() {
                @Override
                public void onSuccess(PedidosResponse response, int p_code) {

                    // The response may arrive off the UI thread, so all view and adapter work is
                    // posted to it.
                    runOnUiThread(() -> {
                        if ( response != null )
                        {
                            getHome();

                            runOnUiThread(()-> hideCustomProgress());

                            if ( response.getPedidos() != null )
                            {
                                for(Pedido pedido : response.getPedidos())
                                {
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderDAO().insert(pedido);
                                    // The order's old products are deleted before the response's
                                    // products are inserted. Each inserted product is tagged with
                                    // the order id as a string, so repeated refreshes do not
                                    // duplicate rows.
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().productDAO().deleteAllFromOrderId(pedido.getId());

                                    for(Producto producto : pedido.getPedido_productos())
                                    {
                                        producto.setPedido_id(String.valueOf(pedido.getId()));
                                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().productDAO().insert(producto);
                                    }

                                    // Local deliveries are read first so that images already tied
                                    // to one can be recognized below.
                                    List<Delivery> deliveries = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().getByOrderId(pedido.getId());

                                    // All stored images of the order are deleted, then the
                                    // server's images are inserted again, minus those matched
                                    // below.
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderImageDAO().deleteAllFromOrder(pedido.getId());

                                    for(PedidoImage image : pedido.getEntrega_fotos())
                                    {
                                        image.setPedido_id(pedido.getId());
                                        boolean shouldInsert = true;

                                        // Skip images already registered by a local delivery
                                        for(Delivery delivery : deliveries)
                                        {
                                            // A match needs both names non-empty and exactly
                                            // equal. Case and spacing are not normalized.
                                            if ( delivery != null && !StringHelper.isEmpty(image.getFoto_archivo())
                                                    && !StringHelper.isEmpty(delivery.getServerName()) && image.getFoto_archivo().compareTo(delivery.getServerName()) == 0 )
                                            {
                                                shouldInsert = false;
                                                break;
                                            }
                                        }

                                        if ( shouldInsert )
                                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderImageDAO().insert(image);
                                    }
                                }

                                mAdapter.notifyDataSetChanged();
                                // Rebuilds the two summary lists for the status this screen was
                                // opened with.
                                buildHome(mRecyclerResumen, mRecyclerResumen2, mRefresh, mFilteredStatus);
                            }
                        }
                        else
                            hideCustomProgress();
                    });
                }

                @Override
                public void onFailure(IOException e, int p_code) {

                    runOnUiThread(() -> {
                        hideCustomProgress();
                        DialogHelper.reintentar(ADEntregasActivity.this, v -> {
                            getOnlyEntregas();
                        });
                    });
                }
            });
        } catch (Exception e) {
            runOnUiThread(() -> {
                hideCustomProgress();
                DialogHelper.reintentar(ADEntregasActivity.this, v -> {
                    getOnlyEntregas();
                });
            });
        }
    }

    /**
     * Applies the current status, if any, and then shows every order in the local database through
     * showRecycler.
     */
    final void getEntregas( final int p_currentPage) {

        if ( !StringHelper.isEmpty(mEstado))
            setIsFilterByStatus(mEstado);

        showRecycler(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderDAO().getAll());
    }


    /**
     * Builds "showing N of M" text, where M comes from a new query of all stored orders on each
     * call. Example: p_size 12 with 40 stored orders gives showing + 12 + of + 40 + the items
     * label.
     */
    public void showTotalItemsInfo(final int p_size)
    {
        mTxtTotalInfo.setText(getString(R.string.showing) + p_size + getString(R.string.of) + getOriginalList().size() + " " + getString(R.string.item_pedidos));
    }

    /**
     * Setting mItemsCount to 0 also stops the endless scroll from requesting more pages.
     */
    public void showNoOrders()
    {
        mRelativeNoOrders.setVisibility(View.VISIBLE);
        mRecyclerDeliveries.setVisibility(View.GONE);
        mItemsCount = 0;
        showTotalItemsInfo(0);
        hideCustomProgress();
    }

    public void showOrders()
    {
        mRelativeNoOrders.setVisibility(View.GONE);
        mRecyclerDeliveries.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces mPedidosList with the given list itself, not a copy. Offline, it also sets
     * mItemsCount from that list's size. It adds the list's sellers to the filter choices and
     * builds a new adapter, which starts unfiltered, so callers that need a text or status filter
     * apply it afterwards, as onClick does.
     */
    final void showRecycler(final List<Pedido> p_entregasList)
    {
        if ( !StringHelper.isEmpty(mEstado))
            setIsFilterByStatus(mEstado);

        // The search alert follows mIsFiltered, which the close button sets back to false.
        setVisibilityIfExist(mRelativeSearchAlert, (mIsFiltered ? View.VISIBLE : View.GONE));
        mPedidosList = p_entregasList;

        if (!ResourcesHelper.isInternetAvailable(getApplicationContext()))
            mItemsCount = mPedidosList.size();

        setVendedoresList(mPedidosList);

        mTxtTotalInfo.setVisibility(View.VISIBLE);
        mRelativeNoOrders.setVisibility(View.GONE);
        mRecyclerDeliveries.setVisibility(View.VISIBLE);
        mRecyclerDeliveries.setHasFixedSize(true);
        mRecyclerDeliveries.setItemViewCacheSize(20);
        mRecyclerDeliveries.setDrawingCacheEnabled(true);
        mRecyclerDeliveries.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // A staggered grid with one vertical span works as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerDeliveries.setLayoutManager(layoutManager);
        mAdapter = new OrderAdapter(mPedidosList, this);
        mRecyclerDeliveries.setAdapter(mAdapter);
        showTotalItemsInfo(mPedidosList.size());
        hideCustomProgress();

        // Orders with no id or an id of 0 or less ignore clicks. The info icon and order number
        // open extra details. The truck icon opens the account state only when online and only for
        // undelivered orders (entregado == 0). Any other view opens the order's images.
        mAdapter.mCallBack = (p_pedido, p_view) -> {

            if ( p_pedido != null && p_pedido.getId() > 0 )
            {
                switch (p_view.getId())
                {
                    case R.id.infoOrder:
                    case R.id.txtPedidoNro:
                    {
                        showAdditionalInfo(p_pedido, mRelativeContainer);
                        break;
                    }

                    case R.id.imgTruckIndicator:
                    {

                        if (ResourcesHelper.isInternetAvailable(getApplicationContext())) {
                            if ( p_pedido.getEntregado() == 0 )
                                getEstadoCuenta(p_pedido, mRelativeContainer);
                        } else
                            DialogHelper.showOkMessage(ADEntregasActivity.this, getResources().getString(R.string.alert_dialo_no_internet_confirm_order));

                        break;
                    }

                    default:
                    {
                        goToPedidoImage(p_pedido);
                    }
                }
            }
        };

        mRecyclerDeliveries.setOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {

                // More pages load only once at least 50 orders are shown and fewer than
                // mItemsCount are loaded. Example: 50 shown of 120 asks for the next page, while
                // 30 shown asks for nothing.
                if ( mPedidosList != null && mPedidosList.size() >= 50 && mPedidosList.size() < mItemsCount )
                {
                    getEntregas(page);
                }
            }
        });
    }

    /**
     * Appends a later page to the current list; EntregasPageCallback uses it for every page after
     * the first. Nothing is appended while mPedidosList is null.
     */
    final void updateRecycler(final List<Pedido> p_entregasList)
    {
        mRelativeNoOrders.setVisibility(View.GONE);
        mRecyclerDeliveries.setVisibility(View.VISIBLE);

        if ( mPedidosList != null )
        {
            mPedidosList.addAll(p_entregasList);
            showTotalItemsInfo(mPedidosList.size());
            update();
        }
    }

    /**
     * Builds both client maps from the clients OrderController holds. A client is kept only when
     * its name and cuit are both non-empty, and is keyed by its search name. A threshold of 1
     * shows suggestions after the first typed character.
     */
    private void builtAutoCompleteField(final CustomEditText editText)
    {
        ResourcesHelper.disableFullscreenKeyboard(editText);

        mClientesMap = new HashMap<>();
        mAllClientsMap = new HashMap<>();
        List<Cliente> clientes = OrderController.getInstance().getmClientes();

        if ( clientes != null && clientes.size() > 0 )
        {
            List<String> clientsNames = new ArrayList<>();

            for(Cliente cliente : clientes)
            {
                if ( cliente != null && !StringHelper.isEmpty(cliente.getNombre()) && !StringHelper.isEmpty(cliente.getCuit()))
                {
                    mClientesMap.put(cliente.getNombre_busquedas(), cliente.getCuit());
                    mAllClientsMap.put(cliente.getNombre_busquedas(), cliente);
                    clientsNames.add(cliente.getNombre_busquedas());
                }
            }

            if ( clientsNames.size() > 0 )
            {
                FilterWithSpaceAdapter<String> adapter = new FilterWithSpaceAdapter<>(getBaseContext(), R.layout.simple_spinner_item, clientsNames);
                editText.setThreshold(1);
                editText.setAdapter(adapter);
            }

            // When opened for one client, the cuit is looked up back to its search name. That name
            // fills the field, and both name and cuit are stored as the filtered client.
            if ( !StringHelper.isEmpty(mSearchedCuit))
            {
                final String text = getKeyByValue(mClientesMap, mSearchedCuit);

                if ( !StringHelper.isEmpty(text))
                {
                    mEdtSearch.setText(text);
                    StorageHelper.getInstance().putPreferences("KEY_CLIENT_NAME_FILTERED", editText.getText().toString().trim());
                    StorageHelper.getInstance().putPreferences("KEY_CLIENT_CUIT_FILTERED", mSearchedCuit);
                }
            }
        }
    }

    /**
     * A status already in mEstado wins. Otherwise the screen title picks one: "Entregas
     * Pendientes" gives "Entrega Pendiente", the other four known titles map to themselves, and
     * any other title clears the status.
     */
    public void setEstadoByTitle()
    {
        if ( mFilter == null )
            mFilter = new Filter();
        String estado = mEstado;
        if ( estado == null )
        {
            switch (getTitle().toString())
            {
                case "Entregas Pendientes":
                {
                    estado = "Entrega Pendiente";
                    break;
                }

                case "Entrega en Deposito":
                {
                    estado = "Entrega en Deposito";
                    break;
                }

                case "Armado Pendiente":
                {
                    estado = "Armado Pendiente";
                    break;
                }

                case "Entrega en Transporte":
                {
                    estado = "Entrega en Transporte";
                    break;
                }

                case "Entrega con Reparto":
                {
                    estado = "Entrega con Reparto";
                    break;
                }
                default:
                    estado = null;
            }
        }

        mFilter.setEstado(estado);
    }

    /**
     * For every listed order whose id matches p_order, copies the delivered, assembled and printed
     * flags and redraws the adapter.
     */
    private void updateDeliveryIcon(final Pedido p_order)
    {
        for(Pedido pedido : mPedidosList)
        {
            if (p_order.getId() == pedido.getId() )
            {
                mPedidosList.get(mPedidosList.indexOf(pedido)).setEntregado(p_order.getEntregado());
                mPedidosList.get(mPedidosList.indexOf(pedido)).setArmado(p_order.getArmado());
                mPedidosList.get(mPedidosList.indexOf(pedido)).setImpreso(p_order.getImpreso());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void update()
    {
        if ( mAdapter != null )
            mAdapter.notifyDataSetChanged();
    }

    /**
     * Only an order that comes back marked delivered (entregado == 1) is removed. The total then
     * becomes the new list size, the summaries are refreshed and the list is rebuilt. Removing
     * through the iterator keeps the loop valid after the removal.
     */
    public void removeOrder(final Pedido order)
    {
        for(Iterator<Pedido> itr = mPedidosList.iterator(); itr.hasNext();)
        {
            Pedido pedido = itr.next();

            if ( pedido.getId() == order.getId() )
            {
                if ( order.getEntregado() == 1 )
                {
                    itr.remove();
                    mItemsCount = mPedidosList.size();

                    getHome();

                    showRecycler(mPedidosList);
                }
            }
        }
    }

    private void setIsFilterByStatus(String status) {
    }

    /**
     * Sends a copy of the seller list together with "FILTER" = "ORDER" to the filter screen. If
     * there are no sellers, an error toast is shown instead.
     */
    private void initializeFilters()
    {
        if ( mVendedoresList != null && mVendedoresList.size() > 0  )
        {
            final Bundle bundle = new Bundle();
            bundle.putStringArrayList("KEY_SELLERS", new ArrayList<String>(mVendedoresList));
            bundle.putString("FILTER", "ORDER");
            IntentHelper.goToFilterEntregasWithParams(this, bundle, Constantes.REQUEST_FILTER);
        }
        else
            DialogHelper.showTopToast(this, getString(R.string.error_sellers_list), AlertType.ErrorType.getValue());
    }

    /**
     * Runs a new query on each call, so it always reflects what getOnlyEntregas last stored.
     */
    private List<Pedido> getOriginalList()
    {
        return DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderDAO().getAll();
    }

    private void localFilter(final Filter p_filter)
    {
        if ( p_filter != null )
        {

            Filter filtros = new Filter();
            List<Pedido> list = new ArrayList<>();
            if ( !StringHelper.isEmpty(p_filter.getCuit()))
                filtros.setCuit(p_filter.getCuit());
            if ( !StringHelper.isEmpty(p_filter.getVendedor()) && p_filter.getVendedor().compareToIgnoreCase("TODOS") != 0 )
                filtros.setVendedor(p_filter.getVendedor());
            else
                filtros.setVendedor(null);
            if ( !StringHelper.isEmpty(p_filter.getTelas()) && p_filter.getTelas().contains("1") )
                filtros.setTelas(p_filter.getTelas());
            else
                filtros.setTelas(null);
            if ( !StringHelper.isEmpty(p_filter.getHerrajes()) && p_filter.getHerrajes().contains("1") )
                filtros.setHerrajes(p_filter.getHerrajes());
            else
                filtros.setHerrajes(null);
            if ( !StringHelper.isEmpty(p_filter.getVerticales()) && p_filter.getVerticales().contains("1") )
                filtros.setVerticales(p_filter.getVerticales());
            else
                filtros.setVerticales(null);
            if ( !StringHelper.isEmpty(p_filter.getMuestras()) && p_filter.getMuestras().contains("1") )
                filtros.setMuestras(p_filter.getMuestras());
            else
                filtros.setMuestras(null);
            if ( !StringHelper.isEmpty(p_filter.getDevolucion()) && p_filter.getDevolucion().contains("1") )
                filtros.setDevolucion(p_filter.getDevolucion());
            else
                filtros.setDevolucion(null);
            if ( !StringHelper.isEmpty(p_filter.getPedido_id()))
                filtros.setPedido_id(p_filter.getPedido_id());
            if ( !StringHelper.isEmpty(p_filter.getTipo_venta()))
                filtros.setTipo_venta(p_filter.getTipo_venta());
            // Example status mapping: "Entrega en Deposito" turns into "RETIRO", "Armado
            // Pendiente" turns into "ARMADO", and "Entrega Pendiente" or "Entrega" become empty,
            // so the adapter is filtered with no status text.
            String estado = mEstado != null ? mEstado : Constantes.EMPTY;
            if ( estado.startsWith("TTE") || estado.contains("Entrega en Transporte") )
                estado = getString(R.string.delivery_type_transporte);
            if ( estado.toUpperCase().compareTo("ENTREGA PENDIENTE") == 0 || estado.toUpperCase().compareTo("ENTREGA") == 0 )
                estado = Constantes.EMPTY;
            if ( estado.toUpperCase().contains("DEPOSITO"))
                estado = "RETIRO";
            if ( estado.toUpperCase().contains("ARMADO"))
                estado = "ARMADO";
            filtros.setEstado(estado);

            List<Pedido> allItems = getOriginalList();
            HashMap<String, String> hash = new HashMap<>();

            if ( allItems != null )
            {
                for(Pedido pedido : allItems)
                {
                    hash.put(pedido.getTipo_venta(), pedido.getTipo_venta());

                    // "VENTA" also matches NORMAL, MAYORISTA and MINORISTA; "DEVOLUCION" also matches FALLA
                    if ( (filtros.getCuit() != null && pedido.getCuit().compareToIgnoreCase(filtros.getCuit()) != 0) ||
                            (filtros.getVendedor() != null && pedido.getVendedor_nombre().compareToIgnoreCase(filtros.getVendedor()) != 0) ||
                            (filtros.getTelas() != null && pedido.getTelas().compareToIgnoreCase(filtros.getTelas()) != 0) ||
                            (filtros.getHerrajes() != null && pedido.getHerrajes().compareToIgnoreCase(filtros.getHerrajes()) != 0) ||
                            (filtros.getVerticales() != null && pedido.getVerticales().compareToIgnoreCase(filtros.getVerticales()) != 0) ||
                            (filtros.getMuestras() != null && pedido.getMuestras().compareToIgnoreCase(filtros.getMuestras()) != 0) ||
                            (filtros.getDevolucion() != null && pedido.getDevolucion().compareToIgnoreCase(filtros.getDevolucion()) != 0) ||
                            (filtros.getTipo_venta() != null && pedido.getTipo_venta().compareToIgnoreCase(filtros.getTipo_venta()) != 0 &&
                                    !(filtros.getTipo_venta().toUpperCase().compareTo("VENTA") == 0 && (pedido.getTipo_venta().toUpperCase().compareTo("NORMAL") == 0 || pedido.getTipo_venta().toUpperCase().compareTo("MAYORISTA") == 0 || pedido.getTipo_venta().toUpperCase().compareTo("MINORISTA") == 0)) &&
                                    !(filtros.getTipo_venta().toUpperCase().compareTo("DEVOLUCION") == 0 && (pedido.getTipo_venta().toUpperCase().compareTo("FALLA") == 0 )))||
                            (filtros.getPedido_id() != null && String.valueOf(pedido.getId()).compareToIgnoreCase(filtros.getPedido_id()) != 0)
                      )
                        continue;

                    list.add(pedido);
                }

            }

            String minorista = hash.get("Minorista");

            if ( list.size() > 0 )
            {
                showOrders();
                mAdapter.update(list);
                mAdapter.getFilter().filter(filtros.getEstado());
            }
            else
                showNoOrders();

            // On phones the search alert stays visible after any filter, including one that
            // matched nothing.
            if ( !ResourcesHelper.isTablet(this) )
                setVisibilityIfExist(mRelativeSearchAlert, View.VISIBLE);

            // The count shown is the number of orders matching the criteria, taken before the
            // adapter's status text filter runs.
            showTotalItemsInfo(list.size());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode)  {

            // REQUEST_FILTER is the request code used by initializeFilters(). The result carries the chosen
            // Filter, which is kept in mFilterEntregas and applied locally.
            case Constantes.REQUEST_FILTER:
            {
                if (resultCode == RESULT_OK) {

                    final Filter filter = data.getParcelableExtra("KEY_FILTER_RESULT");
                    mFilterEntregas = filter;
                    localFilter(filter);
                }
                break;
            }

            // REQUEST_PEDIDO_DETALLE returns an order handled on another screen. It is removed from the shown list
            // only if that screen marked it delivered (entregado == 1).
            case Constantes.REQUEST_PEDIDO_DETALLE:
            {
                if ( data != null )
                {
                    Pedido pedidoToRemove = data.getParcelableExtra("ORDER");

                    if ( pedidoToRemove != null && pedidoToRemove.getId() > 0 )
                    {
                        if ( pedidoToRemove.getEntregado() == 1 )
                        {
                            for (Iterator<Pedido> itr = mPedidosList.iterator(); itr.hasNext(); ) {
                                Pedido pedido = itr.next();

                                if (pedido.getId() == pedidoToRemove.getId()) {
                                    if (pedidoToRemove.getEntregado() == 1) {
                                        itr.remove();
                                        // Each removal rebuilds the adapter from the same list
                                        // object. showRecycler does not add or remove items, so
                                        // the iterator stays valid.
                                        showRecycler(mPedidosList);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
        }

        // Called last so the base class still sees request codes not handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        buildHome(mRecyclerResumen, mRecyclerResumen2, mRefresh, mFilteredStatus);
        update();
        if ( mAdapter != null )
            showTotalItemsInfo(mAdapter.getItemsFiltered().size());
        PopupConfirmOrder.hidePopupConfirmOrderProgress();
        if ( mFramePopupConfirmOrder != null )
            mFramePopupConfirmOrder.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if ( view.getId() == R.id.imgClose )
        {
            setEmptyTextIfFieldExists(mEdtSearch);
            mSearchedCuit = null;
            mFilter = null;
            mIsFiltered = false;
            setEstadoByTitle();
            removeFilters();
            showRecycler(mPedidosList);

            if ( mEstado != null && mEstado.compareTo("Entrega en Deposito") == 0 )
                mEstado = "en Deposito";
            else if ( mEstado != null && mEstado.toUpperCase().contains("PENDIENTE") )
                mEstado = null;

            mAdapter.getFilter().filter(mEstado);
            showTotalItemsInfo(mAdapter.getItemsFiltered().size());
        }

        super.onClick(view);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        userIsInteracting = true;
    }

    @Override
    public void showDeliveyList(Bundle p_bundle) {

        if ( p_bundle != null )
        {
            mScreenTitle = p_bundle.getString("KEY_SCREEN_TITLE");

            if (!StringHelper.isEmpty(mScreenTitle))
            {
                setTitle(mScreenTitle);
            }

            if ( !StringHelper.isEmpty(p_bundle.getString("KEY_ESTADO")) )
                mEstado = p_bundle.getString("KEY_ESTADO");

            setIsFilterByStatus(mEstado);
            ArrayList<Pedido> pedidos = p_bundle.getParcelableArrayList("KEY_ENTREGAS");

            if ( pedidos != null )
            {
                mPedidosList = new ArrayList<>(pedidos);
                showRecycler(mPedidosList);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if ( mLoadingSync != null )
            mLoadingSync.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( mLoadingSync != null )
        {
            mLoadingSync.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register to receive messages.
        registerReceiver(mSyncBroadcastStarted, new IntentFilter("SYNC_STARTED"));
        registerReceiver(mSyncBroadcastFinished, new IntentFilter("SYNC_FINISHED"));
        registerReceiver(mSyncDBBroadcastFinished, new IntentFilter("SYNC_FINISHED"));
        registerReceiver(mCurrentImageBroadcast, new IntentFilter("CURRENT_IMAGE"));
        registerReceiver(mLastSyncImageBroadcast, new IntentFilter("LAST_SYNC_IMAGE"));
    }

    @Override
    public void onStop() {
        // Unregister since the activity is no longer visible.
        super.onStop();

        // Each receiver registered in onStart is unregistered here. Android throws
        // IllegalArgumentException for a receiver that is not registered, so the two lists must
        // stay matched.
        unregisterReceiver(mSyncBroadcastFinished);
        unregisterReceiver(mSyncDBBroadcastFinished);
        unregisterReceiver(mCurrentImageBroadcast);
        unregisterReceiver(mSyncBroadcastStarted);
        unregisterReceiver(mLastSyncImageBroadcast);
    }
}
