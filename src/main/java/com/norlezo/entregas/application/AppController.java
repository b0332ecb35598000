package com.norlezo.entregas.application;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.norlezo.entregas.receivers.NetworkChangeReceiver;

import java.util.List;

/**
 * The application object: the Context that the helpers, the database and the broadcasts use when
 * no screen is at hand.
 */
public class AppController extends Application {

    private static AppController mInstance;

    /**
     * The update dialog on screen, shared by every screen so that only one is shown at a time.
     */
    public static Dialog mAlertVersionDialog;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Library manifests are not merged into the app's, so WorkManager (UploadWorker) is set
        // up here, as its manifest entry would do.
        WorkManager.initialize(this, new Configuration.Builder().build());

        // Apps targeting API 24+ get no CONNECTIVITY_ACTION through the manifest, so the receiver
        // is registered here for the life of the process.
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * True unless one of this app's processes is in the foreground.
     */
    public boolean isAppIsInBackground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && getPackageName().equals(process.processName)) {
                    return false;
                }
            }
        }
        return true;
    }
}
