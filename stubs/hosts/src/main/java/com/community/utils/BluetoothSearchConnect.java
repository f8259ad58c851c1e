// Stand-in for the community BLE door-lock SDK (not served on Maven Central): no lock answers on
// this host, so a search ends when its time is up with a failed connection state
// ("fail", on the main thread).
package com.community.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BluetoothSearchConnect {
    private static BluetoothSearchConnect sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnDoorLockListener mListener;
    private final Runnable mTimeout = () -> {
        if (mListener != null) {
            mListener.onDeviceConnectedState("fail", "未搜索到门禁设备");
        }
    };

    private BluetoothSearchConnect() {
    }

    public static synchronized BluetoothSearchConnect getInstance(Context context, OnDoorLockListener listener) {
        if (sInstance == null) {
            sInstance = new BluetoothSearchConnect();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public void onDeviceFound(int timeoutMillis, String bleContent) {
        mHandler.removeCallbacks(mTimeout);
        mHandler.postDelayed(mTimeout, Math.max(timeoutMillis, 0));
    }

    public void onDestory() {
        mHandler.removeCallbacks(mTimeout);
        mListener = null;
    }
}
