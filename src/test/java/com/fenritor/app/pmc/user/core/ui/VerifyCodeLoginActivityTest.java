/*
 * Drives the SMS-code login screen through the Screens helpers: typing a phone, requesting a code,
 * reading that code back with Screens.sms, and following each started screen. codeSentTo is the
 * shared first half of most tests, and it also checks that the send button switches off once a
 * code is requested. A fresh phone goes through RegisterActivity to area selection, and the seeded
 * RESIDENT goes to the home. A missing or wrong code ends in a toast with nothing started.
 */
package com.fenritor.app.pmc.user.core.ui;

import static com.fenritor.app.pmc.user.Screens.RESIDENT;
import static com.fenritor.app.pmc.user.Screens.click;
import static com.fenritor.app.pmc.user.Screens.nextScreen;
import static com.fenritor.app.pmc.user.Screens.sms;
import static com.fenritor.app.pmc.user.Screens.toasted;
import static com.fenritor.app.pmc.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenritor.app.pmc.main.Session;
import com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity;
import com.fenritor.app.pmc.mine.core.ui.StartSelectAreaActivity;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.Screens;
import com.fenritor.app.pmc.user.core.UserServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in with an SMS code: a new phone sets its password first; a known one goes straight in. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeLoginActivityTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The login screen with the phone typed, a code requested, and the agreement ticked. */
    private Activity codeSentTo(String phone) {
        Activity login = Screens.start(VerifyCodeLoginActivity.class);
        type(login, R.id.login_phone, phone);
        // A typed phone enables the send button; after the request the countdown disables it.
        assertTrue(login.findViewById(R.id.send_code_tv).isEnabled());
        click(login, R.id.send_code_tv);
        assertFalse(login.findViewById(R.id.send_code_tv).isEnabled());
        // The agreement must be ticked, or the login click is not sent.
        click(login, R.id.login_is_agree_iv);
        return login;
    }

    @Test
    public void aNewPhoneLogsInByCodeSetsAPasswordAndGoesOn() {
        // A phone with no account, so the server treats the code login as a sign-up.
        String phone = Screens.freshPhone();
        Activity login = codeSentTo(phone);
        type(login, R.id.login_code, sms(phone));
        click(login, R.id.login_btn);

        Intent next = Screens.next();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        Activity register = Screens.follow(next);
        type(register, R.id.register_new_pwd_et, "abc123");
        type(register, R.id.register_new_confirm_pwd_et, "abc123");
        click(register, R.id.register_btn);

        // After the password is set, the flow goes to area selection, and the session holds the
        // new phone and the typed password.
        assertEquals(StartSelectAreaActivity.class.getName(), nextScreen());
        assertEquals(phone, UserServiceManager.getInstance().getUser().getMobile());
        assertEquals("abc123", UserServiceManager.getInstance().getPwd());
        assertTrue(register.isFinishing());
    }

    @Test
    public void theCodeCannotBeAskedForAgainDuringTheCountdown() {
        String phone = Screens.freshPhone();
        Activity login = codeSentTo(phone);
        // Shortening the phone to ten characters and typing it again reruns the input checks; the
        // button must stay off while the countdown runs.
        type(login, R.id.login_phone, phone.substring(0, 10));
        type(login, R.id.login_phone, phone);

        assertFalse(login.findViewById(R.id.send_code_tv).isEnabled());
    }

    @Test
    public void aKnownPhoneLogsInByCodeAndReachesTheHome() throws Exception {
        // A guest home opened before the login gives Session.assertOneHome a home to compare the
        // login's home against.
        Activity guest = Screens.start(HomeTabViewModelActivity.class);
        Activity login = codeSentTo(RESIDENT);
        type(login, R.id.login_code, sms(RESIDENT));
        click(login, R.id.login_btn);

        Intent home = Screens.next();
        // "10001" is RESIDENT's user id in the server's data.
        assertEquals("10001", UserServiceManager.getInstance().getUserId());
        Session.assertOneHome(guest, home, true);
    }

    @Test
    public void aWrongCodeIsRefusedByTheServer() {
        String phone = Screens.freshPhone();
        Activity login = codeSentTo(phone);
        String code = sms(phone);
        // Picks a code that always differs from the one sent: for a sent "000000" it types
        // "111111", otherwise "000000".
        type(login, R.id.login_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login_btn);

        assertTrue(toasted("验证码错误或已过期"));
        assertTrue(Screens.nothingStarted());
    }

    @Test
    public void noCodeIsRefused() {
        // No code was requested or typed, so the screen refuses the login before any request is
        // sent.
        Activity login = Screens.start(VerifyCodeLoginActivity.class);
        type(login, R.id.login_phone, RESIDENT);
        click(login, R.id.login_btn);

        assertTrue(toasted("请输入验证码"));
        assertTrue(Screens.nothingStarted());
    }

    @Test
    public void passwordLoginOpensThePasswordScreen() {
        // The switch to password login opens LoginViewModelActivity.
        click(Screens.start(VerifyCodeLoginActivity.class), R.id.login_pwd_login_tv);

        assertEquals(LoginViewModelActivity.class.getName(), nextScreen());
    }
}
