package com.fenritor.app.library.core.net;

import android.text.TextUtils;

import com.fenritor.app.base.http.HttpService;

/**
 * HttpService of the platform server (user, member, work order, message, portal). The base URL,
 * the token and the tenant id are kept once for the process, so CommonHttpService and this
 * instance see the same values. Java, not Kotlin, because CommonHttpService hides the static
 * getInstance(), which a Kotlin @JvmStatic would make final.
 */
public class FenritorHttpService extends HttpService {

    protected static final String HTTPS_HEAD_AUTHORIZATION_KEY = "Authorization";

    protected static final String HTTPS_HEAD_TENANT_ID = "tenant-id";

    private static String baseUrl;

    private static String token;

    private static String tenantId = "";

    public static final FenritorHttpService instance = new FenritorHttpService();

    protected FenritorHttpService() {
        init();
    }

    public static FenritorHttpService getInstance() {
        return instance;
    }

    /**
     * Sets the server every API of this service goes to (e.g. "http://127.0.0.1:18080/"); call it
     * before the first service is obtained.
     */
    public static void setBaseUrl(String url) {
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        baseUrl = url;
    }

    public void init() {
        if (!TextUtils.isEmpty(tenantId)) {
            addHeader(HTTPS_HEAD_TENANT_ID, tenantId);
        }
    }

    /**
     * Stores the token and sends it as "Authorization: Bearer token"; an empty token removes the
     * header.
     */
    public void authorToken(String token) {
        FenritorHttpService.token = token;
        if (TextUtils.isEmpty(token)) {
            removeHeader(HTTPS_HEAD_AUTHORIZATION_KEY);
        } else {
            addHeader(HTTPS_HEAD_AUTHORIZATION_KEY, "Bearer " + token);
        }
    }

    public String getToken() {
        return token;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        FenritorHttpService.tenantId = tenantId;
        addHeader(HTTPS_HEAD_TENANT_ID, tenantId);
    }

    /**
     * The server address without a trailing "/", so that pages are getBaseUrl() + "/h5/...".
     */
    @Override
    public String getBaseUrl() {
        return baseUrl;
    }
}
