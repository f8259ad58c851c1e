// Stand-in for xUtils 2 (not served on Maven Central): HTTP requests over Apache HttpClient (served).
package com.lidroid.xutils;

import android.text.TextUtils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpCache;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    public static final HttpCache sHttpCache = new HttpCache();

    private static final int DEFAULT_CONN_TIMEOUT = 1000 * 15;
    private static final int DEFAULT_RETRY_TIMES = 3;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private final DefaultHttpClient httpClient;
    private final HttpContext httpContext = new BasicHttpContext();
    private long currentRequestExpiry = HttpCache.DEFAULT_EXPIRY_TIME;

    public HttpUtils() {
        HttpParams params = new BasicHttpParams();
        ConnManagerParams.setTimeout(params, DEFAULT_CONN_TIMEOUT);
        HttpConnectionParams.setSoTimeout(params, DEFAULT_CONN_TIMEOUT);
        HttpConnectionParams.setConnectionTimeout(params, DEFAULT_CONN_TIMEOUT);
        ConnManagerParams.setMaxTotalConnections(params, 10);
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        // No gzip interceptors are added here, unlike xUtils, whose client asks for gzip and
        // unpacks gzip responses.
        httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(params, schemeRegistry), params);
        httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(DEFAULT_RETRY_TIMES, true));
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public HttpUtils configTimeout(int timeout) {
        HttpParams params = httpClient.getParams();
        ConnManagerParams.setTimeout(params, timeout);
        HttpConnectionParams.setConnectionTimeout(params, timeout);
        return this;
    }

    public HttpUtils configSoTimeout(int timeout) {
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), timeout);
        return this;
    }

    public HttpUtils configRequestRetryCount(int count) {
        httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(count, true));
        return this;
    }

    public HttpUtils configCookieStore(CookieStore cookieStore) {
        httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
        return this;
    }

    /** How long responses of the next requests stay in the cache (milliseconds). */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        currentRequestExpiry = expiry;
        return this;
    }

    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        HttpHandler<T> handler = new HttpHandler<>(this, method, url, params, callBack, currentRequestExpiry);
        EXECUTOR.execute(handler);
        return handler;
    }

    /** Sends the request on the calling thread. */
    public ResponseStream sendSync(HttpMethod method, String url, RequestParams params) throws HttpException {
        HttpRequestBase request = buildRequest(method, url, params);
        String requestUrl = request.getURI().toString();
        if (sHttpCache.isEnabled(method)) {
            String cached = sHttpCache.get(requestUrl);
            if (cached != null) {
                return new ResponseStream(cached, 200);
            }
        }
        ResponseStream stream = execute(request, params);
        if (sHttpCache.isEnabled(method)) {
            try {
                sHttpCache.put(requestUrl, stream.readString(), currentRequestExpiry);
            } catch (IOException ignored) {
            }
        }
        return stream;
    }

    /** The request for the URL plus the params' query string, with the params' body. */
    public HttpRequestBase buildRequest(HttpMethod method, String url, RequestParams params) {
        String fullUrl = url;
        if (params != null && !params.getQueryStringParams().isEmpty()) {
            String query = URLEncodedUtils.format(params.getQueryStringParams(), params.getCharset());
            fullUrl = url + (url.contains("?") ? "&" : "?") + query;
        }
        HttpRequestBase request;
        switch (method) {
            case POST:
                request = new HttpPost(fullUrl);
                break;
            case PUT:
                request = new HttpPut(fullUrl);
                break;
            case DELETE:
                request = new HttpDelete(fullUrl);
                break;
            default:
                request = new HttpGet(fullUrl);
                break;
        }
        if (params != null && params.getEntity() != null && request instanceof HttpEntityEnclosingRequest) {
            ((HttpEntityEnclosingRequest) request).setEntity(params.getEntity());
        }
        return request;
    }

    /** Runs the request; a status of 300 or more is an HttpException. */
    public ResponseStream execute(HttpRequestBase request, RequestParams params) throws HttpException {
        try {
            HttpResponse response = httpClient.execute(request, httpContext);
            StatusLine status = response.getStatusLine();
            HttpEntity entity = response.getEntity();
            String charset = params == null || TextUtils.isEmpty(params.getCharset()) ? "UTF-8" : params.getCharset();
            String result = entity == null ? null : EntityUtils.toString(entity, charset);
            if (status.getStatusCode() >= 300) {
                throw new HttpException(status.getStatusCode(), status.getReasonPhrase());
            }
            return new ResponseStream(result, status.getStatusCode());
        } catch (IOException e) {
            throw new HttpException(e);
        }
    }
}
