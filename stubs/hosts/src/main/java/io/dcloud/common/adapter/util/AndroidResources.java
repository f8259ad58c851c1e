// Stand-in for the uni-app mini-program SDK (not served on Maven Central): resource lookup through the application.
package io.dcloud.common.adapter.util;

import android.app.ActivityThread;
import android.content.Context;

import io.dcloud.feature.sdk.DCUniMPSDK;

public class AndroidResources {
    public static String getString(int id) {
        Context context = DCUniMPSDK.getInstance().getContext();
        if (context == null) {
            context = ActivityThread.currentApplication();
        }
        return context.getString(id);
    }
}
