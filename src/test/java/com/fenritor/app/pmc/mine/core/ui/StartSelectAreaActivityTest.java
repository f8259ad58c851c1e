/*
 * Tests the first-start area picker. A community can be chosen only after a city, the community
 * list is loaded for that city, and choosing a row saves the community and opens the home.
 * pickCity saves a city and posts it on SELECT_CITY_RESULT, which the start screen reacts to by
 * showing the city. rows() reads the community adapter's data, so counts and the search filter are
 * checked on data rather than drawn rows. One test checks the name sort on its own, and the last
 * starts with a city and community already saved.
 */
package com.fenritor.app.pmc.mine.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.utils.ChineseSortUtilDivide;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.Resident;
import com.fenritor.app.pmc.mine.Rows;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** First start after signing in: pick a city, then a community, and go on to the home. */
@RunWith(RobolectricTestRunner.class)
public class StartSelectAreaActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        Resident.login();
    }

    private Intent next() {
        // Unlike the other classes' helpers, this may return null, so callers assert where it
        // matters.
        return Host.nextStarted();
    }

    private StartSelectAreaActivity open() {
        ARouter.getInstance().build("/mine/StartSelectAreaActivity").navigation();
        Intent intent = next();
        assertNotNull(intent);
        return Robolectric.buildActivity(StartSelectAreaActivity.class, intent).setup().get();
    }

    /** What the city picker ("/main/SelectCityActivity") does with the chosen city. */
    private static void pickCity() {
        CityModel city = new CityModel();
        // The same object is saved and posted, and its city name is what the screen shows and
        // passes on as KEY_LOC_CITY.
        city.setId("330100");
        city.setCityCode("330100");
        city.setCityName("杭州市");
        UserServiceManager.getInstance().saveCityModel(city);
        LiveEventBus.get("SELECT_CITY_RESULT").post(city);
    }

    @SuppressWarnings("unchecked")
    private static List<DivideModel> rows(SelectAreaActivity a) {
        // Unchecked cast: the list adapter is taken to be an RVBindingAdapter of DivideModel rows.
        return ((RVBindingAdapter<?, DivideModel>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter()).getDataList();
    }

    @Test
    public void theCommunityNeedsACityFirst() {
        StartSelectAreaActivity start = open();
        // With no city saved, pressing the community arrow only shows a toast.
        start.findViewById(R.id.select_area_gs_iv).performClick();

        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs anything the click posted, so an activity started a little
        // late would still fail the null check.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        // Complete stays disabled while no city and community are chosen.
        assertTrue(!start.findViewById(R.id.select_area_complete_tv).isEnabled());
    }

    @Test
    public void pickingACityThenACommunitySavesItAndGoesHome() {
        StartSelectAreaActivity start = open();
        pickCity();
        TextView cityTv = start.findViewById(R.id.select_area_city_tv);
        // The city reaches the screen by event, so its label is awaited.
        Host.waitFor(() -> "杭州市".equals(cityTv.getText().toString()), Host.ANSWER);
        assertEquals("杭州市", ((TextView) start.findViewById(R.id.select_area_city_tv)).getText().toString());

        start.findViewById(R.id.select_area_gs_iv).performClick();
        Intent pick = next();
        assertEquals(SelectAreaActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("杭州市", pick.getStringExtra("KEY_LOC_CITY"));
        SelectAreaActivity areas = Robolectric.buildActivity(SelectAreaActivity.class, pick).setup().get();
        // Two communities are expected for this city.
        assertTrue(Host.waitFor(() -> rows(areas).size() == 2, Host.ANSWER));
        // Row order is not assumed here, so the 清雅苑 row is found by name.
        int row = "清雅苑".equals(rows(areas).get(0).getDivName()) ? 0 : 1;
        RecyclerView rv = areas.findViewById(R.id.rv);
        Rows.layout(rv);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll).performClick();

        Intent home = next();
        assertNotNull(home);
        assertEquals(HomeTabViewModelActivity.class.getName(), home.getComponent().getClassName());
        DivideModel saved = UserServiceManager.getInstance().getDivideModel();
        // The chosen community is saved with its own ids and is put first in the history list.
        assertEquals("2001", saved.getDivideId());
        assertEquals("3001", saved.getOrgId());
        assertEquals("清雅苑", UserServiceManager.getInstance().getHistoryDivide().get(0).getDivName());
    }

    @Test
    public void aCommunityIsListedBeforeOneWhoseNameItBegins() {
        DivideModel longer = new DivideModel();
        longer.setDivName("华苑东");
        DivideModel shorter = new DivideModel();
        shorter.setDivName("华苑");
        // The longer name is listed first, so the sort has to move the name that is its prefix
        // ahead of it.
        List<DivideModel> list = new java.util.ArrayList<>(java.util.Arrays.asList(longer, shorter));

        ChineseSortUtilDivide.sortList(list);

        assertEquals("华苑", list.get(0).getDivName());
        assertEquals("华苑东", list.get(1).getDivName());
    }

    @Test
    public void theSameCityChosenAgainStillFindsEachCommunityOnce() {
        StartSelectAreaActivity start = open();
        pickCity();
        TextView cityTv = start.findViewById(R.id.select_area_city_tv);
        Host.waitFor(() -> "杭州市".equals(cityTv.getText().toString()), Host.ANSWER);
        start.findViewById(R.id.select_area_gs_iv).performClick();
        SelectAreaActivity areas = Robolectric.buildActivity(SelectAreaActivity.class, next()).setup().get();
        assertTrue(Host.waitFor(() -> rows(areas).size() == 2, Host.ANSWER));
        TextView search = areas.findViewById(R.id.et_search);
        search.setText("清雅");
        // The filter applies as soon as the text changes, so the count is checked straight away.
        assertEquals(1, rows(areas).size());

        pickCity();
        // Posting the same city again reloads the list, which must come back as two rows, not
        // four; clearing and retyping then reruns the filter over the new rows.
        assertTrue(Host.waitFor(() -> rows(areas).size() == 2, Host.ANSWER));
        search.setText("");
        search.setText("清雅");
        assertEquals(1, rows(areas).size());
        assertEquals("清雅苑", rows(areas).get(0).getDivName());
    }

    @Test
    public void aSavedCityAndCommunityCompleteToTheHome() {
        pickCity();
        // With a city and community already saved, the screen opens with Complete enabled and no
        // picker is needed.
        DivideModel divide = new DivideModel();
        divide.setDivideId("2002");
        divide.setOrgId("3002");
        divide.setDivName("绿荷花园");
        divide.setCityName("杭州市");
        UserServiceManager.getInstance().saveDivideModel(divide);

        StartSelectAreaActivity start = open();
        assertTrue(start.findViewById(R.id.select_area_complete_tv).isEnabled());
        start.findViewById(R.id.select_area_complete_tv).performClick();

        assertEquals(HomeTabViewModelActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("2002", UserServiceManager.getInstance().getDivideModel().getDivideId());
        // The saved community's type is "3" after completing, though it was not set when the
        // community was saved above.
        assertEquals("3", UserServiceManager.getInstance().getDivideModel().getType());
    }
}
