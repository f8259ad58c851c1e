package net.brilator.greatwall.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.prinero.post.Host;

import net.brilator.greatwall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The door module as the home's gmtConfig starts it (LoadingActivity with the user's phone and
 * community): the door screen, and a visitor pass from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorFragmentActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent next() {
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void withoutAUserTheModuleAsksToSignInAgain() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, new Intent(app, LoadingActivity.class)).setup().get();
        assertTrue(loading.isFinishing());
        assertEquals("登录超时，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVisitorPassGivesTheGatePasswords() throws Exception {
        Host.server();
        Intent start = new Intent(app, LoadingActivity.class).putExtra("userTelephone", "13800000001").putExtra("commId", "2001");
        Robolectric.buildActivity(LoadingActivity.class, start).setup();
        Intent doorIntent = next();
        assertEquals(DoorFragmentActivity.class.getName(), doorIntent.getComponent().getClassName());
        DoorFragmentActivity door = Robolectric.buildActivity(DoorFragmentActivity.class, doorIntent).setup().get();

        door.findViewById(R.id.btn_guest_authorized).performClick();
        GuestAuthorizedActivity guest = Robolectric.buildActivity(GuestAuthorizedActivity.class, next()).setup().get();
        ((TextView) guest.findViewById(R.id.et_guest_name)).setText("李访客");
        ((TextView) guest.findViewById(R.id.et_guest_phone)).setText("13700000009");
        ((TextView) guest.findViewById(R.id.tv_visiting_time)).setText("2024-07-01");
        guest.findViewById(R.id.btn_lightControl).performClick();

        Host.waitFor(() -> guest.tv_door_max_pwd.getText().toString().startsWith("清雅苑东门:"), 10000);
        assertTrue(guest.tv_door_max_pwd.getText().toString().matches("清雅苑东门:\\d{6}"));
        assertTrue(guest.tv_light_pwd.getText().toString().matches("清雅苑西门:\\d{6}"));
    }
}
