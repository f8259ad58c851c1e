/*
 * Robolectric tests for the house detail screen, reached the way a resident does: route to My
 * houses, wait for its two rows, lay them out, and tap the chosen house's detail link. Members are
 * read from the RVBindingAdapter's data list and found by name, so row order does not matter. On
 * house 4001 the resident is 业主 and adds a member through AddHousePersonActivity, then removes one
 * after a confirm dialog. On house 4003 the resident is 租户 and both controls are hidden. After a
 * change, the detail is rebuilt from the first instance's intent so that the member list is loaded
 * again.
 */
package com.fenritor.app.pmc.mine.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.library.member.model.UserHouseRef;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.Resident;
import com.fenritor.app.pmc.mine.Rows;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Property detail from a row of My houses: the members with masked phones; the owner adds a
 * member (AddHousePersonActivity) and removes one; a tenant can do neither.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerHouseActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        Resident.login();
    }

    /**
     * Fails here when nothing was started, rather than passing a null intent on.
     */
    private Intent next() {
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return intent;
    }

    /** Opens My houses and taps the detail link of the given house, as the resident does. */
    private ManagerHouseActivity openHouse(String houseId) {
        // The route records the intent; My houses is built from it and its rows load later.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/SelectHouseActivity").navigation();
        SelectHouseActivity houses = Robolectric.buildActivity(SelectHouseActivity.class, next()).setup().get();
        RecyclerView rv = houses.findViewById(R.id.rv);
        // Exactly two houses are expected before a row is chosen.
        assertTrue(Host.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2, Host.ANSWER));
        Rows.layout(rv);
        // Row 0 is used only when its houseId matches; any other id picks row 1. For example,
        // openHouse("4003") picks row 1 when row 0 holds 4001.
        int row = houseId.equals(houses.mAdapter.getCurrentList().get(0).getHouseId()) ? 0 : 1;
        // The tv_turn_down view inside the row is the link that starts the detail activity.
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_turn_down).performClick();
        ManagerHouseActivity detail = Robolectric.buildActivity(ManagerHouseActivity.class, next()).setup().get();
        return detail;
    }

    @SuppressWarnings("unchecked")
    private static List<UserHouseRef> members(ManagerHouseActivity a) {
        // Unchecked cast of the member list's adapter; getDataList gives the rows the adapter
        // holds, in display order.
        return ((RVBindingAdapter<?, UserHouseRef>) ((RecyclerView) a.findViewById(R.id.rv_member)).getAdapter()).getDataList();
    }

    /**
     * Returns the first index whose name matches exactly, or -1; that index also serves as the
     * adapter position of the row.
     */
    private static int rowOf(ManagerHouseActivity a, String name) {
        List<UserHouseRef> list = members(a);
        for (int i = 0; i < list.size(); i++) if (name.equals(list.get(i).getName())) return i;
        return -1;
    }

    private static String newPhone() {
        // An 11-digit number unique per run. For example, nanoTime 123456789012345 / 1000 =
        // 123456789012; % 100000000 = 56789012; the result is 13956789012. %08d keeps leading
        // zeros so the length stays 11.
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    @Test
    public void theOwnerSeesTheMembersWithMaskedPhones() {
        ManagerHouseActivity detail = openHouse("4001");
        // Waits for the member list to load from the server.
        Host.waitFor(() -> rowOf(detail, "张家人") >= 0, 10000);

        assertEquals("1幢1单元101", ((TextView) detail.findViewById(R.id.tv_house_name)).getText().toString());
        assertEquals("业主", ((TextView) detail.findViewById(R.id.tv_identity_name)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.add_person).getVisibility());
        RecyclerView rv = detail.findViewById(R.id.rv_member);
        // The list is laid out so that the member's row has a bound holder.
        Rows.layout(rv);
        View row = rv.findViewHolderForAdapterPosition(rowOf(detail, "张家人")).itemView;
        // The row shows the phone with its middle four digits masked.
        assertEquals("138****0002", ((TextView) row.findViewById(R.id.phone1)).getText().toString());
        // The owner sees the edit control on a member row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_edit).getVisibility());
    }

    @Test
    public void theOwnerAddsAHouseholdMember() {
        ManagerHouseActivity detail = openHouse("4001");
        detail.findViewById(R.id.add_person).performClick();
        Intent add = next();
        assertEquals(AddHousePersonActivity.class.getName(), add.getComponent().getClassName());

        ActivityController<AddHousePersonActivity> c = Robolectric.buildActivity(AddHousePersonActivity.class, add).setup();
        AddHousePersonActivity form = c.get();
        String phone = newPhone();
        ((TextView) form.findViewById(R.id.et_cy)).setText("王小家");
        ((TextView) form.findViewById(R.id.et_phone)).setText("1234");
        // A 4-digit phone keeps submit disabled; the full 11-digit number below enables it.
        assertFalse(form.findViewById(R.id.tv_sbmit).isEnabled());
        ((TextView) form.findViewById(R.id.et_phone)).setText(phone);
        assertTrue(form.findViewById(R.id.tv_sbmit).isEnabled());
        form.findViewById(R.id.ll_js).performClick();
        form.findViewById(R.id.tv_sbmit).performClick();

        // Waits until the form finishes after the bind request.
        Host.waitFor(form::isFinishing, 10000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The form must set RESULT_OK for the detail screen that started it.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());

        // Rebuilt from the same intent, so the same house is loaded with the new member.
        ManagerHouseActivity again = Robolectric.buildActivity(ManagerHouseActivity.class, detail.getIntent()).setup().get();
        Host.waitFor(() -> rowOf(again, "王小家") >= 0, 10000);
        // The data model holds the full phone, while the row shows it masked.
        assertEquals(phone, members(again).get(rowOf(again, "王小家")).getCellphone());
    }

    @Test
    public void theOwnerRemovesAMemberAfterConfirming() {
        ManagerHouseActivity detail = openHouse("4001");
        detail.findViewById(R.id.add_person).performClick();
        // A member is added first so that the removal does not touch the seeded members.
        AddHousePersonActivity form = Robolectric.buildActivity(AddHousePersonActivity.class, next()).setup().get();
        ((TextView) form.findViewById(R.id.et_cy)).setText("待删除");
        ((TextView) form.findViewById(R.id.et_phone)).setText(newPhone());
        form.findViewById(R.id.tv_sbmit).performClick();
        Host.waitFor(form::isFinishing, 10000);

        // A fresh detail instance is built so that the added member is listed.
        ManagerHouseActivity list = Robolectric.buildActivity(ManagerHouseActivity.class, detail.getIntent()).setup().get();
        Host.waitFor(() -> rowOf(list, "待删除") >= 0, 10000);
        RecyclerView rv = list.findViewById(R.id.rv_member);
        Rows.layout(rv);
        // The edit control on the member's row opens the confirm dialog.
        rv.findViewHolderForAdapterPosition(rowOf(list, "待删除")).itemView.findViewById(R.id.ll_edit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Only the positive button sends the removal.
        confirm.findViewById(com.fenritor.app.common.R.id.common_alert_positive_btn).performClick();

        // The same instance's list is expected to drop the row, with no rebuild.
        Host.waitFor(() -> rowOf(list, "待删除") < 0, 10000);
        assertEquals(-1, rowOf(list, "待删除"));
        // The resident's own row must remain.
        assertTrue(rowOf(list, "张住户") >= 0);
    }

    @Test
    public void aTenantCanNeitherAddNorRemove() {
        // House 4003, where the resident is a tenant.
        ManagerHouseActivity detail = openHouse("4003");
        Host.waitFor(() -> rowOf(detail, "张住户") >= 0, 10000);

        assertEquals("租户", ((TextView) detail.findViewById(R.id.tv_identity_name)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.add_person).getVisibility());
        RecyclerView rv = detail.findViewById(R.id.rv_member);
        Rows.layout(rv);
        // The tenant sees no edit control on the member rows.
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(rowOf(detail, "张住户")).itemView.findViewById(R.id.ll_edit).getVisibility());
    }
}
