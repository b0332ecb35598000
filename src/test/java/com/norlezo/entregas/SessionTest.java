/*
 * Tests the main and splash screens once a driver is logged in. They cover the data download into
 * the local Room database, the retry dialog when a download fails, and the optional and forced
 * update dialogs. With versions 150 and 140 the dialog can be skipped, and with 150 and 149 it
 * forces the update. A version that is not a number does not stop the download. An expired session
 * sends a driver who is not remembered back to login exactly once, and makes a remembered driver
 * log in again while keeping the downloaded data.
 */
package com.norlezo.entregas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlezo.entregas.activities.ADLoginActivity;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.activities.ADSplashActivity;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.persistence.repo.AppDatabase;
import com.norlezo.entregas.persistence.repo.DatabaseClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Version check on the other screens, session expiry, data download. */
public class SessionTest extends AppTestCase {

    /**
     * Pulls to refresh on main's own swipe layout, which starts the download again.
     */
    private void pullToRefresh(ADMainActivity main) throws Exception {
        pullToRefresh((SwipeRefreshLayout) main.findViewById(R.id.swipe_refresh_layout));
    }

    @Test
    public void splashDownloadsTheDataOfALoggedDriverThenOpensMain() throws Exception {
        loggedIn("juan", "1234", true);
        ADSplashActivity splash = launch(ADSplashActivity.class);
        waitUntil(splash::isFinishing);
        AppDatabase db = DatabaseClient.getInstance(app).getAppDatabase();
        // The counts match the server's sample data: 10 orders, 8 pending deliveries, 2 products
        // for order 100101, 2 images for 100106 and 5 clients.
        assertEquals(10, db.orderDAO().getAll().size());
        assertEquals(8, db.homeDAO().getAll().get(0).getEntregasPendientes());
        assertEquals(2, db.productDAO().getProductsByOrderId(100101).size());
        assertEquals(2, db.orderImageDAO().getAllFromOrder(100106).size());
        assertEquals(5, db.clientDAO().getAll().size());
        // A timestamp above zero marks a finished download. The session tests below wait on it.
        assertTrue(StorageHelper.getInstance().getLongPreferences("KEY_LAST_RETRIEVED_DATA") > 0);
        assertTrue(followNext() instanceof ADMainActivity);
    }

    @Test
    public void failedDownloadOffersToRetry() throws Exception {
        loggedIn("juan", "1234", true);
        ADMainActivity main = launch(ADMainActivity.class);
        // With the server stopped, the refresh fails and the retry message appears.
        stub.stop();
        pullToRefresh(main);
        assertEquals(main.getString(R.string.reintentar_msg), shadowOf(awaitDialog()).getMessage().toString());
    }

    @Test
    public void otherScreensOfferAnOptionalUpdate() throws Exception {
        loggedIn("juan", "1234", true);
        stub.setAppVersions("150", "140");
        ADMainActivity main = launch(ADMainActivity.class);
        AlertDialog update = awaitDialog();
        assertEquals(main.getString(R.string.new_version_regular), shadowOf(update).getTitle().toString());
        // The negative button of the optional dialog skips the update and leaves main open.
        update.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());
    }

    @Test
    public void otherScreensForceAnUnsupportedVersionToUpdate() throws Exception {
        loggedIn("juan", "1234", true);
        stub.setAppVersions("150", "149");
        ADMainActivity main = launch(ADMainActivity.class);
        AlertDialog update = awaitDialog();
        assertEquals(main.getString(R.string.new_version), shadowOf(update).getTitle().toString());
        // The positive button opens the updater's market page and finishes main.
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent updater = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.norlezo.updater", updater.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aVersionThatIsNotANumberDoesNotStopTheDownload() throws Exception {
        loggedIn("juan", "1234", true);
        ADMainActivity main = launch(ADMainActivity.class);
        // The versions are changed after launch, so only this download sees "1.5" and "1.4". It
        // must still reach the stored timestamp.
        stub.setAppVersions("1.5", "1.4");
        main.getBasicData();
        waitUntil(() -> StorageHelper.getInstance().getLongPreferences("KEY_LAST_RETRIEVED_DATA") > 0);
    }

    /** A driver with downloaded data whose session the server no longer accepts. */
    private ADMainActivity expiredSession(boolean remember) throws Exception {
        // remember decides which expiry path the two tests below take.
        loggedIn("juan", "1234", remember);
        ADMainActivity main = launch(ADMainActivity.class);
        main.getBasicData();
        waitUntil(() -> StorageHelper.getInstance().getLongPreferences("KEY_LAST_RETRIEVED_DATA") > 0);
        // The stored hash is replaced with one the server refuses, which is what makes the next
        // request see an expired session.
        StorageHelper.getInstance().putPreferences("KEY_HASH_DEP", "expired");
        return main;
    }

    @Test
    public void expiredSessionOfADriverNotRememberedGoesToLoginOnce() throws Exception {
        pullToRefresh(expiredSession(false));
        // The request count is taken now, so that the final check covers only requests made after
        // the refused one.
        int requests = stub.requests().size();
        assertTrue(awaitNext() instanceof ADLoginActivity);
        assertFalse(UserController.getInstance().isUserLogged());
        assertTrue(DatabaseClient.getInstance(app).getAppDatabase().orderDAO().getAll().isEmpty());
        // The wait and the drain let any late callback run. No second activity may start, which is
        // what "once" means.
        Thread.sleep(500);
        idle();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // The download stopped at the refused home.
        assertFalse(stub.requests().subList(requests, stub.requests().size()).stream().anyMatch(r -> r.startsWith("pedidos/")));
    }

    @Test
    public void expiredSessionOfARememberedDriverKeepsItsDataAndLogsInAgain() throws Exception {
        ADMainActivity main = expiredSession(true);
        long retrieved = StorageHelper.getInstance().getLongPreferences("KEY_LAST_RETRIEVED_DATA");
        // Its password changed on the server too: the new login is refused.
        stub.db("LIVE").getAsJsonArray("drivers").get(0).getAsJsonObject().addProperty("password", "nueva");
        pullToRefresh(main);
        assertEquals(main.getString(R.string.reintentar_msg), shadowOf(awaitDialog()).getMessage().toString());
        idle();
        // The count must be exactly one. A repeated failure path would show the retry dialog
        // twice.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && main.getString(R.string.reintentar_msg).equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))).count());
        // The last request is the refused re-login, not a data request.
        assertTrue(stub.requests().get(stub.requests().size() - 1).startsWith("login/"));
        assertEquals(8, DatabaseClient.getInstance(app).getAppDatabase().homeDAO().getAll().get(0).getEntregasPendientes());
        // The first card of main's list still shows the 8 pending deliveries, so the kept data is
        // on screen as well as in the database.
        assertEquals("8", ((TextView) ((RecyclerView) main.findViewById(R.id.recyclerEntregas)).getChildAt(0)
                .findViewById(R.id.txtCantidad)).getText().toString());
        // The timestamp is unchanged, so no new download finished.
        assertEquals(retrieved, StorageHelper.getInstance().getLongPreferences("KEY_LAST_RETRIEVED_DATA"));
        assertTrue(UserController.getInstance().isUserLogged());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
