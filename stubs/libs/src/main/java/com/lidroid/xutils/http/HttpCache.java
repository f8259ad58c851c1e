// Stand-in for xUtils 2 (not served on Maven Central): in-memory cache of response texts by URL.
package com.lidroid.xutils.http;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpCache {

    public static final long DEFAULT_EXPIRY_TIME = 1000 * 60;
    /**
     * Caps the entry count at 100; the xUtils cache bounds the total length of cached strings
     * instead.
     */
    private static final int MAX_ENTRIES = 100;

    private final Map<HttpMethod, Boolean> enabled = new EnumMap<>(HttpMethod.class);
    private final LinkedHashMap<String, CacheEntry> cache = new LinkedHashMap<String, CacheEntry>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, CacheEntry> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    public HttpCache() {
        enabled.put(HttpMethod.GET, true);
    }

    public synchronized void setEnabled(HttpMethod method, boolean enable) {
        enabled.put(method, enable);
    }

    public synchronized boolean isEnabled(HttpMethod method) {
        Boolean enable = enabled.get(method);
        return enable != null && enable;
    }

    public synchronized void put(String url, String result, long expiry) {
        if (url != null && result != null && expiry > 0) {
            cache.put(url, new CacheEntry(result, System.currentTimeMillis() + expiry));
        }
    }

    public synchronized String get(String url) {
        CacheEntry entry = url == null ? null : cache.get(url);
        if (entry == null) {
            return null;
        }
        if (entry.expiresAt < System.currentTimeMillis()) {
            cache.remove(url);
            return null;
        }
        return entry.result;
    }

    private static final class CacheEntry {
        final String result;
        final long expiresAt;

        CacheEntry(String result, long expiresAt) {
            this.result = result;
            this.expiresAt = expiresAt;
        }
    }
}
