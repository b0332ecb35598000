package com.norlezo.entregas.helper;

import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.widget.TextView;

import com.norlezo.entregas.utils.Constantes;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers shared by the screens. Every method accepts null.
 */
public class StringHelper {

    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * null becomes "", anything else is returned as it is.
     */
    public static String getValue(String value) {
        return value == null ? "" : value;
    }

    public static boolean isLong(String value) {
        try {
            Long.parseLong(value.trim());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The number in the text, or 0 when there is none.
     */
    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The current date and time in Constantes.DATE_FORMAT, as photos are stamped and sent.
     */
    public static String now() {
        return new SimpleDateFormat(Constantes.DATE_FORMAT, Locale.getDefault()).format(new Date());
    }

    /**
     * An amount with thousands separated by "." and two decimals after ",", as 1.234,50. Text that
     * is not a number is returned as it is.
     */
    public static String formatAmount(String amount) {
        try {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
            return new DecimalFormat("#,##0.00", symbols).format(Double.parseDouble(amount.trim()));
        } catch (Exception e) {
            return getValue(amount);
        }
    }

    public static String applyAmountUsdFormat(String amount) {
        return "USD " + formatAmount(amount);
    }

    public static void applyHtmlFormat(String html, TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(getValue(html), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(getValue(html)));
        }
    }

    /**
     * Every word with its first letter upper case and the rest lower case.
     */
    public static String capitalizeFully(String value) {
        if (isEmpty(value)) {
            return getValue(value);
        }
        StringBuilder result = new StringBuilder();
        for (String word : value.trim().toLowerCase(Locale.getDefault()).split("\\s+")) {
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return result.toString();
    }

    /**
     * A date sent as "yyyy-MM-dd" (optionally with the time) shown as "dd/MM/yy". Other text is
     * returned as it is.
     */
    public static String shortDate(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date.trim());
            return new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(parsed);
        } catch (ParseException | NullPointerException e) {
            return getValue(date);
        }
    }

    /**
     * Text longer than 10 characters gets the smaller size, shorter text the normal one (in sp).
     */
    public static void textSizeByLengthString(TextView textView, int normalSize, int smallSize) {
        int size = textView.getText().length() > 10 ? smallSize : normalSize;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * A colour sent as "RGB", "RRGGBB" or "#RRGGBB" as the "#RRGGBB" that Color.parseColor reads.
     */
    public static String toHexa6(String color) {
        String hex = getValue(color).trim().replace("#", "");
        if (hex.length() == 3) {
            hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
        }
        return "#" + hex;
    }
}
