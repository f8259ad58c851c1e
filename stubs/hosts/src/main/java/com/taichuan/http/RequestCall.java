// Stand-in for the Taichuan intercom SDK's HTTP layer (not served on Maven Central): a call whose
// reply the SDK host has already decided; enqueue hands it over on the main thread.
package com.taichuan.http;

import android.os.Handler;
import android.os.Looper;

public class RequestCall<T> {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final T body;
    private final Throwable error;

    public RequestCall(T body) {
        this(body, null);
    }

    public RequestCall(T body, Throwable error) {
        this.body = body;
        this.error = error;
    }

    public void enqueue(final Callback<T> callback) {
        sHandler.post(() -> {
            if (error != null) {
                callback.onFailure(this, error);
            } else {
                callback.onResponse(this, new Response<>(body));
            }
        });
    }
}
