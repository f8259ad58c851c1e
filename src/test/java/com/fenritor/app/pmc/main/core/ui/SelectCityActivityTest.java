/*
 * Builds the city picker as a guest against the test server and reads its private row list and
 * side-bar letters through HomeViewModelFragmentTest.fieldOf. The first test waits for four rows,
 * a hot-city row and three cities ordered by pinyin. It then taps the last city and checks that
 * the city was saved in the user singleton, posted on SELECT_CITY_RESULT, and that the picker
 * closed. The second test types Chinese and pinyin queries and checks that rows and letters follow
 * the filter, and that clearing the text restores all four rows.
 */
package com.fenritor.app.pmc.main.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.Session;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The city picker: hot cities first, then all cities by pinyin, a search and a side bar; a city is saved and posted. */
@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

    @Before
    public void setUp() {
        Host.server();
        Session.reset();
    }

    @SuppressWarnings("unchecked")
    private static List<CityModel> rows(SelectCityActivity picker) {
        // Reads the private cityList field by reflection, so the checks look at data rather than
        // at bound views.
        return (List<CityModel>) com.fenritor.app.pmc.main.core.ui.fragment.HomeViewModelFragmentTest.fieldOf(picker, "cityList");
    }

    private static List<String> names(List<CityModel> rows) {
        List<String> out = new ArrayList<>();
        for (CityModel c : rows) out.add(c.getCityName());
        return out;
    }

    @Test
    public void hotCitiesThenAllByPinyinAndAChosenCityIsSavedAndPosted() {
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        AtomicReference<Object> posted = new AtomicReference<>();
        // The bus observer is added before any tap, so the posted city is caught.
        LiveEventBus.get("SELECT_CITY_RESULT").observeForever(posted::set);
        // Four rows are expected: a hot-city row whose hotList is not empty, then the three cities
        // under H, N and S.
        assertTrue(Host.waitFor(() -> rows(picker).size() == 4 && !rows(picker).get(0).getHotList().isEmpty(), Host.ANSWER));

        List<CityModel> rows = rows(picker);
        // The first row is marked by the hot_city string in its pinyin field, not by a city name.
        assertEquals(picker.getString(R.string.hot_city), rows.get(0).getCityNamePinyin());
        assertEquals(2, rows.get(0).getHotList().size());
        assertEquals(List.of("杭州市", "南京市", "上海市"), names(rows).subList(1, 4));

        RecyclerView list = picker.findViewById(R.id.rv);
        // Position 3 is the last city row; scrolling and idling the looper let the RecyclerView
        // bind it before the tap.
        list.scrollToPosition(3);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("上海市", UserServiceManager.getInstance().getCityModel().getCityName());
        assertTrue(posted.get() instanceof CityModel);
        assertEquals("上海市", ((CityModel) posted.get()).getCityName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theSearchKeepsMatchingCitiesAndTheSideBarFollows() {
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        assertTrue(Host.waitFor(() -> rows(picker).size() == 4, 10000));
        // The set field holds the side bar's letters, one for each initial among the listed
        // cities.
        assertEquals(List.of("H", "N", "S"), com.fenritor.app.pmc.main.core.ui.fragment.HomeViewModelFragmentTest.fieldOf(picker, "set"));

        ((EditText) picker.findViewById(R.id.et_search)).setText("南京");
        // The check follows setText without idling, so the rows and letters change as the text is
        // set.
        assertEquals(List.of("南京市"), names(rows(picker)));
        assertEquals(List.of("N"), com.fenritor.app.pmc.main.core.ui.fragment.HomeViewModelFragmentTest.fieldOf(picker, "set"));

        ((EditText) picker.findViewById(R.id.et_search)).setText("杭");
        RecyclerView list = picker.findViewById(R.id.rv);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("杭州市"), names(rows(picker)));
        // After idling, exactly one row view is laid out, so the list on screen follows the filter
        // as well.
        assertEquals(1, list.getChildCount());

        ((EditText) picker.findViewById(R.id.et_search)).setText("shang");
        // A pinyin query matches too.
        assertEquals(List.of("上海市"), names(rows(picker)));

        ((EditText) picker.findViewById(R.id.et_search)).setText("");
        // Empty text restores all four rows, including the hot-city row.
        assertEquals(4, rows(picker).size());
    }
}
