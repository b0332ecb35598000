/*
 * Drives ADBaseCameraActivity's two upload paths against the stub backend and checks what the stub
 * stored. A logged-in driver uploads one cheque photo through postImage, then sends a fast payment
 * through sendFastPayment, and the stub's "cheques" array is read in that order. A third upload
 * goes to a server address that cannot be reached, and the offered retry is answered after the
 * server preference points back at the stub. Each screen must finish before the next starts,
 * because the assertions rely on the array indexes 0, 1 and 2.
 */
package com.norlezo.entregas;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlezo.entregas.activities.ADBaseCameraActivity;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.Cheque;
import com.norlezo.entregas.model.entity.Pago;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Cheque photo upload base screen, started by intent as a payment screen would start it. */
public class ChequeTest extends AppTestCase {

    @Test
    public void chequePhotosReachTheServer() throws Exception {
        // The uploads need a session, and loggedIn waits until UserController reports the driver
        // as logged in.
        loggedIn("juan", "1234", true);
        File photo = new File(app.getFilesDir(), "cheque.jpg");
        // These exact bytes are read back below, Base64-encoded, and must match the first image
        // the server received.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        List<File> files = Collections.singletonList(photo);
        Parcel parcel = Parcel.obtain();
        parcel.writeString("77");
        // Rewinding is required: without it, createFromParcel would start reading after the string
        // just written.
        parcel.setDataPosition(0);
        // The id "77" comes out of the parcel, as the result-extra and server assertions below
        // confirm.
        Cheque cheque = Cheque.CREATOR.createFromParcel(parcel);

        ADBaseCameraActivity screen = launch(ADBaseCameraActivity.class);
        // The OCR bank name is set by hand and comes back as the "banco" field of the first stored
        // cheque.
        screen.mOcrBankFounded = "Banco Nación";
        screen.postImage(cheque, files, new Pago());
        // The dialog is taken right after postImage and before any looper idle, while the upload's
        // ProgressDialog is still the latest dialog.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.uploading_photo), shadowOf(progress).getMessage().toString());
        // The upload's callback must both finish the screen and dismiss the progress dialog before
        // the toast and the result intent are checked.
        waitUntil(() -> screen.isFinishing() && !progress.isShowing());
        assertEquals(screen.getString(R.string.payment_check_ok), ShadowToast.getTextOfLatestToast());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The completion flag travels as the string "1". The cheque travels back as a parcel whose
        // id survives the round trip.
        assertEquals("1", result.getStringExtra("KEY_PAYMENT_COMPLETED"));
        assertEquals("77", ((Cheque) result.getParcelableExtra("KEY_CHEQUE")).getId());
        assertNotNull(result.getParcelableExtra("KEY_PAYMENT"));

        ADBaseCameraActivity fast = launch(ADBaseCameraActivity.class);
        // The identifier passed here is stored by the server as the second cheque's "cliente".
        fast.sendFastPayment(files, "20222222223");
        waitUntil(fast::isFinishing);

        JsonArray cheques = stub.db("LIVE").getAsJsonArray("cheques");
        assertEquals(2, cheques.size());
        JsonObject first = cheques.get(0).getAsJsonObject(), second = cheques.get(1).getAsJsonObject();
        assertEquals("cheque_imagen", first.get("tipo").getAsString());
        assertEquals("77", first.get("cheque_id").getAsString());
        assertEquals("Banco Nación", first.get("banco").getAsString());
        // Newlines are removed from the stored image so the match holds whether or not the app's
        // encoding wraps lines.
        assertEquals(Base64.encodeToString(Files.readAllBytes(photo.toPath()), Base64.NO_WRAP),
                first.getAsJsonArray("imagenes").get(0).getAsString().replace("\n", ""));
        assertEquals("cheque_rapido", second.get("tipo").getAsString());
        assertEquals("20222222223", second.get("cliente").getAsString());

        // The network fails: the retry offered sends the same cheque again.
        StorageHelper.getInstance().putPreferences("API_SERVER", "http://127.0.0.1:1/api/");
        // This screen reads the API_SERVER preference just set, which points at port 1 on the
        // local host, so its upload fails.
        ADBaseCameraActivity retry = launch(ADBaseCameraActivity.class);
        retry.postImage(cheque, files, new Pago());
        // awaitDialog skips ProgressDialog, so this returns the failure alert and not the upload
        // spinner.
        AlertDialog failed = awaitDialog();
        // The server preference is restored before the click, so the retry reaches the stub.
        StorageHelper.getInstance().putPreferences("API_SERVER", stub.baseUrl());
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(retry::isFinishing);
        // The array fetched earlier is read again, so the test expects stub.db to return the live
        // array; its third entry is the resent cheque.
        assertEquals("77", cheques.get(2).getAsJsonObject().get("cheque_id").getAsString());
    }
}
