/*
 * Signs a resident in and files a quick report through the server, so at least one open order
 * exists before the progress screen is built. The test then waits for the screen's list to fill,
 * clicks the first row, and expects that click to start the complaint detail screen with a
 * KEY_PROINSTID extra. Before each test, setUp calls Host.server and clears the session, so each
 * test begins signed out.
 */
package com.fenritor.app.pmc.main.core.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.Session;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Service progress: the resident's open orders from the server; a row opens the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProgressActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.server();
        Session.reset();
    }

    @Test
    public void anOpenOrderIsListedAndOpensItsDetail() {
        Session.signInResident();
        // The nanoTime suffix gives each run its own report text, so repeated runs against the
        // same server do not post identical content.
        String content = "progress " + System.nanoTime();
        Session.post("workOrder/workOrder/quickReporting/v1/start", "{\"content\":\"" + content + "\",\"divideId\":\"2001\",\"houseId\":\"4001\","
                + "\"contactPhone\":\"13800000001\",\"reportUser\":\"张住户\",\"isAnonymity\":\"0\"}", UserServiceManager.getInstance().getToken());

        ServiceProgressActivity progress = Robolectric.buildActivity(ServiceProgressActivity.class).setup().get();
        RecyclerView list = progress.findViewById(R.id.service_progress_rv);
        // Both counts must be above zero. The adapter count shows the orders arrived, and the
        // child count shows that rows were laid out, which findViewHolderForAdapterPosition needs
        // or it returns null.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, 10000));
        // Runs the main looper's pending work, so the first row is fully bound before it is
        // clicked.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent detail = Host.nextStarted();
        assertNotNull(detail);
        assertEquals("com.fenritor.app.pmc.complain.core.ui.ComplainDetailActivity", detail.getComponent().getClassName());
        assertNotNull(detail.getStringExtra("KEY_PROINSTID"));
    }
}
