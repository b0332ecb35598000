/*
 * Shows one row per Delivery photo, reading local images from their stored Uri and offering remote
 * ones for download on tap. Binding reads the static in-progress lists on ADPedidoImagenActivity,
 * mImageLoading for server names and mOrderLoading for order ids, so rows that are re-bound
 * mid-download keep their progress state. A download tap adds the server name to mImageLoading and
 * loads the file through GlideImageLoader. Its callback then stores the photo, clears the name and
 * broadcasts CURRENT_IMAGE. A shareable Uri is kept per position in mImageUris. A row whose
 * container still has the holder as click listener reports the selected Delivery through
 * IDeliveryCallBack.
 */
package com.norlezo.entregas.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.norlezo.entregas.R;
import com.norlezo.entregas.activities.ADPedidoImagenActivity;
import com.norlezo.entregas.activities.ADSyncActivity;
import com.norlezo.entregas.api.Service;
import com.norlezo.entregas.helper.DialogHelper;
import com.norlezo.entregas.helper.ResourcesHelper;
import com.norlezo.entregas.helper.StringHelper;
import com.norlezo.entregas.model.AlertType;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.utils.GlideApp;
import com.norlezo.entregas.utils.GlideImageLoader;
import com.norlezo.entregas.utils.SMTransformation;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ProductViewHolder> {

    /**
     * Same string as the action of the broadcast sent after a single download finishes.
     */
    public static final String BROADCAST_ACTION = "CURRENT_IMAGE";

    /**
     * Must be set before a row's holder click fires, since onEvent dereferences it directly.
     */
    public IDeliveryCallBack mCallBack;
    /**
     * Indexed by adapter position; gaps are filled with null, and both writers synchronize on the
     * list itself.
     */
    public List<Uri> mImageUris = new ArrayList<>();
    List<Delivery> mDeliveryList;
    /**
     * Set by the holder's onClick and read immediately by onEvent.
     */
    private Delivery mDeliverySelected;
    Activity mContext;

    public ImagesAdapter(List<Delivery> deliveryList, final Activity context) {
        this.mDeliveryList = deliveryList;
        this.mContext = context;
    }

    void onEvent(View v) {
        mCallBack.callbackCall(mDeliverySelected, v);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_image, parent, false);
        ProductViewHolder holder = new ProductViewHolder(v);
        // Keeping holders out of the recycle pool means each one keeps the listeners and
        // visibility set for its own item.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, final int position) {
        final Delivery item = mDeliveryList.get(position);
        if (item != null && holder != null) {

            boolean downloading = false;

            // A server name in the shared list means a download for this item is already running,
            // so the download icon stays hidden and the progress bar is shown further down.
            if(ADPedidoImagenActivity.mImageLoading != null ) {
                for (String serverName : ADPedidoImagenActivity.mImageLoading) {
                    if (!StringHelper.isEmpty(serverName)) {
                        if (serverName.compareTo(item.getServerName()) == 0) {
                            downloading = true;
                            holder.imgDownload.setVisibility(View.GONE);
                            break;
                        }
                    }
                }
            }
            // The download icon shows only for remote items not currently downloading.
            holder.imgDownload.setVisibility(item.isLocal() || downloading ?  View.GONE : View.VISIBLE);

            // Only local photos with wasSync 0 get the unsynced badge and the long-press delete
            // prompt.
            if(item.getWasSync() == 0 && item.isLocal()){
                holder.imgNoSincronized.setVisibility(View.VISIBLE);
                holder.relativeContainer.setOnLongClickListener(view -> {
                    DialogHelper.createConfirmationMessage(mContext, null, mContext.getString(R.string.delete_image),
                            mContext.getResources().getString(R.string.eliminar),
                            mContext.getResources().getString(R.string.cancelar),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming deletes the row from the database and removes it
                                    // by the position captured at bind time. notifyDataSetChanged
                                    // then rebinds every row.
                                    DatabaseClient.getInstance(mContext).getAppDatabase().deliveryDAO().delete(item);
                                    mDeliveryList.remove(position);
                                    notifyDataSetChanged();
                                }
                            },
                            null);
                    return false;
                });
            }

            byte[] bArray=null;

            try {
                // Only a non-empty byte array counts as an available image: it reveals the share
                // button in ADPedidoImagenActivity, renders the photo and records its Uri for
                // sharing.
                bArray = ResourcesHelper.getImageBytes(item.getImageUri());

                if(bArray != null && bArray.length > 0){
                    if (mContext instanceof ADPedidoImagenActivity)
                        ((ADPedidoImagenActivity)mContext).showSharedButton();

                    // No progress view is passed, so showImage hides nothing besides loading the
                    // image.
                    showImage(holder.img, bArray, null, item.getOrientation(), item.getWasDownloaded());

                    try {
                        Bitmap bmp = BitmapFactory.decodeByteArray(bArray, 0, bArray.length, null);
                        synchronized (mImageUris) {
                            // Pads with nulls up to the index. For example, position 3 with size 1
                            // adds entries 1, 2 and 3, then sets index 3.
                            while (mImageUris.size() <= position) {
                                mImageUris.add(null);
                            }
                            mImageUris.set(position, ResourcesHelper.getUriFromBitmap(bmp, mContext));
                        }
                    } catch (Exception e) {
                        Log.e("ImagesAdapter", "Error inserting image into MediaStore", e);
                    }
                }
            }catch (Exception e){
                // Any failure reading or rendering the bytes is only printed, and binding goes on
                // with the caption and download handling.
                e.printStackTrace();
            }

            if(mContext instanceof ADSyncActivity){
                // For a remote item this caption is overwritten below by the number taken from its
                // name.
                holder.txt.setText(String.valueOf(item.getOrderId()));
            }

            if(!item.isLocal()){

                try
                {
                    // The caption is the text between "entrega-" and the next dot. For example,
                    // "x/entrega-123.jpg" gives "123". A name without "entrega-" fails the [1]
                    // index and shows "N/I".
                    holder.txt.setText(item.getName().split("entrega-")[1].split("\\.")[0]);
                }catch (Exception e){
                    holder.txt.setText("N/I");
                }

                // Replaces the holder's click listener for remote rows, so tapping starts a
                // download instead of reporting a selection.
                holder.relativeContainer.setOnClickListener(v -> {

                    showProgressImage(holder.progress);

                    if (ADPedidoImagenActivity.mImageLoading == null) {
                        ADPedidoImagenActivity.mImageLoading = new ArrayList<>();
                    }

                    // The name is registered before loading, so a rebind during the download shows
                    // progress and hides the download icon.
                    ADPedidoImagenActivity.mImageLoading.add(item.getServerName());
                    try {

                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ic_placeholder)
                                .error(R.drawable.ic_logo)
                                .priority(Priority.HIGH);

                        GlideImageLoader imageLoader = new GlideImageLoader(holder.img, holder.progress, holder.txtProgress, null, holder.imgDownload);
                        // The file URL is Service.WS_FILES followed by the item's name.
                        imageLoader.load(Service.WS_FILES + item.getName(), options);

                        // Ignores null or recycled bitmaps, then stores the bitmap's Uri at this
                        // row's position using the same padding as the bind path.
                        GlideImageLoader.IBitmapCallBack keepUri = bitmap -> {
                            if (bitmap == null || bitmap.isRecycled()) {
                                Log.e("ImagesAdapter", "Bitmap is null or recycled.");
                                return; // Abort processing
                            }

                            try {
                                // Attempt to insert the bitmap into MediaStore
                                Uri uri = ResourcesHelper.getUriFromBitmap(bitmap, mContext);
                                // Safely update the list of bitmaps
                                synchronized (mImageUris) {
                                    while (mImageUris.size() <= position) {
                                        mImageUris.add(null);
                                    }
                                    mImageUris.set(position, uri);
                                }
                            } catch (Exception e) {
                                Log.e("ImagesAdapter", "Error inserting image into MediaStore", e);
                            }
                        };
                        // The downloaded image's Uri is kept for sharing, then the photo is stored.
                        imageLoader.mCallBack = b -> mContext.runOnUiThread(() -> {
                                keepUri.callbackCall(b);

                                // Kept as a local synced photo, as the download-all path keeps its photos.
                                ((ADPedidoImagenActivity) mContext).persistImage(b, item.getName());

                                hideProgressImage(holder.progress);
                                // After the photo is stored, the pending order-image record with
                                // the same name is deleted.
                                DatabaseClient.getInstance(mContext).getAppDatabase().orderImageDAO().deleteByName(item.getName());

                                // Removes one occurrence of the server name so later binds stop
                                // treating the item as downloading.
                                ADPedidoImagenActivity.mImageLoading.remove(ADPedidoImagenActivity.mImageLoading.indexOf(item.getServerName()));

                                // Puts the holder back as listener, so a further tap reports the
                                // selection instead of downloading again.
                                holder.relativeContainer.setOnClickListener(holder);

                                // The action matches BROADCAST_ACTION, and the extra carries the
                                // completion time in epoch milliseconds.
                                mContext.sendBroadcast(new Intent("CURRENT_IMAGE")
                                        .putExtra("LAST_SYNC_IMAGE", System.currentTimeMillis()));
                        });

                    }catch (Exception e){
                        // Handles exceptions thrown while setting up the load: it hides the
                        // progress bar and shows an error toast on the UI thread.
                        hideProgressImage(holder.progress);
                        mContext.runOnUiThread(() ->
                                DialogHelper.showTopToast(mContext, mContext.getString(R.string.image_download_failed), AlertType.ErrorType.getValue()));
                        Log.e("ERROR", "ERR: " + e.getMessage());
                    }
                });
            }

            boolean orderLoading = false;
            // Items not yet downloaded whose order id is in the shared mOrderLoading list also
            // show progress.
            if (item.getWasDownloaded() == 0 && ADPedidoImagenActivity.mOrderLoading != null) {
                for (Long orderId : ADPedidoImagenActivity.mOrderLoading) {
                    if (orderId.longValue() == item.getOrderId()) {
                        orderLoading = true;
                        break;
                    }
                }
            }
            holder.progress.setVisibility(downloading || orderLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Posts to the UI thread so it can be called from click and loader paths alike.
     */
    private void showProgressImage(ProgressBar progess){
        mContext.runOnUiThread(() -> {
            progess.setVisibility(View.VISIBLE);
        });
    }

    private void hideProgressImage(ProgressBar progess){
        mContext.runOnUiThread(() -> {
            progess.setVisibility(View.GONE);
        });
    }

    /**
     * Decodes the bytes on the calling thread to pick the rotation. Glide loading and the black
     * background are then posted to the UI thread.
     */
    private void showImage(ImageView imgView, byte[] bytes, ImageView progress, int orientation, int wasDownloaded){

        // When wasDownloaded is nonzero, the orientation argument reaches SMTransformation
        // unchanged.
        if(wasDownloaded == 0){
            // Images not yet downloaded map ORIENTATION_ROTATE_90 to 90 and any other value to 0.
            orientation = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : 0;
        }

        Bitmap bmp;
        int finalOri;

        // Wide landscape images are shown without rotation
        if (orientation == 0 && bytes != null && (bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, null)) != null &&
                bmp.getWidth() > bmp.getHeight() && (bmp.getWidth() - bmp.getHeight()) > 100) {
            finalOri = 0;
        } else {
            finalOri = orientation;
        }

        mContext.runOnUiThread(() -> {
            Log.e("ERROR", "Transform: " + finalOri);

            if (progress != null) {
                progress.setVisibility(View.GONE);
            }

            GlideApp.with(mContext)
                    .load(bytes)
                    .transform(new SMTransformation(mContext, finalOri))
                    .error(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(imgView);

            imgView.setBackgroundColor(mContext.getResources().getColor(R.color.black));
        });
    }

    /**
     * Loads the bytes with no rotation transformation and uses the application context for Glide.
     */
    private void showImageW(ImageView imgView, byte[] bytes, ImageView progress, int orientation){
        Log.e("ERROR", "SHOWING !!");
        mContext.runOnUiThread(() -> {

            if (progress != null) {
                progress.setVisibility(View.GONE);
            }

            GlideApp.with(mContext.getApplicationContext())
                    .load(bytes)
                    .error(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into(imgView);

            imgView.setBackgroundColor(mContext.getResources().getColor(R.color.black));
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The container initially routes clicks to this holder; onBindViewHolder replaces that
     * listener for remote items.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout relativeContainer;
        ImageView img;
        ImageView imgDownload;
        ProgressBar progress;
        TextView txt;
        TextView txtProgress;
        ImageView imgNoSincronized;

        ProductViewHolder(View v) {
            super(v);
            relativeContainer = v.findViewById(R.id.relativeContainer);
            img = v.findViewById(R.id.img);
            imgDownload = v.findViewById(R.id.imgDownload);
            progress = v.findViewById(R.id.progress);
            txt = v.findViewById(R.id.txt);
            txtProgress = v.findViewById(R.id.txtProgress);
            imgNoSincronized = v.findViewById(R.id.imgNoSincronized);
            relativeContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout position goes through getItem, which maps a negative position to the
            // first item.
            final int position = getLayoutPosition();
            mDeliverySelected = getItem(position);
            onEvent(v);
        }

    }

    /**
     * A negative position, such as RecyclerView's -1 for an unplaced holder, returns item 0. This
     * requires a non-empty list.
     */
    public Delivery getItem(int position){

        if(position > -1){
            return mDeliveryList.get(position);
        }else{
            return mDeliveryList.get(0);
        }
    }

    @Override
    public int getItemCount() {
        // mDeliveryList must be non-null; unlike IconTypeOrderAdapter there is no null check.
        return mDeliveryList.size();
    }

    public interface IDeliveryCallBack {
        void callbackCall(Delivery deliverySelected, View v);
    }

}
