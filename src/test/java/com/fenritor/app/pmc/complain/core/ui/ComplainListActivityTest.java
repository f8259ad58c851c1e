/*
 * Opens the work order list screen for one order kind, named by a string resource passed as
 * ORDER_TYPE, after creating orders through Resident. firstRow waits for a tab page's fragment,
 * its RecyclerView and the holder at position 0, so each test reads the newest order shown on that
 * tab. Tapping a row should start the detail screen for the order's kind, checked through the next
 * started intent and its extras.
 */
package com.fenritor.app.pmc.complain.core.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.inquiry.ui.InquiryDetailActivity;
import com.fenritor.app.pmc.repair.Resident;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My work orders by kind in tabs (all / accepting / to evaluate), as the server has them; a tap opens the kind's detail. */
@RunWith(RobolectricTestRunner.class)
public class ComplainListActivityTest {

    @Before
    public void signIn() {
        Resident.signIn();
    }

    private static ComplainListActivity open(String orderType) {
        return Resident.open(ARouter.getInstance().build("/complain/ComplainListActivity").withString("ORDER_TYPE", orderType));
    }

    /** The first row of tab page i (FragmentStateAdapter tags its pages "f" + position). */
    private static View firstRow(ComplainListActivity a, int page) {
        // A lambda cannot assign a local, so the found row goes through a one-slot array.
        View[] row = new View[1];
        Host.waitFor(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + page);
            // Returns false until the page's fragment exists and has a view, so waiting continues
            // while the pager builds it.
            if (f == null || f.getView() == null) return false;
            RecyclerView list = f.getView().findViewById(R.id.my_report_list);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
            // The holder is null until the list has laid out its first row.
            row[0] = h == null ? null : h.itemView;
            return row[0] != null;
        }, 10000);
        // Null if no row appeared within the limit; the caller then fails on it.
        return row[0];
    }

    private static String content(View row) {
        return ((TextView) row.findViewById(R.id.complain_item_content_tv)).getText().toString();
    }

    @Test
    public void myComplaintsListTheNewestAndOpenItsDetail() {
        String id = Resident.complaint("噪音扰民");
        // The kind is chosen by the resource text of the tab title, not by a code.
        ComplainListActivity a = open(a0().getString(R.string.complain_work_order));
        View row = firstRow(a, 0);
        assertEquals("噪音扰民", content(row));
        row.performClick();

        Intent detail = Resident.next();
        assertEquals(ComplainDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("KEY_PROINSTID"));
        // Complaint rows hand the detail both the process id and its task id.
        assertEquals(Resident.taskId(id), detail.getStringExtra("taskId"));
    }

    @Test
    public void theToEvaluateTabShowsOnlyHandledOrders() {
        String handled = Resident.complaint("绿化修剪");
        // Only this order is advanced to no_appraise; the complaint made after it stays newest in
        // the first tab.
        Resident.advance(handled, "no_appraise");
        Resident.complaint("楼道堆物");
        ComplainListActivity a = open(a0().getString(R.string.complain_work_order));
        assertEquals("楼道堆物", content(firstRow(a, 0)));

        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.my_report_tl)).getTabAt(2).select();
        // Though newer, the other complaint does not head this tab.
        assertEquals("绿化修剪", content(firstRow(a, 2)));
    }

    @Test
    public void allOrdersOpenAnEnquiryInTheEnquiryDetail() {
        String id = Resident.enquiry("物业费怎么交");
        ComplainListActivity a = open(a0().getString(R.string.all_order));
        View row = firstRow(a, 0);
        assertEquals("物业费怎么交", content(row));
        row.performClick();

        Intent detail = Resident.next();
        // An enquiry under the all-orders kind opens InquiryDetailActivity instead of the
        // complaint detail.
        assertEquals(InquiryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("KEY_PROINSTID"));
    }

    @Test
    public void myIndoorRepairsOpenInTheIndoorDetail() {
        String id = Resident.indoorRepair("地漏堵塞");
        ComplainListActivity a = open(a0().getString(R.string.indoor_repair_work_order));
        View row = firstRow(a, 0);
        assertEquals("地漏堵塞", content(row));
        row.performClick();

        Intent detail = Resident.next();
        // An indoor repair under its own kind opens the indoor repair detail.
        assertEquals(com.fenritor.app.pmc.repair.core.ui.RepairIndoorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("KEY_PROINSTID"));
    }

    private static android.app.Application a0() {
        // The application supplies the resource strings used as order kinds.
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
