package com.norlezo.entregas.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Downloads an image into an ImageView with Glide, showing a progress bar and text meanwhile,
 * and hands the bitmap to mCallBack. Every view but the ImageView may be null; the error view is
 * not used (the one caller has none).
 */
public class GlideImageLoader {

    public IBitmapCallBack mCallBack;

    private ImageView mImageView;
    private ProgressBar mProgressBar;
    private TextView mTxtProgress;
    private ImageView mImgDownload;

    public GlideImageLoader(ImageView imageView, ProgressBar progressBar, TextView txtProgress, View errorView, ImageView imgDownload) {
        this.mImageView = imageView;
        this.mProgressBar = progressBar;
        this.mTxtProgress = txtProgress;
        this.mImgDownload = imgDownload;
    }

    /**
     * Must run on the main thread. mCallBack is read once the bitmap is ready, and always after
     * this method returns, so it may be set just after calling load.
     */
    public void load(String url, RequestOptions options) {
        setVisibility(mProgressBar, View.VISIBLE);
        if (mTxtProgress != null) {
            // Glide reports no byte progress without its OkHttp integration, so only the start shows.
            mTxtProgress.setText("0%");
            mTxtProgress.setVisibility(View.VISIBLE);
        }

        Glide.with(mImageView).asBitmap().load(url).apply(options).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mImageView.setImageBitmap(resource);
                hideProgress();
                setVisibility(mImgDownload, View.GONE);

                // Posted, since a cached image arrives while load() is still running.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mCallBack != null) {
                        mCallBack.callbackCall(resource);
                    }
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (errorDrawable != null) {
                    mImageView.setImageDrawable(errorDrawable);
                }
                // imgDownload stays, so the image can be tapped to try again.
                hideProgress();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // The bitmap may be reused by Glide from now on, so the view lets go of it.
                mImageView.setImageDrawable(placeholder);
            }
        });
    }

    private void hideProgress() {
        setVisibility(mProgressBar, View.GONE);
        setVisibility(mTxtProgress, View.GONE);
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public interface IBitmapCallBack {
        void callbackCall(Bitmap bitmap);
    }

}
