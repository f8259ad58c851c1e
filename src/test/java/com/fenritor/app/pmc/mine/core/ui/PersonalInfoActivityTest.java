/*
 * Opens the personal info screen by its route, reads the name the server holds, renames it, and
 * checks that a reopened screen shows the new name. It then renames back so the first assertion
 * holds on the next run. rename() presses the edit icon before typing, because the field is
 * expected to be enabled only after that. It then waits until UserServiceManager's stored user
 * carries the new name.
 */
package com.fenritor.app.pmc.mine.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.Resident;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Personal info from the mine tab: the profile as the server has it; changing the name. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        Resident.login();
    }

    private PersonalInfoActivity open() {
        ARouter.getInstance().build("/mine/PersonalInfoActivity").navigation();
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
    }

    private static void rename(PersonalInfoActivity info, String name) {
        EditText et = info.findViewById(R.id.personal_info_name_et);
        // The edit icon is pressed first, and the assertion below requires the field to be enabled
        // after it.
        info.findViewById(R.id.personal_info_name_iv).performClick();
        assertTrue(et.isEnabled());
        et.setText(name);
        info.findViewById(R.id.personal_info_save_tv).performClick();
        // after the save the screen reloads the profile from the server and stores it
        Host.waitFor(() -> name.equals(UserServiceManager.getInstance().getUser().getFullname()), 10000);
        assertEquals(name, UserServiceManager.getInstance().getUser().getFullname());
    }

    @Test
    public void changingTheNameSavesItOnTheServer() {
        PersonalInfoActivity info = open();
        EditText et = info.findViewById(R.id.personal_info_name_et);
        // The field is filled only once the profile arrives, so it is awaited.
        Host.waitFor(() -> "张住户".equals(et.getText().toString()), 10000);
        assertEquals("张住户", et.getText().toString());

        rename(info, "张新名");
        // A new screen instance loads the name again, so seeing the new name there shows it was
        // saved on the server and not just kept in the old view.
        PersonalInfoActivity reopened = open();
        EditText et2 = reopened.findViewById(R.id.personal_info_name_et);
        Host.waitFor(() -> "张新名".equals(et2.getText().toString()), 10000);
        assertEquals("张新名", et2.getText().toString());

        // Restores the original name, so the server matches what the opening assertion expects on
        // the next run.
        rename(reopened, "张住户");
    }
}
