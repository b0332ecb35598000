package com.norlezo.entregas.helper;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.norlezo.entregas.R;
import com.norlezo.entregas.model.entity.Delivery;
import com.norlezo.entregas.model.entity.Pedido;
import com.norlezo.entregas.persistence.dao.DeliveryDAO;
import com.norlezo.entregas.persistence.repo.DatabaseClient;
import com.norlezo.entregas.receivers.AlarmReceiverSync;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Device, network, image and file helpers shared by the screens and services.
 */
public class ResourcesHelper {

    private static final long DAY_MS = 86400000L;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = connectivity(context).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Connected to a network that offers internet access.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager cm = connectivity(context);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return isNetworkAvailable(context)
                && (capabilities == null || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }

    /**
     * The type of the active network (ConnectivityManager.TYPE_MOBILE 0, TYPE_WIFI 1...), or -1
     * without one.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = connectivity(context).getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    private static ConnectivityManager connectivity(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Keeps the soft keyboard from taking the whole screen in landscape.
     */
    public static void disableFullscreenKeyboard(EditText... fields) {
        for (EditText field : fields) {
            field.setImeOptions(field.getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideSwipeRefreshLayout(SwipeRefreshLayout refresh) {
        refresh.setRefreshing(false);
    }

    public static void setLinkFormat(Context context, TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public static void changeImage(ImageView imageView, int drawableRes, Drawable background, Context context) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
        imageView.setBackground(background);
    }

    /**
     * Sets the drawable as the view's background, tinted with color when one is given.
     */
    public static void changeDrawableColor(View view, int drawableRes, String color) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes).mutate();
        if (!StringHelper.isEmpty(color)) {
            drawable.setTint(Color.parseColor(StringHelper.toHexa6(color)));
        }
        view.setBackground(drawable);
    }

    /**
     * One icon per kind of goods or sale the order is flagged with ("1").
     */
    public static List<Drawable> getImgTypeByOrder(Context context, Pedido pedido) {
        String[] flags = {pedido.getMuestras(), pedido.getTelas(), pedido.getHerrajes(), pedido.getVerticales(), pedido.getDevolucion()};
        int[] icons = {R.drawable.ic_muestras, R.drawable.ic_telas, R.drawable.ic_herrajes, R.drawable.ic_verticales, R.drawable.ic_devolucion};
        List<Drawable> drawables = new ArrayList<>();
        for (int i = 0; i < flags.length; i++) {
            if ("1".equals(flags[i])) {
                drawables.add(ContextCompat.getDrawable(context, icons[i]));
            }
        }
        return drawables;
    }

    public static void loadSimpleImage(Activity activity, String url, ImageView imageView, int width, int height) {
        Glide.with(activity).load(url).override(width, height).into(imageView);
    }

    public static void callPhone(String phone, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    public static void sendEMail(String email, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    /**
     * Shares the picture the view shows with the app the user picks.
     */
    public static void shareImage(Activity activity, ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, getUriFromBitmap(bitmap, activity))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Compartir imagen usando"));
    }

    /**
     * Writes the bitmap to a shareable JPEG in the cache and returns its content Uri (null when it
     * can't be written).
     */
    public static Uri getUriFromBitmap(Bitmap bitmap, Context context) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        File file = new File(dir, "img_" + bitmap.getGenerationId() + "_" + System.identityHashCode(bitmap) + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Saves the bitmap as name.jpg in the app's files and returns the file.
     */
    public static File persistImage(Bitmap bitmap, String name, Context context) throws IOException {
        File file = new File(context.getFilesDir(), name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * The bitmap shrunk so that its longer side is maxImageSize; a smaller one is returned as it is.
     */
    public static Bitmap scaleDown(Bitmap bitmap, float maxImageSize, boolean filter) {
        float ratio = Math.min(maxImageSize / bitmap.getWidth(), maxImageSize / bitmap.getHeight());
        if (ratio >= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(ratio * bitmap.getWidth()), Math.round(ratio * bitmap.getHeight()), filter);
    }

    /**
     * Rewrites the photo at half its width and height, so it uploads faster.
     */
    public static File reduceFileSize(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    /**
     * The file's bytes, or null when there is no such file or it can't be read.
     */
    public static byte[] getImageBytes(String path) {
        try {
            return path == null ? null : readAll(new FileInputStream(path));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The content's bytes in Base64, or null when it can't be read.
     */
    public static String uriToBase64(Uri uri, ContentResolver resolver, boolean noWrap) {
        try {
            return Base64.encodeToString(readAll(resolver.openInputStream(uri)), noWrap ? Base64.NO_WRAP : Base64.DEFAULT);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * Megabytes that cleanStorage would free with that option, as text with two decimals.
     */
    public static String getMbToDelete(String option, Context context) {
        long bytes = 0;
        for (File file : photosToDelete(option, context)) {
            bytes += file.length();
        }
        return String.format(Locale.getDefault(), "%.2f", bytes / 1048576.0);
    }

    /**
     * Deletes the stored photo files the option names, and the rows that point to them, and returns
     * the megabytes freed (rounded up, so any freed space counts).
     */
    public static long cleanStorage(String option, Activity activity) {
        long bytes = 0;
        List<String> deleted = new ArrayList<>();
        for (File file : photosToDelete(option, activity)) {
            bytes += file.length();
            file.delete();
            deleted.add(file.getPath());
        }
        DeliveryDAO dao = DatabaseClient.getInstance(activity).getAppDatabase().deliveryDAO();
        for (Delivery delivery : dao.getAll()) {
            if (deleted.contains(delivery.getImageUri())) {
                dao.delete(delivery);
            }
        }
        return (long) Math.ceil(bytes / 1048576.0);
    }

    /**
     * Options of the storage popup: "1" files of the app older than 30 days, "2" older than 15, "3"
     * older than 7, "4" all; the same files the used size counts. A pending photo (wasSync 0) is
     * never deleted: it exists nowhere else.
     */
    private static List<File> photosToDelete(String option, Context context) {
        int days = "1".equals(option) ? 30 : "2".equals(option) ? 15 : "3".equals(option) ? 7 : 0;
        List<String> pending = new ArrayList<>();
        for (Delivery delivery : DatabaseClient.getInstance(context).getAppDatabase().deliveryDAO().getAllPendings()) {
            pending.add(delivery.getImageUri());
        }
        List<File> photos = new ArrayList<>();
        for (File file : context.getFilesDir().listFiles()) {
            if (file.isFile() && !pending.contains(file.getPath())
                    && System.currentTimeMillis() - file.lastModified() >= days * DAY_MS) {
                photos.add(file);
            }
        }
        return photos;
    }

    /**
     * Sets the alarm that starts SyncDataService through AlarmReceiverSync every fifteen minutes,
     * until the service finds nothing pending and cancels it.
     */
    public static void setAlarmSyncService(Context context) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_FIFTEEN_MINUTES, AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                alarmSyncIntent(context));
    }

    /**
     * Cancels the alarm that starts SyncDataService through AlarmReceiverSync.
     */
    public static void cancelAlarmSyncService(Context context) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarmSyncIntent(context));
    }

    private static PendingIntent alarmSyncIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiverSync.class),
                PendingIntent.FLAG_IMMUTABLE);
    }
}
