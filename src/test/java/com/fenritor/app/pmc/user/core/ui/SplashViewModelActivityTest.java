package com.fenritor.app.pmc.user.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity;
import com.prinero.post.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** First start: the privacy terms, then the guide, whose last page goes on to the home. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewModelActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void agreeingToThePrivacyTermsOpensTheGuide() {
        Robolectric.buildActivity(SplashViewModelActivity.class).setup();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());

        terms.findViewById(com.fenritor.app.pmc.user.R.id.tv_agree).performClick();

        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(false, SPUtils.get(app, "KEY_SHOW_PRIVACY", true));
    }

    @Test
    public void refusingTwiceClosesTheApp() {
        SplashViewModelActivity splash = Robolectric.buildActivity(SplashViewModelActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(com.fenritor.app.pmc.user.R.id.tv_reject).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());

        again.findViewById(com.fenritor.app.common.R.id.common_alert_negative_btn).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(splash.isFinishing());
        assertEquals(null, nextStarted());
        assertEquals(true, SPUtils.get(app, "KEY_SHOW_PRIVACY", true));
    }

    @Test
    public void theGuidesButtonGoesOnToTheHome() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(com.fenritor.app.pmc.user.R.id.tv_ty).setAlpha(1f);
        guide.findViewById(com.fenritor.app.pmc.user.R.id.tv_ty).performClick();

        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(HomeTabViewModelActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(guide.isDestroyed());
    }
}
