/*
 * Robolectric tests for the fragment opened as tab 3. A signed-in resident's activity list is
 * expected to hold exactly one row, and clicking it must show a dialog. A guest tapping the login
 * text must start the code login screen.
 */
package com.fenritor.app.pmc.main.core.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.fenritor.app.pmc.main.Session;
import com.fenritor.app.pmc.main.databinding.FragmentNeighBinding;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The neighbourhood tab: the community's public activities, paged; an activity first asks for the location. */
@RunWith(RobolectricTestRunner.class)
public class NeighViewModelFragmentTest {

    @Before
    public void setUp() {
        Host.server();
        Session.reset();
    }

    @Test
    public void theCommunitysActivitiesAreListedAndOneAsksForTheLocation() {
        Session.signInResident();
        NeighViewModelFragment neigh = (NeighViewModelFragment) Session.openTab(3);
        FragmentNeighBinding b = HomeViewModelFragmentTest.field(neigh, "binding");
        // Both conditions are needed: the adapter can report its one item before any row is laid
        // out, and the later click needs a bound row.
        boolean ok = Host.waitFor(() -> b.neighActivityRv.getAdapter().getItemCount() == 1 && b.neighActivityRv.getChildCount() > 0, 10000);
        // On a timeout, the failure message shows the item count and child count that were
        // reached.
        assertTrue(b.neighActivityRv.getAdapter().getItemCount() + " " + b.neighActivityRv.getChildCount(), ok);

        // Lets pending layout passes finish, since findViewHolderForAdapterPosition(0) returns
        // null for a row that is not yet bound.
        ShadowLooper.idleMainLooper();
        b.neighActivityRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
    }

    @Test
    public void aGuestIsSentToLogIn() {
        NeighViewModelFragment neigh = (NeighViewModelFragment) Session.openTab(3);
        FragmentNeighBinding b = HomeViewModelFragmentTest.field(neigh, "binding");
        // No sign-in in this test, so the login prompt view is what the guest sees.
        b.neighGoLoginTv.performClick();
        Intent next = Host.nextStarted();
        assertEquals("com.fenritor.app.pmc.user.core.ui.VerifyCodeLoginActivity", next.getComponent().getClassName());
    }
}
