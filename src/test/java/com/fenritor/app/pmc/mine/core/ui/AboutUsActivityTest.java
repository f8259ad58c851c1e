/*
 * Robolectric tests for the about screen, reached through its ARouter path. The first test checks
 * the version text and that the agreement row starts X5WebViewActivity with a webUrl extra, whose
 * page title must read 用户协议. The second test taps the privacy, filing and licence rows in turn.
 * Every started intent is taken from Host.nextStarted and, where needed, built into the next
 * activity.
 */
package com.fenritor.app.pmc.mine.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.ui.activity.X5WebViewActivity;
import com.fenritor.app.pmc.mine.R;
import com.prinero.post.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About us from the mine tab: the version, and its rows open the agreement and filing pages and the licence screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fails here when a tap started nothing, instead of with a null dereference later.
     */
    private Intent next() {
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return intent;
    }

    private AboutUsActivity open() {
        // The route is expected to record a started intent, which open() then uses to build the
        // activity so that it receives the routing extras.
        ARouter.getInstance().build("/mine/AboutUsActivity").navigation();
        return Robolectric.buildActivity(AboutUsActivity.class, next()).setup().get();
    }

    @Test
    public void theAgreementRowOpensItsWebPage() {
        AboutUsActivity about = open();
        assertEquals("v1.4.22", ((TextView) about.findViewById(R.id.about_us_app_version_tv)).getText().toString());

        about.findViewById(R.id.ll_service).performClick();
        Intent web = next();
        assertEquals(X5WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://docs.vendor.example/media/html/privacy/stage/protocol.html", web.getStringExtra("webUrl"));
        // Builds the web activity from that same intent, so the title checked is the one derived
        // from its extras.
        X5WebViewActivity page = Robolectric.buildActivity(X5WebViewActivity.class, web).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(com.fenritor.app.common.R.id.tv_title)).getText().toString());
    }

    @Test
    public void thePrivacyFilingAndLicenceRowsOpenTheirScreens() {
        AboutUsActivity about = open();
        about.findViewById(R.id.ll_privacy).performClick();
        assertEquals("https://docs.vendor.example/media/html/privacy/stage/privacy_android.html", next().getStringExtra("webUrl"));

        // The filing row is itself a TextView, so its label can be read directly before the tap.
        TextView filing = about.findViewById(R.id.ll_bah);
        assertEquals("备案信息", filing.getText().toString());
        Host.tap(filing);
        assertEquals("https://beian.miit.gov.cn", next().getStringExtra("webUrl"));

        // The licence row opens a native screen, so only the component class is checked rather
        // than a webUrl.
        about.findViewById(R.id.ll_licence_info).performClick();
        assertEquals(CertifiCateActivity.class.getName(), next().getComponent().getClassName());
    }
}
