package com.fenritor.app.pmc.repair.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.Resident;
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Indoor repair detail: cancel while dealing; a charged order shows its fee and goes to pay, which stays unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class RepairIndoorDetailActivityTest {

    @Before
    public void signIn() {
        Resident.signIn();
    }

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

        a.findViewById(R.id.detail_go_evaluation_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.fenritor.app.common.R.id.common_alert_positive_btn).performClick();

        Host.waitFor(a::isFinishing, 10000);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("rescinded", Resident.order(id).get("state_for_c").getAsString());
    }

    @Test
    public void aChargedRepairGoesToPayAndStaysUnpaid() {
        String id = Resident.indoorRepair("空调不制冷");
        Resident.advance(id, "payment");
        RepairIndoorDetailActivity a = open(id);
        assertEquals("50.00", ((TextView) a.findViewById(R.id.tv_hjfy)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.detail_go_zf_btn).getVisibility());
        a.findViewById(R.id.detail_go_zf_btn).performClick();

        Intent payIntent = Resident.next();
        assertEquals(RepairPayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals("GD" + id.substring(1), ((RepairDetailModel) payIntent.getSerializableExtra("data")).getYg_order_code());
        RepairPayActivity pay = Robolectric.buildActivity(RepairPayActivity.class, payIntent).setup().get();
        assertEquals("¥50.00", ((TextView) pay.findViewById(R.id.tv_pay_fy)).getText().toString());
        pay.findViewById(R.id.tv_zf).performClick();

        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("未支付"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(org.robolectric.Shadows.shadowOf(pay.getApplication()).getNextStartedActivity());
        assertEquals("payment", Resident.order(id).get("state_for_c").getAsString());
    }
}
