package com.norlezo.entregas.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.norlezo.entregas.R;
import com.norlezo.entregas.model.AlertType;

/**
 * Dialogs, popups and toasts shared by the screens. Each method must run on the UI thread, except
 * showOkMessage, which posts itself there.
 */
public class DialogHelper {

    /**
     * A toast at the top of the screen. Warnings and errors stay longer than the other types.
     */
    public static void showTopToast(Context context, String message, int alertType) {
        boolean longer = alertType == AlertType.WarningType.getValue() || alertType == AlertType.ErrorType.getValue();
        showToast(context, message, longer ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showLongTopToast(Context context, String message, int alertType) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    private static void showToast(Context context, String message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
        toast.show();
    }

    /**
     * A short message that needs no answer.
     */
    public static void showSimpleMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A message with an OK button. Without a screen to show it on (an application context, e.g.
     * from a background worker) it becomes a long toast.
     */
    public static void showOkMessage(Context context, String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context instanceof Activity) {
                new AlertDialog.Builder(context)
                        .setMessage(message)
                        .setPositiveButton(context.getString(R.string.ok), null)
                        .show();
            } else {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Tells that a request failed and offers to send it again through retry.
     */
    public static void reintentar(Activity activity, View.OnClickListener retry) {
        createConfirmationMessage(activity, activity.getString(R.string.reintentar_title),
                activity.getString(R.string.reintentar_msg), activity.getString(R.string.reintentar),
                activity.getString(R.string.cancelar), retry, null);
    }

    /**
     * Shows a question with a confirm and a cancel button. A null title or cancel listener is
     * allowed.
     */
    public static void createConfirmationMessage(Context context, String title, String message, String okText,
                                                 String cancelText, View.OnClickListener onOk, View.OnClickListener onCancel) {
        buildDialog(context, title, message, okText, cancelText, onOk, onCancel).show();
    }

    /**
     * Same question with the cancel button in cancelColor over a window of backgroundColor.
     */
    public static void createConfirmationMessage(Activity activity, String title, String message, String okText,
                                                 String cancelText, View.OnClickListener onOk, int cancelColor, int backgroundColor) {
        AlertDialog dialog = buildDialog(activity, title, message, okText, cancelText, onOk, null);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(cancelColor);
    }

    /**
     * The update question. It is created, not shown, and it can't be dismissed without an answer.
     */
    public static Dialog createUpdateAppConfirmationDialog(Activity activity, String title, String message, String updateText,
                                                           View.OnClickListener onUpdate, View.OnClickListener onCancel) {
        AlertDialog dialog = buildDialog(activity, title, message, updateText, activity.getString(R.string.cancelar), onUpdate, onCancel);
        dialog.setCancelable(false);
        return dialog;
    }

    private static AlertDialog buildDialog(Context context, String title, String message, String okText, String cancelText,
                                           View.OnClickListener onOk, View.OnClickListener onCancel) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, (d, which) -> onOk.onClick(((AlertDialog) d).getButton(which)))
                .setNegativeButton(cancelText, (d, which) -> {
                    if (onCancel != null) {
                        onCancel.onClick(((AlertDialog) d).getButton(which));
                    }
                })
                .create();
    }

    /**
     * A popup around view that closes on a touch outside it. The caller chooses where to show it.
     */
    public static PopupWindow createPopup(View view) {
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        return popup;
    }
}
