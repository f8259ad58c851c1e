// Stand-in for the OE community SDK (not served on Maven Central): the SDK entry on an
// account-less host. The community cloud does not know this app (no app id or secret), so
// refreshing a user's info is refused with code 403 on the main thread.
package com.oecommunity.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.oecommunity.core.callback.RequestCallback;
import com.oecommunity.core.callback.Result;

public class TalleNoSDK {
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_FORBIDDEN = 403;

    private static TalleNoSDK sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private TalleNoSDK() {
    }

    public static synchronized TalleNoSDK getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TalleNoSDK();
        }
        return sInstance;
    }

    public void refreshInfo(String username, final RequestCallback<String> callback) {
        final Result<String> result = TextUtils.isEmpty(username)
                ? new Result<>(false, CODE_BAD_REQUEST, "用户名为空", null)
                : new Result<>(false, CODE_FORBIDDEN, "应用未授权", null);
        if (callback != null) {
            mHandler.post(() -> callback.onResult(result));
        }
    }
}
