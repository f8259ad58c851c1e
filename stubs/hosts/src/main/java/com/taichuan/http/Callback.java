// Stand-in for the Taichuan intercom SDK's HTTP layer (not served on Maven Central): answer of an enqueued call.
package com.taichuan.http;

public interface Callback<T> {
    void onResponse(RequestCall<T> call, Response<T> response);

    void onFailure(RequestCall<T> call, Throwable t);
}
