/*
 * Tests the public-area form: open() routes to it and builds the activity from the started intent.
 * Each test fills fields, waits for submit to be enabled, presses it, and then checks the next
 * started intent and the stored order through Resident.order. The report radio button makes the
 * same form store an enquiry, whose content is kept in wx_content rather than bx_content. A phone
 * number of the wrong length is refused with a toast, and no screen is started.
 */
package com.fenritor.app.pmc.repair.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.R;
import com.fenritor.app.pmc.complain.core.ui.SubmitSuccessActivity;
import com.fenritor.app.pmc.repair.Resident;
import com.google.gson.JsonObject;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Public-area repair or report: the form, the checks, and the order the server stores. */
@RunWith(RobolectricTestRunner.class)
public class CreateOutdoorRepairActivityTest {

    /**
     * Read in aWrongPhoneIsRefused to check that no activity was started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        Resident.signIn();
    }

    /**
     * Unlike Resident.open, builds CreateOutdoorRepairActivity by name from the intent the router
     * started.
     */
    private CreateOutdoorRepairActivity open() {
        ARouter.getInstance().build("/repair/CreateOutdoorRepairActivity").navigation();
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return Robolectric.buildActivity(CreateOutdoorRepairActivity.class, intent).setup().get();
    }

    /**
     * The next started screen, which Host.nextStarted waits for, network answers included.
     */
    private static Intent successPage(Application app) {
        return Host.nextStarted();
    }

    @Test
    public void aPublicAreaRepairIsStoredAndTheSuccessPageOpens() {
        CreateOutdoorRepairActivity a = open();
        ((EditText) a.findViewById(R.id.complain_fault_address_et)).setText("1幢大堂");
        ((EditText) a.findViewById(R.id.complain_content_et)).setText("大堂灯不亮");
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.submit_btn).isEnabled(), Host.ANSWER));
        a.findViewById(R.id.submit_btn).performClick();

        Intent next = successPage(app);
        assertNotNull(next);
        assertEquals(SubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        // ORDER_TYPE is the type_repair string resource of the repair module.
        assertEquals(a.getString(com.fenritor.app.pmc.repair.R.string.type_repair), next.getStringExtra("ORDER_TYPE"));
        JsonObject order = Resident.order(next.getStringExtra("KEY_PROINSTID"));
        assertEquals("大堂灯不亮", order.get("bx_content").getAsString());
        assertEquals("1幢大堂", order.get("fault_area").getAsString());
        // The phone field is left as the form fills it, and the order carries the signed-in
        // resident's number.
        assertEquals(Resident.PHONE, order.get("bx_mobile").getAsString());
    }

    @Test
    public void aReportIsStoredAsAnEnquiry() {
        CreateOutdoorRepairActivity a = open();
        // The report choice needs no fault address, so only the content is filled before
        // submitting.
        a.findViewById(R.id.complain_property_personnel_rb).performClick();
        ((EditText) a.findViewById(R.id.complain_content_et)).setText("小区什么时候停水");
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.submit_btn).isEnabled(), Host.ANSWER));
        a.findViewById(R.id.submit_btn).performClick();

        Intent next = successPage(app);
        assertEquals(SubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        // A report comes back with ORDER_TYPE type_enquiry instead of type_repair.
        assertEquals(a.getString(com.fenritor.app.pmc.repair.R.string.type_enquiry), next.getStringExtra("ORDER_TYPE"));
        assertEquals("小区什么时候停水", Resident.order(next.getStringExtra("KEY_PROINSTID")).get("wx_content").getAsString());
    }

    @Test
    public void aWrongPhoneIsRefused() {
        CreateOutdoorRepairActivity a = open();
        ((EditText) a.findViewById(R.id.complain_fault_address_et)).setText("2幢门口");
        ((EditText) a.findViewById(R.id.complain_content_et)).setText("门禁坏了");
        ((EditText) a.findViewById(R.id.phone)).setText("1380000");
        // Seven digits still enable the button; the phone is checked only when submit is pressed.
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.submit_btn).isEnabled(), Host.ANSWER));
        a.findViewById(R.id.submit_btn).performClick();

        // Waits up to 10 s for any toast before reading it.
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Nothing is started after the refusal.
        assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
    }
}
