/*
 * Static helpers that turn millisecond durations into minute:second text and byte counts into B,
 * KB, MB or GB text.
 */
package com.uni.top.common.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public class FormatUtil {
    public static String formatDateTime(long mss) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        DecimalFormat decimalFormat = new DecimalFormat("00", symbols);
        DecimalFormat decimalFormat2 = new DecimalFormat("00", symbols);
        // Whole days are dropped before the hours are folded into minutes: 3,725,000 ms gives 1 h,
        // 2 min and 5 s, so "62:05", while 90,000,000 ms (25 h) gives "60:00".
        int hours = (int) (mss % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
        long minutes = mss % (1000 * 60 * 60) / (1000 * 60);
        int seconds = (int) (mss % (1000 * 60) / 1000);
        return decimalFormat.format(hours * 60L + minutes) + ":" + decimalFormat2.format(seconds);
    }

    public static String formatSizeWithKMG(long sizeBytes) {

        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        DecimalFormat decimalFormat = new DecimalFormat("0.##", symbols);
        //定义KB的计算常量
        float MM = 1024.00f;
        //定义MB的计算常量
        float KK = MM * MM;
        //定义GB的计算常量
        float GG = KK * MM;
        float KB = sizeBytes / MM;
        float MB = sizeBytes / KK;
        float GB = sizeBytes / GG;
        // Steps are 1024-based: 512 gives "512B", and 1536 gives KB=1.5, so "1.5KB"; at most two
        // decimals are kept.
        if (sizeBytes < MM) {
            return sizeBytes + "B";
        } else if (KB >= 1 && KB < MM) {
            return decimalFormat.format(KB) + "KB";
        } else if (MB >= 1 && MB < MM) {
            return decimalFormat.format(MB) + "MB";
        } else if (GB >= 1) {
            return decimalFormat.format(GB) + "GB";
        } else {
            return "";
        }
    }


    public static String timeToSecond(long time) {
        return millToSecond(time, "%02d:%02d");
    }

    private static String millToSecond(long millis, String formatStr) {
        // Minutes are not capped at 60: 3,725,000 ms gives 3725 s, so m=62 and s=5, printed
        // "62:05" with the digits of the default locale.
        long seconds = millis / 1000;
        long s = (long) (seconds % 60);
        long m = (long) (seconds / 60);
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        return mFormatter.format(formatStr, m, s).toString();
    }

    /**
     * Appends zero-padded minutes, then the seconds left in mss, which is taken as seconds:
     * mss=125 with minutes=2 appends "02:05".
     */
    private static void changeSeconds(long mss, int minutes, StringBuffer sb) {
        sb.append((minutes < 10 ? "0" + minutes : "" + minutes) + ":");
        int seconds = (int) (mss % 3600 % 60);
        sb.append((seconds < 10 ? "0" + seconds : "" + seconds));
    }

}
