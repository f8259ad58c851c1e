/*
 * Exercises the enquiry screens against the test server. Each test creates an enquiry through
 * Resident, may move it to a state with Resident.advance, opens a screen by its router path and
 * reads the order state back. openDetail passes the process id and its task id, then waits until
 * the content has loaded, so the tests act only on a filled screen. The list test taps the newest
 * enquiry in the first row. The detail tests cancel a dealing enquiry and evaluate an answered
 * one.
 */
package com.fenritor.app.pmc.inquiry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.R;
import com.fenritor.app.pmc.repair.Resident;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Enquiries: my list from the server (a tap opens the detail); the detail's cancel and evaluation. */
@RunWith(RobolectricTestRunner.class)
public class InquiryActivitiesTest {

    @Before
    public void signIn() {
        Resident.signIn();
    }

    private static InquiryDetailActivity openDetail(String id) {
        InquiryDetailActivity a = Resident.open(ARouter.getInstance().build("/inquiry/InquiryDetailActivity")
                .withString("KEY_PROINSTID", id).withString("taskId", Resident.taskId(id)));
        TextView content = a.findViewById(R.id.detail_content_tv);
        // Non-empty content text shows that the server's answer has been bound.
        Host.waitFor(() -> content.getText().length() > 0, 10000);
        return a;
    }

    @Test
    public void myEnquiriesListTheNewestAndOpenItsDetail() {
        String id = Resident.enquiry("停车位怎么办理");
        InquiryListActivity a = Resident.open(ARouter.getInstance().build("/inquiry/InquiryListActivity"));
        RecyclerView list = a.findViewById(com.fenritor.app.pmc.inquiry.R.id.inquiry_list);
        // The enquiry just created must appear in the first row.
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 10000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("停车位怎么办理", ((TextView) row.findViewById(com.fenritor.app.pmc.inquiry.R.id.inquiry_item_content_tv)).getText().toString());
        row.performClick();

        Intent detail = Resident.next();
        assertEquals(InquiryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("KEY_PROINSTID"));
    }

    @Test
    public void aDealingEnquiryIsShownAndCanBeCancelled() {
        String id = Resident.enquiry("快递放哪里");
        // In the dealing state, the detail's evaluation button asks for confirmation, and the
        // dialog's positive button cancels the enquiry.
        Resident.advance(id, "dealing");
        InquiryDetailActivity a = openDetail(id);
        assertEquals("快递放哪里", ((TextView) a.findViewById(R.id.detail_content_tv)).getText().toString());

        a.findViewById(R.id.detail_go_evaluation_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_alert_positive_btn).performClick();

        // The screen closes after the cancel; the toast and the server state rescinded then
        // confirm that it went through.
        Host.waitFor(a::isFinishing, 10000);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("rescinded", Resident.order(id).get("state_for_c").getAsString());
    }

    @Test
    public void anAnsweredEnquiryIsEvaluated() {
        String id = Resident.enquiry("水费标准是多少");
        // In the no_appraise state the detail raises the evaluation dialog itself, so no tap comes
        // before dialogWith.
        Resident.advance(id, "no_appraise");
        openDetail(id);
        Dialog eva = Resident.dialogWith(R.id.evaluate_grid_view);
        GridView tags = eva.findViewById(R.id.evaluate_grid_view);
        // At least two tags must be laid out, because the second one is tapped.
        assertTrue(Host.waitFor(() -> tags.getChildCount() > 1, Host.ANSWER));
        // the second tag: out of touch mode (Robolectric) the grid marks its first row as selected
        tags.getChildAt(1).findViewById(R.id.evaluate_item_text_tv).performClick();
        eva.findViewById(R.id.evaluate_submit_btn).performClick();

        // Waits for the success toast, after which the server must report the order as closed.
        Host.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("closed", Resident.order(id).get("state_for_c").getAsString());
    }
}
