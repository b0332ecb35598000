/*
 * Lists the deliveries stored in the local database that are not yet synced as a two-column image
 * grid, and lets the user start a sync or open one image fullscreen. showRecycler rebuilds the
 * list on every onResume, and checkEmptyList swaps the grid for the empty-state view when nothing
 * is pending. Sync progress arrives as broadcasts: receivers registered in onStart and removed in
 * onStop update the loading dialog and close the screen when a sync ends. The public static
 * mContext exposes the live instance, and onDestroy clears it only if it still points to this one.
 */
package com.norlezo.entregas.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlezo.entregas.R;
import com.norlezo.entregas.adapter.ImagesAdapter;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.IntentHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.persistence.repo.DatabaseClient;

import java.util.ArrayList;
import java.util.List;

public class ADSyncActivity extends ADBaseActivity{

    private RecyclerView mRecyclerImages;

    private ImagesAdapter mAdapter;
    /**
     * Filtered copy of the database rows that holds only non-null deliveries whose wasSync flag is
     * 0; the adapter and checkEmptyList both read it.
     */
    private List<Delivery> mDeliveries;

    private RelativeLayout mSuperRelative;
    private RelativeLayout mRelativeNoImages;
    private RelativeLayout mRelativeDetails;

    private Button mBtnSync;
    /**
     * Set in onCreate; because it is static it outlives the activity unless onDestroy clears it.
     */
    public static AppCompatActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_sync);
        super.onCreate( savedInstanceState);
        mContext = this;

        mRecyclerImages = findViewById(R.id.recyclerImages);
        mSuperRelative = findViewById(R.id.superRelative);
        mRelativeNoImages = findViewById(R.id.relativeNoImages);
        mRelativeDetails = findViewById(R.id.relativeDetails);
        // mFrameInit is inherited rather than declared here, and it is assigned before
        // hideProgressInit runs at the end of onCreate.
        mFrameInit = findViewById(R.id.frame_init);

        mBtnSync = findViewById(R.id.btnSync);
        // Clicks are routed to this activity's onClick, which starts the sync check.
        mBtnSync.setOnClickListener(this);

        // A long press removes the SYNC_STARTED key from storage and shows a confirmation;
        // returning false leaves the long-press event unconsumed.
        mBtnSync.setOnLongClickListener(view -> {
            StorageHelper.getInstance().remove("SYNC_STARTED");
            DialogHelper.showOkMessage(this, "Caché borrada exitosamente");
            return false;
        });

        setupNavigationDrawer( );

        hideProgressInit();
    }

    protected void showRecycler() {

        // The DAO query runs on the calling thread, which here is the UI thread via onResume, and
        // the pending list is rebuilt from scratch each time.
        List<Delivery> deliveries =
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .deliveryDAO().getAll();
        mDeliveries = new ArrayList<>();

        for(Delivery delivery : deliveries) {

            // Null entries and rows that are already synced are skipped; for example, flags 0, 1,
            // 0 give a list of two.
            if(delivery != null && delivery.getWasSync() == 0){
                mDeliveries.add(delivery);
            }
        }

        mRecyclerImages.setHasFixedSize(true);
        mRecyclerImages.setLayoutManager(new GridLayoutManager(this, 2));
        // A new adapter is built on every resume, so the grid reflects the database state at that
        // moment.
        mAdapter = new ImagesAdapter(mDeliveries, this);
        mRecyclerImages.setAdapter(mAdapter);

        // Tapping an item opens that delivery fullscreen by its id.
        mAdapter.mCallBack = (delivery, view) -> goToFullscreen(delivery);

        mSuperRelative.setVisibility(View.VISIBLE);
        checkEmptyList();
    }

    public void goToFullscreen(Delivery delivery) {
        Bundle bundle = new Bundle();
        // ImageFullscreen reads this id and shows nothing when it is 0 or less.
        bundle.putLong("KEY_IMAGE_ID", delivery.getId());
        IntentHelper.goToFullScreen(this, bundle);
    }

    private void checkEmptyList() {

        // Shows the grid when at least one pending delivery exists and the no-images view
        // otherwise; the details panel is made visible in both cases.
        if(mDeliveries == null || mDeliveries.size() == 0) {
            mRecyclerImages.setVisibility(View.GONE);
            mRelativeNoImages.setVisibility(View.VISIBLE);
        } else {
            mRelativeNoImages.setVisibility(View.GONE);
            mRecyclerImages.setVisibility(View.VISIBLE);
        }

        mRelativeDetails.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btnSync) {
            checkIfShouldSyncImages();
        }
    }

    /**
     * On SYNC_FINISHED this receiver dismisses the sync dialog if one exists and then closes the
     * screen.
     */
    private BroadcastReceiver mSyncBroadcastFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(mLoadingSync != null) {
                mLoadingSync.dismiss();
            }
            finish();
        }
    };

    private BroadcastReceiver mSyncBroadcastStarted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setIconSync();
        }
    };

    /**
     * Each CURRENT_IMAGE broadcast that carries a non-empty name puts that name under the wait
     * message in the existing dialog, or creates the dialog through showSyncLoading when none
     * exists yet.
     */
    private BroadcastReceiver mCurrentImageBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent != null) {
                String imageName = intent.getStringExtra("CURRENT_IMAGE");
                if(!StringHelper.isEmpty(imageName)) {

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

                // Shows a warning toast for any non-null intent; its extras are not read.
                runOnUiThread(() -> {
                        DialogHelper.showTopToast(ADSyncActivity.this,
                                getString(R.string.images_was_sync),
                                AlertType.WarningType.getValue());
                });
            }
        }
    };

    /**
     * This receiver is also bound to SYNC_FINISHED, so it and mSyncBroadcastFinished both run for
     * the same broadcast.
     */
    private BroadcastReceiver mSyncImageFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            runOnUiThread(() -> {
                getEntregas();
            });
        }
    };

    @Override
    public void onResume(){
        super.onResume();
        // Reloading here drops rows that were synced while the screen was away once the user
        // returns.
        showRecycler();
    }

    @Override
    public void onStart() {

        super.onStart();
        // Each registration here is paired with an unregister in onStop, and broadcasts sent while
        // the activity is stopped are not received. A receiver added here without a matching
        // unregister stays registered, and unregistering one that was never registered throws.
        registerReceiver(mSyncBroadcastStarted, new IntentFilter("SYNC_STARTED"));
        registerReceiver(mSyncBroadcastFinished, new IntentFilter("SYNC_FINISHED"));
        registerReceiver(mCurrentImageBroadcast, new IntentFilter("CURRENT_IMAGE"));
        registerReceiver(mLastSyncImageBroadcast, new IntentFilter("LAST_SYNC_IMAGE"));
        registerReceiver(mSyncImageFinished, new IntentFilter("SYNC_FINISHED"));
    }

    @Override
    public void onStop() {

        super.onStop();
        unregisterReceiver(mSyncBroadcastStarted);
        unregisterReceiver(mSyncBroadcastFinished);
        unregisterReceiver(mCurrentImageBroadcast);
        unregisterReceiver(mLastSyncImageBroadcast);
        unregisterReceiver(mSyncImageFinished);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only if a newer instance has not already replaced it.
        if (mContext == this)
            mContext = null;
    }
}
