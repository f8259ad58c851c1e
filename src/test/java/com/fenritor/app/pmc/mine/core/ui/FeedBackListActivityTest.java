/*
 * Robolectric test that sends feedback through the form and then looks for it on the list screen.
 * A text made unique with System.nanoTime is submitted with a photo. A second form instance is
 * then opened to reach the list through its right-hand title. The list's view tree is searched
 * recursively for that text and for the 待回复 status. The helpers mirror FeedBackActivityTest but
 * write an image file with a different name.
 */
package com.fenritor.app.pmc.mine.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.Resident;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** My feedback: what the resident sent from the feedback screen is listed on its list screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        Resident.login();
    }

    /**
     * Routes to the form and builds it from the recorded intent; every call yields a new activity
     * instance.
     */
    private FeedBackActivity openForm() {
        ARouter.getInstance().build("/mine/FeedBackActivity").navigation();
        return Robolectric.buildActivity(FeedBackActivity.class, nextStarted()).setup().get();
    }

    private Intent nextStarted() {
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return intent;
    }

    /**
     * Writes a 40×30 PNG for the form to read back through the returned Uri.
     */
    private static Intent pickedPhoto() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "feedback-list.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(f));
    }

    /**
     * Depth-first search that returns true at the first TextView whose whole text equals the
     * target. Only attached children are visited, so rows that are not yet bound never match.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void sentFeedbackIsListed() throws Exception {
        // The nanoTime suffix makes the text unique, so an older row with the same words cannot
        // satisfy the lookup.
        String content = "楼道灯不亮 " + System.nanoTime();
        FeedBackActivity form = openForm();
        ((TextView) form.findViewById(R.id.feed_back_et)).setText(content);
        form.onActivityResult(103, Activity.RESULT_OK, pickedPhoto());
        assertTrue(Host.waitFor(() -> "1/4".equals(((TextView) form.findViewById(R.id.feed_back_img_num_tv)).getText().toString()), Host.ANSWER));
        form.findViewById(R.id.bt_submit).performClick();
        // Unlike the form's own test, this wait's result is asserted, because the list check needs
        // the submit to have finished.
        assertTrue(Host.waitFor(form::isFinishing, 15000));

        // The first form is finishing, so a fresh one is opened and its right title tapped to
        // start the list screen.
        Host.tap(openForm().findViewById(R.id.tv_right_title));
        Intent intent = nextStarted();
        assertEquals(FeedBackListActivity.class.getName(), intent.getComponent().getClassName());
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.feed_list);

        // Waits up to 10 s for the row, then asserts separately so a missing row fails on the
        // assertion.
        Host.waitFor(() -> shows(rows, content), 10000);
        assertTrue(shows(rows, content));
        // New feedback is expected to carry the 待回复 status.
        assertTrue(shows(rows, "待回复"));
    }
}
