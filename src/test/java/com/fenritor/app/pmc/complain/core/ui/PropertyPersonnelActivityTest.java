/*
 * Opens the staff picker by its router path as a signed-in resident and waits for the server's two
 * staff rows. It then types a search term and checks that the list narrows to the single matching
 * person.
 */
package com.fenritor.app.pmc.complain.core.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.repair.Resident;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The staff picker: my community's staff from the server, narrowed by the search text. */
@RunWith(RobolectricTestRunner.class)
public class PropertyPersonnelActivityTest {

    @Before
    public void signIn() {
        Resident.signIn();
    }

    @Test
    public void searchingNarrowsTheStaffOfMyCommunity() {
        PropertyPersonnelActivity a = Resident.open(ARouter.getInstance().build("/complain/PropertyPersonnelActivity"));
        RecyclerView rows = a.findViewById(R.id.property_personnel_rv);
        Host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 10000);
        // The extra 500 ms pause checks that the count stays at 2 and was not a passing state
        // before a later load.
        Host.waitFor(() -> false, 500);
        assertEquals(2, rows.getAdapter().getItemCount());

        ((EditText) a.findViewById(R.id.property_personnel_search_et)).setText("维修");
        // Waits for both the narrowed count and a bound first row, because the row's name view is
        // read next.
        Host.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null, 10000);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("赵师傅", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.property_personnel_item_name_tv)).getText().toString());
    }
}
