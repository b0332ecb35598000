/*
 * Runs as a started Android service that uploads locally stored delivery photos one at a time,
 * then refreshes the home summary, orders, products, order images and clients from the web service
 * into the local database. onStartCommand reads the pending deliveries. Each confirmed upload
 * re-reads that list and starts the next one, so progress moves from one callback to the next
 * rather than through a loop. Once uploads end, getHome starts a chain that may call getEntregas,
 * which may in turn call getClientes. Four boolean flags record which stages have ended,
 * checkIfProcessWasDone stops the service only when all four are set, and onDestroy then
 * broadcasts the finish.
 */
package com.norlezo.entregas.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import com.norlezo.entregas.R;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.api.response.ClientesResponse;
import com.norlezo.entregas.api.response.HomeResponse;
import com.norlezo.entregas.api.response.PedidosResponse;
import com.norlezo.entregas.api.response.PostImageResponse;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.controller.DeliveriesController;
import com.norlezo.entregas.model.controller.OrderController;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Cliente;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.Home;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.PedidoImage;
import com.norlezo.entregas.model.entity.Producto;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.persistence.repo.DatabaseClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class SyncDataService extends Service {

    /**
     * Broadcast action names sent to the app. CURRENT_IMAGE is also the extra key that carries the
     * progress text. LAST_SYNC_IMAGE is sent when uploads are skipped because the last one started
     * less than five minutes ago.
     */
    public static final String BROADCAST_ACTION_SYNC_STARTED = "SYNC_STARTED";
    public static final String BROADCAST_ACTION_SYNC_FINISHED = "SYNC_FINISHED";
    public static final String BROADCAST_ACTION_CURRENT_IMAGE = "CURRENT_IMAGE";
    public static final String BROADCAST_ACTION_LAST_SYNC_IMAGE = "LAST_SYNC_IMAGE";

    /**
     * Serves both as the notification channel id and as the channel of the foreground notification
     * on Android O and later.
     */
    public static final String CHANNEL_SYNC = "com.norlezo.entregas.services.SyncDataService";
    /**
     * Preference key holding the System.currentTimeMillis() value at which the last photo upload
     * was started; a stored 0 lets uploads run at once.
     */
    private static final String LAST_SYNC_IMAGES = "LAST_SYNC_IMAGES";

    /**
     * Completion flags for the home, orders and clients stages. Each is set when its request ends,
     * whether it succeeds or fails, or when the stage is skipped. None is cleared in
     * onStartCommand.
     */
    private boolean haveHome = false;
    private boolean haveDeliveries = false;
    private boolean haveClients = false;

    /**
     * Pending deliveries as last read by checkIfSynchronizationIsNeeded; syncImages always takes
     * index 0 as the next photo. mImagesCount keeps its earlier value when the read returns null.
     */
    private List<Delivery> mImages;
    private int mImagesCount;
    private int mOriginalImagesCount;

    /**
     * Set once uploads are over: after the last pending photo is sent, after retries run out, or
     * when the five-minute wait skips them. It is the fourth condition in checkIfProcessWasDone.
     */
    private boolean imagesWereSent = false;
    /**
     * Consecutive failed attempts; reset to 0 after each confirmed upload, so the retry limit
     * applies per photo.
     */
    private int mRetries;
    /**
     * mCurrent counts upload attempts in this run and opens the five-minute gate in syncImages
     * once it is above 0. Together with mCurrentSizeKb it feeds the progress text, and a retried
     * photo is counted again.
     */
    private int mCurrent;
    private long mTotalSizeKb;
    private long mCurrentSizeKb;

    @Override
    public void onCreate() {
        super.onCreate();

        // A channel and a foreground start are only used from Android O; on older versions the
        // service runs without a notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();

            Intent notificationIntent = new Intent(this, ADMainActivity.class);
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, notificationIntent, 0);

            Notification notification =
                    new Notification.Builder(this, CHANNEL_SYNC)
                            .setContentTitle("Sincronización")
                            .setContentText("Iniciando proceso de sincronizaciòn de imàgenes...")
                            .setSmallIcon(R.drawable.ic_image_white)
                            .setContentIntent(pendingIntent)
                            .setTicker("APP Entregas")
                            .build();

            // 122 is the notification id; stopForeground(true) in onDestroy removes this
            // notification.
            startForeground(122, notification);
        }

    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_SYNC,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every onCreate.
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Progress counters are reset for each start command, while the stage flags and mRetries
        // keep their values.
        mOriginalImagesCount = 0;
        mCurrent = 0;
        mTotalSizeKb = 0;
        mCurrentSizeKb = 0;

        sendBroadcast(new Intent(BROADCAST_ACTION_SYNC_STARTED));

        if (checkIfSynchronizationIsNeeded()) {
            // The pending list is read a second time to fix the totals for the progress text. File
            // lengths are divided by 1024 with integer division, so a 1500-byte file adds 1 KB and
            // a missing file adds 0.
            List<Delivery> allPendings = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().getAllPendings();
            mOriginalImagesCount = allPendings.size();
            for (Delivery delivery : allPendings) {
                mTotalSizeKb += (new File(delivery.getImageUri()).length() / 1024);
            }
            sync();
        } else {
            // With nothing pending, ResourcesHelper cancels the sync alarm and the service stops
            // at once, so the home, orders and clients refresh does not run.
            ResourcesHelper.cancelAlarmSyncService(getApplicationContext());
            stopSelf();
        }

        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again.
        return START_STICKY;
    }

    /**
     * Called at the end of every stage callback. Whichever stage ends last triggers stopSelf, so
     * the order in which callbacks arrive does not matter.
     */
    private void checkIfProcessWasDone() {

        if (haveHome && haveClients && haveDeliveries && imagesWereSent) {
            stopSelf();
        }

    }

    /**
     * Re-reads the pending deliveries into mImages and reports whether any remain. Callers use it
     * after each upload so that index 0 is the next pending photo.
     */
    private boolean checkIfSynchronizationIsNeeded() {
        mImages = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().getAllPendings();
        if (mImages != null) {
            mImagesCount = mImages.size();
        }
        return mImagesCount > 0;
    }

    private void sync() {
        if (mImagesCount > 0) {
            syncImages();
        }
    }

    private void syncImages() {
        // antes de sincronizar imagenes verifico que haya imagenes y que haya pasado mas de 5
        // minutos desde la última subida; los reintentos y las siguientes imágenes de esta misma
        // corrida no esperan.

        long last_sended = StorageHelper.getInstance().getLongPreferences(LAST_SYNC_IMAGES);
        // Example: if the last upload started 200000 ms ago and mCurrent is 0, the check fails.
        // LAST_SYNC_IMAGE is then broadcast and the run moves straight to the data refresh.
        if (mCurrent > 0 || last_sended == 0 || (System.currentTimeMillis() - last_sended) > (300000)) {

            if (mImages != null && mImages.size() > 0) {
                // registro el tiempo de la última subida de fotos.
                StorageHelper.getInstance().putLongPreferences(LAST_SYNC_IMAGES, System.currentTimeMillis());

                // Only the first pending photo is handled per call; the next one is started from
                // the success callback in sendImage.
                Delivery delivery = mImages.get(0);
                Bitmap image = BitmapFactory.decodeFile(delivery.getImageUri());
                // Only a 90-degree orientation is corrected; the bitmap is rebuilt rotated before
                // it is encoded.
                if (delivery.getOrientation() == ExifInterface.ORIENTATION_ROTATE_90) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
                }

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect. The bitmap is recycled
                // only after its bytes have been copied out.
                image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                image.recycle();
                // The Base64 text is attached to the delivery and sent with it, instead of the
                // file itself.
                String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                if (!StringHelper.isEmpty(encoded)) {
                    // The counters grow before the request is made, so a retried photo adds to
                    // mCurrent and mCurrentSizeKb again.
                    mCurrent++;
                    mCurrentSizeKb += (new File(delivery.getImageUri()).length() / 1024);

                    Intent intent = new Intent(BROADCAST_ACTION_CURRENT_IMAGE);
                    // Example with 3 pending photos totalling 900 KB, on the first one of 300 KB:
                    // the first line reads Enviando 1 de 3 imágenes and the second reads Enviando
                    // 300Kb de 900Kb.
                    intent.putExtra(BROADCAST_ACTION_CURRENT_IMAGE, "Enviando " + mCurrent + " de " + mOriginalImagesCount + " imágenes.\nEnviando " + mCurrentSizeKb + "Kb de " + mTotalSizeKb + "Kb");
                    sendBroadcast(intent);

                    delivery.setBase64(encoded);

                    sendImage(delivery);
                }
            } else {
                // No photos in the list: uploads count as done and the data refresh starts.
                imagesWereSent = true;
                refreshBasicData();
            }
        } else {
            sendBroadcast(new Intent(BROADCAST_ACTION_LAST_SYNC_IMAGE));
            imagesWereSent = true;
            refreshBasicData();
        }
    }

    /**
     * The refresh always starts with getHome, which decides whether orders and clients are
     * fetched.
     */
    private void refreshBasicData() {
        getHome();
    }

    /**
     * Posts one delivery through DeliveriesController. Every outcome either moves to the next
     * photo, ends uploads, or goes to sendImageRetry; this includes an exception thrown before the
     * request is made.
     */
    private void sendImage(final Delivery delivery) {
        try {
            DeliveriesController.getInstance().onPostImage(UserController.getInstance().getUser(), delivery, new SMResponse<PostImageResponse>() {
                @Override
                public void onSuccess(PostImageResponse response, int responseCode) {

                    // Only a foto_generada value of exactly si counts as success. Any other
                    // response, including null, is treated as a failed attempt.
                    if (response != null && response.getFoto_generada() != null && response.getFoto_generada().compareTo("si") == 0) {
                        Log.e("ERROR", "FOTO SINCRONIZADA CORRECTAMENTE.");
                        mRetries = 0;
                        // The row is marked with wasSync 1 and saved first, and only then is the
                        // pending list re-read to choose what comes next.
                        delivery.setWasSync(1);
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().update(delivery);

                        if (checkIfSynchronizationIsNeeded()) {
                            sync();
                        } else {
                            imagesWereSent = true;
                            refreshBasicData();
                        }

                    } else {
                        sendImageRetry();
                    }
                }

                @Override
                public void onFailure(IOException e, int error) {
                    sendImageRetry();
                }
            });
        } catch (Exception e) {
            sendImageRetry();
        }
    }

    /**
     * Allows three retries in a row. Failures with mRetries at 0, 1 and 2 sleep 1.5 s on the
     * calling thread and send whatever photo is now first; the fourth failure gives up on uploads
     * and starts the data refresh.
     */
    private void sendImageRetry() {
        if (mRetries < 3) {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
            }
            Log.e("ERROR", "REINTENTANDO SEND IMAGE");

            mRetries++;

            if (checkIfSynchronizationIsNeeded()) {
                sync();
            }
        } else {
            imagesWereSent = true;
            refreshBasicData();
        }
    }

    /**
     * ACCESOS AL WS
     */
    private void getEntregas() {
        try {
            // Fetches orders and stores each one with its products and images. getClientes is
            // chained from here only when the list has entries; otherwise the clients stage is
            // marked done without a request.
            OrderController.getInstance().onGetEntregas(UserController.getInstance().getUser(), null, null, "1", "5000", new SMResponse<PedidosResponse>() {
                @Override
                public void onSuccess(PedidosResponse response, int responseCode) {
                    haveDeliveries = true;

                    if (response.getPedidos() != null && response.getPedidos().size() > 0) {
                        // Local delivery rows are cleared only when none is still pending, so
                        // photos not yet uploaded are kept.
                        List<Delivery> allPendings = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().getAllPendings();
                        if (allPendings == null || allPendings.size() == 0) {
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().deleteAll();
                        }

                        // getClientes starts before the orders are stored. Its own callback sets
                        // haveClients, so the two stages can end in either order.
                        getClientes();

                        for (Pedido p : response.getPedidos()) {
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderDAO().insert(p);
                            // Products and images of each order are deleted and inserted again, so
                            // an order's children match the latest response. Each child gets the
                            // order id: as a string for products and as the id itself for images.
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().productDAO().deleteAllFromOrderId(p.getId());
                            for (Producto producto : p.getPedido_productos()) {
                                producto.setPedido_id(String.valueOf(p.getId()));
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().productDAO().insert(producto);
                            }

                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderImageDAO().deleteAllFromOrder(p.getId());
                            for (PedidoImage img : p.getEntrega_fotos()) {
                                img.setPedido_id(p.getId());
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderImageDAO().insert(img);
                            }
                        }
                    } else {
                        haveClients = true;
                    }
                    checkIfProcessWasDone();
                }

                @Override
                public void onFailure(IOException e, int error) {
                    // A failed request still marks the orders stage as ended; getClientes is not
                    // called on this path.
                    haveDeliveries = true;
                    checkIfProcessWasDone();
                }
            });
        } catch (Exception e) {
            haveDeliveries = true;
            checkIfProcessWasDone();
        }
    }

    private void getClientes() {
        try {
            OrderController.getInstance().onGetClientes(UserController.getInstance().getUser(), false, null, null, new SMResponse<ClientesResponse>() {
                @Override
                public void onSuccess(ClientesResponse response, int responseCode) {
                    haveClients = true;
                    // The client table is replaced only when the response has at least one client;
                    // an empty or null list leaves stored clients as they are.
                    if (response != null && response.getClientes() != null && response.getClientes().size() > 0) {
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().clientDAO().deleteAll();
                        for (Cliente cliente : response.getClientes()) {
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().clientDAO().insert(cliente);
                        }
                    }
                    checkIfProcessWasDone();
                }

                @Override
                public void onFailure(IOException e, int error) {
                    haveClients = true;
                    checkIfProcessWasDone();
                }
            });
        } catch (Exception e) {
            haveClients = true;
            checkIfProcessWasDone();
        }
    }

    private void getHome() {
        try {
            UserController.getInstance().onHome(UserController.getInstance().getUser(), new SMResponse<HomeResponse>() {
                @Override
                public void onSuccess(HomeResponse response, int responseCode) {
                    haveHome = true;
                    // Orders and clients are fetched only when the summary reports pending
                    // deliveries and lists at least one order. Otherwise both stages are marked
                    // done here, so the stop check can pass.
                    if (response != null && response.getEntregas_pendientes() > 0 && response.getListado_pedidos_entrega() != null && response.getListado_pedidos_entrega().size() > 0) {
                        // solo realizo esto si tengo al menos una entrega pendiente

                        getEntregas();

                        // The home table is cleared and a single Home row is written with the four
                        // counts from the response.
                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().homeDAO().deleteAll();

                        Home home = new Home();
                        home.setEntregasPendientes(response.getEntregas_pendientes());
                        home.setEntregasDeposito(response.getEntregas_deposito());
                        home.setEntregasReparto(response.getEntregas_reparto());
                        home.setEntregasTransporte(response.getEntregas_transporte());

                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().homeDAO().insert(home);
                    } else {
                        haveDeliveries = true;
                        haveClients = true;
                    }
                    checkIfProcessWasDone();
                }

                @Override
                public void onFailure(IOException e, int error) {
                    // On failure only haveHome is set; the orders and clients flags keep their
                    // values.
                    haveHome = true;
                    checkIfProcessWasDone();
                }
            });
        } catch (Exception e) {
            haveHome = true;
            checkIfProcessWasDone();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Removes the foreground notification shown in onCreate; passing true also drops it
            // from the status bar.
            stopForeground(true);
        }

        // Listeners get SYNC_FINISHED both after a full run and when the service stops at once
        // because nothing was pending.
        sendBroadcast(new Intent(BROADCAST_ACTION_SYNC_FINISHED));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }


}
