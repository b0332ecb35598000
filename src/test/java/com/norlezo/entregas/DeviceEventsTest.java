/*
 * Device-side events are simulated without any user gesture: connectivity broadcasts that
 * ADSyncActivity's network icon follows, push data messages passed to FirebasePushService, and
 * token refreshes passed to FirebaseTokenService. Each test creates the screen or service itself
 * and then checks what came out: the drawable shown, broadcasts sent, activities started,
 * notifications posted, preferences written or requests the stub recorded.
 */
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
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Connectivity, push messages, push token refresh. */
public class DeviceEventsTest extends AppTestCase {

    /**
     * Compares drawables by the resource id they were created from, since each setImageResource
     * call yields a new drawable object.
     */
    private int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void connectivityChangesUpdateTheNetworkIcon() throws Exception {
        loggedIn("juan", "1234", true);
        // startBackend gave the active network the internet capability, so the icon starts as
        // online.
        ImageView status = launch(ADSyncActivity.class).findViewById(R.id.imgNetworkStatus);
        assertEquals(R.drawable.ic_online, icon(status));
        // The current network info is kept so it can be restored after offline() clears it.
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        offline();
        // The test sends the connectivity broadcast itself after changing the shadow's state, and
        // the screen reacts to that broadcast.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(R.drawable.ic_offline, icon(status));
        shadowOf(connectivity()).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // One 20 ms idle after reconnecting is not enough: the icon still shows offline.
        assertEquals(R.drawable.ic_offline, icon(status));
        // The online icon only returns through a delayed update, and running three seconds of
        // main-looper time lets that update happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.drawable.ic_online, icon(status));
    }

    /**
     * Builds a push message whose data bundle holds a single key and value, which is the only
     * input the tests pass to onMessageReceived.
     */
    private RemoteMessage data(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return new RemoteMessage(bundle);
    }

    @Test
    public void pushMessagesReachTheAppAndTheNotificationBar() {
        FirebasePushService push = Robolectric.buildService(FirebasePushService.class).create().get();
        // With the app's process listed as running, the service rebroadcasts the message instead
        // of opening a screen.
        push.onMessageReceived(data("PUSH_ACTION", "ACTUALIZAR"));
        // The last broadcast sent is taken, because earlier broadcasts may also be recorded.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("PUSH", broadcast.getAction());
        assertEquals("ACTUALIZAR", broadcast.getStringExtra("PUSH_ACTION"));

        // In the background the app opens with the action.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        // After the running-process list is emptied, the same message produces a started activity,
        // which the next lines inspect.
        push.onMessageReceived(data("PUSH_ACTION", "ACTUALIZAR"));
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(ADSplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("ACTUALIZAR", launch.getStringExtra("PUSH_ACTION"));

        // A PUSH_MESSAGE key produces a notification that carries the text as its body and the app
        // name as its title. getNotification(0) expects it to be posted with id 0.
        push.onMessageReceived(data("PUSH_MESSAGE", "Tiene un pedido nuevo para entregar"));
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Tiene un pedido nuevo para entregar", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        // On a channel that exists: from Android 8.0 the system drops a notification without one.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));
    }

    @Test
    public void refreshedTokenReachesTheServerOnce() throws Exception {
        // A logged-in driver is needed because the stub stores the token on the first driver's
        // record.
        loggedIn("juan", "1234", true);
        // The push service keeps the device's new token where Firebase reads it, then tells the app.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*",
                        "{\"token\":\"tok-1\",\"appVersion\":\"148\",\"timestamp\":" + System.currentTimeMillis() + "}")
                .commit();
        // Built through Robolectric so that the service's onCreate runs before onTokenRefresh is
        // called.
        FirebaseTokenService tokens = Robolectric.buildService(FirebaseTokenService.class).create().get();
        tokens.onTokenRefresh();
        // The app saves the token under the "token" preference, and this wait ends once it has
        // done so.
        waitUntil(() -> "tok-1".equals(StorageHelper.getInstance().getPreferences("token")));
        assertEquals("tok-1", stub.db("LIVE").getAsJsonArray("drivers").get(0).getAsJsonObject().get("token").getAsString());
        // A second refresh with the token unchanged.
        tokens.onTokenRefresh();
        idle();
        // Only one "usuario_token/" request is counted, so the unchanged token was not sent again.
        assertEquals(1, stub.requests().stream().filter(r -> r.startsWith("usuario_token/")).count());
    }
}
