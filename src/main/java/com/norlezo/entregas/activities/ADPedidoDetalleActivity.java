/*
 * Shows a pedido's products in a single-column list and lets the user attach a delivery photo,
 * taken with the camera or picked from the gallery. The two floating buttons start those flows,
 * and onActivityResult loads the chosen Bitmap and hands it to persistImage. persistImage writes a
 * white-backed JPEG; saveBitmapToJPG then calls savePicture, which stores a Delivery row for
 * mPedido and requests a media scan. mPedido, mCurrentPhotoPath and mFrameInit come from
 * ADBaseDetailActivity, and showRecycler overrides a base hook that receives the product list.
 */
package com.norlezo.entregas.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlezo.entregas.R;
import com.norlezo.entregas.adapter.ProductAdapter;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.Producto;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.utils.Constantes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class ADPedidoDetalleActivity extends ADBaseDetailActivity implements View.OnClickListener{

    private FloatingActionButton mFabPicker;
    private FloatingActionButton mFabPhoto;
    private RecyclerView mRecyclerProductos;
    private ProductAdapter mAdapter;
    private ImageView mImgCheckIndicatorBig;
    private RelativeLayout mSuperRelative;
    private RelativeLayout mRelativeNoOrders;
    private RelativeLayout mRelativeDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_pedido_detalle);
        super.onCreate(savedInstanceState);

        mImgCheckIndicatorBig = findViewById(R.id.imgCheckIndicatorBig);
        mRecyclerProductos = findViewById(R.id.recyclerProductos);
        mSuperRelative = findViewById(R.id.superRelative);
        mRelativeNoOrders = findViewById(R.id.relativeNoOrders);
        mRelativeDetails = findViewById(R.id.relativeDetails);
        // mFrameInit is an inherited field; it has to be bound here before hideProgressInit runs
        // below.
        mFrameInit = findViewById(R.id.frame_init);

        mFabPhoto = findViewById(R.id.fabPhoto);
        mFabPicker = findViewById(R.id.fabPicker);
        mFabPhoto.setOnClickListener(this);
        mFabPicker.setOnClickListener(this);
        // Passing null removes any click listener, so taps on the big check indicator do nothing.
        mImgCheckIndicatorBig.setOnClickListener(null);
        setupNavigationDrawer();
        hideProgressInit();

    }

    @Override
    protected void showRecycler(List<Producto> productos){

        mRecyclerProductos.setHasFixedSize(true);
        // A staggered grid with one vertical span lays the items out as a plain single column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        mRecyclerProductos.setLayoutManager(staggeredGridLayoutManager);

        mAdapter = new ProductAdapter(productos,this);
        mRecyclerProductos.setAdapter(mAdapter);

        // The item callback is a no-op, so tapping a product has no effect on this screen.
        mAdapter.mCallBack = (p,view)->{
        };
        mSuperRelative.setVisibility(View.VISIBLE);
        checkEmptyList(productos);


    }

    /**
     * A null or empty list shows the no-orders panel instead of the recycler. The details panel is
     * made visible in both cases.
     */
    private void checkEmptyList(List<Producto> productos) {

        if(productos == null || productos.size() == 0){
            mRelativeNoOrders.setVisibility(View.VISIBLE);
            mRecyclerProductos.setVisibility(View.GONE);
        }else{
            mRelativeNoOrders.setVisibility(View.GONE);
            mRecyclerProductos.setVisibility(View.VISIBLE);
        }
        mRelativeDetails.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

        // Only the two photo buttons are handled here; any other view id goes to the base class's
        // onClick.
        switch (v.getId()){

            case R.id.fabPhoto:{
                dispatchTakePictureIntent();
                break;
            }
            case R.id.fabPicker:{
                loadImage();
                break;
            }
            default:{
                super.onClick(v);
                break;
            }
        }


    }

    // Shrinks the image by 20% per step until it fits in 500000 bytes
    private byte[] checkImageSize(byte[] bytes){

        // Each pass scales both sides by 0.8 and re-encodes as PNG, then recurses on the result.
        // For example, 1000x800 becomes 800x640, then 640x512, stopping once the encoded size is
        // at or under 500000 bytes.
        if(bytes.length > 500000){

            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            bitmap = Bitmap.createScaledBitmap(bitmap,(int)(bitmap.getWidth() * 0.8),(int)(bitmap.getHeight() * 0.8),true);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            bytes = stream.toByteArray();
            bytes = checkImageSize(bytes);

        }

        return bytes;
    }

    /**
     * The file name carries the current time in milliseconds, for example delivery_1234.jpg,
     * inside the app's external files directory. An IOException is reported as a toast posted to
     * the UI thread, and the method then returns false.
     */
    public boolean persistImage(Bitmap image, int orientation){

        final File root = getExternalFilesDir(null);
        String fileName = String.format("delivery_%d.jpg", System.currentTimeMillis());
        File file = new File(root, fileName);
        Context ctx = getApplicationContext();

        try {

            this.saveBitmapToJPG(image,file, orientation);


        } catch (final IOException ex) {
            this.runOnUiThread(() -> {
                Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_LONG).show();
            });
            return false;
        }

        return true;
    }

    public void saveBitmapToJPG(Bitmap bitmap, File photo, int orientation) throws IOException {
         // JPEG has no alpha channel. The image is drawn at the origin of a fresh ARGB_8888 bitmap
         // that was first filled with white, so transparent pixels come out white, and it is then
         // compressed at quality 80.
         Bitmap newBitmap = Bitmap.createBitmap( bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888 );
         Canvas canvas = new Canvas( newBitmap );
         canvas.drawColor( Color.WHITE );
         canvas.drawBitmap( bitmap, 0, 0, null );
         OutputStream fos = new FileOutputStream( photo );
         newBitmap.compress( Bitmap.CompressFormat.JPEG, 80, fos );
         fos.close();

         // The Delivery row records the file from ResourcesHelper.persistImage, not the JPEG
         // written above. It keeps the camera shot's EXIF orientation (0 for a picked image).
         savePicture(orientation, Uri.fromFile(ResourcesHelper.persistImage(newBitmap, "IMG_" + System.currentTimeMillis(), this)));
     }

    private void savePicture(int orientation, Uri uri){

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The row ties the image to the current pedido's id and records the URI's path, the
        // StringHelper.now() timestamp and an IMG_-prefixed name.
        Delivery delivery = new Delivery(mPedido.getId(),uri.getPath(),null,null, StringHelper.now(), "IMG_" + System.currentTimeMillis());
        delivery.setOrientation(orientation);
        // The insert runs synchronously on the calling thread, before the scan broadcast and the
        // success toast.
        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().insert(delivery);

        // The scan broadcast asks the system media scanner to index the file at this URI.
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);

        DialogHelper.showTopToast(this, getString(R.string.save_image_ok), AlertType.SuccessType.getValue());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The EXIF orientation is read before the request code is checked. Any failure, such as an
        // unset mCurrentPhotoPath, is swallowed and leaves orientation as ORIENTATION_UNDEFINED
        // and file as an empty path.
        ExifInterface exif;
        File file = new File("");
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;

        try{
            file = new File(mCurrentPhotoPath);
            exif = new ExifInterface(file.getPath());

            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

        }catch (Exception e)
        {
        }

        // REQUEST_TAKE_PICTURE loads the camera shot from mCurrentPhotoPath, once the camera app reports it taken.
        if(requestCode == Constantes.REQUEST_TAKE_PICTURE && resultCode == RESULT_OK) {

            try {

                // The camera branch uses the file built above from mCurrentPhotoPath, not anything
                // in the result intent.
                Uri photoURI = Uri.fromFile(file);
                Bitmap bitMap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoURI);
                persistImage(bitMap, orientation);

            }
            catch (Exception e)
            {
                // Any failure while decoding or saving shows the generic save-error toast.
                DialogHelper.showTopToast(this, getString(R.string.save_image_err), AlertType.ErrorType.getValue());
            }
        }

        // REQUEST_PICK_GALLERY reads the picked image's URI from the result intent. With no intent it returns
        // quietly, without an error toast.
        if(requestCode == Constantes.REQUEST_PICK_GALLERY){

            if(data == null){
                return;
            }

            try {

                Uri selectedImage = data.getData();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                // Gallery images skip the EXIF lookup and are always stored with
                // ORIENTATION_UNDEFINED.
                persistImage(bitmap, ExifInterface.ORIENTATION_UNDEFINED);

            }
            catch (Exception e)
            {
                DialogHelper.showTopToast(this, getString(R.string.save_image_err), AlertType.ErrorType.getValue());
            }

        }
    }



}
