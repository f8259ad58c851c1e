/*
 * Exercises the phone-and-password login screen. fill starts it, types the phone and password and
 * taps the agreement toggle, and each test then clicks login or checks the button. A login that
 * succeeds is recognised by the next screen started: the home for the resident with houses, area
 * selection for a fresh account with none. A refused one is recognised by a toast, no started
 * screen and an empty token.
 */
package com.fenritor.app.pmc.user.core.ui;

import static com.fenritor.app.pmc.user.Screens.PASSWORD;
import static com.fenritor.app.pmc.user.Screens.RESIDENT;
import static com.fenritor.app.pmc.user.Screens.click;
import static com.fenritor.app.pmc.user.Screens.nextScreen;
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
import org.robolectric.RuntimeEnvironment;

/** Log in with phone and password: the screen's checks, the server's answer, and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelActivityTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    private LoginViewModelActivity fill(String phone, String password) {
        LoginViewModelActivity login = Screens.start(LoginViewModelActivity.class);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_psd_edit, password);
        // The agreement tap is a toggle: one tap here turns it on, and a second tap turns it off,
        // as theButtonWaitsForTheAgreement shows.
        click(login, R.id.login_is_agree_iv);
        return login;
    }

    @Test
    public void aResidentLogsInAndReachesTheHome() throws Exception {
        // A guest home screen is already open before the login, so Session.assertOneHome can check
        // the new home intent against it.
        Activity guest = Screens.start(HomeTabViewModelActivity.class);
        Activity login = fill(RESIDENT, PASSWORD);
        click(login, R.id.login_btn);

        Intent home = Screens.next();
        UserServiceManager session = UserServiceManager.getInstance();
        assertEquals("10001", session.getUserId());
        assertEquals("张住户", session.getUser().getFullname());
        assertFalse(session.getToken().isEmpty());
        // The resident has two houses, the same count the user service reports.
        assertEquals(2, session.getHouse().size());
        assertTrue(login.isFinishing());
        Session.assertOneHome(guest, home, true);
    }

    @Test
    public void aUserWithNoHouseGoesOnToAreaSelection() {
        String phone = Screens.freshPhone();
        Screens.newAccount(phone, "Pass_1234");
        click(fill(phone, "Pass_1234"), R.id.login_btn);

        assertEquals(StartSelectAreaActivity.class.getName(), nextScreen());
        assertEquals(phone, UserServiceManager.getInstance().getAccount());
    }

    @Test
    public void aWrongPasswordIsRefusedByTheServer() {
        click(fill(RESIDENT, "Wrong_1234"), R.id.login_btn);

        // The server refuses the password. Nothing starts and the token stays empty.
        assertTrue(toasted("账号或密码错误"));
        assertTrue(Screens.nothingStarted());
        assertEquals("", UserServiceManager.getInstance().getToken());
    }

    @Test
    public void aPhoneOutsideThePatternIsRefused() {
        // 11012345678 has eleven digits but is refused with the phone-format toast, and nothing
        // starts.
        click(fill("11012345678", PASSWORD), R.id.login_btn);

        assertTrue(toasted("请输入正确的手机号"));
        assertTrue(Screens.nothingStarted());
    }

    @Test
    public void aPasswordWithoutASymbolIsRefused() {
        click(fill(RESIDENT, "abcd1234"), R.id.login_btn);

        // The expected text comes from the string resource, so the check follows any change to its
        // wording.
        assertTrue(toasted(RuntimeEnvironment.getApplication().getString(R.string.txt_login_check_pwd_null2)));
        assertTrue(Screens.nothingStarted());
    }

    @Test
    public void theButtonWaitsForTheAgreement() {
        Activity login = fill(RESIDENT, PASSWORD);
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());

        click(login, R.id.login_is_agree_iv);
        // A second tap on the agreement turns it off, and the button disables at once.
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
    }

    @Test
    public void forgottenPasswordOpensItsScreen() {
        click(Screens.start(LoginViewModelActivity.class), R.id.login_forgetPsdTV);

        assertEquals(ForgetPasswordActivity.class.getName(), nextScreen());
    }
}
