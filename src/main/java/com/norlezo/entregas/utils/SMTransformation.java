package com.norlezo.entregas.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rotates the image clockwise by a fixed number of degrees. The angle is part of the cache key,
 * so each angle is cached apart.
 */
public class SMTransformation extends BitmapTransformation {

    private static final String ID = "com.norlezo.entregas.utils.SMTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int mDegrees;

    /**
     * The context is not needed by the rotation; it is kept for the callers' signature.
     */
    public SMTransformation(Context context, int degrees) {
        this.mDegrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // With 0 degrees the same bitmap comes back unchanged.
        return TransformationUtils.rotateImage(toTransform, mDegrees);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(mDegrees).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SMTransformation && ((SMTransformation) o).mDegrees == mDegrees;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + mDegrees;
    }

}
