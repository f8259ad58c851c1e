// Stand-in for Aliyun push (not served on Maven Central): a local push host that registers this
// device and keeps its account and aliases; answers come back on the main thread.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Hands out one process-wide LocalPushService. register gives the device a random 32-hex-digit id,
 * kept for the life of the process. Until then, the other calls fail with NOT_REGISTERED, and an
 * empty account or alias fails with INVALID_PARAM. Each answer is posted to the main looper, and
 * it is dropped when the callback is null. register fills in the context when init has not run.
 */
public class PushServiceFactory {
    private static final LocalPushService sService = new LocalPushService();

    public static void init(Context context) {
        sService.context = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return sService;
    }

    static class LocalPushService implements CloudPushService {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Set<String> aliases = new LinkedHashSet<>();
        Context context;
        private String deviceId;
        private String account;

        @Override
        public void register(Context context, CommonCallback callback) {
            if (this.context == null) {
                this.context = context.getApplicationContext();
            }
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            String id = deviceId;
            answer(callback, null, id);
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            if (deviceId == null) {
                answer(callback, "NOT_REGISTERED", "device is not registered");
            } else if (TextUtils.isEmpty(account)) {
                answer(callback, "INVALID_PARAM", "account is empty");
            } else {
                this.account = account;
                answer(callback, null, account);
            }
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            if (deviceId == null) {
                answer(callback, "NOT_REGISTERED", "device is not registered");
            } else {
                account = null;
                answer(callback, null, "");
            }
        }

        @Override
        public void addAlias(String alias, CommonCallback callback) {
            if (deviceId == null) {
                answer(callback, "NOT_REGISTERED", "device is not registered");
            } else if (TextUtils.isEmpty(alias)) {
                answer(callback, "INVALID_PARAM", "alias is empty");
            } else {
                aliases.add(alias);
                answer(callback, null, alias);
            }
        }

        private void answer(final CommonCallback callback, final String errorCode, final String text) {
            if (callback == null) {
                return;
            }
            handler.post(() -> {
                if (errorCode == null) {
                    callback.onSuccess(text);
                } else {
                    callback.onFailed(errorCode, text);
                }
            });
        }
    }
}
