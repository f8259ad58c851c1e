/*
 * Opens the success page with an order type and the process id P42, then checks its text and where
 * "see details" leads. A complaint goes to the complaint detail and carries P42 along. An enquiry
 * goes to the enquiry detail. A null type leaves the button invisible and disabled.
 */
package com.fenritor.app.pmc.complain.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.repair.Resident;
import com.fenritor.app.pmc.inquiry.ui.InquiryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page after a submit: its text by order type, and "see details" to the type's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class SubmitSuccessActivityTest {

    /**
     * Both extras go through the router, the same way the complaint form passes them; every test
     * uses the same id.
     */
    private static SubmitSuccessActivity open(String type) {
        return Resident.open(ARouter.getInstance().build("/complain/SubmitSuccessActivity")
                .withString("ORDER_TYPE", type).withString("KEY_PROINSTID", "P42"));
    }

    @Test
    public void aComplaintThanksAndOpensTheComplaintDetail() {
        SubmitSuccessActivity a = open("customer_complain_flow");
        assertEquals("感谢您投诉，我们会尽快处理", ((TextView) a.findViewById(R.id.tv_ts)).getText().toString());
        a.findViewById(R.id.submit_success_see_detail_tv).performClick();

        Intent next = Resident.next();
        assertEquals(ComplainDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail receives the same process id the page was opened with.
        assertEquals("P42", next.getStringExtra("KEY_PROINSTID"));
    }

    @Test
    public void anEnquiryOpensTheEnquiryDetail() {
        SubmitSuccessActivity a = open("customer_enquiry_flow");
        a.findViewById(R.id.submit_success_see_detail_tv).performClick();
        assertEquals(InquiryDetailActivity.class.getName(), Resident.next().getComponent().getClassName());
    }

    @Test
    public void anUnknownTypeHidesTheDetailButton() {
        // null stands for a type the page does not handle.
        SubmitSuccessActivity a = open(null);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.submit_success_see_detail_tv).getVisibility());
        assertFalse(a.findViewById(R.id.submit_success_see_detail_tv).isEnabled());
    }
}
