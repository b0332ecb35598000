package com.norlezo.entregas.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norlezo.entregas.R;

import java.util.List;

/**
 * One full-page image per Uri, for a ViewPager2.
 */
public class ImageCarruselAdapter extends RecyclerView.Adapter<ImageCarruselAdapter.ViewHolder> {

    private List<Uri> mImageUris;

    private Activity mContext;

    public ImageCarruselAdapter(List<Uri> imageUris, Activity context) {
        this.mImageUris = imageUris;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewPager2 needs pages that fill it, so the item layout's root is match_parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_carrusel, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A null Uri is a null model for Glide, which then shows the error drawable.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(mContext)
                .load(mImageUris.get(position))
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(holder.img);
    }

    @Override
    public int getItemCount() {
        return mImageUris == null ? 0 : mImageUris.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View v) {
            super(v);
            img = v.findViewById(R.id.img);
        }
    }

}
