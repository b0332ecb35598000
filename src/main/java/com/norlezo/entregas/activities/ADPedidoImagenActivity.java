package com.norlezo.entregas.activities;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlezo.entregas.R;
import com.norlezo.entregas.adapter.ImagesAdapter;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.IntentHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.model.entity.PedidoImage;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.utils.Constantes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ADPedidoImagenActivity extends ADBaseDetailActivity implements View.OnClickListener{

    /**
     * These static lists are shared by every instance. mOrderLoading holds the ids of orders that
     * have a download task in progress.
     */
    public static List<Long>          mOrderLoading;
    public static List<String>          mImageLoading;
    public  static Context mContext;
    private RelativeLayout          mSuperRelative;
    private RelativeLayout          mRelativeNoImages;//Layout para el mensaje de RecyclerView vacio.
    private RelativeLayout          mRelativeDetails;
    private FloatingActionButton    mFabPhoto, mFabPicker, mDownloadAll;
    private ImageView               mImgCheckIndicatorBig, mImgShareAll;
    private RecyclerView            mRecyclerImages;
    private ArrayList<Uri>          listOfUris = new    ArrayList<Uri>();
    private List<Delivery>          mDeliveries;
    private ImagesAdapter           mAdapter;

    /**
     * Se crea el BroadcastReceiver para cargar las imágenes luego de sincronización.
     */
    public BroadcastReceiver mImageWasDownloaded = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // The extra defaults to 0 when it is absent, and non-positive ids are ignored, as is any
            // broadcast while the screen has no order.
            long idImage = intent.getLongExtra("LAST_SYNC_IMAGE", 0);
            if(idImage > 0 && mPedido != null){
                 showRecycler();
            }
        }};

    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pedido_imagen);
        super.onCreate(savedInstanceState);
        // The download task loads through this static reference. It holds the application context,
        // so a screen the user has left is not kept alive by it.
        mContext = getApplicationContext();
        // pedido.
        mPedido = getIntent().getParcelableExtra(("KEY_PEDIDO_ID"));
        // setup views.
        mImgCheckIndicatorBig   = findViewById(R.id.imgCheckIndicatorBig);
        mRecyclerImages         = this.findViewById(R.id.recyclerImages);
        mSuperRelative          = this.findViewById(R.id.superRelative);
        mRelativeNoImages       = this.findViewById(R.id.relativeNoImages);
        mRelativeDetails        = this.findViewById(R.id.relativeDetails);
        mFrameInit              = this.findViewById(R.id.frame_init);
        mFabPhoto               = this.findViewById(R.id.fabPhoto);
        mFabPicker              = this.findViewById(R.id.fabPicker);
        mDownloadAll            = this.findViewById(R.id.downloadAll);
        mImgShareAll            = this.findViewById(R.id.imgShareAll);
        mFabPhoto.setOnClickListener(this);
        mFabPicker.setOnClickListener(this);
        mDownloadAll.setOnClickListener(this);
        mImgShareAll.setOnClickListener(this);
        mImgCheckIndicatorBig.setOnClickListener(this);
        setupNavigationDrawer();
        hideProgressInit();
    }

    public void showRecycler(){
        List<Delivery> deliveries       = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().getByOrderId(mPedido.getId());
        List<PedidoImage> pedidoImages  = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderImageDAO().getAllFromOrder(mPedido.getId());

        // Llena el Array de Deliveries con los PedidoImage (URLs)
        mDeliveries = new ArrayList<>();
        if(deliveries != null && deliveries.size() > 0){
            mDeliveries.addAll(deliveries);
        }
        if(pedidoImages != null) {
            for (PedidoImage pedidoImage : pedidoImages) {
                // Server-only images become placeholder Deliveries flagged as not local, named
                // after foto_archivo.
                Delivery delivery = new Delivery(pedidoImage.getPedido_id(),
                        Constantes.EMPTY,
                        null ,
                        Constantes.EMPTY,
                        pedidoImage.getFecha_foto(),
                        pedidoImage.getFoto_archivo());
                delivery.setServerName(pedidoImage.getFoto_archivo());
                delivery.setLocal(false);
                mDeliveries.add(delivery);
            }
        }

        // Sin imágenes en el servidor se oculta el botón de descarga.
        if(pedidoImages.size() == 0){
            mDownloadAll.setVisibility(View.GONE);
        }
        // Setup recycler.
        mRecyclerImages.setHasFixedSize(true);
        mRecyclerImages.setLayoutManager(new GridLayoutManager(this,2));
        mAdapter = new ImagesAdapter(mDeliveries, this);
        mRecyclerImages.setAdapter(mAdapter);

        mAdapter.mCallBack = (delivery, view) -> {
            // URIs come from the adapter's mImageUris, not from mDeliveries. The carousel
            // receives both lists and a position into them.
            listOfUris = new ArrayList<>(mAdapter.mImageUris);
            // This returns RecyclerView.NO_POSITION (-1) if the clicked view is no longer
            // attached.
            int position = mRecyclerImages.getChildAdapterPosition(view);
            goToFullScreenCarousel(this, listOfUris, position);
        };


        mSuperRelative.setVisibility(View.VISIBLE);

        checkEmptyList();

    }

    /**
     * Ir a pantalla de detalle de imagen a pantalla completa.
     * @param context java.app.Context
     * @param listOfUris List<Uri>
     * @param position Integer
     */
    private void goToFullScreenCarousel(Context context, List<Uri> listOfUris, int position) {
        Intent intent = new Intent(context, FullImageCarruselActivity.class);
        // A new ArrayList is passed because the intent extra requires that type.
        intent.putParcelableArrayListExtra("KEY_IMAGE_URIS", new ArrayList<>(listOfUris));
        intent.putExtra("KEY_IMAGE_POSITION", position);
        intent.putParcelableArrayListExtra("KEY_DELIVERIES", new ArrayList<>(mDeliveries));
        context.startActivity(intent);
    }

    /**
     * Ir a pantalla Fullscreen con Id de pedido_imagen.
     * @param delivery Delivery
     */
    public void goToFullscreen(Delivery delivery) {
        Bundle bundle = new Bundle();
        bundle.putLong("KEY_IMAGE_ID", delivery.getId());
        IntentHelper.goToFullScreen(this, bundle);
    }

    /**
     * Controla que lista no esté vacía. Para los mensajes de "vacío".
     */
    private void checkEmptyList() {
        // An empty list also hides the download-all button.
        if(mDeliveries == null || mDeliveries.size() == 0){
            mRecyclerImages.setVisibility(View.GONE);
            mRelativeNoImages.setVisibility(View.VISIBLE);
                mDownloadAll.setVisibility(View.GONE);
        }else{
            mRelativeNoImages.setVisibility(View.GONE);
            mRecyclerImages.setVisibility(View.VISIBLE);
        }
        mRelativeDetails.setVisibility(View.VISIBLE);
    }

    private void convertUrlToUriAndShare(List<Delivery> deliveries) {
        if(mAdapter != null){
            listOfUris = new ArrayList<>(mAdapter.mImageUris);
        }

        // Sharing needs at least one URI in the adapter. The deliveries argument is not read.
        if(listOfUris != null && listOfUris.size() > 0) {
            shareImages();
        }

    }

    /**
     * Compartir una o más imágenes.
     */
    private void shareImages() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE );
        // A wildcard type is used because the stream list may hold several files.
        shareIntent.setType("*/*");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, listOfUris);
        try {
            startActivity(Intent.createChooser(shareIntent, "Share"));
            // The list is cleared only once the chooser has started. If no activity can handle the
            // intent, the URIs are kept and nothing is shown.
            listOfUris.clear();
        } catch ( ActivityNotFoundException neverMind ) {}
    }


    public void showSharedButton(){
        setVisibilityIfExist(mImgShareAll, View.VISIBLE);
    }



    private void downloadAll() {
        // Descarga todas las imágenes.
        new DownloadImagesAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void onClick(View view) {
        switch (view.getId()){
            // These ids do nothing here. The break keeps them from reaching super.onClick.
            case R.id.imgBarcodeIndicatorBig:case R.id.imgCardIndicatorBig:case R.id.imgPrintIndicatorBig:break;
            case R.id.imgCheckIndicatorBig :
                Bundle  bundle = new Bundle();
                bundle.putParcelable("KEY_PEDIDO_ID", mPedido);
                IntentHelper.goToPedidoDetalle(this, bundle);
                break;
            case R.id.imgShareAll:
                convertUrlToUriAndShare(mDeliveries);
                break;
            case R.id.downloadAll:
                downloadAll();
                break;
            case R.id.fabPhoto:
                dispatchTakePictureIntent();
                break;
            case R.id.fabPicker:
                loadImage();
                break;
            // Any other view, such as the drawer controls, is handled by the base activity.
            default: super.onClick(view);break;
        }
    }

    public boolean persistImage(Bitmap bitmap, boolean... isNew) {
        try {
            // The file name is unique only per millisecond. Two saves in the same millisecond
            // target the same file.
            File imageFile = new File(getExternalFilesDir(null), String.format("delivery_%d.jpg", System.currentTimeMillis()));
            // Escala la imagen para hacerla más liviana
            saveBitmapToJPG(ResourcesHelper.scaleDown(bitmap, 1280.0f, false), imageFile, isNew);
            return true;
        } catch (IOException e) {
            // The toast goes through runOnUiThread, so it shows even when this is reached from a
            // worker thread.
            this.runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show());
            return false;
        }
    }

    /**
     * Persistir Bitmap como JPG.
     */
    public Delivery persistImage(Bitmap bitmap, String serverName) {
        try {
            File imageFile = new File(getExternalFilesDir(null), String.format("delivery_%d.jpg", System.currentTimeMillis()));
            return saveBitmapToJPG(bitmap ,imageFile, serverName);
        } catch (IOException e) {
            this.runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show());
            return null;
        }
    }

    /**
     * Persistir Bitmap como JPG.
     * @param bitmap
     * @param file
     * @param isNew
     * @return
     */
    public Delivery saveBitmapToJPG(Bitmap bitmap, File file, boolean... isNew) throws IOException {
        // The source is drawn over opaque white, so transparent pixels come out white in the JPEG,
        // which has no alpha channel.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);

        // Escribe el ID del pedido y la fecha en la imagen.
        if(isNew == null || isNew.length == 0 || !isNew[0]) {
            writeTextOnDrawable(newBitmap, String.valueOf(mPedido.getId()));
            writeDateOnDrawable(newBitmap, getDateStringFormat() );
        }

        // Guarda copia local.
        OutputStream fOut = new FileOutputStream(file);
        // Quality 80 trades file size against detail. Both save paths use the same value.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
        fOut.close();

        // Orientation is stored as 0. A rotated capture has already been turned in the pixels by
        // onActivityResult.
        return savePicture(ExifInterface.ORIENTATION_UNDEFINED, Uri.fromFile(ResourcesHelper.persistImage(newBitmap, "IMG_" + System.currentTimeMillis(), this)), isNew);
    }

    /**
     * Almacena un bitmap desde el servidor en la db local.
     * @param bitmap
     * @param file
     * @param serverName
     */
    public Delivery saveBitmapToJPG(Bitmap bitmap, File file, String serverName) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // Guarda copia local.
        OutputStream fOut = new FileOutputStream(file);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
        fOut.close();
        return savePicture(ExifInterface.ORIENTATION_UNDEFINED, Uri.fromFile(ResourcesHelper.persistImage(newBitmap, "IMG_" + System.currentTimeMillis(), this)), serverName);
    }

    /**
     * Informa al sistema y archiva la imagen en el sqlite.
     * @param orientation Integer
     * @param uri Uri
     * @param isNew boolean
     * @return delivery
     */
    private Delivery savePicture(int orientation, Uri uri, boolean... isNew){
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Guarda en SQLite.
        Delivery delivery = new Delivery(mPedido.getId(), uri.getPath(), null, null, StringHelper.now(), "IMG_" + System.currentTimeMillis());
        delivery.setOrientation(orientation);

        // Verifica si es una imagen nueva o cargada desde el servidor.
        if(isNew != null && isNew.length > 0 && isNew[0]){
            delivery.setWasSync(1);
        }
        delivery.setWasDownloaded(1);

        // insert returns the new row id. It is copied back so callers can look the Delivery up
        // again.
        delivery.setId(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().insert(delivery));
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);
        DialogHelper.showTopToast(this,this.getString(R.string.save_image_ok), AlertType.SuccessType.getValue());
        return delivery;
    }

    /**
     * Informa al sistema y archiva la imagen en el sqlite.
     * @param orientation Integer
     * @param uri Uri
     * @param serverName String
     * @return delivery
     */
    private Delivery savePicture(int orientation, Uri uri, String serverName){
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Guarda en SQLite.
        Delivery delivery = new Delivery(mPedido.getId(), uri.getPath(), null, null, StringHelper.now(), "IMG_" + System.currentTimeMillis());
        delivery.setOrientation(orientation);
        // An image that came from the server is stored as already synced, and it keeps the server
        // file name for later matching.
        delivery.setWasSync(1);
        delivery.setWasDownloaded(1);
        delivery.setServerName(serverName);
        delivery.setId(DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().insert(delivery));
        mediaScanIntent.setData(uri);
        sendBroadcast(mediaScanIntent);
        DialogHelper.showTopToast(this,this.getString(R.string.save_image_ok), AlertType.SuccessType.getValue());
        return delivery;
    }

    /**
     * Escribe el Id del pedido sobre el bitmap.
     * @param bitmap   Imagen sobre la que se escribe
     * @param orderId  Texto, en este caso ID del pedido
     * @return
     */
    private BitmapDrawable writeTextOnDrawable(Bitmap bitmap, String orderId) {
        Typeface tf = Typeface.create("DEFAULT", Typeface.BOLD);
        Canvas canvas = new Canvas(bitmap);
        // Instanciar objeto Paint y establecer el color.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTypeface(tf);
        paint.setTextAlign(Paint.Align.CENTER);
        //Establece el tamaño del texto
        double sizePerPixel = 0.000016;
        int minTextSize = 30;
        int textSize = minTextSize;

        Rect textRect = new Rect();
        paint.getTextBounds(orderId, 0, orderId.length(), textRect);

            //now scale the font size
            double scaledSize = (bitmap.getHeight() * bitmap.getWidth()) * sizePerPixel;
            // The font grows with pixel count but never drops below minTextSize. For example,
            // 1280x960 gives 1,228,800 * 0.000016 = 19.7, so the size stays 30. 4000x3000 gives 192.
            textSize = scaledSize <  textSize? textSize: (int) scaledSize;

        Log.e("ERROR", "TEXT SIZE: " + textSize); 

        paint.setTextSize(textSize);


        // The text is centred 100 px left of the right edge. height/height is 1, so the baseline
        // sits at y = 51.
        canvas.drawText(orderId,((canvas.getWidth()) - 100), ( (canvas.getHeight() / canvas.getHeight()) + 50) , paint);

        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Escribe la fecha sobre el bitmap.
     * @param bitmap    Imagen sobre la que se escribe
     * @param date      fecha
     * @return
     */
    private BitmapDrawable writeDateOnDrawable(Bitmap bitmap, String date) {
        Typeface tf = Typeface.create("DEFAULT", Typeface.NORMAL);
        Canvas canvas = new Canvas(bitmap);
        // Instanciar objeto Paint y establecer el color.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTypeface(tf);
        paint.setTextAlign(Paint.Align.CENTER);
        //Establece el tamaño del texto
        double sizePerPixel = 0.000016;
        int minTextSize = 20;
        int textSize = minTextSize;


        Rect textRect = new Rect();
        paint.getTextBounds(date, 0, date.length(), textRect);

        //now scale the font size
        double scaledSize = (bitmap.getHeight() * bitmap.getWidth()) * sizePerPixel;
        textSize = scaledSize <  textSize? textSize: (int) scaledSize;
        Log.e("ERROR", "TEXT SIZE: " + textSize);


        paint.setTextSize(textSize);


        // For a 1280 px wide image, the date is centred at x = 128 + 50 = 178, with its baseline
        // at y = 49.
        canvas.drawText(date,((canvas.getWidth() / 10) + 50), ( (canvas.getHeight() / canvas.getHeight()) + 48) , paint);

        return new BitmapDrawable(getResources(), bitmap);
    }


    public static int convertToPixels(Context context, int nDP)
    {
        final float conversionScale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 16 dp at density 2.0 gives 32.5,
        // which becomes 32.
        return (int) ((nDP * conversionScale) + 0.5f) ;
    }

    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        File file = new File("");

        // If mCurrentPhotoPath is null, the File constructor throws and file keeps the empty path.
        // The EXIF read below then fails and orientation stays 0.
        try { file = new File(mCurrentPhotoPath);
        } catch (Exception e) { }

        ExifInterface ei;
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        try {
            ei = new ExifInterface(file.getPath());
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (Exception e) { }


        //Camera
        if(requestCode == Constantes.REQUEST_TAKE_PICTURE && resultCode == RESULT_OK){
            try {
                Uri uriFromFile = Uri.fromFile(file);
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uriFromFile);

                // ROTATE_90, ROTATE_180 and ROTATE_270 are turned upright. Every other EXIF
                // orientation is saved exactly as decoded.
                if(orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_180 || orientation == ExifInterface.ORIENTATION_ROTATE_270){

                    Matrix matrix = new Matrix();
                    matrix.postRotate(orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : 270);

                    // This makes a same-size copy, and the rotation is then applied to that copy.
                    Bitmap rotateTmpBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
                    bitmap = Bitmap.createBitmap(rotateTmpBitmap, 0, 0, rotateTmpBitmap.getWidth(), rotateTmpBitmap.getHeight(), matrix, true);

                }
                // false requests the order/date stamp and leaves the row unsynced.
                persistImage(bitmap, false);
                ResourcesHelper.setAlarmSyncService(this);
            } catch (Exception e) {
                DialogHelper.showTopToast(this, this.getString(R.string.save_image_err), AlertType.ErrorType.getValue());
            }
        }

        //File picker
        if(requestCode == Constantes.REQUEST_PICK_GALLERY && data != null){
            try {
                Uri selectedImage = data.getData();
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                persistImage(bitmap, false);
                ResourcesHelper.setAlarmSyncService(this);
            } catch (Exception e) {
                DialogHelper.showTopToast(this, this.getString(R.string.save_image_err), AlertType.ErrorType.getValue());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without an order from the intent, only the empty state is shown.
        if(mPedido != null){
             showRecycler();
        }else{
            checkEmptyList();
        }
    }

    /**
     * Registrar un broadcastreceiver para detectar imágenes que se terminan de cargar
     * desde el servidor y ya cargar en la base de datos local.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so download broadcasts refresh the grid
        // only while the screen is visible.
        registerReceiver(mImageWasDownloaded, new IntentFilter("CURRENT_IMAGE"));
    }

    /**
     * Destruye el receiver declarado anteriormente.
     */
    @Override
    public void onStop() {
        unregisterReceiver(mImageWasDownloaded);
        super.onStop();
    }

    /**
     * Async Task para descarga de imágenes.
     */
    private class DownloadImagesAsyncTask extends AsyncTask<Void, Void, Void> {

        /**
         * <p>Runs on the UI thread before {@link #doInBackground}.</p>
         *
         * @see #onPostExecute
         * @see #doInBackground
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(mOrderLoading==null){
                mOrderLoading = new ArrayList<>();
            }
            mOrderLoading.add(mPedido.getId());
            if(mAdapter != null){
                // Rebinds the rows after the order id has been added to mOrderLoading.
                mAdapter.notifyDataSetChanged();
            }
        }

        /**
         * <p>Override this method to perform a computation on a background thread. The
         * specified parameters are the parameters passed to {@link #execute(Object[])}.
         *
         * <p>This method can call {@link #publishProgress} to publish updates
         * on the UI thread.</p>
         *
         * @param params The parameters of the task.
         * @return A result, defined by the subclass of this task.
         * @see #onPreExecute()
         * @see #onPostExecute
         * @see #publishProgress
         */
        @Override
        protected Void doInBackground(Void... params) {
            List<PedidoImage> pedidoImages = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().orderImageDAO().getAllFromOrder(mPedido.getId());

                    for (PedidoImage pedidoImage : pedidoImages) {
                            // Verifica que no se haya iniciado ya la descarga.
                            boolean wasDownloaded = false;
                            if(mImageLoading != null && mImageLoading.size() >0){
                                for (String image : mImageLoading) {
                                     // Skips any file already named in mImageLoading, compared by
                                     // exact foto_archivo. This task only reads that list and
                                     // never adds to it.
                                     if(!StringHelper.isEmpty(image) && image.compareTo(pedidoImage.getFoto_archivo()) == 0){
                                         wasDownloaded = true;
                                         break;
                                     }
                                }
                            }
                            // Si no fue descargado, entonces lo descarga.
                            if(!wasDownloaded) {
                                // A medida que se va descargando, se va persistiendo.
                                byte[] imageBytes;
                                try {
                                    // submit().get() blocks until the bytes arrive, which is why
                                    // the fetch runs on the worker thread. If the fetch fails,
                                    // only that image is skipped and the loop goes on.
                                    imageBytes = Glide.with(mContext)
                                            .as(byte[].class)
                                            .load(Service.WS_FILES + pedidoImage.getFoto_archivo())
                                            .submit().get();
                                }catch (Exception e){
                                    continue;
                                }

                                if(imageBytes != null && imageBytes.length > 0) {
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, null);
                                    // Bytes that are not an image are skipped, as a failed fetch is.
                                    if(bitmap == null) continue;
                                    // Saving, deleting and editing mDeliveries all run on the UI
                                    // thread, because mDeliveries and the adapter are also read
                                    // and rebuilt there.
                                    runOnUiThread(()-> {
                                            Delivery delivery = persistImage(bitmap, pedidoImage.getFoto_archivo());
                                            if(delivery != null){
                                                // Asigna al Delivery local el nombre del archivo recibido del servidor.
                                                delivery.setName(pedidoImage.getFoto_archivo());
                                                // Elimina el PedidoImage local ya descargado.
                                                DatabaseClient.getInstance(mContext).getAppDatabase().orderImageDAO().deleteByName(pedidoImage.getFoto_archivo());
                                                // Busca la referencia de Delivery con el mismo nombre y la reemplaza por la descargada.
                                                Iterator<Delivery> iterator = mDeliveries.iterator();
                                                while (iterator.hasNext()) {
                                                    Delivery deliverItem = iterator.next();
                                                    // Placeholders built in showRecycler carry
                                                    // foto_archivo as their name, so this match finds
                                                    // the server-only entry for the file just
                                                    // downloaded. Only the first match is replaced, and
                                                    // the new Delivery is appended, so a downloaded
                                                    // image moves to the end of the grid.
                                                    if(deliverItem != null && !StringHelper.isEmpty(deliverItem.getName()) && deliverItem.getName().compareTo(delivery.getName()) == 0){
                                                        iterator.remove();
                                                        mDeliveries.add(delivery);
                                                        if(mAdapter != null){
                                                            mAdapter.notifyDataSetChanged();
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                    });
                                }
                        }
                    }
             return null;
        }

        /**
         * <p>Runs on the UI thread after {@link #doInBackground}. The
         * specified result is the value returned by {@link #doInBackground}.</p>
         *
         * <p>This method won't be invoked if the task was cancelled.</p>
         *
         * @param aVoid The result of the operation computed by {@link #doInBackground}.
         * @see #onPreExecute
         * @see #doInBackground
         * @see #onCancelled(Object)
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if(mOrderLoading!=null){
                // The id is boxed, so this removes one occurrence of the Long, not an index. Two
                // tasks for the same order each add and remove their own entry.
                mOrderLoading.remove(mPedido.getId());
            }
            // The saves queued with runOnUiThread were posted to the main looper before this
            // callback, so the reload here sees every image stored by this run.
            showRecycler();
        }


    } // End async task class. (DownloadImagesAsyncTask)

}
