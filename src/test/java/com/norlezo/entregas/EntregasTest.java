/*
 * Covers ADEntregasActivity, the deliveries list, as a logged-in driver reaches it from
 * ADMainActivity's home cards after a data download. The @Before step logs in, runs getBasicData
 * and waits for the download time preference, so every test starts with the stub's ten orders
 * stored locally. Helpers open a card and follow the resulting list screen, find rows by order
 * number, read summary counts and the "Mostrando x de y" line, and look up orders in the stub's
 * "pedidos" array. The filter screen's request and result are passed between the two screens by
 * hand, as Android would pass them.
 */
package com.norlezo.entregas;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.norlezo.entregas.activities.ADBaseActivity;
import com.norlezo.entregas.activities.ADEntregasActivity;
import com.norlezo.entregas.activities.ADFilterEntregasActivity;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.activities.ADPedidoImagenActivity;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.persistence.repo.AppDatabase;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.view.CustomEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** List and searches, refresh, advanced filter, order info, mark delivered. */
public class EntregasTest extends AppTestCase {

    /**
     * Taken after the download finishes; stopBackend closes this same database after each test.
     */
    private AppDatabase db;
    private ADEntregasActivity list;

    @Before
    public void downloadedDriver() throws Exception {
        loggedIn("juan", "1234", true);
        // getBasicData is called directly on a freshly launched main screen instead of through any
        // user action.
        launch(ADMainActivity.class).getBasicData();
        // The wait ends when the last-download time is positive, which the tests take as the
        // stored orders being in place.
        waitUntil(() -> StorageHelper.getInstance().getLongPreferences("KEY_LAST_RETRIEVED_DATA") > 0);
        db = DatabaseClient.getInstance(app).getAppDatabase();
    }

    /** The list a home card of Main opens. */
    private void openCard(int row, int position) throws Exception {
        ADMainActivity main = launch(ADMainActivity.class);
        ((RecyclerView) main.findViewById(row)).getChildAt(position).findViewById(R.id.relativeContainer).performClick();
        // The cast fails if the tapped card opened a different screen.
        list = (ADEntregasActivity) followNext();
    }

    private RecyclerView rows() {
        // Idling first lets pending adapter changes and layout run before children are counted or
        // read.
        idle();
        return list.findViewById(R.id.recyclerDeliveries);
    }

    /**
     * Matches rows whose order-number text contains the id. Only children currently laid out are
     * searched, so an order scrolled out of view raises the AssertionError.
     */
    private View row(long orderId) {
        RecyclerView rows = rows();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.txtPedidoNro)).getText().toString().contains(String.valueOf(orderId))) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + orderId);
    }

    /** The count a summary card of the list shows. */
    private String summaryCount(int row, int position) {
        // Idles first so the summary card shows counts from the latest data.
        idle();
        return ((TextView) ((RecyclerView) list.findViewById(row)).getChildAt(position).findViewById(R.id.txtCantidad)).getText().toString();
    }

    /** The order as the stand-in holds it. */
    private JsonObject serverOrder(long orderId) {
        // Returns the stub's own JsonObject, so changes made with addProperty alter what the
        // server reports later. Returns null if no order has that id.
        for (com.google.gson.JsonElement order : stub.db("LIVE").getAsJsonArray("pedidos")) {
            if (order.getAsJsonObject().get("id").getAsLong() == orderId) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private String countLine() {
        return ((TextView) list.findViewById(R.id.txtTotalInfo)).getText().toString();
    }

    @Test
    public void listShowsTheGivenOrdersAndSearchesThem() throws Exception {
        openCard(R.id.recyclerEntregas2, 0);
        // The first card of the second home row lists 3 of the 10 stored orders.
        assertEquals(3, rows().getAdapter().getItemCount());
        assertEquals("Mostrando 3 de 10 pedidos", countLine());

        CustomEditText search = list.findViewById(R.id.edtSearch);
        search.setText("100105");
        // An order-number search filters the list after a single idle.
        idle();
        assertEquals(1, rows().getAdapter().getItemCount());
        assertEquals("Mostrando 1 de 10 pedidos", countLine());

        search.setText("Telas");
        // Name suggestions fill the dropdown adapter later, so the test waits until exactly one
        // suggestion is present.
        waitUntil(() -> search.getAdapter().getCount() == 1);
        // The ListView exists only to hand the suggestion adapter to onItemClick, which picks
        // suggestion 0 the way a tap would.
        ListView suggestions = new ListView(list);
        suggestions.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        assertEquals(3, rows().getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(((TextView) rows().getChildAt(i).findViewById(R.id.txtClienteNombre)).getText().toString().contains("Telas Norte"));
        }

        // The close icon at the box's left clears the search: every stored order is listed.
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, search.getHeight() / 2f, 0));
        assertEquals("", search.getText().toString());
        assertEquals(10, rows().getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshStoresTheServersOrdersAndFreesTheList() throws Exception {
        openCard(R.id.recyclerEntregas2, 0);
        assertEquals("8", summaryCount(R.id.recyclerResumen, 0));
        // The local orders are emptied so that reaching ten again proves the refresh downloaded
        // and stored the server's orders.
        db.orderDAO().deleteAll();
        // Another driver delivered an order meanwhile.
        serverOrder(100101).addProperty("entregado", 1);
        SwipeRefreshLayout refresh = list.findViewById(R.id.swipe_refresh_layout);
        pullToRefresh(refresh);
        waitUntil(() -> db.orderDAO().getAll().size() == 10);
        // Two conditions are awaited: the spinner has stopped, and the summary dropped from 8 to 7
        // after order 100101 became delivered on the server.
        waitUntil(() -> !refresh.isRefreshing() && "7".equals(summaryCount(R.id.recyclerResumen, 0)));
        // The refresh also stores each order's images; order 100106 has two.
        assertEquals(2, db.orderImageDAO().getAllFromOrder(100106).size());
        Field stopped = ADBaseActivity.class.getDeclaredField("mStopUserInteractions");
        stopped.setAccessible(true);
        // The flag is read by reflection from ADBaseActivity; false means the list accepts user
        // input again after the refresh.
        assertFalse(stopped.getBoolean(list));
    }

    @Test
    public void listOpenedOnANetworkWithoutInternetShowsTheStoredOrders() {
        // The network stays active but loses the internet capability, and the list opened directly
        // still shows all ten stored orders.
        shadowOf(connectivity()).setNetworkCapabilities(connectivity().getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        list = launch(ADEntregasActivity.class);
        assertEquals(10, rows().getAdapter().getItemCount());
    }

    @Test
    public void refreshOfflineSaysSo() throws Exception {
        openCard(R.id.recyclerEntregas2, 0);
        offline();
        pullToRefresh((SwipeRefreshLayout) list.findViewById(R.id.swipe_refresh_layout));
        // One idle is enough here: the no-internet alert appears without any request being made.
        idle();
        assertEquals(list.getString(R.string.alert_dialo_no_internet_get_entregas),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** The filter icon at the search box's right, then the filter screen's choices. */
    private void filter(String cuit, boolean devolucion) {
        CustomEditText search = list.findViewById(R.id.edtSearch);
        // A touch five pixels from the right edge hits the filter icon, and the list then starts
        // the filter screen for a result.
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, search.getWidth() - 5, search.getHeight() / 2f, 0));
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // The request code is checked, and the same request intent is used below to deliver the
        // result.
        assertEquals(109, started.requestCode);
        // The filter screen is launched with the list's own intent, so it sees whatever extras the
        // list sent.
        ADFilterEntregasActivity screen = launch(ADFilterEntregasActivity.class, started.intent);
        ((EditText) screen.findViewById(R.id.edtCuit)).setText(cuit);
        ((CheckBox) screen.findViewById(R.id.chkDevolucion)).setChecked(devolucion);
        screen.findViewById(R.id.btnFiltrar).performClick();
        // The result goes straight to the list's onActivityResult, without the pause and resume
        // that returnResult performs.
        shadowOf(list).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void filterScreenNarrowsTheListAndTheBannerResetsIt() throws Exception {
        openCard(R.id.recyclerEntregas, 0);
        filter("27333333334", true);
        idle();
        // A client identifier combined with the return checkbox narrows the 8 orders of this card
        // to 2 and shows the filter banner.
        assertEquals(2, rows().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.relative_search_alert).getVisibility());

        list.findViewById(R.id.imgClose).performClick();
        idle();
        // The banner's close icon removes the filter and brings back this card's 8 orders.
        assertEquals(8, rows().getAdapter().getItemCount());
    }

    @Test
    public void filterThatMatchesNothingShowsNoOrders() throws Exception {
        openCard(R.id.recyclerEntregas, 0);
        filter("20355555556", false);
        idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.relativeNoOrders).getVisibility());
        // When nothing matches, the empty view appears and the total line reads 0 of the ten
        // stored orders.
        assertEquals("Mostrando 0 de 10 pedidos", countLine());
    }

    @Test
    public void infoIconShowsTheOrdersExtraData() throws Exception {
        openCard(R.id.recyclerEntregas2, 0);
        row(100102).findViewById(R.id.infoOrder).performClick();
        PopupWindow info = shadowOf(app).getLatestPopupWindow();
        // The info popup shows fields of order 100102 that the row itself does not show.
        assertEquals("30711111118", ((TextView) info.getContentView().findViewById(R.id.txtCuit)).getText().toString());
        assertEquals("Transporte", ((TextView) info.getContentView().findViewById(R.id.txtFormaEntrega)).getText().toString());
    }

    @Test
    public void truckMarksTheOrderDelivered() throws Exception {
        openCard(R.id.recyclerEntregas2, 0);
        row(100102).findViewById(R.id.imgTruckIndicator).performClick();
        FrameLayout popup = list.findViewById(R.id.frame_popup_confirm_order);
        // The confirmation popup may appear after a delay, so the test waits for it before
        // checking that the button is enabled.
        waitUntil(() -> popup.getVisibility() == View.VISIBLE);
        assertTrue(popup.findViewById(R.id.btnConfirmar).isEnabled());
        popup.findViewById(R.id.btnConfirmar).performClick();
        // The confirmed order leaves the list, which goes from 3 rows to 2.
        waitUntil(() -> rows().getAdapter().getItemCount() == 2);

        assertEquals(1, db.orderDAO().getById(100102).getEntregado());
        // Both the local row and the stub's order are marked as delivered.
        assertEquals(1, serverOrder(100102).get("entregado").getAsInt());
        // The summary shows the server's new count without leaving the list.
        waitUntil(() -> "7".equals(summaryCount(R.id.recyclerResumen, 0)));
    }

    @Test
    public void orderDetailShowsItsInfoAndMarksItDelivered() throws Exception {
        openCard(R.id.recyclerEntregas2, 0);
        row(100105).findViewById(R.id.cardOrder).performClick();
        // awaitNext takes the activity start from the application's queue and opens the detail
        // screen.
        Activity detail = awaitNext();
        assertTrue(detail instanceof ADPedidoImagenActivity);
        // The list's own for-result record supplies the request intent that is handed back when
        // the detail closes.
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();

        detail.findViewById(R.id.relativeContainer).performClick();
        PopupWindow info = shadowOf(app).getLatestPopupWindow();
        assertEquals("Telas Norte S.A.", ((TextView) info.getContentView().findViewById(R.id.txtCliente)).getText().toString());

        detail.findViewById(R.id.imgTruckIndicatorBig).performClick();
        FrameLayout popup = detail.findViewById(R.id.frame_popup_confirm_order);
        waitUntil(() -> popup.getVisibility() == View.VISIBLE);
        popup.findViewById(R.id.btnConfirmar).performClick();
        // The confirmation is judged complete when the local order is marked as delivered, and the
        // popup is hidden by then.
        waitUntil(() -> db.orderDAO().getById(100105).getEntregado() == 1);
        assertEquals(View.GONE, popup.getVisibility());

        // Back on the list, the delivered order is gone.
        detail.onBackPressed();
        // returnResult pauses and stops the list, delivers the detail screen's result, then
        // restarts it, and the list reloads without order 100105.
        returnResult(list, opened.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(2, rows().getAdapter().getItemCount());
        assertEquals("Mostrando 2 de 10 pedidos", countLine());
    }

    @Test
    public void truckOfflineSaysSo() throws Exception {
        openCard(R.id.recyclerEntregas2, 0);
        offline();
        row(100102).findViewById(R.id.imgTruckIndicator).performClick();
        idle();
        // Offline, the truck icon shows a no-internet alert with this message instead of
        // confirming the delivery.
        assertEquals(list.getString(R.string.alert_dialo_no_internet_confirm_order),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
