/*
 * Creates Retrofit service interfaces that share one lazily built OkHttp client per instance. An
 * interceptor on that client passes each request URL to filter and then copies every entry of
 * getHeaders onto the request. Headers are read at send time, so addHeader and removeHeader also
 * affect requests made through services created earlier. getInstance hands out one process-wide
 * instance, and subclasses can override getHeaders and filter.
 */
package com.fenritor.app.base.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit APIs of the platform's server. The headers (token, tenant...) are shared by
 * every HttpService, so setting or removing one on any instance changes all requests.
 */
public class HttpService {

    private static final Map<String, String> HEADERS = new ConcurrentHashMap<>();

    private static HttpService instance;

    protected String BASE_URL;

    private OkHttpClient client;

    public static synchronized HttpService getInstance() {
        if (instance == null) {
            instance = new HttpService();
        }
        return instance;
    }

    protected Map<String, String> getHeaders() {
        return HEADERS;
    }

    /**
     * A null value deletes the key instead of storing it, because ConcurrentHashMap rejects null
     * values.
     */
    public void addHeader(String key, String value) {
        if (value == null) {
            getHeaders().remove(key);
        } else {
            getHeaders().put(key, value);
        }
    }

    public void removeHeader(String key) {
        getHeaders().remove(key);
    }

    public String getBaseUrl() {
        return BASE_URL;
    }

    /**
     * Called with the URL of every request before it is sent.
     */
    protected void filter(String url) {
    }

    /**
     * Synchronized so that concurrent first calls build a single client, which every service from
     * this instance then reuses.
     */
    protected synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        filter(request.url().toString());
                        Request.Builder builder = request.newBuilder();
                        for (Map.Entry<String, String> header : getHeaders().entrySet()) {
                            // header() replaces any header of the same name that the request
                            // already had, so values from the map override per-call ones.
                            builder.header(header.getKey(), header.getValue());
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
        }
        return client;
    }

    public <T> T getServiceApi(Class<T> service) {
        return getServiceApi(getBaseUrl(), service);
    }

    public <T> T getServiceApi(String baseUrl, Class<T> service) {
        // Retrofit rejects a base URL whose path does not end in a slash, so one is appended:
        // host/api becomes host/api/.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Builds a new Retrofit on every call around the shared client, with Gson deserialization
        // and RxJava 2 return types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
