package com.fenritor.app.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.prinero.post.Host;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/** What a page does to the app's web screens: calls the bridge as DSBridge's JS does, asks for resources. */
public final class WebPages {
    private static int callbacks;

    private WebPages() {
    }

    /** The screen that a navigation started, created as Android does. */
    public static <A extends Activity> A open(Class<A> cls, Intent started) {
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    public static WebView webView(Activity a) {
        return a.findViewById(R.id.webview);
    }

    /** A synchronous bridge call, as window._dsbridge.call(method, '{"data":...}'); the JSON answer. */
    public static String call(WebView web, String method, String dataJson) {
        return invoke(web, method, "{\"data\":" + dataJson + "}");
    }

    /** An asynchronous bridge call; the script that the bridge evaluates back in the page when done. */
    public static String callAsync(WebView web, String method, String dataJson) {
        String cb = "dscb" + (++callbacks);
        invoke(web, method, "{\"data\":" + dataJson + ",\"_dscbstub\":\"" + cb + "\"}");
        String[] script = new String[1];
        Host.waitFor(() -> {
            String s = Shadows.shadowOf(web).getLastEvaluatedJavascript();
            return s != null && s.startsWith(cb + "(") && (script[0] = s) != null;
        }, 10000);
        return script[0];
    }

    private static String invoke(WebView web, String method, String args) {
        try {
            Object bridge = Shadows.shadowOf(web).getJavascriptInterface("_dsbridge");
            Method call = bridge.getClass().getMethod("call", String.class, String.class);
            call.setAccessible(true);
            return (String) call.invoke(bridge, method, args);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A GET the page makes for a sub-resource. */
    public static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }
}
