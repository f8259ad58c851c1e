/*
 * Checks how the token web screen handles the page's requests once the resident is signed in. It
 * must answer a same-origin GET itself, with a response carrying the user's data. For another
 * origin, or for a non-GET method, it must return null, which leaves the request to the WebView.
 * open() signs in, routes to the screen with a work-order URL, builds the activity from the
 * started intent and confirms that URL was loaded; each test then calls the screen's WebViewClient
 * directly.
 */
package com.fenritor.app.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.AppTests;
import com.fenritor.app.common.WebPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

/** "/webview/TokenX5WebViewActivity": a page that gets the sign-in token on its own origin only. */
@RunWith(RobolectricTestRunner.class)
public class TokenX5WebViewActivityTest {

    private final String server = RuntimeEnvironment.getApplication().getString(com.prinero.post.R.string.server_url);

    private WebView open() {
        AppTests.signIn();
        ARouter.getInstance().build("/webview/TokenX5WebViewActivity")
                .withString("webUrl", server + "h5/workorder/")
                .navigation();
        Intent started = AppTests.nextStarted();
        assertNotNull(started);
        WebView web = WebPages.webView(WebPages.open(TokenX5WebViewActivity.class, started));
        assertEquals(server + "h5/workorder/", Shadows.shadowOf(web).getLastLoadedUrl());
        return web;
    }

    @Test
    public void aRequestToThePagesOriginCarriesTheToken() throws Exception {
        WebView web = open();
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();

        WebResourceResponse answer = client.shouldInterceptRequest(web,
                WebPages.request(server + "member/api/member/v1/query/memberId"));

        assertNotNull(answer);
        String body = read(answer.getData());
        // The body must contain the seeded resident's name from the member query.
        assertTrue(body, body.contains("张住户"));
    }

    @Test
    public void aRequestToAnotherOriginIsLeftAlone() {
        WebView web = open();
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        String elsewhere = server.replace("127.0.0.1", "localhost");

        assertNull(client.shouldInterceptRequest(web, WebPages.request(elsewhere + "member/api/member/v1/query/memberId")));
    }

    @Test
    public void aPostToThePagesOriginIsLeftToTheWebView() {
        WebView web = open();
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        WebResourceRequest get = WebPages.request(server + "member/api/member/v1/house/list");
        // A dynamic proxy reports POST from getMethod and forwards every other call to the GET
        // request, so only the method differs.
        WebResourceRequest post = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class},
                (proxy, m, args) -> "getMethod".equals(m.getName()) ? "POST" : m.invoke(get, args));

        assertNull(client.shouldInterceptRequest(web, post));
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // InputStream.read with a non-empty buffer returns at least one byte or -1, so the loop
        // stops exactly at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        // The body is decoded as UTF-8 so that the Chinese name in it compares correctly.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
