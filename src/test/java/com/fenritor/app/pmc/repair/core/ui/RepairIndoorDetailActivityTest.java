/*
 * Drives the indoor repair detail screen under Robolectric against orders that Resident creates
 * and advances on the server, then checks both the screen and the server's order state. Each test
 * signs in, makes an order, moves it to a state with Resident.advance, and opens the screen
 * through its ARouter route with the process id, its task id and the order type. The payment test
 * follows the started intents from the detail to the pay screen to the result screen, and reads
 * the outgoing pay request from the log.
 */
package com.fenritor.app.pmc.repair.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.Resident;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Indoor repair detail: cancel while dealing; a charged order shows its fees and is paid through ChinaUMS, and the result screen shows it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RepairIndoorDetailActivityTest {

    @Before
    public void signIn() {
        Resident.signIn();
    }

    /**
     * Opens the detail as its route does and waits up to 10 seconds for the content field to be
     * non-empty, which marks the detail as loaded; the wait's result is not checked, so a detail
     * that never loads fails at the caller's assertions instead.
     */
    private static RepairIndoorDetailActivity open(String id) {
        RepairIndoorDetailActivity a = Resident.open(ARouter.getInstance().build("/repair/RepairIndoorDetailActivity")
                .withString("KEY_PROINSTID", id).withString("taskId", Resident.taskId(id))
                .withString("orderType", "customer_repair_flow"));
        TextView content = a.findViewById(R.id.detail_content_tv);
        Host.waitFor(() -> content.getText().length() > 0, 10000);
        return a;
    }

    @Test
    public void aDealingIndoorRepairIsShownAndCanBeCancelled() {
        String id = Resident.indoorRepair("热水器不出热水");
        Resident.advance(id, "dealing");
        RepairIndoorDetailActivity a = open(id);
        assertEquals("热水器不出热水", ((TextView) a.findViewById(R.id.detail_content_tv)).getText().toString());

        // In the dealing state this button starts the cancel flow: the click raises a confirm
        // dialog, and its positive button sends the cancellation.
        a.findViewById(R.id.detail_go_evaluation_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.fenritor.app.common.R.id.common_alert_positive_btn).performClick();

        // Cancelling finishes the screen, so the toast and the rescinded state on the server are
        // checked only after that.
        Host.waitFor(a::isFinishing, 10000);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("rescinded", Resident.order(id).get("state_for_c").getAsString());
    }

    @Test
    public void aRepairWithAServiceShowsItAndItsFeesOnceHandled() throws Exception {
        String id = Resident.create("member/workOrder/customerRepair/v1/start", "{\"areaId\":\"indoor\",\"content\":\"厨房水龙头滴水\","
                + "\"communityId\":\"2002\",\"houseId\":\"4003\",\"service_product_id\":\"sp01\",\"service_product_name\":\"更换水龙头\"}");
        // Fee 60 plus one material at 45.00 gives the 105.00 total asserted below. The materials
        // JSON is URL-encoded because it travels inside the advance parameter string.
        Resident.advance(id, "payment&fee=60&materials=" + java.net.URLEncoder.encode(
                "[{\"name\":\"水龙头\",\"price\":\"45.00\",\"quantity\":\"1\"}]", "UTF-8"));
        Resident.advance(id, "no_appraise");
        RepairIndoorDetailActivity a = open(id);
        assertTrue(a.findViewById(R.id.ll_wxfw).isShown());
        assertEquals("更换水龙头", ((TextView) a.findViewById(R.id.wxfw_tv2)).getText().toString());
        assertTrue(a.findViewById(R.id.pay).isShown());
        assertEquals("105.00", ((TextView) a.findViewById(R.id.tv_hjfy)).getText().toString());
    }

    @Test
    public void aChargedRepairIsPaidThroughChinaUmsAndTheResultScreenShowsItUnpaid() throws Exception {
        String id = Resident.indoorRepair("空调不制冷");
        // Fee 80 plus two units at 25.00 gives 80 + 25 × 2 = 130.00 for the total, while the
        // service fee field shows the 80 alone as ¥80.0.
        Resident.advance(id, "payment&fee=80&materials=" + java.net.URLEncoder.encode(
                "[{\"name\":\"冷媒\",\"price\":\"25.00\",\"quantity\":\"2\"}]", "UTF-8"));
        RepairIndoorDetailActivity a = open(id);
        assertEquals("130.00", ((TextView) a.findViewById(R.id.tv_hjfy)).getText().toString());
        assertEquals("¥80.0", ((TextView) a.findViewById(R.id.fwf_tv)).getText().toString());
        a.findViewById(R.id.detail_go_zf_btn).performClick();

        // The detail's pay button started the pay screen, and it is built from that intent so the
        // test can drive it.
        ActivityController<RepairPayActivity> payScreen = Robolectric.buildActivity(RepairPayActivity.class, Resident.next()).setup();
        // Picks the rl_zfb row and then presses pay. The request the pay plugin receives is
        // visible only as a log line under the UnifyPayPlugin tag.
        payScreen.get().findViewById(R.id.rl_zfb).performClick();
        payScreen.get().findViewById(R.id.tv_zf).performClick();
        Host.waitFor(() -> !ShadowLog.getLogsForTag("UnifyPayPlugin").isEmpty(), 10000);
        String sent = ShadowLog.getLogsForTag("UnifyPayPlugin").get(0).msg;
        // The logged request carries payChannel=02 and a payData JSON whose merOrderId starts with
        // YG. The message is passed as the assertion text, so a failure shows what was sent.
        assertTrue(sent, sent.startsWith("payChannel=02 payData={\"merOrderId\":\"YG"));
        // the resident leaves for the pay app and comes back
        payScreen.pause().stop().restart().start().resume();

        // Resuming the pay screen after the stop and restart starts the result query screen. Its
        // data extra is the merchant order id, which must appear in the request logged above.
        Intent query = Resident.next();
        assertEquals(RepairPayQueryActivity.class.getName(), query.getComponent().getClassName());
        RepairPayQueryActivity result = Robolectric.buildActivity(RepairPayQueryActivity.class, query).setup().get();
        TextView state = result.findViewById(R.id.tv_1);
        // The result screen fills its state from a query, so the test waits for the unpaid text
        // before the exact checks. The server order stays in payment because nothing was paid.
        Host.waitFor(() -> "未支付".contentEquals(state.getText()), 10000);
        assertEquals("未支付", state.getText().toString());
        assertTrue(sent.contains(query.getStringExtra("data")));
        assertEquals("订单号：" + query.getStringExtra("data"), ((TextView) result.findViewById(R.id.tv_2)).getText().toString());
        assertEquals("支付金额：¥130.00", ((TextView) result.findViewById(R.id.tv3)).getText().toString());
        assertEquals("payment", Resident.order(id).get("state_for_c").getAsString());
    }
}
