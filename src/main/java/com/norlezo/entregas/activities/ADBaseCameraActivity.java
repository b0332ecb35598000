/*
 * Lets a screen capture or pick a cheque image and upload it as a multipart form while a progress
 * dialog shows how much has been sent. Image capture passes through permission checks (storage
 * below Android 10, then camera) and a one-photo limit before the scanner opens. Each upload
 * method sends the user, system, stored hash and database, any OCR bank, CUIT or series values
 * that are set, and one base64 image part per file, with the request sent asynchronously through
 * OkHttp. On failure a retry dialog re-runs the same call with the same arguments; on success the
 * activity sets its result as each method requires and finishes.
 */
package com.norlezo.entregas.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.norlezo.entregas.R;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.UploadImageResponse;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.PermissionsHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Cheque;
import com.norlezo.entregas.model.entity.Pago;
import com.norlezo.entregas.model.entity.Photo;
import com.norlezo.entregas.model.rest.SMRestServices;
import com.norlezo.entregas.utils.ProgressRequestBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ADBaseCameraActivity extends ADBaseActivity implements View.OnClickListener {

    private static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpeg");
    public static final int REQUEST_CODE = 99;

    /**
     * When true, a completed no-argument upload returns the cheque under KEY_CHEQUE with RESULT_OK
     * and closes the screen; onCreate resets it to false.
     */
    public boolean isFastPayment;
    public boolean mCloseSuper;
    /**
     * Files sent by the no-argument upload, one image part each; onCreate creates it empty.
     */
    private List<File> mFiles;
    public ImageView mImgPhoto;
    public Cheque mCheque;
    /**
     * pickImage refuses to open the scanner while this list holds exactly one photo.
     */
    private ArrayList<Photo> mPhotos;
    public String mCapturedOCRText;
    /**
     * These three OCR values are sent as the banco, cuit and serie parts, each only when not
     * empty.
     */
    public String mOcrCuitFounded;
    public String mOcrSerieFounded;
    public String mOcrBankFounded;
    public String mPhotoType;

    private ProgressDialog mProgressDialog;

    public Bitmap mCurrentBitmap;


    //Gestion de Permisos
    public PermissionsHelper mPermission;


    /**
     * Both lists are created here, before any pick or upload reads them, and the permission helper
     * is bound to this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFiles = new ArrayList<>();
        mPhotos = new ArrayList<>();
        mPermission = new PermissionsHelper(this);
        isFastPayment = false;
        mCloseSuper = true;
    }

    /**
     * Only one permission is requested per call, and the method returns at once. When a request
     * with code 2 or 3 is granted, onRequestPermissionsResult calls this method again, so the
     * chain goes: storage granted, then camera asked, then camera granted, and finally openCamera.
     */
    public void takePhoto(){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionsHelper.checkPermissionForExternalStorage()) {
                mPermission.requestPermissionForExternalStorage(this);
                return;
            }
        }

        if (!PermissionsHelper.checkPermissionForCamera()) {
            mPermission.requestPermissionForCamera(this);
            return;
        }
        openCamera();

    }

    /**
     * Uses the same permission gates as takePhoto but goes straight to pickImage. After a grant,
     * onRequestPermissionsResult resumes takePhoto rather than this method; both paths still end
     * in pickImage.
     */
    public void chooseImageFromGallery(){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionsHelper.checkPermissionForExternalStorage()) {
                mPermission.requestPermissionForExternalStorage(this);
                return;
            }
        }

        if (!PermissionsHelper.checkPermissionForCamera()) {
            mPermission.requestPermissionForCamera(this);
            return;
        }

        pickImage();
    }

    /**
     * Stops without asking when havePermission is false, then opens the system content picker for
     * any image type with request code 100.
     */
    @Override
    public void loadImage()
    {
        if (!havePermission()){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 100);
    }

    /**
     * Delegates to pickImage, so the camera path and the gallery path lead to the same scanner.
     */
    public void openCamera(){

        pickImage();
    }


    /**
     * With one photo already in mPhotos the user only gets a message; with none the scanner opens.
     */
    private void pickImage(){
        if(mPhotos!=null && mPhotos.size() == 1){
            DialogHelper.showSimpleMessage(this, getString(R.string.you_cant_check_more_images));
        }else {
            openScanner(true);
        }
    }

    /**
     * The horizontal style lets ProgressRequestBody report progress as a value. The dialog cannot
     * be cancelled, so it stays up until a callback dismisses it. Each call replaces
     * mProgressDialog, the dialog that the callbacks of the latest upload close.
     */
    private void buildProgressDialog(){
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.uploading_photo));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }


     /**
      * Reads the cheque id from mCheque and the images from mFiles, so both must be set before
      * this runs.
      */
     private void postImage() {

        buildProgressDialog();
         MultipartBody.Builder builder = new MultipartBody.Builder()
                 .setType(MultipartBody.FORM)
                 .addFormDataPart("usuario",  UserController.getInstance().getUser().usuario)
                 .addFormDataPart("sistema", "entregas")
                 .addFormDataPart("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"))
                 .addFormDataPart("database", StorageHelper.getInstance().getPreferences("database"))
                 .addFormDataPart("base64", "1")
                 .addFormDataPart("cheque_id", String.valueOf(mCheque.getId()));




             // Each file adds its own base64 flag followed by an imagen part that holds the Base64
             // encoding of that file.
             for (File file : mFiles) {
                 builder.addFormDataPart("base64", "1");
                 builder.addFormDataPart("imagen", ResourcesHelper.uriToBase64(Uri.fromFile(file), getContentResolver(), false));
             }


         MultipartBody requestBody = builder.build();

         // Wraps the form so the dialog's progress bar moves as bytes are written.
         ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, progress -> mProgressDialog.setProgress(progress));


        Request request = new Request.Builder()
                .url(Service.getWSApi() + Service.WS_UPLOAD_IMAGE)
                .post(progressRequestBody)
                .build();

        try {
            OkHttpClient client = SMRestServices.getUnsafeOkHttpClient();


            // The request runs off the main thread, so any dialog work in these callbacks goes
            // through runOnUiThread, as setPostFailure does.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    // The retry rebuilds the dialog and the whole form from the current fields.
                    setPostFailure(mProgressDialog, view -> postImage());
                }

                @Override
                public void onResponse(Call call, Response response) {

                    // The JSON body is parsed only on status 200 with a non-empty body. After that
                    // the dialog is dismissed for any status, and the fast-payment return happens
                    // whatever the outcome.
                    if(response != null) {
                        if (response.code() == 200) {
                            try {
                                if (response.body() != null) {
                                    String entityResponse = response.body().string();
                                    if(!StringHelper.isEmpty(entityResponse)){
                                        Gson gson = new Gson();
                                        UploadImageResponse newEntity = gson.fromJson(entityResponse, UploadImageResponse.class);
                                    }
                                }
                            } catch (IOException e) {
                            }
                        }
                    }

                    mProgressDialog.dismiss();
                     if(isFastPayment){
                         Intent intent=new Intent();
                         Bundle b=new Bundle();
                         b.putParcelable("KEY_CHEQUE", mCheque);
                         intent.putExtras(b);
                         setResult(Activity.RESULT_OK, intent);
                         finish();
                     }

                }
            });

        } catch (Exception error) {
            // Errors thrown while the client is built or the call is queued lead to the same retry
            // dialog.
            setPostFailure(mProgressDialog, view -> postImage());
        }
    }


    /**
     * Unlike the other loops, this one skips null entries in files; the retry closures keep the
     * same cheque, files and payment.
     */
    public void postImage(Cheque cheque, List<File> files, Pago payment) {

        buildProgressDialog();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("usuario",  UserController.getInstance().getUser().usuario)
                .addFormDataPart("sistema", "entregas")
                .addFormDataPart("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"))
                .addFormDataPart("database", StorageHelper.getInstance().getPreferences("database"))
                .addFormDataPart("base64", "1")
                .addFormDataPart("cheque_id", String.valueOf(cheque.getId()));

        if(!StringHelper.isEmpty(mOcrBankFounded))
            builder.addFormDataPart("banco", mOcrBankFounded);

        if(!StringHelper.isEmpty(mOcrCuitFounded))
            builder.addFormDataPart("cuit", mOcrCuitFounded);

        if(!StringHelper.isEmpty(mOcrSerieFounded))
            builder.addFormDataPart("serie", mOcrSerieFounded);

        for (File file : files) {
            if(file != null) {
                builder.addFormDataPart("base64", "1");
                builder.addFormDataPart("imagen", ResourcesHelper.uriToBase64(Uri.fromFile(file), getContentResolver(), false));
            }
        }

        MultipartBody requestBody = builder.build();

        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, progress -> mProgressDialog.setProgress(progress));


        Request request = new Request.Builder()
                .url(Service.getWSApi() + Service.WS_UPLOAD_IMAGE)
                .post(progressRequestBody)
                .build();

        try {
            OkHttpClient client = SMRestServices.getUnsafeOkHttpClient();


            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    setPostFailure(mProgressDialog, view -> postImage(cheque, files, payment));
                }

                @Override
                public void onResponse(Call call, Response response) {

                    // A status other than 200 closes the dialog and offers a retry that sends the
                    // identical request again.
                    if (response.code() != 200) {
                        runOnUiThread(() -> {
                            mProgressDialog.dismiss();
                            DialogHelper.reintentar(ADBaseCameraActivity.this, view -> {
                                postImage(cheque, files,payment);
                            });
                        });
                    }else{
                        // The success toast is posted first. The result, with completion flag "1",
                        // is set and the screen closed only when the response has a body.
                        runOnUiThread(() -> DialogHelper.showTopToast(ADBaseCameraActivity.this, getString(R.string.payment_check_ok), AlertType.SuccessType.getValue()));
                        try {

                            if (response.body() != null) {
                                String entityResponse = response.body().string();

                                returnToDetails("1", payment, cheque);
                                mProgressDialog.dismiss();
                                finish();
                            }
                        } catch (Exception e) {
                            // If reading the body fails, the user is offered the same retry.
                            setPostFailure(mProgressDialog, view -> postImage(cheque, files, payment));
                        }


                    }

                }
            });

        } catch (Exception error) {
            setPostFailure(mProgressDialog, view -> postImage(cheque, files, payment));
        }
    }


    /**
     * Unlike postImage, this sends no cheque id and no leading base64 flag, adds the client CUIT
     * as cliente, posts to the fast-upload endpoint, and on success finishes without setting a
     * result.
     */
    public void sendFastPayment(List<File> files, String clientCuit) {

        buildProgressDialog();

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("usuario",  UserController.getInstance().getUser().usuario)
                .addFormDataPart("sistema", "entregas")
                .addFormDataPart("cliente", clientCuit)
                .addFormDataPart("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"))
                .addFormDataPart("database", StorageHelper.getInstance().getPreferences("database"));
        if(!StringHelper.isEmpty(mOcrBankFounded))
            builder.addFormDataPart("banco", mOcrBankFounded);

        if(!StringHelper.isEmpty(mOcrCuitFounded))
            builder.addFormDataPart("cuit", mOcrCuitFounded);

        if(!StringHelper.isEmpty(mOcrSerieFounded))
            builder.addFormDataPart("serie", mOcrSerieFounded);

        for (File file : files) {
            builder.addFormDataPart("base64", "1");
            builder.addFormDataPart("imagen", ResourcesHelper.uriToBase64(Uri.fromFile(file), getContentResolver(), false));
        }

        MultipartBody requestBody = builder.build();

        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, progress -> mProgressDialog.setProgress(progress));


        Request request = new Request.Builder()
                .url(Service.getWSApi() + Service.WS_FAST_UPLOAD_IMAGE)
                .post(progressRequestBody)
                .build();

        try {
            OkHttpClient client = SMRestServices.getUnsafeOkHttpClient();


            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    setPostFailure(mProgressDialog, view -> sendFastPayment(files, clientCuit));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The body is never read, so the response is closed at once; the status code
                    // stays available after close.
                    response.close();
                    if (response.code() != 200) {
                        runOnUiThread(() -> {
                            mProgressDialog.dismiss();
                            DialogHelper.reintentar(ADBaseCameraActivity.this, view -> {
                                sendFastPayment(files,clientCuit);
                            });
                        });
                    }else{
                        runOnUiThread(() -> DialogHelper.showTopToast(ADBaseCameraActivity.this, getString(R.string.payment_check_ok), AlertType.SuccessType.getValue()));

                        mProgressDialog.dismiss();
                        finish();
                    }

                }
            });

        } catch (Exception error) {
            // Failures while the call is being set up show the retry dialog directly on the UI
            // thread.
            runOnUiThread(() -> DialogHelper.reintentar(ADBaseCameraActivity.this, view -> {
                sendFastPayment(files,clientCuit);
            }));
        }
    }


    /**
     * Runs on the UI thread because its callers include OkHttp background callbacks; it closes the
     * given dialog before showing the retry prompt.
     */
    private void setPostFailure(ProgressDialog pDialog, View.OnClickListener retry) {
        runOnUiThread(() -> {
            pDialog.dismiss();
            DialogHelper.reintentar(this, retry);
        });
    }


    /**
     * The caller reads the payment, the cheque and the completion string from the returned bundle;
     * postImage passes "1" for the string.
     */
    public void returnToDetails(String ok, Pago payment, Cheque cheque)
    {
        Intent intent=new Intent();
        Bundle b=new Bundle();
        b.putParcelable("KEY_PAYMENT", payment);
        b.putParcelable("KEY_CHEQUE", cheque);
        b.putString("KEY_PAYMENT_COMPLETED", ok);
        intent.putExtras(b);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Example: a storage request granted with code 2 calls takePhoto again, which then asks for
     * the camera permission. Denials and empty results do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults != null && grantResults.length > 0) {
            if(requestCode==2 || requestCode==3 ){
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
            }
        }
    }

    /**
     * Adds nothing to the parent, so the picker result with code 100 from loadImage is handled
     * only as far as ADBaseActivity handles it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
