/*
 * Checks the register screen's password rules. The button stays disabled for a password of digits
 * only and enables once letters and digits are mixed. Two entries that differ are refused with a
 * toast on click, and no screen starts.
 */
package com.fenritor.app.pmc.user.core.ui;

import static com.fenritor.app.pmc.user.Screens.click;
import static com.fenritor.app.pmc.user.Screens.toasted;
import static com.fenritor.app.pmc.user.Screens.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user's password: letters and digits mixed, 6 or more, typed twice alike. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void thePasswordMustMixLettersAndDigits() {
        Activity register = Screens.start(RegisterActivity.class);
        type(register, R.id.register_new_pwd_et, "123456");
        type(register, R.id.register_new_confirm_pwd_et, "123456");
        // 123456 reaches six characters but has no letter, so the button stays off. abc123 has
        // both and is six long, which enables it.
        assertFalse(register.findViewById(R.id.register_btn).isEnabled());

        type(register, R.id.register_new_pwd_et, "abc123");
        type(register, R.id.register_new_confirm_pwd_et, "abc123");
        assertTrue(register.findViewById(R.id.register_btn).isEnabled());
    }

    @Test
    public void passwordsThatDifferAreRefused() {
        Activity register = Screens.start(RegisterActivity.class);
        type(register, R.id.register_new_pwd_et, "abc123");
        type(register, R.id.register_new_confirm_pwd_et, "abc124");
        // Both entries pass the mix rule, so the button is enabled and the click reaches the check
        // that the two fields match.
        click(register, R.id.register_btn);

        assertTrue(toasted("新密码不一致"));
        assertTrue(Screens.nothingStarted());
    }
}
