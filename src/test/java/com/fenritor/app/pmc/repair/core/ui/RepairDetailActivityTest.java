/*
 * Each test first creates an outdoor repair on the server as the resident. Some then move it on
 * the staff side with Resident.advance. The detail screen is then opened with the order's
 * procInstId and the task id derived from it. open() waits up to 10 s for the content text to
 * fill, which means the detail answer has arrived. Cancelling a dealing order leaves it rescinded,
 * evaluating a no_appraise order closes it with a score and the ticked tag, and the butler button
 * dials the housekeeper from a second answer.
 */
package com.fenritor.app.pmc.repair.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.R;
import com.fenritor.app.pmc.main.core.ui.fragment.HomeViewModelFragmentTest;
import com.fenritor.app.pmc.repair.Resident;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Public-area repair detail: what the server has, cancel while dealing, evaluation when handled. */
@RunWith(RobolectricTestRunner.class)
public class RepairDetailActivityTest {

    @Before
    public void signIn() {
        Resident.signIn();
    }

    private static RepairDetailActivity open(String id) {
        RepairDetailActivity a = Resident.open(ARouter.getInstance().build("/repair/RepairDetailActivity")
                .withString("KEY_PROINSTID", id).withString("taskId", Resident.taskId(id)));
        TextView content = a.findViewById(R.id.detail_content_tv);
        // The wait's result is not asserted; if the detail never arrives, the assertions after
        // open() fail instead.
        Host.waitFor(() -> content.getText().length() > 0, 10000);
        return a;
    }

    @Test
    public void aDealingOrderIsShownAndCanBeCancelled() {
        String id = Resident.outdoorRepair("电梯异响");
        // The state must be dealing before the screen opens, so the detail shows the cancel
        // action.
        Resident.advance(id, "dealing");
        RepairDetailActivity a = open(id);
        assertEquals("电梯异响", ((TextView) a.findViewById(R.id.detail_content_tv)).getText().toString());
        assertEquals("1幢大堂", ((TextView) a.findViewById(R.id.detail_fault_address_tv)).getText().toString());

        // While the order is dealing, this button cancels it; the confirm dialog's positive button
        // sends the cancellation.
        a.findViewById(R.id.detail_go_evaluation_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_positive_btn).performClick();

        // The screen finishes once the server has answered the cancel.
        Host.waitFor(a::isFinishing, 10000);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("rescinded", Resident.order(id).get("state_for_c").getAsString());
    }

    @Test
    public void aHandledOrderIsEvaluatedWithATickedTag() {
        String id = Resident.outdoorRepair("路灯不亮");
        // With no_appraise the screen opens the evaluation dialog by itself; dialogWith waits for
        // it.
        Resident.advance(id, "no_appraise");
        RepairDetailActivity a = open(id);
        Dialog eva = Resident.dialogWith(R.id.evaluate_grid_view);
        GridView tags = eva.findViewById(R.id.evaluate_grid_view);
        // More than one tag has to be laid out, because the test ticks the second.
        assertTrue(Host.waitFor(() -> tags.getChildCount() > 1, Host.ANSWER));

        // Submitting with no tag ticked is refused with a toast, and nothing is sent.
        eva.findViewById(R.id.evaluate_submit_btn).performClick();
        assertEquals("请选择评价内容", ShadowToast.getTextOfLatestToast());

        // the second tag: out of touch mode (Robolectric) the grid marks its first row as selected
        tags.getChildAt(1).findViewById(R.id.evaluate_item_text_tv).performClick();
        // The submit press just before falls inside the double-click window, so the clock is moved
        // past it.
        Resident.later();
        eva.findViewById(R.id.evaluate_submit_btn).performClick();

        Host.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("closed", Resident.order(id).get("state_for_c").getAsString());
        // No score was touched in the dialog, and the server stores 5.
        assertEquals("5", Resident.order(id).get("return_score").getAsString());
        assertTrue(Resident.order(id).get("return_result").getAsString().contains("服务热情"));
    }

    @Test
    public void theButlerButtonDialsTheHousekeeperOfTheHouse() {
        String id = Resident.outdoorRepair("井盖松动");
        RepairDetailActivity a = open(id);
        // the housekeeper of the order's house: a second answer after the detail's
        View detail = a.findViewById(R.id.detail_layout);
        // Reads the detail view's private mTelByHouseIdsModel by reflection; pressing before it is
        // set would have no number to dial.
        assertTrue(Host.waitFor(() -> HomeViewModelFragmentTest.fieldOf(detail, "mTelByHouseIdsModel") != null, Host.ANSWER));
        a.findViewById(R.id.contact_the_butler_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_positive_btn).performClick();

        android.content.Intent dial = Resident.next();
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the housekeeper number the server gave for the order's house.
        assertEquals("tel:13900000001", dial.getDataString());
    }
}
