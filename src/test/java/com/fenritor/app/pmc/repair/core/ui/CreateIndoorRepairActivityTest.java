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
import com.fenritor.app.pmc.complain.core.ui.SubmitSuccessActivity;
import com.fenritor.app.pmc.main.core.ui.fragment.HomeViewModelFragmentTest;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.Resident;
import com.google.gson.JsonObject;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Indoor repair: the default house, a repair type and an appointment slot from the server, then the stored order. */
@RunWith(RobolectricTestRunner.class)
public class CreateIndoorRepairActivityTest {

    @Before
    public void signIn() {
        Resident.signIn();
    }

    /** The form, once the repair types and the appointment periods that its pickers offer have come from the server. */
    static CreateIndoorRepairActivity open() {
        CreateIndoorRepairActivity a = Resident.open(ARouter.getInstance().build("/repair/CreateIndoorRepairActivity"));
        assertTrue(Host.waitFor(() -> !((List<?>) HomeViewModelFragmentTest.fieldOf(a, "cList")).isEmpty()
                && !((List<?>) HomeViewModelFragmentTest.fieldOf(a, "dictTimeList")).isEmpty(), Host.ANSWER));
        return a;
    }

    /** BottomPicker (a sheet: its confirm text, then its wheels), the newest shown: confirm. */
    static void confirmPicker() {
        View[] confirm = new View[1];
        assertTrue(Host.waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && confirm[0] == null; i--) {
                ViewGroup content = shown.get(i).isShowing() ? shown.get(i).findViewById(android.R.id.content) : null;
                View sheet = content == null ? null : content.getChildAt(0);
                if (sheet instanceof ViewGroup && ((ViewGroup) sheet).getChildAt(1) instanceof ViewGroup
                        && ((ViewGroup) ((ViewGroup) sheet).getChildAt(1)).getChildAt(0) instanceof NumberPicker) {
                    confirm[0] = ((ViewGroup) sheet).getChildAt(0);
                }
            }
            return confirm[0] != null;
        }, Host.ANSWER));
        confirm[0].performClick();
    }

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
        assertFalse(order.get("bx_appoint_time").getAsString().isEmpty());
        assertFalse(order.get("bx_appoint_time_period").getAsString().isEmpty());
    }

    @Test
    public void anotherHouseCanBePickedForTheOrder() {
        CreateIndoorRepairActivity a = open();
        a.findViewById(R.id.ll_room).performClick();
        Dialog houses = Resident.dialogWith(com.fenritor.app.common.R.id.common_select_rv);
        androidx.recyclerview.widget.RecyclerView rows = houses.findViewById(com.fenritor.app.common.R.id.common_select_rv);
        assertTrue(Host.waitFor(() -> rows.getChildCount() > 1, Host.ANSWER));
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(com.fenritor.app.common.R.id.common_select_item_tv);
            if ("8幢LH-8-1-1203".equals(name.getText().toString())) rows.getChildAt(i).performClick();
        }
        houses.findViewById(com.fenritor.app.common.R.id.common_select_save_tv).performClick();
        assertEquals("8幢LH-8-1-1203", ((TextView) a.findViewById(R.id.room_tv)).getText().toString());

        ((EditText) a.findViewById(R.id.complain_content_et)).setText("窗户关不上");
        a.findViewById(R.id.ll_type).performClick();
        confirmPicker();
        a.findViewById(R.id.ll_time).performClick();
        confirmPicker();
        assertTrue(Host.waitFor(() -> a.findViewById(R.id.submit_btn).isEnabled(), Host.ANSWER));
        a.findViewById(R.id.submit_btn).performClick();

        JsonObject order = Resident.order(Resident.next().getStringExtra("KEY_PROINSTID"));
        assertEquals("4003", order.get("bx_house_id").getAsString());
        assertEquals("2002", order.get("community_id").getAsString());
    }

    @Test
    public void theButtonWaitsForATypeAndASlot() {
        CreateIndoorRepairActivity a = open();
        ((EditText) a.findViewById(R.id.complain_content_et)).setText("门锁坏了");
        Host.waitFor(() -> false, 300);
        assertFalse(a.findViewById(R.id.submit_btn).isEnabled());
        a.findViewById(R.id.ll_type).performClick();
        confirmPicker();
        Host.waitFor(() -> false, 300);
        assertFalse(a.findViewById(R.id.submit_btn).isEnabled());
    }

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
