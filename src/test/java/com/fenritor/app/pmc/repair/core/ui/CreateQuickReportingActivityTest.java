/*
 * One test opens quick reporting through the router, types the content and ticks the anonymous
 * box. The phone label then shows a mask. After submitting, it checks that the success intent has
 * no ORDER_TYPE and that the stored complaint keeps the real phone, the default house 4001 and
 * anonymous set to 1.
 */
package com.fenritor.app.pmc.repair.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.pmc.complain.core.ui.SubmitSuccessActivity;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.Resident;
import com.google.gson.JsonObject;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quick report: the text with the default house; anonymous shows a mask but sends the real contact. */
@RunWith(RobolectricTestRunner.class)
public class CreateQuickReportingActivityTest {

    @Before
    public void signIn() {
        Resident.signIn();
    }

    @Test
    public void anAnonymousQuickReportIsStoredWithTheRealContact() {
        CreateQuickReportingActivity a = Resident.open(ARouter.getInstance().build("/repair/CreateQuickReportingActivity"));
        ((EditText) a.findViewById(R.id.content_et)).setText("小区门口有积水");
        ((CheckBox) a.findViewById(R.id.cb_notification)).setChecked(true);
        // The mask appears as soon as the box is ticked, before anything is sent.
        assertEquals("******", ((TextView) a.findViewById(R.id.phone)).getText().toString());
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.submit_btn).isEnabled(), Host.ANSWER));
        a.findViewById(R.id.submit_btn).performClick();

        Intent next = Resident.next();
        assertEquals(SubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        // Unlike the repair forms, this form's success intent carries no ORDER_TYPE extra.
        assertNull(next.getStringExtra("ORDER_TYPE"));
        JsonObject order = Resident.order(next.getStringExtra("KEY_PROINSTID"));
        assertEquals("小区门口有积水", order.get("F_ts_content").getAsString());
        // Masking is only on screen: F_ts_mobile holds the resident's real number.
        assertEquals(Resident.PHONE, order.get("F_ts_mobile").getAsString());
        assertEquals("4001", order.get("F_ts_house_id").getAsString());
        // The ticked box is stored as the number 1.
        assertEquals(1, order.get("anonymous").getAsInt());
    }
}
