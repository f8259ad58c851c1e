/*
 * Feeds PlatformJumpUtil.Jump JSON jump descriptions and checks which activity starts and with
 * which extras. The jump helper makes the call, takes the next started intent and asserts that its
 * class is the one AppTests.screenOf gives for the expected route. Each test then only adds checks
 * on the extras. The WeChat test is the exception: it expects a toast and no started activity.
 */
package com.fenritor.app.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.fenritor.app.common.AppTests;
import com.fenritor.app.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** PlatformJumpUtil.Jump: each prinero:// path it handles reaches its screen with its extras. */
@RunWith(RobolectricTestRunner.class)
public class PlatformJumpUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent jump(String json, String path) {
        PlatformJumpUtil.Jump(json, app);
        Intent next = AppTests.nextStarted();
        // The input JSON is the assertion message, so a failing route names the input that caused
        // it.
        assertNotNull(json, next);
        assertEquals(json, AppTests.screenOf(path), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void webViewOpensTheUrlWithItsParams() {
        // The url becomes the webUrl extra, and the param object arrives as the base_params map.
        Intent next = jump("{\"path\":\"prinero://WebView\",\"url\":\"http://127.0.0.1/h5/a\",\"param\":{\"k\":\"v\"}}",
                "/webview/X5WebViewActivity");
        assertEquals("http://127.0.0.1/h5/a", next.getStringExtra("webUrl"));
        assertEquals("v", ((HashMap<?, ?>) next.getSerializableExtra("base_params")).get("k"));
    }

    @Test
    public void workOrderDetailsOpenTheirScreensWithTheOrder() {
        // Each row holds the path, the expected route and the orderType text from resources. All
        // four detail screens take procInstId under KEY_PROINSTID and taskId under its own name.
        String[][] routes = {
                {"prinero://COutRepair/repairDetail", "/repair/RepairDetailActivity", app.getString(R.string.type_repair)},
                {"prinero://CInRepair/repairDetail", "/repair/RepairIndoorDetailActivity", app.getString(R.string.indoor_type_repair)},
                {"prinero://CEnquiry/enquiryDetail", "/inquiry/InquiryDetailActivity", app.getString(R.string.type_enquiry)},
                {"prinero://CComplaint/orderDetail", "/complain/ComplainDetailActivity", app.getString(R.string.type_complain)},
        };
        for (String[] r : routes) {
            Intent next = jump("{\"path\":\"" + r[0] + "\",\"param\":{\"procInstId\":\"p9\",\"taskId\":\"t9\"}}", r[1]);
            assertEquals("p9", next.getStringExtra("KEY_PROINSTID"));
            assertEquals("t9", next.getStringExtra("taskId"));
            assertEquals(r[2], next.getStringExtra("orderType"));
        }
    }

    @Test
    public void noticeDetailOpensTheNotice() {
        Intent next = jump("{\"path\":\"prinero://CNotice/noticeDetail\",\"param\":{\"id\":\"n7\"}}", "/mine/NoticeDetailActivity");
        assertEquals("n7", next.getStringExtra("id"));
    }

    @Test
    public void loginOpensTheLoginScreen() {
        jump("{\"path\":\"prinero://CLogin/login\"}", "/user/LoginActivity");
    }

    @Test
    public void tabPathsOpenTheHomeOnTheirTab() {
        // The array index is the expected pageIndex: Home 0, Service 1, Blg 2, Activity 3, My 4.
        String[] tabs = {"Home", "Service", "Blg", "Activity", "My"};
        for (int i = 0; i < tabs.length; i++) {
            Intent next = jump("{\"path\":\"prinero://" + tabs[i] + "\"}", "/main/HomeTabViewModelActivity");
            assertEquals(tabs[i], i, next.getIntExtra("pageIndex", -1));
        }
    }

    @Test
    public void weChatWithoutWeChatOnlyToasts() {
        // Without WeChat installed, this jump only shows a toast.
        PlatformJumpUtil.Jump("{\"path\":\"prinero://Wechat\",\"appId\":\"gh_1\",\"url\":\"pages/index\"}", app);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // The looper is idled so that any start posted to the main thread would be recorded before
        // the null check.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
    }
}
