// Stand-in for UMeng analytics (served, but its classes lack stack map frames and fail JVM verification): page and event statistics, logged locally once UMConfigure.init ran.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        if (UMConfigure.isInit()) {
            Log.d(TAG, "onResume " + context.getClass().getName());
        }
    }

    public static void onPause(Context context) {
        if (UMConfigure.isInit()) {
            Log.d(TAG, "onPause " + context.getClass().getName());
        }
    }

    public static void onEvent(Context context, String eventID, Map<String, String> map) {
        if (UMConfigure.isInit()) {
            Log.d(TAG, "onEvent " + eventID + " " + map);
        }
    }
}
