/*
 * Builds the tab host under Robolectric against the test server, resetting the user singleton
 * before each test so no sign-in carries over. The tab tests tap bottom-navigation items and wait
 * until both the NavController destination and the nav host's primary fragment match, then check
 * the index the singleton saved. The reopen test saves index 4 first and expects the mine tab. The
 * update tests change the server's version stub and watch dialogs and logs. The push test puts a
 * notice map in the launch intent and checks the activity it starts.
 */
package com.fenritor.app.pmc.main.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenritor.app.common.model.SerializableMap;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.Session;
import com.fenritor.app.pmc.main.core.ui.fragment.ConvenientPurchaseFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.HomeViewModelFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.MineViewModelFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.NeighViewModelFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.ServiceViewModelFragment;
import com.fenritor.app.pmc.mine.core.ui.NoticeDetailActivity;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

/** The tab host: five tabs, the app-update check, a push click. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabViewModelActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The server is started before the reset, and every test begins as a guest unless it signs
        // in.
        Host.server();
        Session.reset();
    }

    /**
     * The shown tab is the nav host's primary navigation fragment, the same lookup Session.openTab
     * uses.
     */
    private static Fragment shownTab(HomeTabViewModelActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theFiveTabsSwitchAndTheLastOneIsKept() {
        Session.signInResident();
        HomeTabViewModelActivity host = Robolectric.buildActivity(HomeTabViewModelActivity.class).setup().get();
        BottomNavigationView nav = host.findViewById(R.id.home_bnv);
        NavController controller = Navigation.findNavController(host, R.id.nav_host_fragment_activity_main);
        assertTrue(shownTab(host) instanceof HomeViewModelFragment);

        int[] tabs = {R.id.navigation_service, R.id.navigation_convenient_purchase, R.id.navigation_neigh, R.id.navigation_mine, R.id.navigation_home};
        Class<?>[] screens = {ServiceViewModelFragment.class, ConvenientPurchaseFragment.class, NeighViewModelFragment.class, MineViewModelFragment.class, HomeViewModelFragment.class};
        // The three arrays run in parallel: tapping tabs[i] must show screens[i] and save
        // indexes[i]. Home is tapped last and saves 0.
        int[] indexes = {1, 2, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            nav.findViewById(tabs[i]).performClick();
            // The lambda below needs effectively final copies of this round's tab and screen,
            // hence these locals.
            int tab = tabs[i];
            Class<?> screen = screens[i];
            Host.waitFor(() -> controller.getCurrentDestination().getId() == tab && screen.equals(shownTab(host).getClass()), Host.ANSWER);
            assertEquals(tabs[i], controller.getCurrentDestination().getId());
            assertEquals(screens[i], shownTab(host).getClass());
            assertEquals(indexes[i], UserServiceManager.getInstance().getCurPageIndex());
        }
    }

    @Test
    public void aGuestCanOpenEveryTab() {
        // No sign-in here, so after the reset in setUp the host runs with a guest session.
        HomeTabViewModelActivity host = Robolectric.buildActivity(HomeTabViewModelActivity.class).setup().get();
        BottomNavigationView nav = host.findViewById(R.id.home_bnv);
        int[] tabs = {R.id.navigation_service, R.id.navigation_convenient_purchase, R.id.navigation_neigh, R.id.navigation_mine};
        NavController controller = Navigation.findNavController(host, R.id.nav_host_fragment_activity_main);
        for (int tab : tabs) {
            nav.findViewById(tab).performClick();
            Host.waitFor(() -> controller.getCurrentDestination().getId() == tab && shownTab(host) != null, Host.ANSWER);
            assertEquals(tab, controller.getCurrentDestination().getId());
        }
    }

    @Test
    public void theHostReopensOnTheSavedTab() {
        Session.signInResident();
        // Index 4 is the mine tab, the same as the last switch in the tab-switching test.
        UserServiceManager.getInstance().saveCurPageIndex(4);
        HomeTabViewModelActivity host = Robolectric.buildActivity(HomeTabViewModelActivity.class).setup().get();
        Host.waitFor(() -> shownTab(host) instanceof MineViewModelFragment, Host.ANSWER);
        assertTrue(shownTab(host) instanceof MineViewModelFragment);
    }

    @Test
    public void noNewReleaseShowsNoUpdateDialog() {
        Robolectric.buildActivity(HomeTabViewModelActivity.class).setup();
        // the check's answer has come when the screen logs it
        assertTrue(Host.waitFor(() -> ShadowLog.getLogsForTag("SplashViewModelActivity").stream()
                .anyMatch(l -> l.msg.startsWith("updateApp---> ")), Host.ANSWER));
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes when no dialog was created or the latest one is not showing.
        assertTrue(latest == null || !latest.isShowing());
    }

    @Test
    public void aNewReleaseShowsTheUpdateDialog() {
        // Makes the server offer version 1.4.23 with code 73. The finally block puts back 1.4.22
        // with no new version, so later tests see no update.
        Session.call("POST", "stub/appVersion?versionCode=73&version=1.4.23");
        try {
            Robolectric.buildActivity(HomeTabViewModelActivity.class).setup();
            assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10000));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The dialog title must name the offered version.
            assertTrue(Shadows.shadowOf(dialog).getTitle().toString().contains("1.4.23"));

            // updating first asks for the storage permission the download needs
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Waits until some dialog other than the update dialog is the latest one.
            Host.waitFor(() -> ShadowDialog.getLatestDialog() != dialog, Host.ANSWER);
            Dialog permission = ShadowDialog.getLatestDialog();
            assertTrue(permission != dialog && permission.isShowing());
        } finally {
            Session.call("POST", "stub/appVersion?versionCode=72&version=1.4.22&hasNewVersion=false");
        }
    }

    @Test
    public void aPushClickOpensItsTargetThroughThePlatformRouter() {
        SerializableMap push = new SerializableMap();
        HashMap<String, String> map = new HashMap<>();
        map.put("einwinType", "default");
        map.put("bizData", "{\"path\":\"prinero://CNotice/noticeDetail\",\"param\":{\"id\":\"n01\"}}");
        push.setMap(map);
        Intent intent = new Intent(app, HomeTabViewModelActivity.class).putExtra("onSysNoticeOpened", push);
        Robolectric.buildActivity(HomeTabViewModelActivity.class, intent).setup();

        // Host.nextStarted gives the intent the host started for the push.
        Intent next = Host.nextStarted();
        assertNotNull(next);
        assertEquals(NoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("n01", next.getStringExtra("id"));
        // The push extra itself must not be forwarded to the target.
        assertFalse(next.hasExtra("onSysNoticeOpened"));
    }
}
