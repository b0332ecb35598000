/*
 * Tests the notes screen of an order, reached the way a driver would: main's pending card, the
 * order list searched by number, the order screen and its notes icon. Notes are added through the
 * floating menu, and a driver's own notes are edited or deleted from their popup. Each change is
 * checked in three places: the rows shown, the notes stored on the local order, and the LIVE notes
 * array held by BackendStub. The @Before step logs in and waits for the full data download, so
 * every order used here is already stored.
 */
package com.norlezo.entregas;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlezo.entregas.activities.ADEntregasActivity;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.activities.PedidoNotasActivity;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.Nota;
import com.norlezo.entregas.persistence.repo.DatabaseClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order notes, reached from the order detail's notes icon. */
public class NotasTest extends AppTestCase {

    /**
     * The notes screen opened by openNotes, which each test calls before using the other helpers.
     */
    private PedidoNotasActivity notes;

    @Before
    public void downloadedDriver() throws Exception {
        loggedIn("juan", "1234", true);
        // Runs the download on a main screen and waits for its completion time, so openNotes finds
        // the orders locally.
        launch(ADMainActivity.class).getBasicData();
        waitUntil(() -> StorageHelper.getInstance().getLongPreferences("KEY_LAST_RETRIEVED_DATA") > 0);
    }

    /** Main's pending card, the order searched in the list, its detail and the notes icon. */
    private void openNotes(long orderId) throws Exception {
        // Position 0 of the first card list is the pending-orders card.
        ADMainActivity main = launch(ADMainActivity.class);
        ((RecyclerView) main.findViewById(R.id.recyclerEntregas)).getChildAt(0).findViewById(R.id.relativeContainer).performClick();
        ADEntregasActivity list = (ADEntregasActivity) followNext();
        ((EditText) list.findViewById(R.id.edtSearch)).setText(String.valueOf(orderId));
        // Filtering is applied on the next frame; idle() lets it run so row 0 is the searched
        // order.
        idle();
        ((RecyclerView) list.findViewById(R.id.recyclerDeliveries)).getChildAt(0).findViewById(R.id.cardOrder).performClick();
        // Waits for the order screen, whose notes icon then opens the notes screen.
        awaitNext().findViewById(R.id.imgNotesIndicatorBig).performClick();
        notes = (PedidoNotasActivity) followNext();
    }

    private List<String> shown() {
        // Runs pending work first so the adapter has bound the latest notes before the rows are
        // read.
        idle();
        RecyclerView rows = notes.findViewById(R.id.recyclerNotes);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.txtNota)).getText().toString());
        }
        return texts;
    }

    private List<String> stored(long orderId) {
        List<String> texts = new ArrayList<>();
        // Reads the notes saved with the local order, showing what was persisted, not only what
        // was drawn.
        for (Nota nota : DatabaseClient.getInstance(app).getAppDatabase().orderDAO().getById(orderId).getNotas()) {
            texts.add(nota.getNota());
        }
        return texts;
    }

    /** The stand-in's note with that id, or null. */
    private JsonObject server(String id) {
        // Matches ids as strings; a null result means the server no longer has the note.
        for (JsonElement n : stub.db("LIVE").getAsJsonArray("notas")) {
            if (n.getAsJsonObject().get("id").getAsString().equals(id)) {
                return n.getAsJsonObject();
            }
        }
        return null;
    }

    /** The + menu, then one of its buttons: the popup it opens. */
    private Dialog fab(int button) {
        ((FloatingActionsMenu) notes.findViewById(R.id.fabAdd)).expand();
        // The menu is expanded first, as a user would do, before its child button is clicked; the
        // newest dialog is the popup that button opened.
        notes.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A tap on a note row opens its popup: editable for the driver's own notes, read-only for
     * others.
     */
    private Dialog tapNote(int position) {
        ((RecyclerView) notes.findViewById(R.id.recyclerNotes)).getChildAt(position).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void write(Dialog popup, String text) {
        ((EditText) popup.findViewById(R.id.edtNote)).setText(text);
    }

    @Test
    public void orderNoteIsAddedToAnOrderWithoutNotes() throws Exception {
        openNotes(100104);
        // Order 100104 starts without notes, so the empty-state view is shown until the first note
        // arrives.
        assertEquals(View.VISIBLE, notes.findViewById(R.id.relativeNoNotes).getVisibility());
        Dialog popup = fab(R.id.fabAddOrderNote);
        write(popup, "Dejar en portería");
        popup.findViewById(R.id.btnAddNote).performClick();
        waitUntil(() -> !popup.isShowing());

        assertEquals(List.of("Dejar en portería"), shown());
        assertEquals(View.GONE, notes.findViewById(R.id.relativeNoNotes).getVisibility());
        assertEquals(List.of("Dejar en portería"), stored(100104));
        // 800001 is the id the server gives this newly created note.
        assertEquals("Dejar en portería", server("800001").get("nota").getAsString());
    }

    @Test
    public void clientNoteIsAddedFromTheOrder() throws Exception {
        openNotes(100101);
        Dialog popup = fab(R.id.fabAddClientNote);
        assertEquals(notes.getString(R.string.popup_nota_cliente), ((TextView) popup.findViewById(R.id.txtTitle)).getText().toString());
        write(popup, "Cobrar en efectivo");
        popup.findViewById(R.id.btnAddNote).performClick();
        waitUntil(() -> !popup.isShowing());

        assertTrue(shown().contains("Cobrar en efectivo"));
        assertTrue(stored(100101).contains("Cobrar en efectivo"));
        // A client note is saved against the clientes table, with the order's client id in
        // tabla_id.
        assertEquals("clientes", server("800001").get("tabla").getAsString());
        assertEquals("30711111118", server("800001").get("tabla_id").getAsString());
    }

    @Test
    public void ownNoteIsEdited() throws Exception {
        openNotes(100101);
        // Row 0 is the driver's own note with server id 9001; row 1 belongs to someone else.
        assertEquals(List.of("Retira el encargado, pedir DNI.", "El cliente pide factura A con cada entrega."), shown());
        Dialog popup = tapNote(0);
        write(popup, "Retira el encargado");
        popup.findViewById(R.id.btnUpdateNote).performClick();
        waitUntil(() -> !popup.isShowing());

        assertEquals("Retira el encargado", shown().get(0));
        assertEquals("Retira el encargado", stored(100101).get(0));
        // The edit reaches the server under the same id, so it updates the note instead of adding
        // one.
        assertEquals("Retira el encargado", server("9001").get("nota").getAsString());
    }

    @Test
    public void ownNoteIsDeletedAfterConfirming() throws Exception {
        openNotes(100101);
        Dialog popup = tapNote(0);
        popup.findViewById(R.id.btnDeleteNote).performClick();
        // Deleting asks for confirmation first; nothing changes until the positive button is
        // pressed.
        AlertDialog confirm = awaitDialog();
        assertEquals(notes.getString(R.string.confirmation_delete_note_msg), shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !popup.isShowing());

        assertEquals(List.of("El cliente pide factura A con cada entrega."), shown());
        assertEquals(List.of("El cliente pide factura A con cada entrega."), stored(100101));
        assertNull(server("9001"));
    }

    @Test
    public void anotherDriversNoteOnlyReads() throws Exception {
        openNotes(100101);
        View row = ((RecyclerView) notes.findViewById(R.id.recyclerNotes)).getChildAt(1);
        // The row icon marks a client note, and its popup shows the client-note title.
        assertEquals(notes.getString(R.string.icon_clients), ((TextView) row.findViewById(R.id.itvTipoNota)).getText().toString());
        Dialog popup = tapNote(1);
        assertEquals(notes.getString(R.string.nota_al_cliente), ((TextView) popup.findViewById(R.id.txtTitle)).getText().toString());
        // Another driver's note is read-only: disabled text, and neither buttons nor audience
        // checkboxes.
        assertFalse(popup.findViewById(R.id.edtNote).isEnabled());
        assertEquals(View.GONE, popup.findViewById(R.id.relativeButtons).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.linearCheckboxs).getVisibility());
    }

    @Test
    public void noteWithoutTextOrAudienceIsNotSent() throws Exception {
        openNotes(100101);
        Dialog popup = fab(R.id.fabAddOrderNote);
        // Text made only of spaces counts as empty.
        write(popup, "   ");
        popup.findViewById(R.id.btnAddNote).performClick();
        assertEquals(notes.getString(R.string.empty_order_note), ShadowToast.getTextOfLatestToast());
        // The deposit box is ticked and disabled for drivers; the rule is checked with it cleared.
        write(popup, "Tocar timbre");
        ((CheckBox) popup.findViewById(R.id.chkDeposit)).setChecked(false);
        // With text but no audience checked, a different message appears.
        popup.findViewById(R.id.btnAddNote).performClick();
        assertEquals(notes.getString(R.string.alert_error_notes), ShadowToast.getTextOfLatestToast());
        // Neither attempt reached the server's note endpoint.
        assertTrue(stub.requests().stream().noneMatch(r -> r.startsWith("pedido_nota")));
    }

    @Test
    public void failedSaveOffersToRetry() throws Exception {
        openNotes(100101);
        Dialog popup = fab(R.id.fabAddOrderNote);
        write(popup, "Tocar timbre");
        // Stopping the server makes the save fail, which must lead to the retry prompt, not a
        // silent loss.
        stub.stop();
        popup.findViewById(R.id.btnAddNote).performClick();
        assertEquals(notes.getString(R.string.reintentar_msg), shadowOf(awaitDialog()).getMessage().toString());
    }
}
