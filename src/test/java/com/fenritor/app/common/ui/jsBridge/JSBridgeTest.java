/*
 * Drives the web screen's JavaScript bridge under Robolectric, one bridge method per test, called
 * by name. WebPages.call returns an answer at once, and WebPages.callAsync returns the script
 * later handed back to the page. Before each test a resident is signed in and the web screen is
 * opened through its ARouter route with a divideId of 2001 in base_params. The page, its WebView
 * and that session are the state every test reads. Some tests check side effects instead of the
 * answer: a toast, the screen finishing, a PayTask log entry or the next started activity.
 */
package com.fenritor.app.common.ui.jsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.AppTests;
import com.fenritor.app.common.WebPages;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.X5WebViewActivity;
import com.fenritor.app.library.member.model.HouseModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;

/** A page in the app's web screen calling the native side through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {

    private final String server = RuntimeEnvironment.getApplication().getString(com.prinero.post.R.string.server_url);
    private X5WebViewActivity page;
    private WebView web;

    @Before
    public void openAPageSignedIn() {
        // Signing in comes first because the user, house and request answers are checked against
        // this resident's session.
        AppTests.signIn();
        HashMap<String, Object> base = new HashMap<>();
        base.put("divideId", "2001");
        // Navigation only produces an intent. The test takes that intent and builds the activity
        // from it, so webUrl and base_params given here are exactly what the page sees.
        ARouter.getInstance().build("/webview/X5WebViewActivity")
                .withString("webUrl", server + "h5/uni_ccpg/")
                .withSerializable("base_params", base)
                .navigation();
        Intent started = AppTests.nextStarted();
        assertNotNull(started);
        page = WebPages.open(X5WebViewActivity.class, started);
        web = WebPages.webView(page);
    }

    @Test
    public void appParamsGivesThePageItsBaseParams() throws Exception {
        // appParams answers synchronously with code 0 and a data object echoing base_params, so
        // the 2001 here is the divideId put in by the setup.
        JSONObject answer = new JSONObject(WebPages.call(web, "appParams", "{}"));
        assertEquals(0, answer.getInt("code"));
        assertEquals("2001", answer.getJSONObject("data").getString("divideId"));
    }

    @Test
    public void getUserInfoGivesTheSignedInResident() {
        String answer = WebPages.call(web, "getUserInfo", "{}");
        assertTrue(answer, answer.contains("张住户"));
        assertTrue(answer, answer.contains(AppTests.RESIDENT));
    }

    @Test
    public void getHouseListGivesTheHousesTheAppKeeps() {
        IUserModuleService users = (IUserModuleService) ARouter.getInstance().build("/user/service").navigation();
        HouseModel house = new HouseModel();
        house.setHouseCode("QY-1-1-101");
        users.saveHouses(Collections.singletonList(house));
        // The page is finished and a new one opened after saving, so the getHouseList answer comes
        // from a screen started after the house was stored.
        page.finish();
        openAPageSignedIn();

        // The asynchronous answer is checked as the script text handed back to the page. The house
        // code saved above must appear in it.
        String script = WebPages.callAsync(web, "getHouseList", "{}");
        assertNotNull(script);
        assertTrue(script, script.contains("QY-1-1-101"));
    }

    @Test
    public void getBindHouseListAsksTheServer() {
        String script = WebPages.callAsync(web, "getBindHouseList", "{}");
        assertNotNull(script);
        assertTrue(script, script.contains("QY-1-1-101"));
    }

    @Test
    public void aliPayHandsThePagesOrderToAlipayAndGivesThePageItsAnswer() {
        // The order is passed as a quoted JSON string whose biz_content is URL-encoded. The first
        // PayTask log line must begin with the out_trade_no carried inside it.
        String script = WebPages.callAsync(web, "aliPay", "\"app_id=2021000000000000&method=alipay.trade.app.pay"
                + "&biz_content=%7B%22out_trade_no%22%3A%22PO20260801%22%2C%22total_amount%22%3A%2288.00%22%7D\"");
        assertNotNull(script);
        // The result arrives JSON-escaped inside the script, which is why the expected text
        // carries escaped quotes.
        assertTrue(script, script.contains("\\\"resultStatus\\\":\\\"6001\\\""));
        assertTrue(ShadowLog.getLogsForTag("PayTask").get(0).msg.startsWith("out_trade_no=PO20260801 "));
    }

    @Test
    public void toastShowsThePagesText() {
        // The argument is a quoted JSON string rather than an object, and the toast must show it
        // without the quotes.
        WebPages.call(web, "Toast", "\"已保存\"");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeWebViewClosesTheScreen() {
        WebPages.call(web, "closeWebView", "{}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void getAppInfoGivesTheVersion() throws Exception {
        JSONObject answer = new JSONObject(WebPages.call(web, "getAppInfo", "{}"));
        String data = answer.get("data").toString();
        // Only checks that the data text contains 72 and 1.4.22 somewhere, not which field holds
        // each.
        assertTrue(data, data.contains("72"));
        assertTrue(data, data.contains("1.4.22"));
    }

    @Test
    public void requestDataCallsTheServerWithTheToken() {
        // The path is on the configured server, so the answer is expected to be the signed-in
        // member's record, carrying the resident's name.
        String script = WebPages.callAsync(web, "requestData", "{\"path\":\"" + server
                + "member/api/member/v1/query/memberId\",\"method\":\"get\",\"header\":{},\"queryParameters\":{}}");
        assertNotNull(script);
        assertTrue(script, script.contains("张住户"));
    }

    @Test
    public void requestDataSendsNoTokenToAnotherHost() {
        // Swapping the host name keeps the same server but a different host, and the answer must
        // then lack the resident's name.
        String elsewhere = server.replace("127.0.0.1", "localhost");
        String script = WebPages.callAsync(web, "requestData", "{\"path\":\"" + elsewhere
                + "member/api/member/v1/query/memberId\",\"method\":\"get\",\"header\":{},\"queryParameters\":{}}");
        assertNotNull(script);
        assertFalse(script, script.contains("张住户"));
    }

    @Test
    public void requestDataAnswersAPostWithoutData() {
        // The post has no data field, and the test only requires that some answer script comes
        // back.
        String script = WebPages.callAsync(web, "requestData", "{\"path\":\"" + server
                + "member/api/member/v1/house/list\",\"method\":\"post\",\"header\":{}}");
        assertNotNull(script);
    }

    @Test
    public void postRequestPostsThePagesParams() {
        String script = WebPages.callAsync(web, "postRequest", "{\"url\":\"" + server
                + "member/api/member/v1/house/list\",\"params\":{\"memberId\":\"10001\",\"page\":\"1\",\"pageSize\":\"10\"}}");
        assertNotNull(script);
        assertTrue(script, script.contains("QY-1-1-101"));
    }

    @Test
    public void aFailedRequestGivesThePageTheServersAnswer() {
        // For an unknown path the page must get the server's own error text, not an empty answer.
        String script = WebPages.callAsync(web, "getRequest", "{\"url\":\"" + server + "h5/api/no-such-thing\"}");
        assertNotNull(script);
        assertTrue(script, script.contains("no such path"));
    }

    @Test
    public void navigateToRoutesThePagesPath() {
        // The prinero path picks the notice-detail screen, and each entry of param becomes a
        // string extra of the same name.
        WebPages.call(web, "navigateTo", "{\"path\":\"prinero://CNotice/noticeDetail\",\"param\":{\"id\":\"n1\"}}");
        Intent next = AppTests.nextStarted();
        assertNotNull(next);
        assertEquals(AppTests.screenOf("/mine/NoticeDetailActivity"), next.getComponent().getClassName());
        assertEquals("n1", next.getStringExtra("id"));
    }
}
