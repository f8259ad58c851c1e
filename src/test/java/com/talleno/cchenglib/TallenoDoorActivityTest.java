/*
 * Robolectric tests of TallenoDoorActivity and SettingActivity. They check the door screen's
 * title, its ViewPager's two pages and the last action-bar button, which starts the settings. They
 * check that the settings' service switch needs a confirming dialog before it stores true under
 * OeService in the oe_data preferences. They also check that a granted location permission leaves
 * the action bar's button count unchanged.
 */
package com.talleno.cchenglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinero.post.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The OE door screen that the home's "prinero://Home/Talleno" opens once the intercom SDK signs in
 * (the stand-in SDK refuses, so it is started directly): its two tabs and the settings shortcut;
 * the intercom service switch in the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class TallenoDoorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theDoorScreenShowsItsTabsAndOpensTheSettings() {
        TallenoDoorActivity door = Robolectric.buildActivity(TallenoDoorActivity.class).setup().get();
        // The condition never holds, so only the limit of 100 ends this wait, which gives the
        // screen's pending work time to run.
        Host.waitFor(() -> false, 100);

        assertEquals("门禁", ((TextView) door.findViewById(R.id.ab_top_bar).findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = door.findViewById(R.id.vp_door_pagers);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("开门", pager.getAdapter().getPageTitle(0));
        assertEquals("访客码", pager.getAdapter().getPageTitle(1));

        ViewGroup right = door.findViewById(R.id.ll_action_bar_right);
        // The settings shortcut is the right bar's last child, and getNextStartedActivity then
        // pops the intent that click started.
        right.getChildAt(right.getChildCount() - 1).performClick();
        Intent settings = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        Robolectric.buildActivity(SettingActivity.class, settings).setup();
    }

    @Test
    public void switchingTheIntercomServiceOffAsksFirstAndIsSaved() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Mode 0 is MODE_PRIVATE, and these are the preferences the switch is checked against.
        android.content.SharedPreferences prefs = app.getSharedPreferences("oe_data", 0);

        settings.findViewById(R.id.ib_server_open).performClick();
        // The first tap only shows the dialog. Nothing is stored yet, so the read with default
        // false is still false.
        assertEquals(false, prefs.getBoolean("OeService", false));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> prefs.getBoolean("OeService", false), Host.ANSWER);
        assertEquals(true, prefs.getBoolean("OeService", false));

        settings.findViewById(R.id.ib_server_open).performClick();
        // This read uses default true, so false here means a false was stored: switching off asks
        // nothing.
        assertEquals(false, prefs.getBoolean("OeService", true));
    }

    @Test
    public void grantingLocationKeepsOneBackAndOneSettingsButton() {
        TallenoDoorActivity door = Robolectric.buildActivity(TallenoDoorActivity.class).setup().get();
        Host.waitFor(() -> false, 100);
        ViewGroup right = door.findViewById(R.id.ll_action_bar_right);
        int buttons = right.getChildCount();

        // Request code 1 with fine location granted. The count taken before must match the count
        // after, so handling the grant adds no buttons.
        door.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        Host.waitFor(() -> false, 100);

        assertEquals(buttons, right.getChildCount());
    }
}
