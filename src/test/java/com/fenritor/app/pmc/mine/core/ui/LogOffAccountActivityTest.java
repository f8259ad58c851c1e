/*
 * Robolectric test that goes from Settings to the cancel-account screen. The phone field is
 * prefilled and the cancel button starts disabled. The reasons are expected to load into typeLists
 * as three entries, and choosing one in the picker dialog enables the button. Choosing the first
 * reason keeps the free-text field hidden, while choosing the third shows it.
 */
package com.fenritor.app.pmc.mine.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.view.GoSelectItemView;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.Resident;
import com.fenritor.app.pmc.mine.Rows;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Cancelling the account, from Settings: the phone is filled in; a reason from the "zxyy" dictionary is required. */
@RunWith(RobolectricTestRunner.class)
public class LogOffAccountActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        Resident.login();
    }

    /**
     * Fails here when nothing was started, rather than letting a null intent reach buildActivity.
     */
    private Intent next() {
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void theRequestNeedsAReasonFromTheDictionary() {
        ARouter.getInstance().build("/mine/SettingActivity").navigation();
        // Settings is built from its routed intent; its cancel row then starts the next activity.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next()).setup().get();
        settings.findViewById(R.id.set_cancel_ll).performClick();
        LogOffAccountActivity logOff = Robolectric.buildActivity(LogOffAccountActivity.class, next()).setup().get();

        // The phone comes prefilled; the button stays disabled while no reason is chosen.
        assertEquals("13800000001", ((TextView) logOff.findViewById(R.id.log_off_phone_et)).getText().toString());
        assertFalse(logOff.findViewById(R.id.cancel_account_btn).isEnabled());
        assertEquals(android.view.View.GONE, logOff.findViewById(R.id.log_off_other_reason_et).getVisibility());

        GoSelectItemView reason = logOff.findViewById(R.id.log_off_reason_view);
        // The click goes to the content layout inside GoSelectItemView, which opens the picker.
        reason.findViewById(com.fenritor.app.common.R.id.item_view_content_layout).performClick();
        // The three reasons are loaded asynchronously into the public typeLists, and the later
        // pick by index 2 relies on all three being present.
        assertTrue(Host.waitFor(() -> logOff.typeLists.size() == 3, Host.ANSWER));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView rows = picker.findViewById(com.fenritor.app.common.R.id.common_select_rv);
        // Lays the dialog's list out at 1080×1920; without this findViewHolderForAdapterPosition
        // returns null and the click fails.
        Rows.layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The selection reaches the reason view only when save is pressed.
        picker.findViewById(com.fenritor.app.common.R.id.common_select_save_tv).performClick();
        // Waits for the shown text, then asserts it below so a timeout fails on the assertion.
        Host.waitFor(() -> "不再使用".equals(reason.getContentText()), Host.ANSWER);

        assertEquals("不再使用", reason.getContentText());
        assertTrue(logOff.findViewById(R.id.cancel_account_btn).isEnabled());
        assertEquals(android.view.View.GONE, logOff.findViewById(R.id.log_off_other_reason_et).getVisibility());

        // 其他 shows the field for the reason in the user's words
        reason.findViewById(com.fenritor.app.common.R.id.item_view_content_layout).performClick();
        // The latest dialog is now the second picker, not the first one.
        Dialog again = ShadowDialog.getLatestDialog();
        RecyclerView reasons = again.findViewById(com.fenritor.app.common.R.id.common_select_rv);
        Rows.layout(reasons);
        // Position 2 is the third reason, expected to be 其他.
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        again.findViewById(com.fenritor.app.common.R.id.common_select_save_tv).performClick();
        // Checked without waiting, unlike the first pick.
        assertEquals("其他", reason.getContentText());
        assertEquals(android.view.View.VISIBLE, logOff.findViewById(R.id.log_off_other_reason_et).getVisibility());
    }
}
