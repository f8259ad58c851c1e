/*
 * Opens the bridged web screen through ARouter and checks what it does with its extras and with
 * the page. It covers the title and URL, a "params" bundle whose serialized map becomes extra
 * request headers, and a non-http link handed to the system as ACTION_VIEW. It also covers a
 * bridge call that sets a right-hand title button, which routes on click. open() takes the intent
 * Host records and builds the activity with Robolectric, so each test gets a freshly set-up
 * screen.
 */
package com.fenritor.app.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.AppTests;
import com.fenritor.app.common.R;
import com.fenritor.app.common.WebPages;
import com.fenritor.app.common.model.SerializableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

/** "/webview/X5WebViewActivity": the app's web page with its bridge. */
@RunWith(RobolectricTestRunner.class)
public class X5WebViewActivityTest {

    /**
     * Named like a constant but is an instance field, read from resources once for each test
     * instance.
     */
    private final String URL = org.robolectric.RuntimeEnvironment.getApplication()
            .getString(com.prinero.post.R.string.server_url) + "h5/agreement.html";

    private X5WebViewActivity open(Bundle params) {
        ARouter.getInstance().build("/webview/X5WebViewActivity")
                .withString("webUrl", URL)
                .withString("webUrlTitle", "用户协议")
                .withParcelable("params", params)
                .navigation();
        Intent started = AppTests.nextStarted();
        assertNotNull(started);
        return WebPages.open(X5WebViewActivity.class, started);
    }

    @Test
    public void openingAPageShowsItsTitleAndLoadsItsUrl() {
        X5WebViewActivity page = open(null);

        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(URL, Shadows.shadowOf(WebPages.webView(page)).getLastLoadedUrl());
    }

    @Test
    public void theParamsExtraIsSentAsRequestHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Channel", "app");
        SerializableMap map = new SerializableMap();
        map.setMap(headers);
        Bundle params = new Bundle();
        // The screen must read the header map from under the "serializable_map" key inside the
        // "params" extra.
        params.putSerializable("serializable_map", map);

        X5WebViewActivity page = open(params);

        WebView web = WebPages.webView(page);
        assertEquals(URL, Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("app", Shadows.shadowOf(web).getLastAdditionalHttpHeaders().get("X-Channel"));
    }

    @Test
    public void aLinkThatIsNotHttpGoesToTheSystem() {
        X5WebViewActivity page = open(null);
        WebView web = WebPages.webView(page);

        // The client is called directly with a tel: URL; its return value is not checked, only the
        // ACTION_VIEW intent that it starts.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000000");

        Intent next = AppTests.nextStarted();
        assertNotNull(next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("tel:4000000000", next.getDataString());
    }

    @Test
    public void thePagesRightButtonShowsItsTextAndRoutes() {
        X5WebViewActivity page = open(null);

        WebPages.call(WebPages.webView(page), "setNavRightBtn",
                "{\"text\":\"缴费记录\",\"route\":{\"path\":\"prinero://Service\"}}");
        // Idling the main looper runs any UI update the bridge posted to the main thread before
        // the text is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        TextView right = page.findViewById(R.id.tv_right_title);
        assertEquals("缴费记录", right.getText().toString());

        right.performClick();
        Intent next = AppTests.nextStarted();
        assertNotNull(next);
        assertEquals(AppTests.screenOf("/main/HomeTabViewModelActivity"), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pageIndex", -1));
    }
}
