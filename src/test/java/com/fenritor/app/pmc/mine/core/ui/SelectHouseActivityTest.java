/*
 * Opens the house list by its route with the resident signed in, and reads house ids from the
 * activity's mAdapter current list. One test checks that the resident's two houses each appear
 * once, in order, and that the first row shows its address. The other makes the second house the
 * default and checks three things: UserServiceManager stores that house, the saved community
 * changes to match, and the list then puts that house first.
 */
package com.fenritor.app.pmc.mine.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.Resident;
import com.fenritor.app.pmc.mine.Rows;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** My houses, from the mine tab's "/mine/SelectHouseActivity": the resident's houses, set default. */
@RunWith(RobolectricTestRunner.class)
public class SelectHouseActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        Resident.login();
    }

    private SelectHouseActivity open() {
        ARouter.getInstance().build("/mine/SelectHouseActivity").navigation();
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return Robolectric.buildActivity(SelectHouseActivity.class, intent).setup().get();
    }

    private static List<String> houseIds(SelectHouseActivity activity) {
        List<String> ids = new ArrayList<>();
        // Reads mAdapter directly, so that field must stay visible to this package; the ids keep
        // the adapter's order.
        for (HouseModel h : activity.mAdapter.getCurrentList()) ids.add(h.getHouseId());
        return ids;
    }

    @Test
    public void listsEachHouseOfTheResidentOnce() {
        SelectHouseActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.rv);
        Host.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2, Host.ANSWER);
        // a house listed twice would come with a later page: give it time to show
        Host.waitFor(() -> false, 1500);

        List<String> ids = houseIds(activity);
        // The id list is the failure message, so a repeated house shows up in the report.
        assertEquals(ids.toString(), 2, rv.getAdapter().getItemCount());
        // Two distinct ids across two rows rules out one house being shown twice.
        assertEquals(2, new HashSet<>(ids).size());
        // House 4001 is expected in the first row, and its address is checked below once the rows
        // are laid out.
        assertEquals("4001", ids.get(0));
        Rows.layout(rv);
        assertEquals("清雅苑1幢1单元101", ((android.widget.TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.house_code)).getText().toString());
    }

    @Test
    public void settingAnotherHouseAsDefaultSavesIt() {
        SelectHouseActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.rv);
        Host.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2, 10000);
        // 4003 starts in the second row, so pressing its setting control is a real change of
        // default.
        assertEquals("4003", houseIds(activity).get(1));

        Rows.layout(rv);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_setting).performClick();

        Host.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Host.waitFor(() -> UserServiceManager.getInstance().getDefaultHouseModel() != null
                && "4003".equals(UserServiceManager.getInstance().getDefaultHouseModel().getHouseId()), 10000);
        assertEquals("4003", UserServiceManager.getInstance().getDefaultHouseModel().getHouseId());
        // Setting the default house also replaces the saved community, here with 2002.
        assertEquals("2002", UserServiceManager.getInstance().getDivideModel().getDivideId());
        // The list reorders after the change, so the new default is awaited at index 0.
        Host.waitFor(() -> !houseIds(activity).isEmpty() && "4003".equals(houseIds(activity).get(0)), 10000);
        assertEquals("4003", houseIds(activity).get(0));
    }
}
