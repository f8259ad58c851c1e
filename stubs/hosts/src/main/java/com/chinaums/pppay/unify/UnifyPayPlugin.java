// Stand-in for the ChinaUMS unified pay plugin (not served on Maven Central): no wallet app can
// take the order on this host, so every request ends unpaid: the listener hears "1000" (cancelled)
// on the main thread, or "1001" when the request is incomplete. Each request it takes is logged (tag UnifyPayPlugin).
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class UnifyPayPlugin {
    public static final String CODE_CANCEL = "1000";
    public static final String CODE_PARAM_ERROR = "1001";

    private static UnifyPayPlugin sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private UnifyPayListener mListener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UnifyPayPlugin();
        }
        return sInstance;
    }

    public void setListener(UnifyPayListener listener) {
        mListener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final UnifyPayListener listener = mListener;
        if (listener == null) {
            return;
        }
        final boolean complete = request != null && !TextUtils.isEmpty(request.payChannel) && !TextUtils.isEmpty(request.payData);
        if (complete) {
            Log.i("UnifyPayPlugin", "payChannel=" + request.payChannel + " payData=" + request.payData);
        }
        mHandler.post(() -> {
            if (complete) {
                listener.onResult(CODE_CANCEL, "用户取消支付");
            } else {
                listener.onResult(CODE_PARAM_ERROR, "参数错误");
            }
        });
    }
}
