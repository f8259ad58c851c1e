// Stand-in for the zty utilities bundled with the Taichuan intercom SDK (not served on Maven Central): call times.
package com.zty.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date());
    }

    /** Time from start to end (both "yyyy-MM-dd HH:mm:ss") as "HH:mm:ss"; "00:00:00" if either is unreadable. */
    public static String getDurationTime(String start, String end) {
        long seconds = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.getDefault());
            seconds = Math.max(0, (format.parse(end).getTime() - format.parse(start).getTime()) / 1000);
        } catch (ParseException | NullPointerException e) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
