// Stand-in for the Taichuan intercom SDK's HTTP layer (not served on Maven Central): a call's reply.
package com.taichuan.http;

public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
