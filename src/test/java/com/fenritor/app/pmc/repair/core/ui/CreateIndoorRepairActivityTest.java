/*
 * Drives the indoor repair form end to end under Robolectric: a test signs the seeded resident in,
 * opens the form through the router with open(), fills it, confirms the bottom pickers with
 * confirmPicker(), presses submit and reads the stored order back from the server by the
 * procInstId that the next started screen carries. liveIn4003() has to run before open(), so that
 * the form reads the switched default house and community when it starts. On that house the form
 * shows a service row, filled from a web page, in place of the type row. Each test waits for the
 * submit button to become enabled before pressing it.
 */
package com.fenritor.app.pmc.repair.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.WebPages;
import com.fenritor.app.common.ui.activity.X5WebViewActivity;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.complain.core.ui.SubmitSuccessActivity;
import com.fenritor.app.pmc.main.core.ui.fragment.HomeViewModelFragmentTest;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.Resident;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.google.gson.JsonObject;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Indoor repair: the default house, a repair type (or, in a yi-ge community, a service from the web page) and an appointment slot from the server, then the stored order. */
@RunWith(RobolectricTestRunner.class)
public class CreateIndoorRepairActivityTest {

    /**
     * Runs before every test, so UserServiceManager holds the token and houses that open(),
     * liveIn4003() and Resident.order need.
     */
    @Before
    public void signIn() {
        Resident.signIn();
    }

    /** The form, once the repair types and the appointment periods that its pickers offer have come from the server. */
    static CreateIndoorRepairActivity open() {
        // Resident.open routes as the app does and builds whatever activity that started, failing
        // the test if nothing was started.
        CreateIndoorRepairActivity a = Resident.open(ARouter.getInstance().build("/repair/CreateIndoorRepairActivity"));
        // Reads the private lists cList and dictTimeList by reflection; the assertion fails if
        // either is still empty when Host.ANSWER runs out.
        assertTrue(Host.waitFor(() -> !((List<?>) HomeViewModelFragmentTest.fieldOf(a, "cList")).isEmpty()
                && !((List<?>) HomeViewModelFragmentTest.fieldOf(a, "dictTimeList")).isEmpty(), Host.ANSWER));
        return a;
    }

    /** BottomPicker (a sheet: its confirm text, then its wheels), the newest shown: confirm. */
    static void confirmPicker() {
        // A one-element array, because the lambda may only capture effectively final locals; it
        // carries the found view out of the wait.
        View[] confirm = new View[1];
        assertTrue(Host.waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Walks from the newest dialog back and stops at the first match, so an older picker
            // still in the shown list is not the one confirmed.
            for (int i = shown.size() - 1; i >= 0 && confirm[0] == null; i--) {
                // Hidden dialogs give a null content and are passed over.
                ViewGroup content = shown.get(i).isShowing() ? shown.get(i).findViewById(android.R.id.content) : null;
                View sheet = content == null ? null : content.getChildAt(0);
                // Tells the sheet by its shape: child 0 is the confirm text and child 1 is a group
                // whose first child is a NumberPicker. A list dialog such as the house picker
                // fails this check and is skipped.
                if (sheet instanceof ViewGroup && ((ViewGroup) sheet).getChildAt(1) instanceof ViewGroup
                        && ((ViewGroup) ((ViewGroup) sheet).getChildAt(1)).getChildAt(0) instanceof NumberPicker) {
                    confirm[0] = ((ViewGroup) sheet).getChildAt(0);
                }
            }
            return confirm[0] != null;
        }, Host.ANSWER));
        // Confirms whatever the wheels show, since the test never turns them.
        confirm[0].performClick();
    }

    /** The resident's current house switched to 4003 (绿荷花园, a yi-ge community), as the home's house picker does it. */
    static void liveIn4003() {
        // Only the house with id 4003 acts; if the resident has no such house, nothing is switched
        // and the later assertions fail.
        for (HouseModel h : UserServiceManager.getInstance().getHouse()) {
            if (!"4003".equals(h.getHouseId())) continue;
            // The default house is saved first, then a DivideModel copied from the same house, so
            // that the community matches the house.
            UserServiceManager.getInstance().saveDefaultHouse(h);
            DivideModel d = new DivideModel();
            d.setOrgId(h.getOrgId());
            d.setDivideId(h.getDivideId());
            d.setDivName(h.getDivideName());
            d.setSaasid(h.getSaasid());
            UserServiceManager.getInstance().saveDivideModel(d);
        }
    }

    /**
     * Gives the window a fixed size and density, so the views have real heights for isShown and
     * for the scroll below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void onAYiGeHouseAServiceChosenOnTheWebPageIsSubmitted() {
        liveIn4003();
        CreateIndoorRepairActivity a = open();
        TextView service = a.findViewById(R.id.repair_wxfw_tv);
        // The service row only appears once the form has worked out the community, so the test
        // waits for it.
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.ll_wxfw).isShown(), Host.ANSWER));
        assertEquals("请选择维修服务", service.getText().toString());
        assertFalse(a.findViewById(R.id.ll_type).isShown());
        // The tap starts the web page; WebPages.open builds it from the next started intent.
        Host.tap(a.findViewById(R.id.ll_wxfw));
        X5WebViewActivity page = WebPages.open(X5WebViewActivity.class, Resident.next());
        // Calls the page's selectedData bridge with one product, as the page does when a service
        // is picked; the form then shows its name.
        WebPages.call(WebPages.webView(page), "selectedData", "{\"ServiceProductId\":\"sp01\",\"ServiceProductName\":\"更换水龙头\"}");
        assertTrue(Host.waitFor(() -> "更换水龙头".contentEquals(service.getText()), Host.ANSWER));

        ((EditText) a.findViewById(R.id.complain_content_et)).setText("厨房水龙头滴水");
        Host.tap(a.findViewById(R.id.ll_time));
        confirmPicker();
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.submit_btn).isEnabled(), Host.ANSWER));
        // the button lies below the fold: the resident scrolls down to it
        View submit = a.findViewById(R.id.submit_btn), scroll = (View) submit.getParent().getParent();
        // Scrolls the button's bottom to the bottom edge of the container, its grandparent; for
        // example, a bottom of 1500 with a height of 1200 gives a scroll of 300.
        scroll.scrollTo(0, submit.getBottom() - scroll.getHeight());
        Host.tap(submit);

        // KEY_PROINSTID on the next started intent names the order that was just created.
        JsonObject order = Resident.order(Resident.next().getStringExtra("KEY_PROINSTID"));
        assertEquals("4003", order.get("bx_house_id").getAsString());
        assertEquals("sp01", order.get("service_product_id").getAsString());
        // The order made on the house 4003 path is stored with is_yg_work_order set to "1".
        assertEquals("1", order.get("is_yg_work_order").getAsString());
    }

    /**
     * Uses the default house from sign-in, so the order carries house 4001.
     */
    @Test
    public void anIndoorRepairIsStoredWithTypeAndSlotAndTheSuccessPageOpens() {
        CreateIndoorRepairActivity a = open();
        assertEquals("1幢QY-1-1-101", ((TextView) a.findViewById(R.id.room_tv)).getText().toString());
        ((EditText) a.findViewById(R.id.complain_content_et)).setText("卫生间水管漏水");
        a.findViewById(R.id.ll_type).performClick();
        confirmPicker();
        a.findViewById(R.id.ll_time).performClick();
        confirmPicker();
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.submit_btn).isEnabled(), Host.ANSWER));
        a.findViewById(R.id.submit_btn).performClick();

        Intent next = Resident.next();
        assertEquals(SubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("customer_repair_flow", next.getStringExtra("ORDER_TYPE"));
        JsonObject order = Resident.order(next.getStringExtra("KEY_PROINSTID"));
        assertEquals("卫生间水管漏水", order.get("bx_content").getAsString());
        assertEquals("4001", order.get("bx_house_id").getAsString());
        assertEquals("水电维修", order.get("bx_cate_lv2").getAsString());
        assertEquals("水管漏水", order.get("bx_cate_lv3").getAsString());
        // The slot depends on the periods the server offers, so only its presence is checked.
        assertFalse(order.get("bx_appoint_time").getAsString().isEmpty());
        assertFalse(order.get("bx_appoint_time_period").getAsString().isEmpty());
    }

    /**
     * Starts on house 4003, then picks the row labelled 1幢QY-1-1-101 on the form; the stored order
     * carries house 4001 and community 2001, so the house chosen on the form wins over the default
     * one.
     */
    @Test
    public void anotherHouseCanBePickedForTheOrder() {
        liveIn4003();
        CreateIndoorRepairActivity a = open();
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.ll_wxfw).isShown(), Host.ANSWER));
        a.findViewById(R.id.ll_room).performClick();
        Dialog houses = Resident.dialogWith(com.fenritor.app.common.R.id.common_select_rv);
        androidx.recyclerview.widget.RecyclerView rows = houses.findViewById(com.fenritor.app.common.R.id.common_select_rv);
        // Waits for more than one row, so the list has loaded beyond a single house.
        assertTrue(Host.waitFor(() -> rows.getChildCount() > 1, Host.ANSWER));
        // Clicks every row whose label matches; the save button then applies the choice.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(com.fenritor.app.common.R.id.common_select_item_tv);
            if ("1幢QY-1-1-101".equals(name.getText().toString())) rows.getChildAt(i).performClick();
        }
        houses.findViewById(com.fenritor.app.common.R.id.common_select_save_tv).performClick();
        assertEquals("1幢QY-1-1-101", ((TextView) a.findViewById(R.id.room_tv)).getText().toString());

        ((EditText) a.findViewById(R.id.complain_content_et)).setText("窗户关不上");
        a.findViewById(R.id.ll_type).performClick();
        confirmPicker();
        a.findViewById(R.id.ll_time).performClick();
        confirmPicker();
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.submit_btn).isEnabled(), Host.ANSWER));
        a.findViewById(R.id.submit_btn).performClick();

        JsonObject order = Resident.order(Resident.next().getStringExtra("KEY_PROINSTID"));
        assertEquals("4001", order.get("bx_house_id").getAsString());
        assertEquals("2001", order.get("community_id").getAsString());
    }

    /**
     * Content alone, and content with a type, both leave the button disabled.
     */
    @Test
    public void theButtonWaitsForATypeAndASlot() {
        CreateIndoorRepairActivity a = open();
        ((EditText) a.findViewById(R.id.complain_content_et)).setText("门锁坏了");
        // A condition that never holds makes waitFor simply let 300 ms pass, so the form has time
        // to react before the check.
        Host.waitFor(() -> false, 300);
        assertFalse(a.findViewById(R.id.submit_btn).isEnabled());
        a.findViewById(R.id.ll_type).performClick();
        confirmPicker();
        Host.waitFor(() -> false, 300);
        assertFalse(a.findViewById(R.id.submit_btn).isEnabled());
    }

    /**
     * 241 characters, one over the limit of 240, makes the form show its refusal toast.
     */
    @Test
    public void moreThan240CharactersAreRefused() {
        CreateIndoorRepairActivity a = open();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 241; i++) text.append('字');
        ((EditText) a.findViewById(R.id.complain_content_et)).setText(text);
        Host.waitFor(() -> false, 300);
        assertEquals("最多只能输入240个字", ShadowToast.getTextOfLatestToast());
    }
}
