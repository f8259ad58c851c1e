// Stand-in for the OE community SDK (not served on Maven Central): door-device settings, kept in
// preferences. The door device service can't start on this host (no account, no devices).
package com.oecommunity.accesscontrol;

import android.content.Context;
import android.content.SharedPreferences;

import com.oecommunity.core.callback.RequestCallback;
import com.oecommunity.core.callback.Result;

/**
 * Keeps three door settings in the private preferences file oe_device_proxy: BLE on by default,
 * screen trigger off, and shake sensitivity 50. startDeviceService reports -1 to the callback at
 * once, on the caller's thread, and also returns it.
 */
public class DeviceProxy {
    public static final int CODE_SERVICE_UNAVAILABLE = -1;

    private static final String PREFS = "oe_device_proxy";
    private static DeviceProxy sInstance;

    private final SharedPreferences mPrefs;

    private DeviceProxy(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized DeviceProxy getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceProxy(context);
        }
        return sInstance;
    }

    public boolean isUseBle() {
        return mPrefs.getBoolean("use_ble", true);
    }

    public void setUseBle(boolean useBle) {
        mPrefs.edit().putBoolean("use_ble", useBle).apply();
    }

    public boolean isSupportScreenTrigger() {
        return mPrefs.getBoolean("screen_trigger", false);
    }

    public void setSupportScreenTrigger(boolean support) {
        mPrefs.edit().putBoolean("screen_trigger", support).apply();
    }

    public int getShakeSensitityValue() {
        return mPrefs.getInt("shake_sensitivity", 50);
    }

    public void setShakeSensitityVlaue(int value) {
        mPrefs.edit().putInt("shake_sensitivity", value).apply();
    }

    public int startDeviceService(RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(new Result<>(false, CODE_SERVICE_UNAVAILABLE, "门禁服务不可用", null));
        }
        return CODE_SERVICE_UNAVAILABLE;
    }
}
