/*
 * Tests the photo side of an order: its detail screen, the photos screen with camera and gallery
 * input, the download of photos kept on the server, the carousel and full-screen viewers, and
 * sharing. The camera and gallery apps are replaced by writing a real JPEG and returning the
 * result intent to the activity. Photos that are added locally appear as pending Delivery rows,
 * and downloaded photos are checked against their Delivery rows, the order image rows and the file
 * requests recorded by BackendStub. The @Before step points file downloads at the stub and waits
 * for the driver's data.
 */
package com.norlezo.entregas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.activities.ADPedidoDetalleActivity;
import com.norlezo.entregas.activities.ADPedidoImagenActivity;
import com.norlezo.entregas.activities.ADSyncActivity;
import com.norlezo.entregas.activities.FullImageCarruselActivity;
import com.norlezo.entregas.activities.ImageFullscreen;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.PedidoDetalleResponse;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.persistence.repo.AppDatabase;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.view.CustomEditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order detail, order photos, server photos download, photo viewers. */
public class PhotosTest extends AppTestCase {

    /**
     * Room database read to check the Delivery and order image rows that each action leaves
     * behind.
     */
    private AppDatabase db;

    @Before
    public void downloadedDriver() throws Exception {
        // Photo files are fetched from this URL, so downloads hit the stub's file endpoint.
        Service.WS_FILES = stub.filesUrl();
        loggedIn("juan", "1234", true);
        launch(ADMainActivity.class).getBasicData();
        // Waits until main's download has stored the orders that the order search needs locally.
        waitUntil(() -> StorageHelper.getInstance().getLongPreferences("KEY_LAST_RETRIEVED_DATA") > 0);
        db = DatabaseClient.getInstance(app).getAppDatabase();
    }

    /** Main's order search opens the order's photos. */
    private ADPedidoImagenActivity photos(String order) throws Exception {
        ((CustomEditText) launch(ADMainActivity.class).findViewById(R.id.edtSearchOrder)).setText(order);
        // Typing a stored order number opens its photos screen at once, which followNext returns.
        return (ADPedidoImagenActivity) followNext();
    }

    /**
     * Runs pending work first so the grid reflects the adapter's latest data.
     */
    private RecyclerView grid(Activity screen) {
        idle();
        return screen.findViewById(R.id.recyclerImages);
    }

    /** What the device's camera app or gallery does with a picture. */
    private void writePicture(OutputStream out) throws Exception {
        // A 640x480 picture: the carousel test relies on this 4:3 shape.
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366AA);
        // The stream is closed here so the file is complete before any result is delivered.
        try (OutputStream target = out) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, target);
        }
    }

    private List<Delivery> pending() {
        return db.deliveryDAO().getAllPendings();
    }

    /**
     * The check icon on the photos screen opens the order detail, where order 100101 lists two
     * products.
     */
    @Test
    public void detailShowsTheOrderAndItsProducts() throws Exception {
        ADPedidoImagenActivity photos = photos("100101");
        photos.findViewById(R.id.imgCheckIndicatorBig).performClick();
        Activity detail = followNext();
        assertTrue(detail instanceof ADPedidoDetalleActivity);
        assertEquals("Cortinas del Sur S.R.L.", ((TextView) detail.findViewById(R.id.txtCliente)).getText().toString());
        RecyclerView products = detail.findViewById(R.id.recyclerProductos);
        idle();
        assertEquals(2, products.getAdapter().getItemCount());
        assertTrue(((TextView) products.getChildAt(0).findViewById(R.id.txtDescripcion)).getText().length() > 0);

        // A camera shot taken on the detail keeps its EXIF orientation.
        detail.findViewById(R.id.fabPhoto).performClick();
        // The detail also starts the camera; the test writes the picture to the file behind the
        // camera's output Uri.
        ShadowActivity.IntentForResult camera = shadowOf(detail).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        writePicture(new FileOutputStream(shot));
        ExifInterface exif = new ExifInterface(shot.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // After the result, the EXIF orientation written to the file has to appear on the saved
        // pending row.
        returnResult(detail, camera.intent, Activity.RESULT_OK, null);
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, pending().get(0).getOrientation());
    }

    @Test
    public void heldPaymentsAreKeptOnceAcrossResumes() throws Exception {
        // Two empty payment objects are enough; only their count is checked.
        PedidoDetalleResponse detail = new Gson().fromJson("{\"pedido_pagos\": [{}, {}]}", PedidoDetalleResponse.class);
        detail.setPedido(db.orderDAO().getById(100102));
        ActivityController<ADPedidoImagenActivity> photos = Robolectric.buildActivity(ADPedidoImagenActivity.class,
                new Intent(app, ADPedidoImagenActivity.class).putExtra("KEY_PEDIDO_ID", detail.getPedido())
                        .putExtra("KEY_ORDER_DETAIL", detail)).setup();
        // The user opens another screen (the notes) and comes back.
        photos.pause().stop().restart().resume();
        // A full stop-and-restart must not add the payments again: 2 after resuming, not 4.
        assertEquals(2, photos.get().mPagos.size());
    }

    @Test
    public void cameraAndGalleryPhotosAreSavedAsPendingAndCanBeDeleted() throws Exception {
        ADPedidoImagenActivity photos = photos("100102");
        assertEquals(0, grid(photos).getAdapter().getItemCount());

        photos.findViewById(R.id.fabPhoto).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera and the gallery use different request codes, 139 and 140, which the activity
        // tells apart in its result.
        assertEquals(139, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file the FileProvider Uri stands for (the camera writes it through the provider).
        writePicture(new FileOutputStream(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment())));
        // One pending Delivery row for order 100102 is created per returned shot.
        returnResult(photos, camera.intent, Activity.RESULT_OK, null);
        assertEquals(1, pending().size());
        assertEquals(100102, pending().get(0).getOrderId());

        photos.findViewById(R.id.fabPicker).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(140, gallery.requestCode);
        File picked = new File(app.getCacheDir(), "picked.jpg");
        writePicture(new FileOutputStream(picked));
        returnResult(photos, gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(2, pending().size());
        // A gallery result without data adds nothing, so the count stays at 2.
        returnResult(photos, gallery.intent, Activity.RESULT_OK, null);
        assertEquals(2, pending().size());
        assertEquals(2, grid(photos).getAdapter().getItemCount());

        // A long click asks for confirmation, and the photo and its row go only after the positive
        // button.
        grid(photos).getChildAt(0).performLongClick();
        AlertDialog confirm = awaitDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, pending().size());
        assertEquals(1, grid(photos).getAdapter().getItemCount());
    }

    @Test
    public void tappingAServerPhotoDownloadsIt() throws Exception {
        ADPedidoImagenActivity photos = photos("100106");
        assertEquals(2, grid(photos).getAdapter().getItemCount());
        grid(photos).getChildAt(0).performClick();
        // A single tap downloads just that photo into a Delivery row marked as sent, with a
        // non-empty file.
        waitUntil(() -> db.deliveryDAO().getByOrderId(100106).size() == 1);
        Delivery kept = db.deliveryDAO().getByOrderId(100106).get(0);
        assertEquals(1, kept.getWasSync());
        assertTrue(new File(kept.getImageUri()).length() > 0);
        // The photo not yet downloaded stays as an order image row.
        assertEquals(1, db.orderImageDAO().getAllFromOrder(100106).size());
        // The grid still shows two photos: one local and one on the server.
        waitUntil(() -> grid(photos).getAdapter().getItemCount() == 2);
    }

    @Test
    public void downloadAllKeepsEveryServerPhoto() throws Exception {
        ADPedidoImagenActivity photos = photos("100106");
        photos.findViewById(R.id.downloadAll).performClick();
        waitUntil(() -> db.deliveryDAO().getByOrderId(100106).size() == 2);
        // Once every photo is downloaded, no order image rows are left.
        assertTrue(db.orderImageDAO().getAllFromOrder(100106).isEmpty());
        assertTrue(stub.requests().contains("files/entregas/100106/entrega-2.jpg"));
    }

    @Test
    public void carouselPagesThroughThePhotosAndShares() throws Exception {
        ADPedidoImagenActivity photos = photos("100106");
        photos.findViewById(R.id.downloadAll).performClick();
        waitUntil(() -> db.deliveryDAO().getByOrderId(100106).size() == 2);
        // Both the adapter count and the laid-out children must reach 2 before the second child
        // can be tapped.
        waitUntil(() -> grid(photos).getChildCount() == 2 && grid(photos).getAdapter().getItemCount() == 2);
        grid(photos).getChildAt(1).performClick();
        FullImageCarruselActivity carousel = (FullImageCarruselActivity) followNext();
        // Tapping the second photo opens the carousel on page 2 of 2.
        assertEquals("2/2", ((TextView) carousel.findViewById(R.id.tvImageCounter)).getText().toString());
        assertEquals("100106", ((TextView) carousel.findViewById(R.id.tvOrderId)).getText().toString());
        // The page shows the photo itself (4:3, as taken), not the square grey placeholder.
        ImageView page = ((RecyclerView) ((ViewPager2) carousel.findViewById(R.id.viewPagerImages)).getChildAt(0)).getChildAt(0).findViewById(R.id.img);
        // 640x480 gives 640*3 - 480*4 = 0, within the tolerance of 8; a square placeholder of side
        // s gives s, which misses for any side of 8 or more.
        waitUntil(() -> page.getDrawable() instanceof BitmapDrawable
                && Math.abs(page.getDrawable().getIntrinsicWidth() * 3 - page.getDrawable().getIntrinsicHeight() * 4) < 8);

        carousel.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The share button launches a chooser that wraps the send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void syncScreenShowsPendingPhotosFullscreen() throws Exception {
        ADPedidoImagenActivity photos = photos("100102");
        photos.findViewById(R.id.fabPicker).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(photos).getNextStartedActivityForResult();
        File picked = new File(app.getCacheDir(), "picked.jpg");
        writePicture(new FileOutputStream(picked));
        // Picking from the gallery leaves a pending photo, which the sync screen then lists.
        returnResult(photos, gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ADSyncActivity sync = launch(ADSyncActivity.class);
        // Waits until the thumbnail has loaded before tapping it to open the full-screen view.
        waitUntil(() -> ((ImageView) grid(sync).getChildAt(0).findViewById(R.id.img)).getDrawable() != null);
        grid(sync).getChildAt(0).performClick();
        ImageFullscreen full = (ImageFullscreen) followNext();
        waitUntil(() -> ((ImageView) full.findViewById(R.id.img)).getDrawable() != null);
        full.findViewById(R.id.imgShare).performClick();
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
