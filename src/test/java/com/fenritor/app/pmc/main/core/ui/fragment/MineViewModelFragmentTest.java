/*
 * Robolectric tests for the fragment opened as tab 4 through Session.openTab, with its private
 * binding read by reflection via HomeViewModelFragmentTest.field. For a signed-in resident, the
 * header text is checked at once. The notice, borrowing and report counts arrive later, so they
 * are polled with Host.waitFor. Each entry view is tapped and the started activity's class name is
 * compared, while the help entry is expected to show a dialog instead. A guest is expected to see
 * the tourist label and to be sent to code login.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenritor.app.pmc.main.Session;
import com.fenritor.app.pmc.main.databinding.FragmentMineBinding;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The mine tab: the profile, the counts from the server and the entries to the account's screens. */
@RunWith(RobolectricTestRunner.class)
public class MineViewModelFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test; the guest test never signs in, so it depends on the state this
     * leaves.
     */
    @Before
    public void setUp() {
        Host.server();
        Session.reset();
    }

    /** The user scrolls the entry into view and touches it. */
    private void assertOpens(View entry, String activity) {
        // Moves the main looper's clock forward 1100 ms so that main-thread work due within that
        // time runs before the tap.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // Passing the view's own bounds with immediate=true asks its scrolling parents to bring
        // the whole entry on screen, as a user would scroll to it.
        entry.requestRectangleOnScreen(new android.graphics.Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        Host.tap(entry);
        // A null intent means the tap started nothing; the message then names the activity that
        // was expected.
        Intent next = Host.nextStarted();
        assertNotNull("nothing started, expected " + activity, next);
        assertEquals(activity, next.getComponent().getClassName());
    }

    @Test
    public void theProfileAndCountsComeFromTheAccount() {
        Session.signInResident();
        // Tab index 4 is the mine tab; the cast fails if openTab returns another fragment type.
        MineViewModelFragment mine = (MineViewModelFragment) Session.openTab(4);
        FragmentMineBinding b = HomeViewModelFragmentTest.field(mine, "binding");
        assertEquals("张住户", b.mineNicknameTv.getText().toString());
        // Despite its id, minePhoneTv is expected to hold the community name followed by the house
        // code.
        assertEquals("清雅苑1幢QY-1-1-101", b.minePhoneTv.getText().toString());
        assertEquals("2", b.myHouseNumTv.getText().toString());
        // Notice count: first wait up to 10 s for it to become visible; parseInt then throws,
        // failing the test, if the text is not a number.
        assertTrue(Host.waitFor(() -> b.mineNoticeTv.getVisibility() == View.VISIBLE, 10000));
        assertTrue(Integer.parseInt(b.mineNoticeTv.getText().toString()) > 0);
        // The borrowing count must be exactly 2, while the report count only has to be all digits,
        // since its value is not fixed.
        assertTrue(Host.waitFor(() -> b.myBorrowingNumTv.getText().toString().equals("2")
                && b.myReportNumTv.getText().toString().matches("\\d+"), 10000));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        Session.signInResident();
        MineViewModelFragment mine = (MineViewModelFragment) Session.openTab(4);
        FragmentMineBinding b = HomeViewModelFragmentTest.field(mine, "binding");
        // Entries are checked in sequence; each call takes the next started intent, so every
        // assertion sees only the intent from its own tap.
        assertOpens(b.myServiceOrderView, "com.fenritor.app.pmc.main.core.ui.ButlerServiceActivity");
        assertOpens(b.mineUserInfoCLayout, "com.fenritor.app.pmc.mine.core.ui.PersonalInfoActivity");
        assertOpens(b.mineNoticeLayer, "com.fenritor.app.pmc.mine.core.ui.MyMessageActivity");
        assertOpens(b.myHouseNumLayout, "com.fenritor.app.pmc.mine.core.ui.SelectHouseActivity");
        assertOpens(b.myReportNumLayout, "com.fenritor.app.pmc.complain.core.ui.ComplainListActivity");
        assertOpens(b.myFeedbackAppView, "com.fenritor.app.pmc.mine.core.ui.FeedBackActivity");
        assertOpens(b.myCommonSetView, "com.fenritor.app.pmc.mine.core.ui.SettingActivity");
        assertOpens(b.myAboutAppView, "com.fenritor.app.pmc.mine.core.ui.AboutUsActivity");

        // The help entry opens a dialog rather than an activity, so the newest shown dialog is
        // checked instead of a started intent.
        b.myHelpServiceView.performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
    }

    @Test
    public void aGuestSeesTheTouristModeAndIsSentToLogIn() {
        // No sign-in here, so the tab is shown in guest mode.
        MineViewModelFragment mine = (MineViewModelFragment) Session.openTab(4);
        FragmentMineBinding b = HomeViewModelFragmentTest.field(mine, "binding");
        assertEquals(View.VISIBLE, b.mineTouristModeTv.getVisibility());
        assertOpens(b.mineLogingTv, "com.fenritor.app.pmc.user.core.ui.VerifyCodeLoginActivity");
        // For a guest the house count row goes to login too, where a resident would reach
        // SelectHouseActivity.
        assertOpens(b.myHouseNumLayout, "com.fenritor.app.pmc.user.core.ui.VerifyCodeLoginActivity");
    }
}
