/*
 * Tests the reset-password screen against accounts made on the server with Screens.newAccount and
 * a fresh phone, so the shared resident's password never changes. filled types the phone, requests
 * a code, types the code the server sent and fills both password fields. The tests then check
 * whether the button is enabled or what a click leads to. The success case logs in with the new
 * password after a reset, which shows the server stored it.
 */
package com.fenritor.app.pmc.user.core.ui;

import static com.fenritor.app.pmc.user.Screens.click;
import static com.fenritor.app.pmc.user.Screens.nextScreen;
import static com.fenritor.app.pmc.user.Screens.sms;
import static com.fenritor.app.pmc.user.Screens.toasted;
import static com.fenritor.app.pmc.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenritor.app.pmc.mine.core.ui.StartSelectAreaActivity;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgotten password: an SMS code and the new password twice; the login screen follows. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    private Activity filled(String phone, String password, String again) {
        Activity reset = Screens.start(ForgetPasswordActivity.class);
        type(reset, R.id.retrieve_pwd_phone_et, phone);
        click(reset, R.id.send_code_tv);
        type(reset, R.id.retrieve_pwd_code_et, sms(phone));
        type(reset, R.id.retrieve_pwd_reset_et, password);
        type(reset, R.id.retrieve_pwd_reset_confirm_et, again);
        return reset;
    }

    @Test
    public void aNewPasswordIsSetAndThenLogsIn() {
        String phone = Screens.freshPhone();
        Screens.newAccount(phone, "Old_12345");
        Activity reset = filled(phone, "New_12345", "New_12345");
        // The button enables only when every field passes the screen's checks. The two last tests
        // show that a password without a symbol, or one with a trailing space, keeps it off even
        // when both fields match.
        assertTrue(reset.findViewById(R.id.retrieve_pwd_btn).isEnabled());
        click(reset, R.id.retrieve_pwd_btn);

        // A successful reset starts the verify-code login screen, shows the toast and finishes the
        // reset screen.
        assertEquals(VerifyCodeLoginActivity.class.getName(), nextScreen());
        assertTrue(toasted("重置成功"));
        assertTrue(reset.isFinishing());

        // The session is dropped before logging in again. The new account has no house, so the
        // login leads to area selection rather than the home screen.
        Screens.reset();
        Activity login = Screens.start(LoginViewModelActivity.class);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_psd_edit, "New_12345");
        click(login, R.id.login_is_agree_iv);
        click(login, R.id.login_btn);
        assertEquals(StartSelectAreaActivity.class.getName(), nextScreen());
    }

    @Test
    public void passwordsThatDifferAreRefused() {
        String phone = Screens.freshPhone();
        Screens.newAccount(phone, "Old_12345");
        click(filled(phone, "New_12345", "New_12346"), R.id.retrieve_pwd_btn);

        // The mismatch is caught when the button is clicked: it shows a toast and no screen
        // starts.
        assertTrue(toasted("新密码不一致"));
        assertTrue(Screens.nothingStarted());
    }

    @Test
    public void aPasswordWithoutASymbolKeepsTheButtonOff() {
        String phone = Screens.freshPhone();
        Screens.newAccount(phone, "Old_12345");
        Activity reset = filled(phone, "New12345", "New12345");

        assertTrue(!reset.findViewById(R.id.retrieve_pwd_btn).isEnabled());
    }

    @Test
    public void aPasswordEndingInASpaceKeepsTheButtonOff() {
        String phone = Screens.freshPhone();
        Screens.newAccount(phone, "Old_12345");
        Activity reset = filled(phone, "New_12345 ", "New_12345 ");

        assertTrue(!reset.findViewById(R.id.retrieve_pwd_btn).isEnabled());
    }
}
