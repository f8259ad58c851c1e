/*
 * Robolectric tests for the door code activity. Once set up for a signed-in resident, it shows the
 * community name and sets the window brightness to 1. It later shows a 240×240 bitmap. Pausing
 * lowers the brightness to 125/255, and a full stop, restart and resume raises it to 1 again.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.Session;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The QR door code: the default house's code from the server drawn as a QR image at full brightness. */
@RunWith(RobolectricTestRunner.class)
public class MyAccessControlActivityTest {

    @Before
    public void setUp() {
        Host.server();
        Session.reset();
    }

    @Test
    public void theDefaultHousesCodeIsShownAsAQrAtFullBrightnessUntilLeft() {
        Session.signInResident();
        // setup() drives the activity through create, start and resume, so the resume-time window
        // settings are already applied.
        ActivityController<MyAccessControlActivity> c = Robolectric.buildActivity(MyAccessControlActivity.class).setup();
        MyAccessControlActivity door = c.get();
        assertEquals("清雅苑", ((TextView) door.findViewById(R.id.my_access_control_area_tv)).getText().toString());
        // 1f is the maximum window brightness; the 0.001 tolerance absorbs float rounding.
        assertEquals(1f, door.getWindow().getAttributes().screenBrightness, 0.001f);

        ImageView code = door.findViewById(R.id.my_access_control_code_iv);
        // The image is set only after the code arrives, so the test polls until the drawable is a
        // bitmap.
        assertTrue(Host.waitFor(() -> code.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        assertEquals(240, qr.getWidth());
        assertEquals(240, qr.getHeight());

        c.pause();
        // 125/255f is about 0.49, the brightness the window is expected to hold once paused.
        assertEquals(125 / 255f, door.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void theCodeIsAtFullBrightnessAgainOnComingBack() {
        Session.signInResident();
        ActivityController<MyAccessControlActivity> c = Robolectric.buildActivity(MyAccessControlActivity.class).setup();
        MyAccessControlActivity door = c.get();
        // Runs the whole leave-and-return cycle, checking that full brightness is applied again on
        // resume and not only on first setup.
        c.pause().stop().restart().start().resume();
        assertEquals(1f, door.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
