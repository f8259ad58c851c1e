/*
 * Opens the repair list through its ARouter route with the area extra set to outdoor, indoor or
 * left out, after Resident has made orders on the server. It checks the rows the RecyclerView
 * shows and the intent that a tap on a row starts.
 */
package com.fenritor.app.pmc.repair.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.Resident;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My public-area / indoor repair orders, as the server has them; a tap opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class RepairListActivityTest {

    @Before
    public void signIn() {
        Resident.signIn();
    }

    /**
     * Returns row 0's view once the adapter has at least one item and the view holder for position
     * 0 exists. The list fills from a network answer, and a holder is null until the RecyclerView
     * has laid out that row.
     */
    private static View firstRow(RepairListActivity a) {
        RecyclerView list = a.findViewById(R.id.repair_list);
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null, 10000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void theOutdoorListShowsMyNewestOrderAndOpensItsDetail() {
        String id = Resident.outdoorRepair("单元门坏了");
        // no_appraise makes the row show the return-visit state, and the check compares it with
        // the app's string resource rather than a literal.
        Resident.advance(id, "no_appraise");
        RepairListActivity a = Resident.open(ARouter.getInstance().build("/repair/RepairListActivity").withString("KEY_BX_AREA_ID", "outdoor"));

        View row = firstRow(a);
        assertEquals("单元门坏了", ((TextView) row.findViewById(R.id.repair_item_content_tv)).getText().toString());
        assertEquals(a.getString(R.string.return_visit), ((TextView) row.findViewById(R.id.repair_item_state_tv)).getText().toString());
        row.performClick();

        // The tap starts RepairDetailActivity with the same process id and task id keys that the
        // detail screens read.
        Intent detail = Resident.next();
        assertEquals(RepairDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("KEY_PROINSTID"));
        assertEquals(Resident.taskId(id), detail.getStringExtra("taskId"));
    }

    @Test
    public void theIndoorListLeavesOutPublicAreaOrders() {
        Resident.outdoorRepair("楼道灯坏了");
        String indoor = Resident.indoorRepair("厨房水管漏水");
        RepairListActivity a = Resident.open(ARouter.getInstance().build("/repair/RepairListActivity").withString("KEY_BX_AREA_ID", "indoor"));

        View row = firstRow(a);
        assertEquals("厨房水管漏水", ((TextView) row.findViewById(R.id.repair_item_content_tv)).getText().toString());
        // The shown order code is the id with its first character replaced by GD, so an id of X123
        // would read GD123.
        assertEquals("GD" + indoor.substring(1), ((TextView) row.findViewById(R.id.repair_item_order_code_tv)).getText().toString());
    }

    @Test
    public void withoutAnAreaTheListShowsAllMyRepairs() {
        Resident.indoorRepair("阳台漏水");
        Resident.outdoorRepair("车库灯坏了");
        // as MyWorkOrderActivity opens it: no KEY_BX_AREA_ID
        RepairListActivity a = Resident.open(ARouter.getInstance().build("/repair/RepairListActivity"));

        RecyclerView list = a.findViewById(R.id.repair_list);
        // Waits for a second row so both orders have loaded. The outdoor order, made last, comes
        // first, so with no area the list runs newest first across both areas.
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, Host.ANSWER));
        assertEquals("车库灯坏了", ((TextView) firstRow(a).findViewById(R.id.repair_item_content_tv)).getText().toString());
        assertEquals("阳台漏水", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.repair_item_content_tv)).getText().toString());
    }
}
