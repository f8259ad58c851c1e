/*
 * Formats epoch milliseconds as yyyy-MM-dd in the default locale and time zone.
 */
package com.fenritor.app.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String getYMdTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
