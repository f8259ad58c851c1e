/*
 * Formats millisecond timestamps for display in the device's default time zone.
 */
package com.fenritor.app.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 格式化工具
 */
public class FormatUtil {

    /**
     * 毫秒时间戳转 yyyy-MM-dd HH:mm，null时返回空串
     */
    public static String formatDate(Long time) {
        if (time == null) {
            return "";
        }
        // Creates a new SimpleDateFormat for every call, because instances are not thread-safe to
        // share.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(time));
    }
}
