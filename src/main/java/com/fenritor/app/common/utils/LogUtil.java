/*
 * Writes messages to the Android log, always at error level.
 */
package com.fenritor.app.common.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtil {

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(msg));
    }
}
