/*
 * d logs at debug level; String.valueOf turns a null message into "null".
 */
package com.prinero.lifelib.smartentry.util;

import android.util.Log;

/**
 * Tagged logging through android.util.Log.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
