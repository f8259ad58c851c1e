/*
 * Shows the generic bottom selection dialog on a fresh activity, with a listener that records the
 * chosen item in saved. Pressing Save with no choice must show a prompt toast, leave saved null
 * and keep the dialog open. The switch-area button must start the area picker, checked against the
 * class ARouter maps its path to, and must dismiss the dialog.
 */
package com.fenritor.app.common.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fenritor.app.common.AppTests;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.dialog.model.CommonSelectModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bottom single-choice dialog (houses, types): Save needs a choice; "switch area" opens the area picker. */
@RunWith(RobolectricTestRunner.class)
public class CommonSelectDialogTest {

    private CommonSelectDialog<CommonSelectModel> dialog;
    private CommonSelectModel saved;

    @Before
    public void show() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The listener's second argument is ignored; only the chosen data matters to the
        // assertions.
        dialog = new CommonSelectDialog<>(screen, (data, d) -> saved = data);
        dialog.show();
    }

    @Test
    public void saveWithNothingSelectedAsksToSelect() {
        dialog.findViewById(R.id.common_select_save_tv).performClick();

        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        assertNull(saved);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void switchAreaOpensTheAreaPicker() {
        dialog.findViewById(R.id.common_switch_area_tv).performClick();

        Intent next = AppTests.nextStarted();
        assertNotNull(next);
        assertEquals(AppTests.screenOf("/mine/StartSelectAreaActivity"), next.getComponent().getClassName());
        // Switching area must also dismiss the dialog, not just start the picker.
        assertFalse(dialog.isShowing());
    }
}
