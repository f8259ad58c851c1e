package com.model.downapk.utils;

import android.util.Log;

/**
 * Download logging through android.util.Log.
 */
public class WLog {
    private static final String TAG = "DownApk";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
