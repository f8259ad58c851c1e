/*
 * Robolectric tests for the fragment opened as tab 1. Signed in, its TabLayout fills with two
 * classes, whose titles are read from each tab's custom view. Each class's page is a child
 * ServiceListFragment, found by its private classId. The top banner and the first module ad must
 * start a page with pageIndex 2. A guest sees the empty layout with the login hint and no tabs.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.Session;
import com.fenritor.app.pmc.main.core.ui.fragment.children.ServiceListFragment;
import com.fenritor.app.pmc.main.databinding.FragmentServiceBinding;
import com.google.android.material.tabs.TabLayout;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service tab: the community's service shop, its classify tabs and each class's paged services. */
@RunWith(RobolectricTestRunner.class)
public class ServiceViewModelFragmentTest {

    @Before
    public void setUp() {
        Host.server();
        Session.reset();
    }

    /**
     * getTabAt returns null past the last tab, so callers wait for the tab count before reading a
     * title.
     */
    private static String tabText(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.convenient_info_tab_item_tv)).getText().toString();
    }

    @Test
    public void theShopsClassesAreTabsWithTheirServices() {
        Session.signInResident();
        ServiceViewModelFragment service = (ServiceViewModelFragment) Session.openTab(1);
        FragmentServiceBinding b = HomeViewModelFragmentTest.field(service, "binding");
        // Tabs come from the server, so the test waits for both before reading their titles by
        // index.
        assertTrue(Host.waitFor(() -> b.serviceListTl.getTabCount() == 2, 10000));
        assertEquals("家政保洁", tabText(b.serviceListTl, 0));
        assertEquals("家电清洗", tabText(b.serviceListTl, 1));

        // the first class's page lists that class's services (家政保洁: two)
        assertTrue(Host.waitFor(() -> list(service, "sc01") != null && list(service, "sc01").getAdapter().getItemCount() == 2, 10000));
    }

    /**
     * Scans the child fragments for a ServiceListFragment that already has a view and whose
     * classId field matches. It returns that page's list, or null when none matches yet, which the
     * caller's wait treats as not ready.
     */
    private static RecyclerView list(ServiceViewModelFragment service, String classId) {
        for (Fragment f : service.getChildFragmentManager().getFragments()) {
            if (f instanceof ServiceListFragment && f.getView() != null && classId.equals(HomeViewModelFragmentTest.fieldOf(f, "classId"))) {
                return f.getView().findViewById(R.id.service_list_rv);
            }
        }
        return null;
    }

    @Test
    public void theTopBannerAndTheModuleAdJumpToTheirTargets() {
        Session.signInResident();
        ServiceViewModelFragment service = (ServiceViewModelFragment) Session.openTab(1);
        FragmentServiceBinding b = HomeViewModelFragmentTest.field(service, "binding");
        // A default of -1 makes a missing pageIndex extra fail visibly instead of reading 0.
        assertEquals(2, HomeViewModelFragmentTest.tapTheOnlyBanner(b.serviceAdvertisingView).getIntExtra("pageIndex", -1));

        // The ad list is filled later, so the first row's holder is awaited before it is tapped.
        assertTrue(Host.waitFor(() -> b.serviceAdvertisingRv.findViewHolderForAdapterPosition(0) != null, Host.ANSWER));
        Host.tap(b.serviceAdvertisingRv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(2, Host.nextStarted().getIntExtra("pageIndex", -1));
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        ServiceViewModelFragment service = (ServiceViewModelFragment) Session.openTab(1);
        FragmentServiceBinding b = HomeViewModelFragmentTest.field(service, "binding");
        // Without a sign-in, the empty layout is shown, and its hint is compared with the string
        // resource rather than a literal.
        assertEquals(View.VISIBLE, b.serviceEmptyLayout.getVisibility());
        assertEquals(service.getString(R.string.no_login_empty_hint), b.serviceEmptyHintTv.getText().toString());
        // Checked immediately: with no sign-in, the tabs are never filled.
        assertEquals(0, b.serviceListTl.getTabCount());
    }
}
