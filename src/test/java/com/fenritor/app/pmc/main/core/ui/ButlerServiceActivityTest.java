/*
 * Starts the butler service screen with type 2 and walks its five rows in order. For each row it
 * checks the title, and that a tap starts the app's X5 web activity with the matching H5 page on
 * the test server. Each row is scrolled to and the main looper idled before it is read, because
 * the RecyclerView only binds rows it has laid out.
 */
package com.fenritor.app.pmc.main.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.pmc.main.R;
import com.prinero.post.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Butler service: five H5 pages on the server; the home opens the "-add" set (type 2). */
@RunWith(RobolectricTestRunner.class)
public class ButlerServiceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachOfTheFiveEntriesOpensItsWebPage() {
        // Type 2 selects the set whose pages end in -add.
        Intent intent = new Intent(app, ButlerServiceActivity.class).putExtra("butlerservice_type", 2);
        ButlerServiceActivity butler = Robolectric.buildActivity(ButlerServiceActivity.class, intent).setup().get();
        RecyclerView list = butler.findViewById(R.id.butler_service_rv);
        String[] titles = {"访客登记", "物品放行", "装修登记", "装修验收", "动火申报"};
        String[] pages = {"visitor-add", "things-move-out-add", "decoration-register-add", "decoration-accept-add", "fire-apply-add"};
        assertEquals(5, list.getAdapter().getItemCount());
        // The trailing slash is stripped from the base URL, so the prefix check holds however the
        // app joins the path.
        String server = Host.server().baseUrl().replaceAll("/$", "");
        for (int i = 0; i < 5; i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertEquals(titles[i], ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
            row.itemView.findViewById(R.id.cd).performClick();
            // Each tap consumes its own started intent, so the next row reads a fresh one.
            Intent web = Shadows.shadowOf(app).getNextStartedActivity();
            assertNotNull(web);
            assertEquals("com.fenritor.app.common.ui.activity.X5WebViewActivity", web.getComponent().getClassName());
            String url = web.getStringExtra("webUrl");
            // The URL is the failure message. For the first row it must start with the server and
            // end in /h5/supermaster-yz/#/visitor-add?source=YYYZ.
            assertTrue(url, url.startsWith(server) && url.endsWith("/h5/supermaster-yz/#/" + pages[i] + "?source=YYYZ"));
        }
    }
}
