/*
 * Drives the complaint form under Robolectric against the test server, with a resident signed in
 * before each test. Each test opens the form by its router path, types the content and hands the
 * form to submitAndReadOrder. That helper waits for submit to enable, taps it, checks that the
 * success page started for the complain flow, and then fetches the stored order by the process id
 * passed along. The staff case first goes through pickStaffScreen, which builds the picker from
 * the intent the form started; after a row is tapped, the order carries that person.
 */
package com.fenritor.app.pmc.complain.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.R;
import com.fenritor.app.pmc.repair.Resident;
import com.google.gson.JsonObject;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Complaints: about the property (stored, success page) and about a staff member picked on the staff screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateComplainActivityTest {

    /**
     * Runs before each test, so every form is opened by a signed-in resident.
     */
    @Before
    public void signIn() {
        Resident.signIn();
    }

    private static CreateComplainActivity open() {
        return Resident.open(ARouter.getInstance().build("/complain/CreateComplainActivity"));
    }

    private static JsonObject submitAndReadOrder(CreateComplainActivity a) {
        // Host.waitFor reports whether the condition came true in time, so asserting it fails at
        // once when submit never enables, instead of clicking a disabled button.
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.submit_btn).isEnabled(), Host.ANSWER));
        a.findViewById(R.id.submit_btn).performClick();
        Intent next = Resident.next();
        // The success page must be told the flow type and the process id; that id is then used to
        // read back what the server stored.
        assertEquals(SubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("customer_complain_flow", next.getStringExtra("ORDER_TYPE"));
        return Resident.order(next.getStringExtra("KEY_PROINSTID"));
    }

    @Test
    public void aComplaintAboutThePropertyIsStored() {
        CreateComplainActivity a = open();
        ((EditText) a.findViewById(R.id.complain_content_et)).setText("垃圾清运不及时");
        JsonObject order = submitAndReadOrder(a);
        assertEquals("垃圾清运不及时", order.get("F_ts_content").getAsString());
        // Type "0" is the property complaint; the staff test expects "1".
        assertEquals("0", order.get("complain_type").getAsString());
        // Nothing in this test picks a house, so this id comes from the signed-in session.
        assertEquals("4001", order.get("F_ts_house_id").getAsString());
    }

    @Test
    public void aComplaintAboutAStaffMemberNeedsThePickedPerson() {
        CreateComplainActivity a = open();
        a.findViewById(R.id.complain_property_personnel_rb).performClick();
        ((EditText) a.findViewById(R.id.complain_content_et)).setText("服务态度差");
        // A condition that is never true makes waitFor just wait 300 ms. This gives the form time
        // to react, and submit must still be disabled because no person has been picked.
        Host.waitFor(() -> false, 300);
        assertFalse(a.findViewById(R.id.submit_btn).isEnabled());

        PropertyPersonnelActivity staff = pickStaffScreen(a);
        RecyclerView rows = staff.findViewById(com.fenritor.app.pmc.complain.R.id.property_personnel_rv);
        // Waits up to 10000 ms for the first row to be bound, since its name is read next.
        Host.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null, 10000);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李管家", ((TextView) first.findViewById(com.fenritor.app.pmc.complain.R.id.property_personnel_item_name_tv)).getText().toString());
        first.performClick();
        // Tapping a row closes the picker.
        assertTrue(staff.isFinishing());

        JsonObject order = submitAndReadOrder(a);
        assertEquals("1", order.get("complain_type").getAsString());
        assertEquals("李管家", order.get("complain_employee").getAsString());
        assertEquals("8001", order.get("complain_employee_id").getAsString());
    }

    private static PropertyPersonnelActivity pickStaffScreen(CreateComplainActivity a) {
        View row = a.findViewById(R.id.complain_select_property_personnel_view);
        row.findViewById(R.id.item_view_content_layout).performClick();
        Intent intent = Resident.next();
        assertEquals(PropertyPersonnelActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records the started intent but does not launch it, so the picker is built
        // from that intent and run through setup.
        return org.robolectric.Robolectric.buildActivity(PropertyPersonnelActivity.class, intent).setup().get();
    }
}
