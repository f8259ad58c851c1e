package com.fenritor.app.base.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HttpService of a server of its own (fee cloud, shop, pay): BASE_URL and headers belong to this
 * instance only.
 */
public class FeeHttpService extends HttpService {

    private final Map<String, String> headers = new ConcurrentHashMap<>();

    @Override
    protected Map<String, String> getHeaders() {
        return headers;
    }
}
