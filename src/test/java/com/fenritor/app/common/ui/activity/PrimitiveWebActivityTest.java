/*
 * Opens the agreement screen through its ARouter path with a URL and a title, then takes the
 * intent that Host records as started and builds the activity from it with Robolectric. The title
 * view must show the given title. The WebView's shadow must report that exact URL as the last one
 * loaded.
 */
package com.fenritor.app.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.AppTests;
import com.fenritor.app.common.R;
import com.fenritor.app.common.WebPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** "/webview/PrimitiveWebViewActivity": the agreement page (plain WebView). */
@RunWith(RobolectricTestRunner.class)
public class PrimitiveWebActivityTest {

    @Test
    public void theAgreementPageShowsItsTitleAndLoadsItsUrl() {
        // The page path is appended directly, so the server_url resource has to end with a slash
        // for this URL to be well formed.
        String url = RuntimeEnvironment.getApplication().getString(com.prinero.post.R.string.server_url) + "h5/privacy.html";
        ARouter.getInstance().build("/webview/PrimitiveWebViewActivity")
                .withString("webUrl", url)
                .withString("webUrlTitle", "隐私政策")
                .navigation();
        Intent started = AppTests.nextStarted();
        assertNotNull(started);

        PrimitiveWebActivity page = WebPages.open(PrimitiveWebActivity.class, started);

        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, Shadows.shadowOf(WebPages.webView(page)).getLastLoadedUrl());
    }
}
