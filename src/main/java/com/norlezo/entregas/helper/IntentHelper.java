/*
 * Turns a screen class and a bundle into an explicit Intent. Plain navigations share start.
 * Screens that must answer are opened with startActivityForResult, using the caller's request code
 * or, for notes, REQUEST_MANAGE_NOTES, so the result returns to the calling activity's
 * onActivityResult. launchApp is the only path that starts from the application object rather than
 * from an activity.
 */
package com.norlezo.entregas.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norlezo.entregas.activities.ADEntregasActivity;
import com.norlezo.entregas.activities.ADFilterEntregasActivity;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.activities.ADPedidoDetalleActivity;
import com.norlezo.entregas.activities.ADPedidoImagenActivity;
import com.norlezo.entregas.activities.ImageFullscreen;
import com.norlezo.entregas.activities.PedidoNotasActivity;
import com.norlezo.entregas.application.AppController;
import com.norlezo.entregas.utils.Constantes;

/**
 * Opens the app's screens. The bundle given is passed on as the intent's extras.
 */
public class IntentHelper {

    /**
     * Starts the installed app of that package with the extras, from outside any screen.
     */
    public static void launchApp(String packageName, Bundle extras) {
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher entry, and then nothing is started.
        Intent intent = AppController.getInstance().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // An activity started from a non-activity context needs its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(extras);
            AppController.getInstance().startActivity(intent);
        }
    }

    public static void goToMainAndFinish(Activity activity) {
        activity.startActivity(new Intent(activity, ADMainActivity.class));
        // Finishing after starting removes this screen from the back stack, so Back does not
        // return to it.
        activity.finish();
    }

    public static void goToEntregas(Activity activity, Bundle bundle) {
        start(activity, ADEntregasActivity.class, bundle);
    }

    public static void goToPedidoImage(Activity activity, Bundle bundle) {
        start(activity, ADPedidoImagenActivity.class, bundle);
    }

    public static void goToPedidoDetalle(Activity activity, Bundle bundle) {
        start(activity, ADPedidoDetalleActivity.class, bundle);
    }

    public static void goToPedidoDetalleWithParams(Activity activity, Bundle bundle, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ADPedidoDetalleActivity.class).putExtras(bundle), requestCode);
    }

    public static void goToPedidoNotas(Activity activity, Bundle bundle) {
        // The request code is fixed, so the calling screen recognises the notes result by
        // REQUEST_MANAGE_NOTES.
        activity.startActivityForResult(new Intent(activity, PedidoNotasActivity.class).putExtras(bundle), Constantes.REQUEST_MANAGE_NOTES);
    }

    public static void goToFullScreen(Activity activity, Bundle bundle) {
        start(activity, ImageFullscreen.class, bundle);
    }

    public static void goToFilterEntregasWithParams(Activity activity, Bundle bundle, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ADFilterEntregasActivity.class).putExtras(bundle), requestCode);
    }

    private static void start(Activity activity, Class<?> screen, Bundle bundle) {
        activity.startActivity(new Intent(activity, screen).putExtras(bundle));
    }
}
