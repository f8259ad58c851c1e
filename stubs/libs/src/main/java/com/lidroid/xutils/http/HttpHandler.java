// Stand-in for xUtils 2 (not served on Maven Central): runs one request off the main thread.
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.client.methods.HttpRequestBase;

public class HttpHandler<T> implements Runnable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final HttpUtils httpUtils;
    private final HttpMethod method;
    private final String url;
    private final RequestParams params;
    private final RequestCallBack<T> callBack;
    private final long expiry;
    private volatile HttpRequestBase request;
    private volatile boolean cancelled;

    public HttpHandler(HttpUtils httpUtils, HttpMethod method, String url, RequestParams params,
                       RequestCallBack<T> callBack, long expiry) {
        this.httpUtils = httpUtils;
        this.method = method;
        this.url = url;
        this.params = params;
        this.callBack = callBack;
        this.expiry = expiry;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
        HttpRequestBase r = request;
        if (r != null) {
            r.abort();
        }
        post(() -> {
            if (callBack != null) {
                callBack.onCancelled();
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (cancelled) {
            return;
        }
        post(() -> {
            if (callBack != null && !cancelled) {
                callBack.onStart();
            }
        });
        try {
            request = httpUtils.buildRequest(method, url, params);
            String requestUrl = request.getURI().toString();
            boolean useCache = HttpUtils.sHttpCache.isEnabled(method);
            String cached = useCache ? HttpUtils.sHttpCache.get(requestUrl) : null;
            final ResponseInfo<T> info;
            if (cached != null) {
                info = new ResponseInfo<>((T) cached, true, 200);
            } else {
                // The whole body is read at once and onLoading is never called, unlike xUtils,
                // which reports download progress through it.
                ResponseStream stream = httpUtils.execute(request, params);
                String result = stream.readString();
                if (useCache) {
                    HttpUtils.sHttpCache.put(requestUrl, result, expiry);
                }
                info = new ResponseInfo<>((T) result, false, stream.getStatusCode());
            }
            post(() -> {
                if (callBack != null && !cancelled) {
                    callBack.onSuccess(info);
                }
            });
        } catch (final HttpException e) {
            fail(e);
        } catch (final Exception e) {
            fail(new HttpException(e));
        }
    }

    private void fail(final HttpException e) {
        post(() -> {
            if (callBack != null && !cancelled) {
                callBack.onFailure(e, e.getMessage());
            }
        });
    }

    private static void post(Runnable r) {
        MAIN.post(r);
    }
}
