/*
 * Tests the upload of photos that are taken on the device and still pending. One path is the Sync
 * screen's button, which runs a WorkManager upload and closes the screen when it ends. The other
 * is the alarm service SyncDataService, which stops itself when done. Each photo is a real 8x8
 * JPEG stored as a Delivery row. After a successful upload the orders are fetched again, so the
 * server's new image reaches the local database and the Delivery row is removed. Rejected or
 * unreachable uploads are retried, then left pending with wasSync 0 and the SYNC_STARTED mark
 * cleared. The last test follows a photo from the picker through the fifteen-minute alarm.
 */
package com.norlezo.entregas;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.activities.ADPedidoImagenActivity;
import com.norlezo.entregas.activities.ADSyncActivity;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.PedidoImage;
import com.norlezo.entregas.persistence.repo.AppDatabase;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.services.SyncDataService;
import com.norlezo.entregas.services.UploadWorker;
import com.norlezo.entregas.view.CustomEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo upload from the Sync screen, alarm sync. */
public class SyncTest extends AppTestCase {

    /**
     * This is the same Room database the app uses. It is set before each test so the helpers can
     * read and seed it.
     */
    private AppDatabase db;

    /**
     * Every test here starts with driver juan logged in and remembered.
     */
    @Before
    public void driver() throws Exception {
        loggedIn("juan", "1234", true);
        db = DatabaseClient.getInstance(app).getAppDatabase();
    }

    /** A photo of the order taken on the device and not sent yet. */
    private Delivery photo(long orderId) throws Exception {
        // The file name is IMG_<orderId>.jpg in the app's files directory. For example, order
        // 100101 gives IMG_100101.jpg.
        File file = new File(app.getFilesDir(), "IMG_" + orderId + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The datetime "2024-05-02 10:00:00" is what the uploads below must send as fecha_foto.
        Delivery delivery = new Delivery(orderId, file.getPath(), null, null, "2024-05-02 10:00:00", file.getName());
        // The id returned by insert is stored, so that getById can later check this row's wasSync.
        delivery.setId(db.deliveryDAO().insert(delivery));
        return delivery;
    }

    /** The newest photo the stand-in holds for the order. */
    private JsonObject lastServerPhoto(long orderId) {
        // The loop keeps overwriting found, so the result is the last entry of the order's
        // entrega_fotos. It is null if the order is absent or has no photos.
        JsonObject found = null;
        for (JsonElement order : stub.db("LIVE").getAsJsonArray("pedidos")) {
            if (order.getAsJsonObject().get("id").getAsLong() == orderId) {
                for (JsonElement foto : order.getAsJsonObject().getAsJsonArray("entrega_fotos")) {
                    found = foto.getAsJsonObject();
                }
            }
        }
        return found;
    }

    private boolean stored(String fotoArchivo) {
        // Checks whether any downloaded order image has this file name. A server photo shows up
        // here only after the orders are fetched again.
        return db.orderImageDAO().getAll().stream().map(PedidoImage::getFoto_archivo).anyMatch(fotoArchivo::equals);
    }

    /** Whether the upload started from the Sync screen has ended. */
    private boolean uploadEnded() {
        try {
            // Reads the first work tagged with UploadWorker's class name and blocks on the future.
            // Any failure, including no work yet at index 0, becomes an AssertionError that fails
            // the test.
            return WorkManager.getInstance(app).getWorkInfosByTag(UploadWorker.class.getName()).get().get(0).getState().isFinished();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The alarm's service, started as the system does. */
    private SyncDataService alarmService() {
        // Creates the service and starts it with flags 0 and start id 1, the way the system would
        // deliver a start.
        return Robolectric.buildService(SyncDataService.class).create().startCommand(0, 1).get();
    }

    /** Main's SINCRONIZAR card. */
    private ADSyncActivity openSync() throws Exception {
        ADMainActivity main = launch(ADMainActivity.class);
        ((RecyclerView) main.findViewById(R.id.recyclerEntregas)).getChildAt(1).findViewById(R.id.relativeContainer).performClick();
        // The cast assumes the card opened the Sync screen, and fails otherwise.
        return (ADSyncActivity) followNext();
    }

    @Test
    public void syncScreenUploadsThePendingPhotos() throws Exception {
        photo(100101);
        ADSyncActivity sync = openSync();
        // The one photo seeded above is the one item in the pending list.
        assertEquals(1, ((RecyclerView) sync.findViewById(R.id.recyclerImages)).getAdapter().getItemCount());
        sync.findViewById(R.id.btnSync).performClick();
        waitUntil(sync::isFinishing);
        JsonObject sent = lastServerPhoto(100101);
        assertEquals("juan", sent.get("usuario").getAsString());
        assertEquals("2024-05-02 10:00:00", sent.get("fecha_foto").getAsString());
        // Progress is broadcast in the CURRENT_IMAGE extra. String.valueOf turns a missing extra
        // into "null" so the check cannot throw.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> String.valueOf(i.getStringExtra("CURRENT_IMAGE")).startsWith("Enviando 1 de 1 imágenes.")));
        // The orders come again with the new photo, and the sent one leaves the device's list.
        waitUntil(() -> stored(sent.get("foto_archivo").getAsString()) && db.deliveryDAO().getAll().isEmpty());
        // The running mark is cleared once the upload ends.
        assertNull(StorageHelper.getInstance().getPreferences("SYNC_STARTED"));
    }

    @Test
    public void nothingPendingToUpload() throws Exception {
        ADSyncActivity sync = launch(ADSyncActivity.class);
        // With no rows, the empty view shows and the button only opens a dialog, without sending
        // anything.
        assertEquals(View.VISIBLE, sync.findViewById(R.id.relativeNoImages).getVisibility());
        sync.findViewById(R.id.btnSync).performClick();
        assertEquals(sync.getString(R.string.no_pending_images), shadowOf(awaitDialog()).getMessage().toString());
        assertFalse(stub.requests().stream().anyMatch(r -> r.startsWith("entrega_foto_nueva")));
    }

    @Test
    public void photoTheServerRejectsStaysPending() throws Exception {
        // Order 999 is not in the server data, so the upload is refused with "Pedido inexistente".
        Delivery rejected = photo(999);
        ADSyncActivity sync = openSync();
        sync.findViewById(R.id.btnSync).performClick();
        waitUntil(() -> "ERROR: Pedido inexistente: 999".equals(ShadowToast.getTextOfLatestToast()));
        // Tried again, then the upload ends with the photo kept.
        waitUntil(sync::isFinishing);
        // Four requests are the first try and three retries.
        assertEquals(4, stub.requests().stream().filter(r -> r.startsWith("entrega_foto_nueva")).count());
        // The rejected photo stays pending, with wasSync still 0.
        assertEquals(0, db.deliveryDAO().getById(rejected.getId()).getWasSync());
        assertNull(StorageHelper.getInstance().getPreferences("SYNC_STARTED"));
        // A long press clears the running mark too.
        sync.findViewById(R.id.btnSync).performLongClick();
        assertEquals("Caché borrada exitosamente", shadowOf(awaitDialog()).getMessage().toString());
        assertNull(StorageHelper.getInstance().getPreferences("SYNC_STARTED"));
    }

    @Test
    public void uploadEndsWhenTheServerCannotBeReached() throws Exception {
        Delivery pending = photo(100101);
        ADSyncActivity sync = openSync();
        // The server address is changed after main and Sync have loaded, so only the upload goes
        // to a port that refuses the connection.
        StorageHelper.getInstance().putPreferences("API_SERVER", "http://127.0.0.1:1/api/");
        sync.findViewById(R.id.btnSync).performClick();
        // Tried again; the work lasts until the upload ends, which closes the screen.
        waitUntil(this::uploadEnded);
        idle();
        // When the work ends the screen is closed and the photo stays unsent.
        assertTrue(sync.isFinishing());
        assertEquals(0, db.deliveryDAO().getById(pending.getId()).getWasSync());
    }

    @Test
    public void photoWithoutItsFileDoesNotHoldBackTheNext() throws Exception {
        Delivery lost = photo(100101);
        // Deleting the first photo's file leaves its row pending with no image to read.
        new File(lost.getImageUri()).delete();
        photo(100102);
        ADSyncActivity sync = openSync();
        sync.findViewById(R.id.btnSync).performClick();
        waitUntil(sync::isFinishing);
        // The second photo still reaches the server after the first one fails.
        assertEquals("2024-05-02 10:00:00", lastServerPhoto(100102).get("fecha_foto").getAsString());
        assertEquals(0, db.deliveryDAO().getById(lost.getId()).getWasSync());
    }

    @Test
    public void alarmSendsEveryPendingPhoto() throws Exception {
        photo(100101);
        photo(100102);
        SyncDataService service = alarmService();
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        // Exactly one request per photo, with no retries when both are accepted.
        assertEquals(2, stub.requests().stream().filter(r -> r.startsWith("entrega_foto_nueva")).count());
        assertTrue(db.deliveryDAO().getAllPendings().isEmpty());
    }

    @Test
    public void alarmRunEndsWhenTheServerRejectsThePhoto() throws Exception {
        Delivery rejected = photo(999);
        SyncDataService service = alarmService();
        // Tried again three times, then the data is refreshed.
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(4, stub.requests().stream().filter(r -> r.startsWith("entrega_foto_nueva")).count());
        assertEquals(0, db.deliveryDAO().getById(rejected.getId()).getWasSync());
    }

    @Test
    public void alarmRunEndsWhenThereIsNothingLeftToDo() throws Exception {
        // Nothing to send.
        assertTrue(shadowOf(alarmService()).isStoppedBySelf());
        // Every order was delivered meanwhile: the photo goes, and there are no orders to fetch.
        for (JsonElement order : stub.db("LIVE").getAsJsonArray("pedidos")) {
            // Marking every order delivered leaves the later refresh with no orders to fetch.
            order.getAsJsonObject().addProperty("entregado", 1);
        }
        photo(100101);
        SyncDataService service = alarmService();
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        // The photo is still sent, and the run ends even though no orders come back.
        assertTrue(db.deliveryDAO().getAllPendings().isEmpty());
    }

    @Test
    public void photoTakenSetsTheAlarmThatUploadsItAndRefreshesTheData() throws Exception {
        // The driver picks a photo for an order the app fetches from the server.
        ((CustomEditText) launch(ADMainActivity.class).findViewById(R.id.edtSearchOrder)).setText("100101");
        ADPedidoImagenActivity photos = (ADPedidoImagenActivity) awaitNext();
        photos.findViewById(R.id.fabPicker).performClick();
        // The picker is started for a result. Its intent is captured so the picked file can be
        // returned to it.
        ShadowActivity.IntentForResult gallery = shadowOf(photos).getNextStartedActivityForResult();
        File picked = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning the file as the gallery result stores a pending Delivery and sets the alarm.
        returnResult(photos, gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The time recorded when the photo was picked must reach the server as fecha_foto.
        String taken = db.deliveryDAO().getAllPendings().get(0).getDatetime();

        // The system fires the alarm the app set.
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The alarm repeats every fifteen minutes.
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.interval);
        // Firing the alarm's PendingIntent only records a service start, so the service is then
        // built from that same intent.
        alarm.operation.send();
        idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SyncDataService.class.getName(), start.getComponent().getClassName());
        ServiceController<SyncDataService> controller = Robolectric.buildService(SyncDataService.class, start).create().startCommand(0, 1);
        SyncDataService service = controller.get();
        // The test waits both for the stop and for the 10 orders to be downloaded again.
        waitUntil(() -> shadowOf(service).isStoppedBySelf() && db.orderDAO().getAll().size() == 10);
        JsonObject sent = lastServerPhoto(100101);
        assertEquals(taken, sent.get("fecha_foto").getAsString());
        // The server's file name ends in .png, although a JPEG was picked.
        assertTrue(sent.get("foto_archivo").getAsString().endsWith(".png"));
        assertTrue(stored(sent.get("foto_archivo").getAsString()));
        assertTrue(db.deliveryDAO().getAll().isEmpty());
        assertEquals(5, db.clientDAO().getAll().size());
        assertEquals(8, db.homeDAO().getAll().get(0).getEntregasPendientes());
        // With nothing left to send, the next start cancels the alarm.
        controller.startCommand(0, 2);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
