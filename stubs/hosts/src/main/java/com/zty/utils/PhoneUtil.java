// Stand-in for the zty utilities bundled with the Taichuan intercom SDK (not served on Maven
// Central): keeps the screen on for a call (needs android.permission.WAKE_LOCK).
package com.zty.utils;

import android.content.Context;
import android.os.PowerManager;

public class PhoneUtil {
    private static PowerManager.WakeLock sWakeLock;

    public static synchronized void wakeAndUnlock(Context context, boolean wake) {
        if (wake) {
            if (sWakeLock == null) {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                sWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "zty:call");
            }
            if (!sWakeLock.isHeld()) {
                sWakeLock.acquire(10 * 60 * 1000L);
            }
        } else if (sWakeLock != null && sWakeLock.isHeld()) {
            sWakeLock.release();
        }
    }
}
