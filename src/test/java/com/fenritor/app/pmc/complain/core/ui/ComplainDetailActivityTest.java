/*
 * Opens the complaint detail screen through ARouter for orders that Resident creates and advances
 * on the server, then drives its buttons and dialogs as a user would. open() passes the process
 * id, its task id and the complaint flow type, and waits for the content text to load before
 * returning. The checks read the toast text and the order as the server then holds it, including
 * the follow-up complaint that the evaluation result dialog can start.
 */
package com.fenritor.app.pmc.complain.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.R;
import com.fenritor.app.pmc.repair.Resident;
import com.google.gson.JsonObject;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Complaint detail: cancel while dealing; evaluate when handled, then a follow-up complaint. */
@RunWith(RobolectricTestRunner.class)
public class ComplainDetailActivityTest {

    @Before
    public void signIn() {
        Resident.signIn();
    }

    private static ComplainDetailActivity open(String id) {
        ComplainDetailActivity a = Resident.open(ARouter.getInstance().build("/complain/ComplainDetailActivity")
                .withString("KEY_PROINSTID", id).withString("taskId", Resident.taskId(id))
                .withString("orderType", "customer_complain_flow"));
        TextView content = a.findViewById(R.id.detail_content_tv);
        // Waits until the detail call has filled the content, so clicks do not land on an empty
        // screen.
        Host.waitFor(() -> content.getText().length() > 0, 10000);
        return a;
    }

    @Test
    public void aDealingComplaintIsShownAndCanBeCancelled() {
        String id = Resident.complaint("电梯停运");
        // In dealing, the button with id detail_go_evaluation_btn leads to the cancel
        // confirmation, not to evaluation.
        Resident.advance(id, "dealing");
        ComplainDetailActivity a = open(id);
        assertEquals("电梯停运", ((TextView) a.findViewById(R.id.detail_content_tv)).getText().toString());

        a.findViewById(R.id.detail_go_evaluation_btn).performClick();
        // Confirms the cancel through the latest dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_positive_btn).performClick();

        // The activity finishes after a successful cancel.
        Host.waitFor(a::isFinishing, 10000);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("rescinded", Resident.order(id).get("state_for_c").getAsString());
    }

    @Test
    public void aHandledComplaintIsEvaluatedAndComplainedAboutAgain() {
        String id = Resident.complaint("保安不在岗");
        Resident.advance(id, "no_appraise");
        ComplainDetailActivity a = open(id);
        Dialog eva = Resident.dialogWith(R.id.evaluate_grid_view);
        GridView tags = eva.findViewById(R.id.evaluate_grid_view);
        // Waits until the grid holds more than one tag, since the second one is clicked.
        assertTrue(Host.waitFor(() -> tags.getChildCount() > 1, Host.ANSWER));
        // the second tag: out of touch mode (Robolectric) the grid marks its first row as selected
        tags.getChildAt(1).findViewById(R.id.evaluate_item_text_tv).performClick();
        eva.findViewById(R.id.evaluate_submit_btn).performClick();

        Dialog result = Resident.dialogWith(R.id.evaluate_result_again_tv);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject evaluated = Resident.order(id);
        // No star is touched here, yet the server stores a score of 5 with the closed order.
        assertEquals("closed", evaluated.get("state_for_c").getAsString());
        assertEquals("5", evaluated.get("F_return_score").getAsString());

        // The result dialog offers a follow-up complaint.
        result.findViewById(R.id.evaluate_result_again_tv).performClick();
        Dialog again = Resident.dialogWith(R.id.complain_again_content_et);
        EditText text = again.findViewById(R.id.complain_again_content_et);
        // The follow-up box starts with the original complaint's text.
        assertEquals("保安不在岗", text.getText().toString());
        text.setText("保安仍然不在岗");
        again.findViewById(R.id.complain_again_submit_btn).performClick();

        Host.waitFor(a::isFinishing, 10000);
        assertEquals("流程启动成功", ShadowToast.getTextOfLatestToast());
        String followUp = Resident.newestComplaint();
        // The newest complaint must be a new order, not the evaluated one.
        assertNotEquals(id, followUp);
        JsonObject order = Resident.order(followUp);
        assertEquals("保安仍然不在岗", order.get("F_ts_content").getAsString());
        // The follow-up is linked to the evaluated order through original_id.
        assertEquals(evaluated.get("id_").getAsString(), order.get("original_id").getAsString());
    }
}
