// Stand-in for xUtils 2 (not served on Maven Central): the body of a synchronous response.
package com.lidroid.xutils.http;

import java.io.IOException;

public class ResponseStream {

    private final String result;
    private final int statusCode;

    public ResponseStream(String result, int statusCode) {
        this.result = result;
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String readString() throws IOException {
        return result;
    }
}
