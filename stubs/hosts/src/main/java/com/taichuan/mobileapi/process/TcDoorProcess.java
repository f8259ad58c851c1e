// Stand-in for the Taichuan intercom SDK (not served on Maven Central): U9 door unlocking on a
// device-less host: no door answers, so unlock fails through onUnlockFail on the main thread
// (not signed in without a token, otherwise door offline).
package com.taichuan.mobileapi.process;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taichuan.smartentry.entity.Equipment_Mobile;

public class TcDoorProcess {
    public static final int ERR_NOT_SIGNED_IN = 401;
    public static final int ERR_DOOR_OFFLINE = 404;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TcProcessCallback mCallback;

    public TcDoorProcess(TcProcessCallback callback) {
        mCallback = callback;
    }

    public void unlock(String token, Equipment_Mobile door, String houseId) {
        final boolean signedIn = !TextUtils.isEmpty(token);
        mHandler.post(() -> {
            if (signedIn) {
                mCallback.onUnlockFail(ERR_DOOR_OFFLINE, "门禁设备不在线");
            } else {
                mCallback.onUnlockFail(ERR_NOT_SIGNED_IN, "未登录，请先登录");
            }
        });
    }
}
