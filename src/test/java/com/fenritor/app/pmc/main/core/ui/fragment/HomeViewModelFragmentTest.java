/*
 * Runs the home dashboard inside the real tab activity under Robolectric, against the server
 * prepared by Host.server, with the session cleared before each test. openHome builds the
 * activity, finds the home as the nav host's primary navigation fragment, and reads its private
 * binding with the reflective field helper. Most tests wait for server answers to reach views,
 * then tap or click, and check the next started Intent or the dialog shown. The fields home, b and
 * host are set by openHome and shared within a test, and pressed spaces door-button taps. Tests
 * that change server menu or house data restore them in a finally block.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.Session;
import com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity;
import com.fenritor.app.pmc.main.core.ui.adapter.HomeTopAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentHomeBinding;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The home dashboard, as the tab host shows it. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openHomeKeepingItsStarts, and null until a test opens the home.
     */
    private HomeViewModelFragment home;
    private FragmentHomeBinding b;
    private ActivityController<HomeTabViewModelActivity> host;

    @Before
    public void setUp() {
        Host.server();
        Session.reset();
    }

    private void openHome() {
        openHomeKeepingItsStarts();
        // Drops the intents started while the home loaded. This way next() in a test returns only
        // what the test's own actions start.
        Shadows.shadowOf(app).clearNextStartedActivities();
    }

    /** The home, with the screens that its first answers start kept for the test. */
    private void openHomeKeepingItsStarts() {
        // setup() takes the activity through create, start and resume, so the nav host already
        // shows its start destination when the lookup below runs.
        host = Robolectric.buildActivity(HomeTabViewModelActivity.class).setup();
        // The home is the nav host's primary navigation fragment. The cast fails if another tab is
        // current.
        home = (HomeViewModelFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        b = field(home, "binding");
    }

    /** A private field of a screen (its binding, list or listener), as the tests read it. */
    public static Object fieldOf(Object o, String name) {
        // Public entry to field for code outside this package. The result is typed as Object
        // because there is no target type to infer.
        return field(o, name);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        // Walks up the class chain, so fields declared in a base class are found too. The first
        // class that declares the name wins, and the unchecked cast means a wrong T only fails
        // where the caller uses the value.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached only when no class in the chain declares the field; the message is the field
        // name.
        throw new IllegalStateException(name);
    }

    /** Touches a banner's one page once it has come; returns the screen that the touch starts. */
    static Intent tapTheOnlyBanner(com.fenritor.app.common.view.GalleryView gallery) {
        RecyclerView banners = gallery.findViewById(com.fenritor.app.common.R.id.advertising_rv);
        // Waits for exactly one banner and a bound first row, because the view holder is null
        // until that row is laid out.
        assertTrue(Host.waitFor(() -> banners.getAdapter().getItemCount() == 1 && banners.findViewHolderForAdapterPosition(0) != null, Host.ANSWER));
        Host.tap(banners.findViewHolderForAdapterPosition(0).itemView);
        return Host.nextStarted();
    }

    private Intent next() {
        return Host.nextStarted();
    }

    private void assertOpens(String activity) {
        Intent next = next();
        assertNotNull("nothing started, expected " + activity, next);
        assertEquals(activity, next.getComponent().getClassName());
    }

    static String enc(String s) {
        try {
            // UTF-8 is always available, so the checked exception can only be rethrown unchecked.
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves the clock on (posted delays). */
    private static void later(long millis) {
        // Runs main-looper tasks whose posted delays fall within the next millis, advancing the
        // looper clock by that amount.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static int unread(TextView badge) {
        // Same rule as the cart badge: hidden reads as zero, and visible text must parse as an
        // integer.
        return badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    @Test
    public void theDashboardShowsTheResidentsHouseHousekeeperBannersAndInfo() {
        Session.signInResident();
        openHome();

        // Waiting for the housekeeper's name shows that the resident's house data has loaded. The
        // greeting and area checks after it depend on that.
        assertTrue(Host.waitFor(() -> "李管家".equals(b.homeTitleNameTv.getText().toString()), 10000));
        assertTrue(b.homeTitleGreetTv.getText().toString().contains("好！张" + app.getString(R.string.sir)));
        assertEquals("1幢QY-1-1-101", b.tvSelectedArea.getText().toString());
        // Two convenience-info tabs are expected from the server's answer.
        assertTrue(Host.waitFor(() -> b.homeConvenienceInfoTl.getTabCount() == 2, 10000));
        assertEquals(View.VISIBLE, b.homeConvenienceInfoVp.getVisibility());
        assertTrue(Host.waitFor(() -> b.homeNoticeTv.getVisibility() == View.VISIBLE, 10000));
        // A visible notice badge must show a positive unread count.
        assertTrue(unread(b.homeNoticeTv) > 0);
        // the door button: shown by the answer for the community's menu
        assertTrue(Host.waitFor(() -> b.homeServiceEvaluateLl.getVisibility() == View.VISIBLE, Host.ANSWER));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aBannerTapOpensItsTarget() throws Exception {
        Session.signInResident();
        openHome();
        RecyclerView banners = b.homeAdvertisingGv.findViewById(com.fenritor.app.common.R.id.advertising_rv);
        assertTrue(Host.waitFor(() -> banners.getAdapter().getItemCount() == 2 && banners.findViewHolderForAdapterPosition(0) != null, 10000));
        // Runs delayed main-looper work for 1100 ms, so banner setup posted with a delay is
        // finished before the tap.
        later(1100);

        Host.tap(banners.findViewHolderForAdapterPosition(0).itemView);
        Intent next = next();
        assertNotNull(next);
        // The banner targets the tab host itself, with pageIndex 1.
        assertEquals(HomeTabViewModelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pageIndex", -1));

        // the running home takes the jump (one home in the stack) and switches to the service tab
        assertSame(host.get(), Host.launch(next));
        // The nav controller is taken from the same activity that the launch returned. The wait
        // therefore checks that the running home switched to the service tab.
        NavController tabs = Navigation.findNavController(host.get(), R.id.nav_host_fragment_activity_main);
        assertTrue(Host.waitFor(() -> tabs.getCurrentDestination().getId() == R.id.navigation_service, Host.ANSWER));
    }

    @Test
    public void aWebPagesTabJumpSwitchesTheRunningHome() throws Exception {
        Session.signInResident();
        openHome();
        // Opens the web activity through the router with the server's h5 path. The resulting
        // intent is passed to WebPages.open to build that activity and reach its WebView.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/webview/X5WebViewActivity")
                .withString("webUrl", app.getString(com.prinero.post.R.string.server_url) + "h5/uni_ccpg/").navigation();
        android.webkit.WebView web = com.fenritor.app.common.WebPages.webView(
                com.fenritor.app.common.WebPages.open(com.fenritor.app.common.ui.activity.X5WebViewActivity.class, next()));

        // The page calls navigateTo with a My path. That must start the home again, and launching
        // that intent hands it to the existing activity, which switches to the mine tab.
        com.fenritor.app.common.WebPages.call(web, "navigateTo", "{\"path\":\"prinero://My\"}");
        assertSame(host.get(), Host.launch(next()));
        NavController tabs = Navigation.findNavController(host.get(), R.id.nav_host_fragment_activity_main);
        assertTrue(Host.waitFor(() -> tabs.getCurrentDestination().getId() == R.id.navigation_mine, Host.ANSWER));
    }

    @Test
    public void theDailyPopUpAdIsTakenOncePerDay() {
        Session.signInResident();
        openHomeKeepingItsStarts();
        // Starts are kept here, because the pop-up's target is one of them. The stored
        // advertisement preference containing a04 marks that the pop-up list was handled.
        assertTrue(Host.waitFor(() -> String.valueOf(com.fenritor.app.base.util.SPUtils.get(app, "SP_KEY_PROJECT_ADVERTISEMENT", "")).contains("a04"), 10000));
        // the day's pop-up goes to its target: the fee bill's message
        Intent popUp = next();
        // Skips the other screens that the first answers started, up to the notice detail. If none
        // matches, popUp ends as null and the next line throws.
        while (popUp != null && !popUp.getComponent().getClassName().endsWith("NoticeDetailActivity")) {
            popUp = next();
        }
        assertEquals("com.fenritor.app.pmc.mine.core.ui.NoticeDetailActivity", popUp.getComponent().getClassName());
        // The pop-up must open the message with id log02.
        assertEquals("log02", popUp.getStringExtra("id"));
        List<com.fenritor.app.library.workorder.model.AdvertisingModel> popUps =
                Session.await(new ViewModelFactory().create(HomeTabViewModel.class).getAdvertisingList(app.getString(R.string.home_pop_up)));
        // Fetching the pop-up list again must make dealWithAdvertisingModel return null, because
        // today's pop-up has already been taken.
        assertEquals(null, home.dealWithAdvertisingModel(popUps));
    }

    @Test
    public void theHousekeeperCallDialogDialsTheirNumber() {
        Session.signInResident();
        openHome();
        assertTrue(Host.waitFor(() -> "李管家".equals(b.homeTitleNameTv.getText().toString()), Host.ANSWER));

        b.homeTitleConsultationTv.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must show the housekeeper's number from the server. Its dial button then
        // starts ACTION_DIAL with the matching tel: URI.
        assertEquals("13900000001", ((TextView) dialog.findViewById(com.fenritor.app.common.R.id.contact_number_phone_tv)).getText().toString());
        dialog.findViewById(com.fenritor.app.common.R.id.contact_number_dial_tv).performClick();

        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void eachShortcutOpensItsScreenWhenTouched() {
        Session.signInResident();
        openHome();
        // Slot 0 is null because the first shortcut, paying, starts no activity and is checked
        // through log tags instead. Entries 1 to 5 are the screens expected for the next shortcuts
        // in layout order.
        String[] screens = {null, "com.fenritor.app.pmc.repair.core.ui.CreateQuickReportingActivity",
                "com.fenritor.app.pmc.repair.core.ui.CreateIndoorRepairActivity",
                "com.fenritor.app.pmc.main.core.ui.ButlerServiceActivity",
                "com.fenritor.app.pmc.complain.core.ui.CreateComplainActivity",
                "com.fenritor.app.pmc.repair.core.ui.CreateOutdoorRepairActivity"};
        // Each page row holds up to four slots, and hidden slots are skipped without counting.
        int[] slots = {R.id.home_item_top_1, R.id.home_item_top_2, R.id.home_item_top_3, R.id.home_item_top_4};
        int shortcut = 0;
        // Scrolls to each of the two pages in turn and looks up that page's row after the looper
        // runs. Across both pages, exactly six visible shortcuts must be found.
        for (int page = 0; page < 2; page++) {
            b.homeItemLayoutRv.scrollToPosition(page);
            later(100);
            View row = b.homeItemLayoutRv.getLayoutManager().findViewByPosition(page);
            for (int slot : slots) {
                if (row.findViewById(slot).getVisibility() != View.VISIBLE) continue;
                // Advances the looper clock 1100 ms before each tap, so each press is separated
                // from the one before.
                later(1100);
                Host.tap(row.findViewById(slot));
                if (shortcut == 0) {
                    // paying opens the pay mini program: the uni-app runtime is a host, reached with the pay page
                    assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("PlatformJumpUtil_originalUrl").stream()
                            .anyMatch(l -> "pages/payCost/index".equals(l.msg)));
                    assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("startUniApp1").stream()
                            .anyMatch(l -> l.msg.contains("YOUR_UNI_PAY_APP_ID")));
                } else {
                    Intent next = next();
                    assertNotNull(screens[shortcut], next);
                    assertEquals(screens[shortcut], next.getComponent().getClassName());
                    // The fourth shortcut is the butler service, which must carry
                    // butlerservice_type 2; 0 is read if the extra is absent.
                    if (shortcut == 3) assertEquals(2, next.getIntExtra("butlerservice_type", 0));
                }
                shortcut++;
            }
        }
        assertEquals(6, shortcut);
    }

    @Test
    public void aGuestSeesTheLoginPromptAndShortcutsAskForLogin() {
        // There is no sign-in here, so after the reset the home opens for a guest and hides its
        // normal layout.
        openHome();
        View login = b.getRoot().findViewById(R.id.home_longin_or_binding_tv);
        assertNotNull(login);
        assertEquals(View.GONE, b.homeNormalLayout.getVisibility());
        login.performClick();
        assertOpens("com.fenritor.app.pmc.user.core.ui.VerifyCodeLoginActivity");

        ((HomeTopAdapter) b.homeItemLayoutRv.getAdapter()).homeTopInterface.HomeTopInterface("ksbs");
        // Calling the shortcut adapter's callback directly with ksbs, as a tap would, must also
        // send a guest to the login screen.
        assertOpens("com.fenritor.app.pmc.user.core.ui.VerifyCodeLoginActivity");
    }

    @Test
    public void aUserWithNoHouseIsOfferedToRelateOne() {
        Session.signInResident();
        // Clearing both the house list and the current house before opening leaves a signed-in
        // user with no house. The door block then stays hidden, and the relate prompt shows.
        UserServiceManager.getInstance().cleaHouse();
        UserServiceManager.getInstance().cleaCurHouse();
        openHome();

        assertEquals(View.GONE, b.homeServiceEvaluateLl.getVisibility());
        View relate = b.getRoot().findViewById(R.id.home_related_house_layout).findViewById(R.id.home_longin_or_binding_tv);
        relate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.home_relate_switch_area_tv).performClick();
        assertOpens("com.fenritor.app.pmc.mine.core.ui.StartSelectAreaActivity");
        // Choosing an area in the relate dialog both starts the area picker and closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void theProgressStripShowsOpenOrdersAndOpensServiceProgress() {
        Session.signInResident();
        // An order filed before the home opens gives the progress strip an open order to list.
        Session.post("workOrder/workOrder/quickReporting/v1/start", "{\"content\":\"strip\",\"divideId\":\"2001\",\"houseId\":\"4001\","
                + "\"contactPhone\":\"13800000001\",\"reportUser\":\"r\",\"isAnonymity\":\"0\"}", UserServiceManager.getInstance().getToken());
        openHome();
        assertTrue(Host.waitFor(() -> b.serviceProgressLl.getVisibility() == View.VISIBLE && b.homeServiceProgressRv.getAdapter().getItemCount() > 0, 10000));
        b.serviceProgressLl.performClick();
        assertOpens("com.fenritor.app.pmc.main.core.ui.act.ServiceProgressActivity");
    }

    @Test
    public void pullToRefreshReloadsTheUnreadCount() {
        Session.signInResident();
        String count = "selectMyNewsListForAppCount";
        // The served-request count is read before opening, as the baseline for counting the home's
        // own requests.
        int asked = Host.served(count);
        openHome();
        // the home asks for the count twice as it opens (its data, then its resume): both answered
        // before the new message, so neither can carry it
        assertTrue(Host.waitFor(() -> Host.served(count) >= asked + 2 && b.homeNoticeTv.getVisibility() == View.VISIBLE, Host.ANSWER));
        int before = unread(b.homeNoticeTv);
        // Adds an unread message on the server after both count requests were answered. The badge
        // must therefore stay as it was until a refresh asks again.
        Session.call("POST", "stub/message?userId=10001&subject=refresh&content=refresh");

        // A condition that never holds, with its result ignored, is used only to let 500 ms pass
        // before the unchanged badge is checked.
        Host.waitFor(() -> false, 500);
        assertEquals(before, unread(b.homeNoticeTv));
        // The refresh listener is read from SwipeRefreshLayout's private mListener and called
        // directly, instead of performing a pull gesture.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener l = field(b.swipeRefresh, "mListener");
        l.onRefresh();
        assertTrue(Host.waitFor(() -> unread(b.homeNoticeTv) == before + 1, 10000));
    }

    @Test
    public void aSideSwipeOnTheShortcutsLeavesPullToRefreshOn() {
        Session.signInResident();
        openHome();
        assertTrue(b.swipeRefresh.isEnabled());
        long t = android.os.SystemClock.uptimeMillis();
        // A move of 190 px sideways against 2 px down is a horizontal drag. It must switch pull to
        // refresh off while it lasts, and the up event must switch it back on.
        b.homeItemLayoutRv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        b.homeItemLayoutRv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 12, 0));
        assertFalse(b.swipeRefresh.isEnabled());
        b.homeItemLayoutRv.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 12, 0));
        assertTrue(b.swipeRefresh.isEnabled());
    }

    @Test
    public void anImportantMessagePopsUpAndIsReadFromItsDialog() {
        Session.signInResident();
        // An important message is added with URL-encoded subject and content before the home
        // opens, so the first load finds it.
        Session.call("POST", "stub/message?userId=10001&isImportant=1&subject=" + enc("停水通知") + "&content=" + enc("明日停水"));
        openHome();
        // later runs inside the condition, so posted delays advance on every check until the
        // fragment's messPopup exists and is showing.
        assertTrue(Host.waitFor(() -> {
            later(100);
            return home.messPopup != null && home.messPopup.isShowing();
        }, 10000));
        TextView content = home.messPopup.getContentView().findViewById(R.id.tv_content);
        assertEquals("明日停水", content.getText().toString());

        home.messPopup.getContentView().findViewById(R.id.tv_ck).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("停水通知", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Confirming in the dialog marks the message read on the server and closes the dialog.
        dialog.findViewById(R.id.tv_lj).performClick();
        assertTrue(Host.waitFor(() -> !dialog.isShowing(), 10000));

        // read on the server: the next important message asked for is no longer this one
        HomeTabViewModel vm = new ViewModelFactory().create(HomeTabViewModel.class);
        // A new view model asks the server again. Null, or a different content, shows the message
        // was marked read.
        MessagesResponse first = Session.await(vm.getImportantMess());
        assertTrue(first == null || !"明日停水".equals(first.getContent()));
    }

    @Test
    public void theBellOpensMyMessages() {
        Session.signInResident();
        openHome();
        // the door block floats over the home once the menu answers; it must leave the bell free
        assertTrue(Host.waitFor(() -> b.homeServiceEvaluateLl.getVisibility() == View.VISIBLE, Host.ANSWER));
        Host.tap(b.homeMessageIv);
        assertOpens("com.fenritor.app.pmc.mine.core.ui.MyMessageActivity");
    }

    private void pickInTheHouseDialog(String houseId) {
        b.llSelectedCity.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(com.fenritor.app.common.R.id.common_select_rv);
        // The dialog must list the resident's two houses, with both rows laid out.
        assertTrue(Host.waitFor(() -> list.getChildCount() == 2, Host.ANSWER));
        List<HouseModel> houses = UserServiceManager.getInstance().getHouse();
        // Row 0 holds the first house of the saved list, so the row for houseId is chosen by
        // comparing against that house.
        View row = list.findViewHolderForAdapterPosition(houseId.equals(houses.get(0).getHouseId()) ? 0 : 1).itemView;
        // A row's second text must start at or below the bottom of its first text, or the two
        // lines overlap.
        assertTrue("house and community overlap", row.findViewById(com.fenritor.app.common.R.id.common_select_item_tv1).getTop()
                >= row.findViewById(com.fenritor.app.common.R.id.common_select_item_tv).getBottom());
        Host.tap(row);
        // Selecting a row only marks it; the save button applies the choice.
        dialog.findViewById(com.fenritor.app.common.R.id.common_select_save_tv).performClick();
    }

    @Test
    public void theHouseDialogOfAResidentWithADefaultHouseIsForSwitching() {
        Session.signInResident();
        openHome();
        b.llSelectedCity.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A resident who has a default house gets the dialog titled for switching.
        assertEquals(app.getString(R.string.select_switching_house),
                ((TextView) dialog.findViewById(com.fenritor.app.common.R.id.common_select_title_tv)).getText().toString());
    }

    @Test
    public void switchingTheHouseSavesItAndRefreshesTheHome() {
        Session.signInResident();
        openHome();
        assertTrue(Host.waitFor(() -> "李管家".equals(b.homeTitleNameTv.getText().toString()), Host.ANSWER));
        pickInTheHouseDialog("4003");

        // Saving house 4003 makes it the default and moves the divide to 2002. The home then
        // reloads the area text and the housekeeper.
        assertTrue(Host.waitFor(() -> "4003".equals(UserServiceManager.getInstance().getDefaultHouseModel().getHouseId()), 10000));
        assertEquals("2002", UserServiceManager.getInstance().getDivideModel().getDivideId());
        assertTrue(Host.waitFor(() -> "8幢LH-8-1-1203".equals(b.tvSelectedArea.getText().toString()), 10000));
        assertTrue(Host.waitFor(() -> "王管家".equals(b.homeTitleNameTv.getText().toString()), 10000));
    }

    @Test
    public void withNoDefaultHouseThePickedOneIsSetOnTheServer() {
        Session.signInResident();
        List<HouseModel> houses = UserServiceManager.getInstance().getHouse();
        // Clearing every house's default flag before the home opens means the pick must also set
        // the default on the server.
        for (HouseModel h : houses) h.setDefault("0");
        UserServiceManager.getInstance().saveHouse(houses);
        openHome();
        try {
            pickInTheHouseDialog("4003");
            assertTrue(Host.waitFor(() -> "8幢LH-8-1-1203".equals(b.tvSelectedArea.getText().toString()), 10000));
            String mine = Session.post("member/api/member/v1/house/list", "{}", UserServiceManager.getInstance().getToken());
            // The server's house list must now put 4003 ahead of 4001.
            assertTrue(mine, mine.indexOf("\"houseId\":\"4003\"") < mine.indexOf("\"houseId\":\"4001\""));
        } finally {
            // Restores 4001 as the server's default even when an assertion fails, so later tests
            // start from the same houses.
            Session.await(new ViewModelFactory().create(HomeTabViewModel.class).setDefaultHouse("4001"));
        }
    }

    private void door(String innerLinkPath, String moduleCode, String outLinkPath) {
        try {
            // Replaces the door menu entry for divideId 2001 on the server. Both link paths are
            // URL-encoded, and the module code is sent as is.
            Session.call("POST", "stub/appMenu?divideId=2001&innerLinkPath=" + java.net.URLEncoder.encode(innerLinkPath, "UTF-8")
                    + "&moduleCode=" + moduleCode + "&outLinkPath=" + java.net.URLEncoder.encode(outLinkPath, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void thePeriodicEvaluationOpensTheEvaluationPage() {
        Session.signInResident();
        openHome();
        assertTrue(Host.waitFor(() -> b.homePeriodicEvaluationLl.getVisibility() == View.VISIBLE, Host.ANSWER));
        assertEquals("周期评价", b.homePeriodicEvaluationTv.getText().toString());
        Host.tap(b.homePeriodicEvaluationTv);
        Intent web = next();
        assertEquals("com.fenritor.app.common.ui.activity.X5WebViewActivity", web.getComponent().getClassName());
        // The periodic evaluation opens the web activity with the fixed PERIODIC_EVALUATION_URL.
        assertEquals(com.fenritor.app.pmc.main.core.Constants.PERIODIC_EVALUATION_URL, web.getStringExtra("webUrl"));
    }

    /** Pulls to refresh; the door button takes the menu's new first entry when the answer arrives. */
    private void refreshTo(String innerLinkPath) {
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) field(b.swipeRefresh, "mListener")).onRefresh();
        // Waits until the fragment's appAuthModel field holds an entry with the new inner link
        // path, so the next door press follows the new menu.
        assertTrue(Host.waitFor(() -> {
            com.fenritor.app.library.uc.user.model.AppAuthMenuDetailVO entry = field(home, "appAuthModel");
            return entry != null && innerLinkPath.equals(entry.getInnerLinkPath());
        }, Host.ANSWER));
    }

    /** The door button's last press (wall clock). */
    private long pressed;

    private void openDoor() {
        // ClickProxy drops a press within a second of the one before, by the wall clock
        Host.waitFor(() -> System.currentTimeMillis() - pressed > 1100, 2000);
        Host.tap(b.homeServiceEvaluateTv);
        // Records the press time for the next openDoor call.
        pressed = System.currentTimeMillis();
    }

    @Test
    public void theDoorButtonOpensTheQrDoorForAGmtEntry() {
        Session.signInResident();
        openHome();
        assertTrue(Host.waitFor(() -> b.homeServiceEvaluateLl.getVisibility() == View.VISIBLE, 10000));
        // the door block sits at the right edge, above the periodic evaluation
        View page = (View) b.homeServiceEvaluateLl.getParent();
        assertTrue(Host.waitFor(() -> b.homePeriodicEvaluationLl.getVisibility() == View.VISIBLE, Host.ANSWER));
        // A right edge equal to the parent's width puts the block flush right. Its bottom at or
        // above the evaluation block's top keeps the two from overlapping.
        assertEquals(page.getWidth(), b.homeServiceEvaluateLl.getRight());
        assertTrue(b.homeServiceEvaluateLl.getBottom() <= b.homePeriodicEvaluationLl.getTop());
        openDoor();
        assertOpens("com.fenritor.app.pmc.main.core.ui.fragment.children.MyAccessControlActivity");
    }

    @Test
    public void aDoorEntryWithoutAnInnerLinkTakesTheGenericJump() {
        Session.signInResident();
        try {
            // The entry has neither an inner link nor an out link. The press must leave the home's
            // window shown, and no particular screen is expected.
            Session.call("POST", "stub/appMenu?divideId=2001&moduleCode=mj&outLinkPath=");
            openHome();
            assertTrue(Host.waitFor(() -> b.homeServiceEvaluateLl.getVisibility() == View.VISIBLE, 10000));
            openDoor();
            assertTrue(host.get().getWindow().getDecorView().isShown());
        } finally {
            // Puts back the gmt entry that the other door tests expect.
            door("prinero://Home/gmt", "mj", "");
        }
    }

    @Test
    public void theDoorButtonFollowsTheOtherMenuEntries() {
        Session.signInResident();
        try {
            door("prinero://Home/TCC", "mj", "");
            openHome();
            assertTrue(Host.waitFor(() -> b.homeServiceEvaluateLl.getVisibility() == View.VISIBLE, 10000));
            openDoor();
            Intent tcc = next();
            assertEquals("com.prinero.lifelib.smartentry.activity.SmartEntryMainActivity", tcc.getComponent().getClassName());
            // The smart entry screen receives the resident's phone as its phone extra.
            assertEquals(Session.RESIDENT, tcc.getStringExtra("phone"));

            // The home fills {phone} and {sign} in this link. As computed below, sign is the MD5
            // of the phone, the link without its query, and the salt string.
            String link = "https://door.example/open?phone={phone}&sign={sign}";
            door("prinero://WebView", "wk", link);
            refreshTo("prinero://WebView");
            openDoor();
            Intent web = next();
            assertEquals("com.fenritor.app.common.ui.activity.TokenX5WebViewActivity", web.getComponent().getClassName());
            String sign = com.prinero.lifelib.lib.utils.MD5.md5(Session.RESIDENT + "https://door.example/open" + "YOUR_SIGN_SALT");
            assertEquals("https://door.example/open?phone=" + Session.RESIDENT + "&sign=" + sign, web.getStringExtra("webUrl"));

            door("prinero://My", "mj", "");
            refreshTo("prinero://My");
            openDoor();
            Intent router = next();
            assertEquals(HomeTabViewModelActivity.class.getName(), router.getComponent().getClassName());
            // A My entry jumps to the tab host with pageIndex 4.
            assertEquals(4, router.getIntExtra("pageIndex", -1));

            // A Talleno entry must end in the toast text for a 403 answer.
            door("prinero://Home/Talleno", "mj", "");
            refreshTo("prinero://Home/Talleno");
            openDoor();
            // the intercom SDK is a host: its stand-in refuses the app (403), which the home maps to its toast
            assertTrue(Host.waitFor(() -> app.getString(R.string.oe_code_403_text).equals(ShadowToast.getTextOfLatestToast()), Host.ANSWER));
        } finally {
            // Restores the gmt entry even when an assertion fails, so later tests open the QR
            // door.
            door("prinero://Home/gmt", "mj", "");
        }
    }
}
