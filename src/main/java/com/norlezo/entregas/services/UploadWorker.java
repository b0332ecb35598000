/*
 * Uploads pending delivery photos from a WorkManager worker as multipart posts, one at a time,
 * with the same progress broadcasts as the service. doWork totals the pending files, queues the
 * first upload with OkHttp's enqueue, and then blocks on a latch. Each response callback either
 * marks the photo synced and starts the next, or retries. finishSync broadcasts the end and
 * releases the latch. The retry count and progress counters are fields shared by this chain of
 * callbacks.
 */
package com.norlezo.entregas.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.norlezo.entregas.activities.ADMainActivity;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.api.response.PostImageResponse;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StorageHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.controller.UserController;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.rest.SMRestServices;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.utils.ProgressRequestBody;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadWorker extends Worker {

    /**
     * These are the same action strings as in SyncDataService, so a receiver registered for them
     * reacts to both the service and this worker.
     */
    public static final String BROADCAST_ACTION_SYNC_STARTED = "SYNC_STARTED";
    public static final String BROADCAST_ACTION_SYNC_FINISHED = "SYNC_FINISHED";
    public static final String BROADCAST_ACTION_CURRENT_IMAGE = "CURRENT_IMAGE";

    /**
     * Pending deliveries from the last read; entries with empty files may be removed from this
     * list, in memory only.
     */
    private List<Delivery> mImages;
    private int mImagesCount;
    private int mOriginalImagesCount;

    /**
     * Consecutive failures for the current photo; reset after each confirmed upload.
     */
    private int mRetries;
    private int mCurrent;
    private long mTotalSizeKb;
    private long mCurrentSizeKb;
    /**
     * Released by finishSync. countDown on a latch already at zero does nothing, so extra
     * finishSync calls have no effect.
     */
    private final CountDownLatch mFinished = new CountDownLatch(1);

    public UploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The result is success even when uploads gave up after retries. Failure is returned only
        // when doWork itself throws, for example when the await is interrupted.
        Result result = Result.success();
        try {

            // With nothing pending, the worker returns at once and sends no broadcasts.
            if (checkIfSynchronizationIsNeeded()) {
                mCurrent = 0;
                getApplicationContext().sendBroadcast(new Intent(BROADCAST_ACTION_SYNC_STARTED));
                List<Delivery> allPendings = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().getAllPendings();
                mOriginalImagesCount = allPendings.size();
                for (Delivery delivery : allPendings) {
                    File file = new File(delivery.getImageUri());
                    // Each file adds its length divided by 1024 with integer division; a missing
                    // file adds 0.
                    mTotalSizeKb += Integer.parseInt(String.valueOf(file.length() / 1024));
                }
                sync();
                // The uploads run on the HTTP client's threads; the work lasts until they end.
                mFinished.await();
            }

        } catch (Exception e) {
            result = Result.failure();
        }
        return result;
    }

    private void postImage(final Delivery delivery, File file, String pedido_id, String date) {

        // The part is sent as image/jpeg whatever file was chosen, and its name has the current
        // time in milliseconds appended.
        MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("usuario", UserController.getInstance().getUser().usuario)
                .addFormDataPart("sistema", "entregas")
                .addFormDataPart("hash", StorageHelper.getInstance().getPreferences("KEY_HASH_DEP"))
                .addFormDataPart("database", StorageHelper.getInstance().getPreferences("database"))
                .addFormDataPart("pedido_id", pedido_id)
                .addFormDataPart("foto", file.getName() + System.currentTimeMillis(), RequestBody.create(MEDIA_TYPE_JPEG, file))
                .addFormDataPart("fecha_foto", date)
                .build();

        // The progress callback is empty, so upload progress is not reported; only the per-photo
        // broadcast in syncImages is.
        ProgressRequestBody monitorRequestBody = new ProgressRequestBody(requestBody, percentage -> {
        });


        Request request = new Request.Builder()
                .url(Service.getWSApi() + Service.WS_SYNC_IMAGE)
                .post(monitorRequestBody)
                .build();

        try {
            // enqueue returns at once. The callbacks run on OkHttp's threads, and so does the
            // chain that follows, retries and sleeps included.
            SMRestServices.getUnsafeOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    sendImageRetry();
                }

                @Override
                public void onResponse(Call call, Response response) {

                    // Any status other than 200 shows the body as an error dialog, on the UI
                    // thread when ADMainActivity.mActivity is set, and then counts as a failed
                    // attempt.
                    if (response.code() != 200) {
                        try {
                            if (ADMainActivity.mActivity != null) {
                                ADMainActivity.mActivity.runOnUiThread(() -> {
                                    try {
                                        DialogHelper.showOkMessage(getApplicationContext(), "API ERROR: " + response.peekBody(1000000).string());
                                    } catch (IOException ignored) {

                                    }
                                });
                            } else {
                                DialogHelper.showOkMessage(getApplicationContext(), "API ERROR: " + response.peekBody(1000000).string());
                            }
                        } catch (Exception ignored) {
                        }
                        sendImageRetry();
                    } else {
                        try {
                            // peekBody reads at most 1000000 bytes of the body as the JSON text.
                            String json = response.peekBody(1000000).string();
                            if (!StringHelper.isEmpty(json)) {


                                Gson gson = new Gson();
                                PostImageResponse resp = gson.fromJson(json, PostImageResponse.class);

                                // Success needs both an empty error field and a foto_generada of
                                // exactly si. An error message is shown as a toast only while the
                                // activity is available.
                                if (StringHelper.isEmpty(resp.getError())) {
                                    if (resp.getFoto_generada() != null && resp.getFoto_generada().compareTo("si") == 0) {
                                        mRetries = 0;
                                        delivery.setWasSync(1);
                                        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().update(delivery);

                                        // Re-reading the list after the update picks the next
                                        // photo; when none remain, the latch is released.
                                        if (checkIfSynchronizationIsNeeded()) {
                                            sync();
                                        } else {
                                            finishSync();
                                        }

                                    } else {
                                        sendImageRetry();
                                    }
                                } else {
                                    if (ADMainActivity.mActivity != null) {
                                        ADMainActivity.mActivity.runOnUiThread(() -> Toast.makeText(getApplicationContext(), "ERROR: " + resp.getError(), Toast.LENGTH_SHORT).show());
                                    }
                                    sendImageRetry();
                                }
                            } else {
                                sendImageRetry();
                            }
                        } catch (Exception e) {
                            if (ADMainActivity.mActivity != null) {
                                ADMainActivity.mActivity.runOnUiThread(() -> Toast.makeText(getApplicationContext(), "ERROR: " + e.getMessage(), Toast.LENGTH_SHORT).show());
                            }
                            sendImageRetry();
                        }
                    }
                }
            });

        } catch (Exception e) {
            sendImageRetry();
        }
    }

    private boolean checkIfSynchronizationIsNeeded() {
        mImages = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().deliveryDAO().getAllPendings();
        if (mImages != null) {
            mImagesCount = mImages.size();
        }
        return mImagesCount > 0;
    }

    private void sync() {
        if (mImagesCount > 0) {
            syncImages();
        }
    }

    private void syncImages() {

        if (mImages != null && mImages.size() > 0) {
            Delivery delivery = mImages.get(0);
            try {
                File file = new File(delivery.getImageUri());
                // File length is 0 for a missing file as well, so both cases take the skip branch.
                if (file.length() > 0) {
                    mCurrent++;
                    // Progress counts the original size, before any reduction, so it stays
                    // comparable with mTotalSizeKb.
                    mCurrentSizeKb += Integer.parseInt(String.valueOf(file.length() / 1024));

                    // Files above 2048 KB are replaced by the result of
                    // ResourcesHelper.reduceFileSize before posting. For example, a 3000 KB photo
                    // adds 3000 to mCurrentSizeKb, but the reduced file is what is sent.
                    if (file.length() / 1024 > 2048) {
                        file = ResourcesHelper.reduceFileSize(file);
                    }

                    postImage(delivery, file, String.valueOf(delivery.getOrderId()), delivery.getDatetime());

                    // The progress broadcast goes out after the request is queued, not when it
                    // completes.
                    Intent intent = new Intent(BROADCAST_ACTION_CURRENT_IMAGE);
                    intent.putExtra(BROADCAST_ACTION_CURRENT_IMAGE, "Enviando " + mCurrent + " de " + mOriginalImagesCount + " imágenes.\nEnviando " + mCurrentSizeKb + "Kb de " + mTotalSizeKb + "Kb");

                    getApplicationContext().sendBroadcast(intent);
                } else {
                    // A missing or empty file cannot be sent: the next pending photo goes instead.
                    mImages.remove(0);
                    // The removal touches only the in-memory list. The row stays pending in the
                    // database, so a later re-read returns it again.
                    syncImages();
                }
            } catch (Exception e) {
                sendImageRetry();
            }
        } else {
            // An empty list ends the run and releases the latch.
            finishSync();
        }
    }

    /**
     * Three retries in a row are allowed. Failures with mRetries at 0, 1 and 2 wait 1.5 s and
     * retry the current first pending photo; the fourth failure ends the run.
     */
    private void sendImageRetry() {
        if (mRetries < 3) {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
            }
            Log.e("ERROR", "REINTENTANDO SEND IMAGE");

            mRetries++;

            if (checkIfSynchronizationIsNeeded()) {
                sync();
            } else {
                finishSync();
            }
        } else {
            finishSync();
        }
    }

    /**
     * Broadcasts the end and counts the latch down, which lets doWork return.
     */
    private void finishSync() {
        getApplicationContext().sendBroadcast(new Intent(BROADCAST_ACTION_SYNC_FINISHED));
        mFinished.countDown();
    }
}
