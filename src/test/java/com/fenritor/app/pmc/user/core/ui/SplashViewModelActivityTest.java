/*
 * Drives the start-up flow under Robolectric: the privacy dialog's agree and reject buttons, the
 * guide pager's entry button, and the splash screen's session check and start-up ad once a
 * resident has logged in through the password screen. Each test is bracketed by Screens.reset and
 * Screens.closeAll. Robolectric only records activity starts, so each test reads the recorded
 * intents after idling the main looper. The session tests all begin with residentSignedIn, which
 * must run before the splash is built, because the splash reads the session and the privacy flag
 * at start.
 */
package com.fenritor.app.pmc.user.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity;
import com.fenritor.app.pmc.user.Screens;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.prinero.post.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/** The start: the privacy terms, then the guide, whose last page goes on to the home; a kept session goes past login. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewModelActivityTest {

    /**
     * The Robolectric application: it holds the record of started activities and the preferences
     * that SPUtils reads in the assertions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Idles the main looper so that starts posted by click handlers have run, then takes one
     * recorded start; returns null when nothing was started, which the refusal test relies on.
     */
    private Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void agreeingToThePrivacyTermsOpensTheGuide() {
        // setup() runs create, start and resume, so the terms dialog must already be showing with
        // no extra looper idle.
        Robolectric.buildActivity(SplashViewModelActivity.class).setup();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());

        terms.findViewById(com.fenritor.app.pmc.user.R.id.tv_agree).performClick();

        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The default of true is what a missing key yields, so this also fails if agreeing stored
        // nothing.
        assertEquals(false, SPUtils.get(app, "KEY_SHOW_PRIVACY", true));
    }

    @Test
    public void refusingTwiceClosesTheApp() {
        SplashViewModelActivity splash = Robolectric.buildActivity(SplashViewModelActivity.class).setup().get();
        // Rejecting once does not close anything; it opens a second, confirming alert.
        ShadowDialog.getLatestDialog().findViewById(com.fenritor.app.pmc.user.R.id.tv_reject).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());

        // The confirming alert uses the common module's layout, so its button id comes from the
        // common R class.
        again.findViewById(com.fenritor.app.common.R.id.common_alert_negative_btn).performClick();
        ShadowLooper.idleMainLooper();

        // Refusing finishes the splash, starts no screen, and leaves KEY_SHOW_PRIVACY true or
        // absent, so the terms come up again on the next start.
        assertTrue(splash.isFinishing());
        assertEquals(null, nextStarted());
        assertEquals(true, SPUtils.get(app, "KEY_SHOW_PRIVACY", true));
    }

    /** Swipes the guide to a page, as a finger does, and lets the pager settle and the button fade. */
    private static void pageTo(GuideActivity guide, int page) {
        RecyclerView pager = guide.findViewById(com.fenritor.app.common.R.id.advertising_rv);
        // smoothScrollToPosition is animated, so the page change and the button's fade only happen
        // as the looper runs.
        pager.smoothScrollToPosition(page);
        // Two seconds of looper time lets both the scroll and the alpha animation finish before
        // the caller checks the button.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void theGuidesLastPageShowsTheButtonThatGoesOnToTheHome() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View enter = guide.findViewById(com.fenritor.app.pmc.user.R.id.tv_ty);
        // On the first page the button is present but must not react; a click here starts nothing.
        enter.performClick();
        assertEquals(null, nextStarted());

        // Index 3 is the guide's last page; if the page count changes, this index must change with
        // it.
        pageTo(guide, 3);
        // A delta of 0 demands full opacity, so the fade must have completed within pageTo's idle.
        assertEquals(1f, enter.getAlpha(), 0f);
        enter.performClick();

        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(HomeTabViewModelActivity.class.getName(), next.getComponent().getClassName());
        // Going on to the home does not destroy the guide in this flow.
        assertFalse(guide.isDestroyed());
    }

    @Test
    public void leavingTheLastGuidePageHidesTheButtonAgain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        pageTo(guide, 3);
        // Leaving the last page must fade the button back to alpha 0 and make it ignore clicks
        // again.
        pageTo(guide, 2);

        View enter = guide.findViewById(com.fenritor.app.pmc.user.R.id.tv_ty);
        assertEquals(0f, enter.getAlpha(), 0f);
        enter.performClick();
        assertEquals(null, nextStarted());
    }

    /** A signed-in resident, as the login screen leaves the session in storage, and the privacy terms agreed. */
    private static String residentSignedIn() {
        // the device's clock shows today (Robolectric's starts in 1970, where every time is "today")
        SystemClock.setCurrentTimeMillis(new Date().getTime());
        // Starts from empty records so that only the login's own starts are read below.
        Screens.reset();
        Activity login = Screens.start(LoginViewModelActivity.class);
        Screens.type(login, com.fenritor.app.pmc.user.R.id.login_phone, Screens.RESIDENT);
        Screens.type(login, com.fenritor.app.pmc.user.R.id.login_psd_edit, Screens.PASSWORD);
        Screens.click(login, com.fenritor.app.pmc.user.R.id.login_is_agree_iv);
        Screens.click(login, com.fenritor.app.pmc.user.R.id.login_btn);
        // A successful password login must go to the home, which proves that the session was
        // stored.
        assertEquals(HomeTabViewModelActivity.class.getName(), Screens.nextScreen());
        // Closes the login screens and clears the records, so the caller's splash starts without
        // leftovers.
        Screens.closeAll();
        Screens.reset();
        // With the terms already agreed, the splash skips the dialog and goes straight to its
        // session check.
        SPUtils.put(RuntimeEnvironment.getApplication(), "KEY_SHOW_PRIVACY", false);
        // The caller compares this token with the one stored after the splash has renewed it.
        return UserServiceManager.getInstance().getToken();
    }

    @Test
    public void aKeptSessionGoesPastLoginWithARenewedToken() {
        String token = residentSignedIn();
        Robolectric.buildActivity(SplashViewModelActivity.class).setup();

        // Screens.next is used here because the renewal answer comes from the network before the
        // home is started.
        Intent next = Screens.next();
        assertEquals(HomeTabViewModelActivity.class.getName(), next.getComponent().getClassName());
        // This path gives the home an isLogOrNormalOpen extra of "1".
        assertEquals("1", next.getStringExtra("isLogOrNormalOpen"));
        String renewed = UserServiceManager.getInstance().getToken();
        assertFalse(renewed.isEmpty());
        // The renewal must store a new token, not keep the one from the login.
        assertFalse(token.equals(renewed));
        // The renewToken time must fall on today; the default of 0L falls in 1970 and fails.
        assertTrue(DateUtils.isToday((Long) SPUtils.get(app, "renewToken", 0L)));
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() {
        // Host.server() returns this class's server, which is told to reject the token stored by
        // the login before the splash checks it.
        Host.server().expireToken(residentSignedIn());
        Robolectric.buildActivity(SplashViewModelActivity.class).setup();

        assertEquals(VerifyCodeLoginActivity.class.getName(), Screens.nextScreen());
        // The expired session is cleared, leaving an empty user id.
        assertEquals("", UserServiceManager.getInstance().getUserId());
    }

    @Test
    public void afterALoginTheNextStartShowsTheAdAndATapOnItReachesItsTarget() throws Exception {
        residentSignedIn();
        // the home of that login fetches the start-up ad and keeps its image and data
        Screens.start(HomeTabViewModelActivity.class);
        // Waits until the path stored under KEY_ADVERTISEPATH names a non-empty file; the default
        // "" makes a File of length 0, so the wait keeps going until the image is saved.
        assertTrue(Host.waitFor(() -> new java.io.File(String.valueOf(SPUtils.get(app, "KEY_ADVERTISEPATH", ""))).length() > 0, Host.ANSWER));
        Screens.closeAll();
        Screens.reset();
        // Drops the starts recorded by the home, so Screens.next below sees only the splash's
        // starts.
        Shadows.shadowOf(app).clearNextStartedActivities();

        SplashViewModelActivity splash = Screens.start(SplashViewModelActivity.class);
        View ad = splash.findViewById(com.fenritor.app.pmc.user.R.id.iv_sp);
        View skip = splash.findViewById(com.fenritor.app.pmc.user.R.id.tv_countdown);
        // The countdown view appears only once the ad is shown; its text must begin with the skip
        // label.
        assertTrue(Host.waitFor(() -> skip.getVisibility() == View.VISIBLE, Host.ANSWER));
        assertTrue(((android.widget.TextView) skip).getText().toString().startsWith("跳过"));
        assertTrue(Host.waitFor(() -> ((android.widget.ImageView) ad).getDrawable() != null, Host.ANSWER));
        // Host.tap sends a real down and up at the view's centre, so the tap only lands on the ad
        // if nothing covers it.
        Host.tap(ad);

        Intent next = Screens.next();
        assertEquals(HomeTabViewModelActivity.class.getName(), next.getComponent().getClassName());
        // The click passes the ad's data to the home; it must contain the target "a01".
        assertTrue(next.getStringExtra("SPLASH_SCREEN_CLICK").contains("a01"));
        HomeTabViewModelActivity home = Screens.follow(next);
        // Gives the home 600 ms of looper time to act on the click extra and start its jump.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent jump = Screens.next();
        // Skips other starts until the home's own re-start appears; if none appears, jump ends as
        // null.
        while (jump != null && !HomeTabViewModelActivity.class.getName().equals(jump.getComponent().getClassName())) {
            jump = Screens.next(); // the home's daily pop-up may start its own screen first
        }
        // The ad's target is tab index 3 of the home.
        assertEquals(3, jump.getIntExtra("pageIndex", -1));
        // Host.launch routes the jump to the existing home through onNewIntent (singleTask, or
        // CLEAR_TOP with SINGLE_TOP), so it must return the same instance.
        assertEquals(home, Host.launch(jump));
        assertTrue(Host.waitFor(() -> androidx.navigation.Navigation.findNavController(home, com.fenritor.app.pmc.main.R.id.nav_host_fragment_activity_main)
                .getCurrentDestination().getId() == com.fenritor.app.pmc.main.R.id.navigation_neigh, Host.ANSWER));
    }
}
