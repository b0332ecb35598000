/*
 * Starts SyncDataService each time a broadcast reaches this receiver, choosing the start call by
 * platform level.
 */
package com.norlezo.entregas.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.norlezo.entregas.services.SyncDataService;

public class AlarmReceiverSync extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, SyncDataService.class);
        // From Android 8.0 a background app may not call startService, so the service is started
        // as a foreground service and must call startForeground within a few seconds of starting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.startService(i);
        } else {
            ContextCompat.startForegroundService(context,i);
        }
    }
}
