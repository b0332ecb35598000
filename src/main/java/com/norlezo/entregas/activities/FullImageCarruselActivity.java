/*
 * Shows a swipeable carousel of the image URIs passed in the starting intent, beginning at a given
 * position, with a counter, order id and date for the current page. The user can share the current
 * image. The URI list and the delivery list come from the same intent and are read by the same
 * page index, so their entries must correspond one to one.
 */
package com.norlezo.entregas.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.norlezo.entregas.R;
import com.norlezo.entregas.adapter.ImageCarruselAdapter;
import com.norlezo.entregas.model.entity.Delivery;

import java.util.ArrayList;
import java.util.List;

public class FullImageCarruselActivity extends ADBaseActivity {

     private ViewPager2 mViewPagerImages;
    private TextView mTvImageCounter;
    private ImageView mImgShare;
    private TextView mTvOrderId;
    private TextView mTvDate;
    private List<Uri> imageUris;
    public List<Delivery> mDeliveries;

    private ImageCarruselAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);

        setContentView(R.layout.activity_full_image_carrusel);
        mViewPagerImages = findViewById(R.id. viewPagerImages);
        mTvImageCounter = findViewById(R.id.tvImageCounter);
        mImgShare = findViewById(R.id.imgShare);
        mTvOrderId= findViewById(R.id.tvOrderId);
        mTvDate= findViewById(R.id.tvDate);

        mImgShare.setOnClickListener(this);

        // A missing URI list becomes an empty list, so the adapter and the counter size still have
        // a list to read.
        imageUris = getIntent().getParcelableArrayListExtra("KEY_IMAGE_URIS");
        mDeliveries = getIntent().getParcelableArrayListExtra("KEY_DELIVERIES");
        // Defaults to the first page when no position is passed.
        int imagePosition = getIntent().getIntExtra("KEY_IMAGE_POSITION", 0);

        if (imageUris == null) {
            imageUris = new ArrayList<>();
        }

        mAdapter = new ImageCarruselAdapter(imageUris, this);
        mViewPagerImages.setAdapter(mAdapter);

        // Establecer la posición inicial
        mViewPagerImages.setCurrentItem(imagePosition, false);

        // Mostrar el contador de imágenes
        updateImageCounter(imagePosition);

        // Keeps the counter and labels in step with every swipe.
        mViewPagerImages.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateImageCounter(position);
            }
        });
    }

    /**
     * The counter text is position + 1 over the URI count, so position 2 of 5 shows 3/5; the order
     * id and date come from the delivery at the same index.
     */
    private void updateImageCounter(int position) {
        int totalImages = imageUris.size();

        mTvImageCounter.setText((position + 1) + "/" + totalImages);
        mTvOrderId.setText(String.valueOf(mDeliveries.get(position).getOrderId()));
        mTvDate.setText(mDeliveries.get(position).getDatetime());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgShare) {
            shareCurrentImage();
        }
    }

    private void shareCurrentImage() {
        int currentPosition = mViewPagerImages.getCurrentItem();
        // Shares whichever page is showing, grants the receiving app read access to that URI and
        // lets the user pick the target app from a chooser.
        Uri currentImageUri = imageUris.get(currentPosition);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, currentImageUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(shareIntent, "Compartir imagen usando"));
    }
}
