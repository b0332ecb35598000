/*
 * Handles Firebase data messages, which can carry two independent keys. PUSH_ACTION goes to a PUSH
 * broadcast when the app is in front, or is packed in a bundle passed to IntentHelper.launchApp
 * when it is in the background. PUSH_MESSAGE becomes a system notification on the CHANNEL_PUSH
 * channel. A message can trigger both paths, and one with an empty data map does nothing.
 */
package com.norlezo.entregas.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norlezo.entregas.R;
import com.norlezo.entregas.application.AppController;
import com.norlezo.entregas.helper.IntentHelper;
import com.norlezo.entregas.helper.StringHelper;

public class FirebasePushService extends FirebaseMessagingService {

    public static final String BROADCAST_ACTION = "PUSH";
    public static final String CHANNEL_PUSH = "com.norlezo.entregas.services.FirebasePushService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Only the data payload is read; a message with no data entries is ignored.
        if(remoteMessage != null && remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {

            String push_action = remoteMessage.getData().get("PUSH_ACTION");

            if(!StringHelper.isEmpty(push_action)) {

                // AppController decides the route: in front, open screens can react to the
                // broadcast directly; otherwise the action travels with the launch bundle.
                if(!AppController.getInstance().isAppIsInBackground()) {//app esta abierta

                    sendBroadCast(this,push_action);

                } else {//app esta en background

                    //recordemos para cuando se la abra
                    Bundle bundle = new Bundle();
                    bundle.putString("PUSH_ACTION", push_action);
                    IntentHelper.launchApp("com.norlezo.entregas",bundle);
                }

            }
          
            // Read regardless of whether PUSH_ACTION was present, so one message can both route an
            // action and show a notification.
            String message = remoteMessage.getData().get("PUSH_MESSAGE");

            if(!StringHelper.isEmpty(message)) {
                sendNotification(message);
            }


        }
    }

    private void sendNotification(String messageBody) {

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.ic_launcher);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = null;

        // The channel id must match the one created below, or Android 8.0 and later will not show
        // the notification.
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_PUSH)
                .setLargeIcon(icon)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageBody)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setTicker(getString(R.string.app_name))
                .setSubText("")
                .setLights(Color.BLUE, 500, 1000)
                .setAutoCancel(true)
                .setSound(soundUri);

        // Replaces the empty BigTextStyle set above with one holding the full text, so the
        // expanded notification shows the whole message and not one truncated line.
        mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(messageBody));

        // Gets an instance of the NotificationManager service
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android 8.0 a notification is shown only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with the same id does not duplicate it, so
            // this is repeated on every message.
            mNotifyMgr.createNotificationChannel(new NotificationChannel(CHANNEL_PUSH,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // The id is always 0, so each new message replaces the notification still showing from the
        // previous one.
        mNotifyMgr.notify(0, mBuilder.build());

    }

    /**
     * Sends an implicit broadcast with action PUSH and the action string under the extra
     * PUSH_ACTION.
     */
    private void sendBroadCast(Context context,String pushAction) {
        Intent intent = new Intent(BROADCAST_ACTION);
        intent.putExtra("PUSH_ACTION",pushAction);
        context.sendBroadcast(intent);
    }


}
