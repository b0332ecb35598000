/*
 * Reacts to connectivity broadcasts by saving the current availability and network type in
 * preferences, and sends NETWORK_STATUS_CHANGED when either value differs from the one saved
 * before. With an active network, the check runs 3000 ms later against the values read before they
 * were overwritten. With no active network, availability is saved as "0" and the broadcast goes
 * out at once.
 */
package com.norlezo.entregas.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String NETWORK_AVAILABLE = "NETWORK_AVAILABLE";
    private static final String NETWORK_TYPE = "NETWORK_TYPE";
    public static final String BROADCAST_ACTION = "NETWORK_STATUS_CHANGED";

    @Override
    public void onReceive(final Context context, final Intent intent) {

        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null) {

            int networkType = activeNetwork.getType();
            // The previous values are read before the puts below replace them; the delayed check
            // compares against these captured copies, not against whatever is stored when it runs.
            final String lastNetworkType = StorageHelper.getInstance().getPreferences(NETWORK_TYPE);
            final String lastNetworkStatus = StorageHelper.getInstance().getPreferences(NETWORK_AVAILABLE);
            // Stored as "true" or "false" from String.valueOf, so after a disconnect has stored
            // "0" the next connect never matches and always broadcasts.
            final String networkStatus = String.valueOf(ResourcesHelper.isNetworkAvailable(context));
            StorageHelper.getInstance().putPreferences(NETWORK_AVAILABLE,networkStatus);
            StorageHelper.getInstance().putPreferences(NETWORK_TYPE,String.valueOf(networkType));

            // A Handler built with no Looper uses the calling thread's Looper; onReceive runs on
            // the main thread, so the check runs there.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                // For example, stored "true"/"1" and now "true"/"1" sends nothing, while stored
                // "true"/"1" and now "true"/"0" sends the broadcast; an empty stored value always
                // sends.
                public void run() {

                    //No informar cambio de red si no lo hay
                    if (!StringHelper.isEmpty(lastNetworkStatus)
                            && lastNetworkStatus.compareTo(networkStatus) == 0
                            && !StringHelper.isEmpty(lastNetworkType)
                            && lastNetworkType.compareTo(String.valueOf(networkType))== 0) {

                    } else {
                        context.sendBroadcast(new Intent(BROADCAST_ACTION));
                    }
                }
            }, 3000);


        } else {

            // Only availability is written here, so the stored network type keeps its last
            // connected value.
            StorageHelper.getInstance().putPreferences(NETWORK_AVAILABLE,"0");

            //informar cambio en la red
            context.sendBroadcast(new Intent(BROADCAST_ACTION));
        }
    }
}
