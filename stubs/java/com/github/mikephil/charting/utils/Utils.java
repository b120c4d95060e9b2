// Stand-in for MPAndroidChart 3.0.x (no registry serves it): keeps what the app gives it; no rendering.
package com.github.mikephil.charting.utils;

import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Number formatting and platform helpers. */
public final class Utils {
    private Utils() {
    }

    /**
     * Rounds number (half up) to digitCount decimals and writes it with '.' as the decimal point;
     * with separateThousands the integer part is grouped by three with ','. 1234.56f with 1 digit
     * and grouping gives "1,234.6"; 132f with 0 digits gives "132".
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        if (Float.isNaN(number) || Float.isInfinite(number)) {
            return String.valueOf(number);
        }
        int digits = Math.max(0, digitCount);
        BigDecimal value = new BigDecimal(Float.toString(number)).setScale(digits, RoundingMode.HALF_UP);
        if (value.signum() == 0) {
            value = BigDecimal.ZERO.setScale(digits);
        }
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
