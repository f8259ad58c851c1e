// Stand-in for xUtils 2 (not served on Maven Central): logging tagged with the calling class, method and line.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    private static String generateTag() {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf('.') + 1);
        return String.format("%s.%s(L:%d)", className, caller.getMethodName(), caller.getLineNumber());
    }

    public static void d(String content) {
        Log.d(generateTag(), content);
    }

    public static void i(String content) {
        Log.i(generateTag(), content);
    }

    public static void e(String content) {
        Log.e(generateTag(), content);
    }

    public static void e(String content, Throwable tr) {
        Log.e(generateTag(), content, tr);
    }
}
