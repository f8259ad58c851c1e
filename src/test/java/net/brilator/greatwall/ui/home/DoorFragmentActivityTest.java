/*
 * Robolectric tests of the door module, reached two ways. One is LoadingActivity started with
 * userTelephone and commId extras, which starts DoorFragmentActivity. The other is the main
 * screen's door card, which starts DoorCardActivity. Both reach the visitor-pass form through the
 * shared visitorPass helper, and each start is read back through next(), which fails the test when
 * nothing was started.
 */
package net.brilator.greatwall.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prinero.post.Host;

import net.brilator.greatwall.BrilatorMainActivity;
import net.brilator.greatwall.R;
import net.brilator.greatwall.network.RecordPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The door module as the home's gmtConfig starts it (LoadingActivity with the user's phone and
 * community) and as its own start screen's door card does: the BLE door, and a visitor pass from
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorFragmentActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Asserting non-null here makes a missing start fail at this step, rather than as a null
     * intent handed to buildActivity.
     */
    private Intent next() {
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void withoutAUserTheModuleAsksToSignInAgain() {
        // With no extras at all, the activity finishes during setup and toasts that the sign-in
        // timed out.
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, new Intent(app, LoadingActivity.class)).setup().get();
        assertTrue(loading.isFinishing());
        assertEquals("登录超时，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /** The visitor pass form opened from a door screen, filled in and sent; its pop-up's two gate passwords. */
    private String[] visitorPass(android.app.Activity door) {
        door.findViewById(R.id.btn_guest_authorized).performClick();
        GuestAuthorizedActivity guest = Robolectric.buildActivity(GuestAuthorizedActivity.class, next()).setup().get();
        ((TextView) guest.findViewById(R.id.et_guest_name)).setText("李访客");
        ((TextView) guest.findViewById(R.id.et_guest_phone)).setText("13700000009");
        ((TextView) guest.findViewById(R.id.tv_visiting_time)).setText("2024-07-01");
        guest.findViewById(R.id.btn_lightControl).performClick();
        // Waits up to 10000 for both the pop-up showing and a non-empty light password. Index 0 of
        // the result is the door password and index 1 the light password.
        Host.waitFor(() -> guest.popupWindow.isShowing() && guest.tv_light_pwd.getText().length() > 0, 10000);
        assertTrue(guest.popupWindow.isShowing());
        return new String[]{guest.tv_door_max_pwd.getText().toString(), guest.tv_light_pwd.getText().toString()};
    }

    @Test
    public void aVisitorPassGivesTheGatePasswords() throws Exception {
        Host.server();
        // Phone 13800000001 in community 2001. With these, the loading screen's next start must be
        // DoorFragmentActivity.
        Intent start = new Intent(app, LoadingActivity.class).putExtra("userTelephone", "13800000001").putExtra("commId", "2001");
        Robolectric.buildActivity(LoadingActivity.class, start).setup();
        Intent doorIntent = next();
        assertEquals(DoorFragmentActivity.class.getName(), doorIntent.getComponent().getClassName());
        DoorFragmentActivity door = Robolectric.buildActivity(DoorFragmentActivity.class, doorIntent).setup().get();

        String[] pwds = visitorPass(door);
        // Each password reads as the gate's name, a colon and exactly six digits, e.g.
        // 清雅苑东门:123456.
        assertTrue(pwds[0].matches("清雅苑东门:\\d{6}"));
        assertTrue(pwds[1].matches("清雅苑西门:\\d{6}"));
    }

    /** The start screen's door card: the community's code is stored for the BLE door, and the visitor pass names its two gates. */
    private DoorCardActivity openDoorCard() {
        Host.server();
        BrilatorMainActivity main = Robolectric.buildActivity(BrilatorMainActivity.class).setup().get();
        main.findViewById(R.id.tv_door).performClick();
        return Robolectric.buildActivity(DoorCardActivity.class, next()).setup().get();
    }

    @Test
    public void theDoorCardsBleDoorSearchesWithTheCommunitysCode() {
        DoorCardActivity door = openDoorCard();
        RecordPreferences record = RecordPreferences.getInstance(app);
        // Waits up to 10000 for a value under bleContent, then expects exactly this string.
        Host.waitFor(() -> record.getSharedValue("bleContent") != null, 10000);
        assertEquals("4341594131303032", record.getSharedValue("bleContent"));
        // The default Bluetooth adapter is shadowed as enabled before the BLE door screen is
        // opened.
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        door.findViewById(R.id.btn_ble_door).performClick();
        BleDoorActivity ble = Robolectric.buildActivity(BleDoorActivity.class, next()).setup().get();
        ble.findViewById(R.id.img_bleOpen).performClick();

        assertEquals(View.VISIBLE, ble.findViewById(R.id.lay_water).getVisibility());
        // The tap must show lay_water and must not toast that the code is empty.
        assertNotEquals("蓝牙码为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDoorCardsVisitorPassGivesItsTwoGatePasswords() {
        // Uses the same form through the door card's community. Its gates differ from the loading
        // path's, so different names are expected.
        String[] pwds = visitorPass(openDoorCard());
        assertTrue(pwds[0].matches("长安苑南门:\\d{6}"));
        assertTrue(pwds[1].matches("长安苑北门:\\d{6}"));
    }
}
