/*
 * Mirrors server data into the local Room tables through the DatabaseClient singleton. On Android
 * 8.0 and later it runs as a foreground service with its own notification channel. Each start
 * sends SYNC_STARTED and begins a new chain from getHome. The home response gates everything after
 * it: orders and clients are fetched only when it reports pending deliveries. SYNC_FINISHED is
 * sent from the orders step and again from onDestroy once the service stops.
 */
package com.norlezo.entregas.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.norlezo.entregas.R;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.api.response.ClientesResponse;
import com.norlezo.entregas.api.response.HomeResponse;
import com.norlezo.entregas.api.response.PedidosResponse;
import com.norlezo.entregas.model.controller.OrderController;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Cliente;
import com.norlezo.entregas.model.entity.Home;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.PedidoImage;
import com.norlezo.entregas.model.entity.Producto;
import com.norlezo.entregas.model.rest.core.SMResponse;
import com.norlezo.entregas.persistence.repo.DatabaseClient;

import java.io.IOException;
import java.util.List;

/**
 * Sync chain: getHome, then getEntregas, then getClientes, each started from the previous step's
 * success callback. Any failure, a step with nothing to go on with, or the clients step calls
 * stopSelf, and onDestroy then broadcasts SYNC_FINISHED.
 */
public class SyncDBService extends Service {

    public static final String CHANNEL_SYNC = "com.norlezo.entregas.services.SyncDBService";
    public static final String BROADCAST_ACTION_SYNC_STARTED = "SYNC_STARTED";
    public static final String BROADCAST_ACTION_SYNC_FINISHED = "SYNC_FINISHED";

    @Override
    public void onCreate() {
        super.onCreate();

        // When started through startForegroundService, the service must call startForeground
        // promptly, so the channel is created and the notification posted here, before any work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            createNotificationChannel();

            Intent notificationIntent = new Intent(this, ADMainActivity.class);
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, notificationIntent, 0);

            Notification notification = new Notification.Builder(this,CHANNEL_SYNC)
                    .setContentTitle("Sincronización")
                    .setContentText("Iniciando proceso de sincronizaciòn de datos...")
                    .setSmallIcon(R.drawable.ic_image_white)
                    .setContentIntent(pendingIntent)
                    .setTicker("APP Entregas")
                    .build();

            // 121 is this notification's id; stopForeground in onDestroy removes it with the
            // service.
            startForeground(121, notification);
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The channel must exist before the notification built in onCreate can be shown.
     */
    private void createNotificationChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_SYNC,
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // The first request is issued before SYNC_STARTED is broadcast.
        refreshBasicData();

        Intent syncStarted = new Intent(BROADCAST_ACTION_SYNC_STARTED);
        sendBroadcast(syncStarted);
        // START_STICKY lets the system recreate the service after a kill and call onStartCommand
        // again, which reruns the whole chain because the intent is not used.
        return START_STICKY;
    }

    private void refreshBasicData() {

        getHome();
    }

    private void getEntregas() {

        try {

            // Uses the cached user plus fixed arguments "1" and "5000", with null for the two
            // middle parameters.
            OrderController.getInstance().onGetEntregas(
                    UserController.getInstance().getUser(),
                    null,
                    null,
                    "1",
                    "5000", new SMResponse<PedidosResponse>() {
                        @Override
                        public void onSuccess(PedidosResponse response, int code) {

                            // With no orders, nothing is stored, clients are not fetched and
                            // the service stops here.
                            if (response.getPedidos() != null && response.getPedidos().size() > 0) {

                                //Obtener clientes
                                getClientes();

                                // For each order, its row is inserted, then its products and
                                // images are deleted and inserted again, so repeated syncs replace
                                // those child rows rather than adding copies.
                                for(Pedido order : response.getPedidos()) {

                                    //Guardar la órden en local batabase
                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                            .orderDAO().insert(order);

                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                            .productDAO().deleteAllFromOrderId(order.getId());

                                    for(Producto product : order.getPedido_productos()) {

                                        // Links each product to its order through the order id
                                        // stored as a string; images below use the id as it is.
                                        product.setPedido_id(String.valueOf(order.getId()));
                                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                                .productDAO().insert(product);
                                    }

                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                            .orderImageDAO().deleteAllFromOrder(order.getId());

                                    // Each image gets the id of the order it came with before
                                    // being saved.
                                    for(PedidoImage image: order.getEntrega_fotos()) {
                                        image.setPedido_id(order.getId());
                                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                                .orderImageDAO().insert(image);
                                    }
                                }

                                //Limpiar lista de imagenes sincronizadas
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                        .deliveryDAO().deleteSyncImages();
                            } else {

                                stopSelf();
                            }

                            // Sent on both branches, so listeners can receive SYNC_FINISHED here
                            // and again from onDestroy.
                            Intent syncFinished = new Intent(BROADCAST_ACTION_SYNC_FINISHED);
                            sendBroadcast(syncFinished);
                        }

                        @Override
                        public void onFailure(IOException error, int code) {

                            stopSelf();
                        }
                    });

        } catch(Exception e) {

            stopSelf();
        }
    }

    private void getClientes() {

        try {

            OrderController.getInstance().onGetClientes(UserController.getInstance().getUser(),
                    false,null,null, new SMResponse<ClientesResponse>() {

                        @Override
                        public void onSuccess(ClientesResponse response, int code) {

                            // A null or empty client list keeps the existing rows; otherwise all
                            // clients are deleted and the new list inserted, a full replacement.
                            if(response != null && response.getClientes()!= null && response.getClientes().size() > 0) {

                                //Borrar todos los clientes
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                        .clientDAO().deleteAll();

                                for(Cliente client : response.getClientes() ) {

                                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                            .clientDAO().insert(client);
                                }
                            }

                            // Always stops, whether or not clients were replaced; onDestroy then
                            // sends SYNC_FINISHED.
                            stopSelf();
                        }

                        @Override
                        public void onFailure(IOException error, int code) {

                            stopSelf();
                        }
                    });

        } catch(Exception e) {

            stopSelf();
        }
    }

    /**
     * The current Home rows are read before the request so they can be written back when the
     * response is not used or the request throws.
     */
    private void getHome() {

        //Recuperar último valor de Home en local Database
        final List<Home> backupHome = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                .homeDAO().getAll();

        try {

            UserController.getInstance().onHome(UserController.getInstance().getUser(),
                    new SMResponse<HomeResponse>() {

                        @Override
                        public void onSuccess(HomeResponse response, int code) {
                            // Home is replaced and orders fetched only when there are pending
                            // deliveries and a non-empty list. Otherwise the backup rows are
                            // reinserted and the service stops here.
                            if(response != null && response.getEntregas_pendientes() > 0 && response.getListado_pedidos_entrega() != null
                                    && response.getListado_pedidos_entrega().size() > 0) {

                                //Borrar Home en local Database
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                        .homeDAO().deleteAll();

                                // Only the four delivery counters are stored; the order list in
                                // the response serves only as the gate above.
                                Home home = new Home();
                                home.setEntregasPendientes(response.getEntregas_pendientes());
                                home.setEntregasDeposito(response.getEntregas_deposito());
                                home.setEntregasReparto(response.getEntregas_reparto());
                                home.setEntregasTransporte(response.getEntregas_transporte());

                                //Guardar el home en la base de datos local
                                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                                        .homeDAO().insert(home);
                       
                                //Obtener las entregas
                                getEntregas();

                            } else {

                                //reguardar backup Home
                                recoveryHomeData(backupHome);

                                stopSelf();
                            }
                        }

                        @Override
                        public void onFailure(IOException error, int code) {

                            // A failed request stops the service without reinserting the backup
                            // rows.
                            stopSelf();
                        }
                    });

        } catch(Exception e) {

            //reguardar backup Home
            recoveryHomeData(backupHome);

            stopSelf();
        }
    }

    /**
     * Inserts every backed-up Home row again; an empty backup inserts nothing.
     */
    private void recoveryHomeData(List<Home> backupHome) {

        for(Home homeData : backupHome) {

            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                    .homeDAO().insert(homeData);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Removes the foreground notification posted in onCreate along with the service.
            stopForeground(true);
        }

        // Sent every time the service is destroyed, whichever step called stopSelf.
        Intent syncFinished = new Intent(BROADCAST_ACTION_SYNC_FINISHED);
        sendBroadcast(syncFinished);
    }


}
