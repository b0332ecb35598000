/*
 * Tests the main screen of a logged-in driver whose data was already downloaded from BackendStub.
 * Covered are the drawer links, the counter cards on the home screen, searching by client and by
 * order number, the storage cleanup popup and the background refresh done by SyncDBService. Each
 * test starts from the same @Before state: a session, a completed data download and a freshly
 * launched main screen. Checks read the Room database through db, screens queued with the
 * started() helper, toasts, and the broadcasts the refresh sends.
 */
package com.norlezo.entregas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.norlezo.entregas.activities.ADEntregasActivity;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.activities.ADPedidoImagenActivity;
import com.norlezo.entregas.activities.ADProfileActivity;
import com.norlezo.entregas.activities.ADSyncActivity;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.persistence.repo.AppDatabase;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.services.SyncDBService;
import com.norlezo.entregas.view.CustomEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer, home cards, client search, order search, storage cleanup, background refresh. */
public class MainTest extends AppTestCase {

    /**
     * Shared Room database, used both to arrange cases (deleting orders, inserting photo rows) and
     * to check results.
     */
    private AppDatabase db;
    private ADMainActivity main;

    /**
     * A first main screen only runs the download; the waitUntil treats a non-zero last-retrieved
     * time as the sign it has finished.
     */
    @Before
    public void downloadedDriver() throws Exception {
        loggedIn("juan", "1234", true);
        launch(ADMainActivity.class).getBasicData();
        waitUntil(() -> StorageHelper.getInstance().getLongPreferences("KEY_LAST_RETRIEVED_DATA") > 0);
        db = DatabaseClient.getInstance(app).getAppDatabase();
        // A second launch builds its cards from the stored data rather than from a screen that was
        // open during the download.
        main = launch(ADMainActivity.class);
    }

    /**
     * Reads a TextView from a laid-out child of the list, so position counts visible rows, not
     * adapter items beyond the screen.
     */
    private String card(RecyclerView row, int position, int id) {
        return ((TextView) row.getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * Takes the next queued activity launch off the queue and checks its target class, so
     * consecutive calls consume launches in order.
     */
    private <T extends Activity> Intent started(Class<T> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void drawerOpensEveryScreen() {
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_entregas, 0);
        started(ADEntregasActivity.class);
        drawer.getMenu().performIdentifierAction(R.id.nav_sync, 0);
        started(ADSyncActivity.class);
        drawer.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        started(ADProfileActivity.class);
        // The profile screen has its own drawer; its home entry has to lead back to main.
        ADProfileActivity profile = launch(ADProfileActivity.class);
        ((NavigationView) profile.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        started(ADMainActivity.class);
    }

    @Test
    public void homeCardsCountTheOrdersAndOpenTheirList() throws Exception {
        // The first list holds the status cards and the second one card per delivery method, whose
        // counts 3 + 2 + 3 add up to the 8 on the ENTREGA card.
        RecyclerView row = main.findViewById(R.id.recyclerEntregas), row2 = main.findViewById(R.id.recyclerEntregas2);
        assertEquals("ENTREGA", card(row, 0, R.id.txtDescripcion));
        assertEquals("8", card(row, 0, R.id.txtCantidad));
        assertEquals("SINCRONIZAR", card(row, 1, R.id.txtDescripcion));
        assertEquals("0", card(row, 1, R.id.txtCantidad));
        assertEquals("TTE.", card(row2, 0, R.id.txtDescripcion));
        assertEquals("3", card(row2, 0, R.id.txtCantidad));
        assertEquals("2", card(row2, 1, R.id.txtCantidad));
        assertEquals("3", card(row2, 2, R.id.txtCantidad));

        // A card click passes the filtered orders as parcelables, so the list receives only orders
        // with that delivery method.
        row2.getChildAt(0).findViewById(R.id.relativeContainer).performClick();
        Intent list = started(ADEntregasActivity.class);
        assertEquals("Entrega en Transporte", list.getStringExtra("KEY_SCREEN_TITLE"));
        ArrayList<Pedido> orders = list.getParcelableArrayListExtra("KEY_ENTREGAS");
        assertEquals(3, orders.size());
        for (Pedido order : orders) {
            assertEquals("Transporte", order.getForma_entrega());
        }
        // The SINCRONIZAR card opens the sync screen even though its count is 0.
        row.getChildAt(1).findViewById(R.id.relativeContainer).performClick();
        started(ADSyncActivity.class);
    }

    private void searchClient(String name) {
        CustomEditText search = main.findViewById(R.id.edtSearch);
        search.setText(name);
        // The search runs on Enter, not on each typed character.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void clientSearchOpensTheClientsOrders() {
        // Suggestions have the form name - CUIT; the part after the dash reaches the list as
        // KEY_CUIT.
        searchClient("Deco Hogar - 20222222223");
        Intent list = started(ADEntregasActivity.class);
        assertEquals("20222222223", list.getStringExtra("KEY_CUIT"));
        assertEquals(3, list.getParcelableArrayListExtra("KEY_ENTREGAS").size());

        // A client not in the local table gives a toast and no launch.
        searchClient("Nadie - 1");
        assertEquals(main.getString(R.string.not_client), ShadowToast.getTextOfLatestToast());
        searchClient("Ambientes Martínez - 20355555556");
        // A known client's orders are searched asynchronously, so idle() has to run before its
        // toast can be read.
        idle();
        assertEquals("No se encontraron pedidos para el cliente.", ShadowToast.getTextOfLatestToast());
        // Null here means the client with no orders opened no list.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void orderNumberOpensTheLocalOrderOrFetchesIt() throws Exception {
        CustomEditText number = main.findViewById(R.id.edtSearchOrder);
        // A value with a letter starts nothing; in contrast with the numeric values below, the
        // search reacts as the text changes, without an Enter key.
        number.setText("10010a");
        assertNull(shadowOf(app).getNextStartedActivity());
        // 100102 is stored locally, so the photos screen opens at once.
        number.setText("100102");
        Intent photos = started(ADPedidoImagenActivity.class);
        assertEquals(100102, ((Pedido) photos.getParcelableExtra("KEY_PEDIDO_ID")).getId());

        // With 100103 deleted locally, the search has to fetch it from the server, so the screen
        // opens later and also carries the downloaded detail.
        db.orderDAO().delete(db.orderDAO().getById(100103));
        number.setText("100103");
        // Peeks without consuming, so started() can still check the launch afterwards.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        photos = started(ADPedidoImagenActivity.class);
        assertEquals(100103, ((Pedido) photos.getParcelableExtra("KEY_PEDIDO_ID")).getId());
        assertNotNull(photos.getParcelableExtra("KEY_ORDER_DETAIL"));
        assertTrue(stub.requests().stream().anyMatch(r -> r.startsWith("pedido/")));
    }

    @Test
    public void orderNotStoredCantBeFetchedOffline() {
        db.orderDAO().delete(db.orderDAO().getById(100103));
        // The same missing order offline: a toast and no attempt to open anything.
        offline();
        ((CustomEditText) main.findViewById(R.id.edtSearchOrder)).setText("100103");
        assertEquals(main.getString(R.string.search_order_offline_alert), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A photo file of the app, days old; its row is gone once the photo was sent and the data refreshed. */
    private File photo(String name, int days, Integer wasSync) throws Exception {
        // Every file is 300000 bytes: one is 0,29 MB, two 0,57 MB and three 0,86 MB, dividing by
        // 1048576.
        File file = new File(app.getFilesDir(), name);
        java.nio.file.Files.write(file.toPath(), new byte[300000]);
        // The long suffix keeps the product from overflowing: 40 days is 3456000000 ms, above the
        // int maximum.
        file.setLastModified(System.currentTimeMillis() - days * 86400000L);
        // Null adds no database row; 1 adds a row for a sent photo and 0 one still pending upload.
        if (wasSync != null) {
            Delivery delivery = new Delivery(100101, file.getPath(), null, null, StringHelper.now(), name);
            delivery.setWasSync(wasSync);
            db.deliveryDAO().insert(delivery);
        }
        return file;
    }

    private String usedSize() {
        main.onResume();
        // onResume recomputes the size label; the comma swap makes the check the same whatever
        // decimal separator the locale uses.
        return ((TextView) main.findViewById(R.id.txtSizeMb)).getText().toString().replace('.', ',');
    }

    private Dialog storagePopup() throws Exception {
        main.findViewById(R.id.linear_storage_info).performClick();
        // The popup's estimates are computed asynchronously, so the wait lasts until the dialog
        // and its confirm button exist.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmar) != null);
        return ShadowDialog.getLatestDialog();
    }

    private String estimate(Dialog popup, int option) {
        String text = ((RadioButton) popup.findViewById(option)).getText().toString().replace('.', ',');
        // The estimate is whatever follows the ≈ sign in the option's label.
        return text.substring(text.indexOf('≈') + 1);
    }

    private void clean(Dialog popup, int option) {
        ((RadioButton) popup.findViewById(option)).setChecked(true);
        popup.findViewById(R.id.btnConfirmar).performClick();
    }

    @Test
    public void storageCleanupFreesTheOldFilesOfSentPhotos() throws Exception {
        // IMG_1 is 40 days old with no row, IMG_2 is 20 days old and sent, IMG_3 is 40 days old
        // and pending.
        File sent = photo("IMG_1.jpg", 40, null);
        File sentWithRow = photo("IMG_2.jpg", 20, 1);
        File pending = photo("IMG_3.jpg", 40, 0);
        assertEquals("0,86 MB", usedSize());
        Dialog popup = storagePopup();
        // Over 30 days only IMG_1 qualifies (0,29 MB); keeping 15 days or cleaning everything also
        // takes IMG_2 (0,57 MB), and the pending IMG_3 is never counted.
        assertEquals("0,29 MB", estimate(popup, R.id.rbtClean30));
        assertEquals("0,57 MB", estimate(popup, R.id.rbtKeept15));
        assertEquals("0,57 MB", estimate(popup, R.id.rbtCleanAll));
        clean(popup, R.id.rbtKeept15);
        // The toast reports the freed amount in whole megabytes.
        assertEquals("Total de espacio liberado: 1 (MB)", ShadowToast.getTextOfLatestToast());
        assertFalse(sent.exists() || sentWithRow.exists());
        assertTrue(pending.exists());
        // IMG_2's row goes with its file; the one left is the pending IMG_3.
        assertEquals(1, db.deliveryDAO().getAll().size());
        assertEquals("0,29 MB", usedSize());
        // After cleaning, a data refresh through SyncDBService is started.
        assertEquals(SyncDBService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void storageCleanupWithNothingToFree() throws Exception {
        photo("IMG_0.jpg", 40, 0);
        photo("IMG_1.jpg", 0, 1);
        assertEquals("0,57 MB", usedSize());
        Dialog popup = storagePopup();
        // The pending 40-day photo is excluded and the sent one is too recent, so the estimate is
        // zero and confirming reports that nothing was freed.
        assertEquals("0,00 MB", estimate(popup, R.id.rbtKeept7));
        clean(popup, R.id.rbtKeept7);
        assertEquals("No se pudo liberar espacio con el criterio de eliminación seleccionado.", ShadowToast.getTextOfLatestToast());
        assertEquals("0,57 MB", usedSize());
    }

    @Test
    public void backgroundRefreshUpdatesTheDataAndMainShowsIt() throws Exception {
        // A stored version older than the running app, together with an empty order table, makes
        // the launch start SyncDBService and store the new version.
        StorageHelper.getInstance().putPreferences("KEY_LAST_APP_VERSION", "147");
        db.orderDAO().deleteAll();
        main = launch(ADMainActivity.class);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(SyncDBService.class.getName(), service.getComponent().getClassName());
        assertEquals("148", StorageHelper.getInstance().getPreferences("KEY_LAST_APP_VERSION"));

        // An order was delivered on the server meanwhile.
        stub.db("LIVE").getAsJsonArray("pedidos").get(0).getAsJsonObject().addProperty("entregado", 1);
        // Robolectric only records started services, so the service is created and its start
        // command run by hand on the captured intent.
        Robolectric.buildService(SyncDBService.class, service).create().startCommand(0, 1);
        waitUntil(() -> db.orderDAO().getAll().size() == 10);
        // The refresh announces itself with SYNC_STARTED and SYNC_FINISHED broadcasts, which main
        // listens for.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "SYNC_STARTED".equals(i.getAction())));
        waitUntil(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "SYNC_FINISHED".equals(i.getAction())));
        assertEquals(5, db.clientDAO().getAll().size());
        idle();
        // One order became delivered on the server, so the pending card drops from 8 to 7 once
        // main has handled the broadcast.
        assertEquals("7", card(main.findViewById(R.id.recyclerEntregas), 0, R.id.txtCantidad));
    }

    @Test
    public void backgroundRefreshEndsWhenNothingIsPending() throws Exception {
        for (JsonElement order : stub.db("LIVE").getAsJsonArray("pedidos")) {
            order.getAsJsonObject().addProperty("entregado", 1);
        }
        // With every server order delivered the service has no work, and it must stop itself
        // rather than stay running.
        SyncDBService service = Robolectric.buildService(SyncDBService.class).create().startCommand(0, 1).get();
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
    }
}
