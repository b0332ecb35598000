/*
 * Shows one delivery image fullscreen, looked up by the KEY_IMAGE_ID long extra, with a share
 * button and a floating menu that closes the screen. The delivery row is read on the UI thread.
 * The image bytes are then loaded and a rotation angle is chosen on a background thread, and Glide
 * draws the result back on the UI thread. When the id is not positive or the delivery has no image
 * URI, only a log line is written and nothing is loaded.
 */
package com.norlezo.entregas.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.norlezo.entregas.R;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.utils.GlideApp;
import com.norlezo.entregas.utils.SMTransformation;

public class ImageFullscreen extends AppCompatActivity {

    ImageView mImg;
    ProgressBar mProgress;
    private long mImageId;

    private FloatingActionsMenu mFabClose;
    private ImageView mImgShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);

        setContentView(R.layout.activity_fullscreen);

        // 0 is the default when the extra is missing, and the check below treats it as no image.
        mImageId = getIntent().getLongExtra("KEY_IMAGE_ID", 0);

        if(mImageId > 0) {

            mImg = findViewById(R.id.img);
            mProgress = findViewById(R.id.progress);

            mFabClose = findViewById(R.id.fabClose);

            mImgShare = findViewById(R.id.imgShare);
            mImgShare.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   ResourcesHelper.shareImage( ImageFullscreen.this, mImg);
               }
           });

           // Both expanding and collapsing call finish, so any toggle of the menu closes the
           // screen.
           mFabClose.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
               @Override
               public void onMenuExpanded() {
                    finish();
               }

               @Override
               public void onMenuCollapsed() {
                   finish();
               }
           });

            // This database lookup runs on the UI thread; a null result or a blank URI leads to
            // the log-only branch.
            Delivery delivery = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                .deliveryDAO().getById(mImageId);

            if(delivery != null && !StringHelper.isEmpty(delivery.getImageUri())) {

                // Byte loading and decoding run on AsyncTask's background executor, and the
                // effectively final delivery is captured by the Runnable.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {

                        int angle = delivery.getOrientation();
                        byte[] imageBytes = ResourcesHelper.getImageBytes(delivery.getImageUri());

                        // For images that were not downloaded, the stored orientation is ignored
                        // and the angle is worked out from the pixel size; for example,
                        // orientation 90 with wasDownloaded 0 starts at 0.
                        if(delivery.getWasDownloaded() == 0)
                            angle = 0;

                        // Decoding happens only while the angle is still 0 and bytes exist, so a
                        // downloaded image with stored orientation 180 keeps 180 without being
                        // decoded.
                        if(angle == 0 && imageBytes != null) {

                            Bitmap image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, null);

                            if(image != null) {

                                // Landscape images noticeably wider than tall get rotated
                                boolean needRotate = (image.getWidth() > image.getHeight() && (image.getWidth() - image.getHeight() > 100));
                                // For example, 1200x1000 differs by 200, which is over 100, so it
                                // turns to 90, while 1050x1000 differs by 50 and stays at 0; a
                                // failed decode also leaves 0.
                                if (needRotate)
                                    angle = 90;
                            }
                        }

                        // Copied into a final local because the lambda can capture only
                        // effectively final variables.
                        int finalAngle = angle;
                        // Glide's into must be called on the main thread, so the load is posted
                        // back there.
                        runOnUiThread(() -> {

                            Log.e("ERROR", "Transform: " + finalAngle );

                            GlideApp.with(ImageFullscreen.this).load(imageBytes)
                                    .transform(new SMTransformation(ImageFullscreen.this, finalAngle))
                                    .error(R.drawable.ic_placeholder)
                                    .listener(new RequestListener<Drawable>() {
                                                  @Override
                                                  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                                      if (mProgress != null) {
                                                          mProgress.setVisibility(View.GONE);
                                                      }
                                                      // Returning false lets Glide still put the error
                                                      // drawable into the view.
                                                      return false;
                                                  }

                                                  @Override
                                                  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                                      if (mProgress != null) {
                                                          mProgress.setVisibility(View.GONE);
                                                      }
                                                      // The black background is set only after a
                                                      // successful load.
                                                      mImg.setBackgroundColor(getResources().getColor(R.color.black));

                                                      // Returning false lets Glide set the loaded drawable
                                                      // on mImg itself.
                                                      return false;
                                                  }
                                              }
                                    ).into(mImg);
                        });
                    }
                });

            } else {
                Log.e("ERROR", "NO Entró");
            }

        } else {
            Log.e("ERROR", "ES 0");
        }
    }
}
