// Stand-in for UMeng common (served, but its classes lack stack map frames and fail JVM verification): SDK set-up, kept locally.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static final String TAG = "UMConfigure";

    private static volatile String sAppKey;
    private static volatile String sChannel;
    private static volatile boolean sInitialized;

    /** Records the key and channel; nothing is collected before init. */
    public static void preInit(Context context, String appkey, String channel) {
        sAppKey = appkey;
        sChannel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        sAppKey = appkey;
        sChannel = channel;
        sInitialized = true;
        Log.i(TAG, "init appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType);
    }

    /** True once init has been called (the user agreed to the privacy policy). */
    public static boolean isInit() {
        return sInitialized;
    }
}
