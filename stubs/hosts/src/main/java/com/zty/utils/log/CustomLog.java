// Stand-in for the zty utilities bundled with the Taichuan intercom SDK (not served on Maven Central): logging.
package com.zty.utils.log;

import android.util.Log;

public class CustomLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
