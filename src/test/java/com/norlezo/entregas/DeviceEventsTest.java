package com.norlezo.entregas;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.RemoteMessage;
import com.norlezo.entregas.activities.ADSplashActivity;
import com.norlezo.entregas.activities.ADSyncActivity;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.services.FirebasePushService;
import com.norlezo.entregas.services.FirebaseTokenService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J28 connectivity, J29 push messages, J30 push token refresh. */
public class DeviceEventsTest extends AppTestCase {

    private int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void connectivityChangesUpdateTheNetworkIcon() throws Exception {
        loggedIn("juan", "1234", true);
        ImageView status = launch(ADSyncActivity.class).findViewById(R.id.imgNetworkStatus);
        assertEquals(R.drawable.ic_online, icon(status));
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        offline();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(R.drawable.ic_offline, icon(status));
        shadowOf(connectivity()).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(R.drawable.ic_offline, icon(status));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.drawable.ic_online, icon(status));
    }

    private RemoteMessage data(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return new RemoteMessage(bundle);
    }

    @Test
    public void pushMessagesReachTheAppAndTheNotificationBar() {
        FirebasePushService push = Robolectric.buildService(FirebasePushService.class).create().get();
        push.onMessageReceived(data("PUSH_ACTION", "ACTUALIZAR"));
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("PUSH", broadcast.getAction());
        assertEquals("ACTUALIZAR", broadcast.getStringExtra("PUSH_ACTION"));

        // In the background the app opens with the action.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        push.onMessageReceived(data("PUSH_ACTION", "ACTUALIZAR"));
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(ADSplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("ACTUALIZAR", launch.getStringExtra("PUSH_ACTION"));

        push.onMessageReceived(data("PUSH_MESSAGE", "Tiene un pedido nuevo para entregar"));
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Tiene un pedido nuevo para entregar", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
    }

    /** The refreshed token goes to UserController.sendTokenIfNeeded, whose sending is left empty: nothing reaches the server. */
    @Test
    public void tokenRefreshSendsNothingYet() throws Exception {
        loggedIn("juan", "1234", true);
        int requests = stub.requests().size();
        // What the Firebase configuration of a real build sets up at start.
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setProjectId("entregas")
                .setApplicationId("1:1000:android:1").setApiKey("A" + "x".repeat(38)).build());
        try {
            Robolectric.buildService(FirebaseTokenService.class).create().get().onTokenRefresh();
            idle();
            assertEquals(requests, stub.requests().size());
            assertNull(StorageHelper.getInstance().getPreferences("token"));
        } finally {
            FirebaseApp.getInstance().delete();
        }
    }
}
