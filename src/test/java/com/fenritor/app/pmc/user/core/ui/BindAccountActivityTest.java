/*
 * Drives the third-party bind screen. codeTyped navigates its ARouter route with a weibo openid,
 * follows the started intent, types a phone, requests a code and types the code the server sent,
 * then waits for confirm to enable. A registered phone then logs straight in and the screen
 * finishes. An unknown phone first gets the ServiceTermView dialog: agreeing logs the new account
 * in, and refusing finishes the screen with no token.
 */
package com.fenritor.app.pmc.user.core.ui;

import static com.fenritor.app.pmc.user.Screens.RESIDENT;
import static com.fenritor.app.pmc.user.Screens.click;
import static com.fenritor.app.pmc.user.Screens.sms;
import static com.fenritor.app.pmc.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.Screens;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.ui.widget.ServiceTermView;
import com.prinero.post.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Binding a third-party account to a phone: a code, then a registered phone logs in; a new one accepts the terms first. */
@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The screen as its route opens it, with the phone typed and its code requested and typed. */
    private Activity codeTyped(String phone) {
        // The openid is built from the phone, so each phone gives a distinct third-party identity.
        ARouter.getInstance().build("/user/BindAccountActivity")
                .withString("openid", "wb-" + phone).withString("weibo", "weibo").withString("nickName", "微博用户")
                .navigation(RuntimeEnvironment.getApplication());
        // Under Robolectric, navigation only records the started intent, so the screen is built
        // from that intent with Screens.follow.
        Intent route = Screens.next();
        assertEquals(BindAccountActivity.class.getName(), route.getComponent().getClassName());
        Activity bind = Screens.follow(route);
        type(bind, R.id.bind_phone, phone);
        // Confirm stays disabled with only a phone typed. It enables once a code is typed, which
        // the wait below checks.
        assertFalse(bind.findViewById(R.id.bind_confirm).isEnabled());
        click(bind, R.id.bind_get_check_num);
        type(bind, R.id.bind_check_num, sms(phone));
        assertTrue(Host.waitFor(() -> bind.findViewById(R.id.bind_confirm).isEnabled(), Host.ANSWER));
        return bind;
    }

    @Test
    public void aRegisteredPhoneLogsInAndCloses() {
        Activity bind = codeTyped(RESIDENT);
        // RESIDENT already has an account, so no terms dialog appears and the session ends up
        // holding its id and name.
        click(bind, R.id.bind_confirm);

        assertTrue(Host.waitFor(bind::isFinishing, 10000));
        assertEquals("10001", UserServiceManager.getInstance().getUserId());
        assertEquals("张住户", UserServiceManager.getInstance().getUser().getFullname());
    }

    @Test
    public void aNewPhoneAcceptsTheTermsAndLogsIn() {
        String phone = Screens.freshPhone();
        Activity bind = codeTyped(phone);
        click(bind, R.id.bind_confirm);

        // The dialog appears only after the server answers, so the test waits for the latest
        // dialog to be a ServiceTermView.
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ServiceTermView, 10000));
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.tv_agree).performClick();

        assertTrue(Host.waitFor(bind::isFinishing, 10000));
        assertEquals(phone, UserServiceManager.getInstance().getUser().getMobile());
    }

    @Test
    public void refusingTheTermsCloses() {
        Activity bind = codeTyped(Screens.freshPhone());
        click(bind, R.id.bind_confirm);

        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ServiceTermView, 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reject).performClick();

        // Refusing finishes the screen at once, without a wait, and the token stays empty because
        // no login took place.
        assertTrue(bind.isFinishing());
        assertEquals("", UserServiceManager.getInstance().getToken());
    }
}
