// Stand-in for xUtils 2 (not served on Maven Central): a finished request's result.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

    public final T result;
    public final boolean resultFormCache;
    public final int statusCode;

    public ResponseInfo(T result, boolean resultFormCache, int statusCode) {
        this.result = result;
        this.resultFormCache = resultFormCache;
        this.statusCode = statusCode;
    }
}
