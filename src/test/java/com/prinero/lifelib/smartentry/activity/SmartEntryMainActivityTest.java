/*
 * Opens the intercom's main screen with a phone extra, then checks the toasts it shows and the
 * screens its buttons start. open waits until both expected toasts have appeared, so each test
 * begins after the host SDK has answered. Robolectric only records the starts that the buttons
 * make, so the tests read them with Host.nextStarted and build them with Robolectric themselves.
 */
package com.prinero.lifelib.smartentry.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.prinero.lifelib.smartentry.R;
import com.prinero.post.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The cloud intercom ("TC") as the home's "prinero://Home/TCC" opens it, up to its host SDK: no
 * intercom account here, so the room prompt shows and the door list is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartEntryMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SmartEntryMainActivity open() {
        // The phone extra is passed on by the main screen to the screens it starts, as the unlock
        // test checks.
        Intent intent = new Intent(app, SmartEntryMainActivity.class).putExtra("phone", "13800000001")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SmartEntryMainActivity a = Robolectric.buildActivity(SmartEntryMainActivity.class, intent).setup().get();
        // the host SDK's answers come on the main thread
        Host.waitFor(() -> ShadowToast.showedToast("请先绑定房屋") && "未登录，请先登录".equals(ShadowToast.getTextOfLatestToast()), Host.ANSWER);
        return a;
    }

    @Test
    public void withoutABoundRoomItAsksToBindOneAndTheHostRefuses() {
        open();
        assertTrue(ShadowToast.showedToast("请先绑定房屋"));
        assertEquals("未登录，请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockingListsTheDoorsThroughTheHost() {
        SmartEntryMainActivity main = open();
        main.findViewById(R.id.btn_smart_entry_unlock).performClick();
        // Host.nextStarted waits up to Host.ANSWER for the start, because it may come after an
        // answer.
        Intent choose = Host.nextStarted();
        assertNotNull(choose);
        assertEquals(ChooseDoorActivity.class.getName(), choose.getComponent().getClassName());
        // The unlock button starts the door list in unlock mode and forwards the phone.
        assertTrue(choose.getBooleanExtra("is_unlock", false));
        assertEquals("13800000001", choose.getStringExtra("phone"));

        ChooseDoorActivity doors = Robolectric.buildActivity(ChooseDoorActivity.class, choose).setup().get();
        // The host refuses the door list, and the screen then finishes by itself, leaving the
        // host's toast last.
        Host.waitFor(doors::isFinishing, Host.ANSWER);
        assertTrue(doors.isFinishing());
        assertEquals("未登录，请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMessageCentresBackArrowClosesIt() {
        SmartEntryMainActivity main = open();
        main.findViewById(R.id.btn_smart_entry_msg).performClick();
        Intent msg = Host.nextStarted();
        assertNotNull(msg);
        MsgCenterActivity centre = Robolectric.buildActivity(MsgCenterActivity.class, msg).setup().get();
        // A condition that is never true makes waitFor a timed idle: the looper runs for about 100
        // ms so the toolbar can lay out its up button.
        Host.waitFor(() -> false, 100);

        androidx.appcompat.widget.Toolbar bar = centre.findViewById(R.id.toolbar);
        android.view.View up = null;
        // The up arrow is the toolbar's ImageButton child; the loop keeps the last one it finds.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                up = bar.getChildAt(i);
            }
        }
        assertNotNull(up);
        up.performClick();
        // The up arrow must finish the message centre.
        assertTrue(centre.isFinishing());
    }
}
