/*
 * Robolectric tests for the feedback form, with a resident signed in before each test. Text is
 * typed, and a picked photo is fed in through onActivityResult with request code 103. Once the
 * image counter updates, submit is expected to finish the activity with a success toast. With text
 * but no photo, submit is still enabled, but pressing it shows a toast and keeps the form open.
 */
package com.fenritor.app.pmc.mine.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Feedback from the mine tab: text and a photo, uploaded and sent; text and photo are required. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        Resident.login();
    }

    /**
     * The route records the intent, which is then built into the activity so that it gets the
     * routing extras.
     */
    private ActivityController<FeedBackActivity> open() {
        ARouter.getInstance().build("/mine/FeedBackActivity").navigation();
        Intent intent = Host.nextStarted();
        assertNotNull(intent);
        return Robolectric.buildActivity(FeedBackActivity.class, intent).setup();
    }

    /** What the photo picker (Matisse, request 103) hands back: one picture file. */
    private static Intent pickedPhoto() throws Exception {
        // Writes a real 40×30 PNG into the cache dir so the activity can open the file behind the
        // Uri; try-with-resources closes the stream before the Uri is returned.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "feedback.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the data Uri is set, as a single picked file.
        return new Intent().setData(Uri.fromFile(f));
    }

    @Test
    public void feedbackWithAPhotoIsSent() throws Exception {
        ActivityController<FeedBackActivity> c = open();
        FeedBackActivity form = c.get();
        ((TextView) form.findViewById(R.id.feed_back_et)).setText("电梯按钮失灵");
        // Called directly to skip the picker UI; 103 must match the request code the activity
        // handles.
        form.onActivityResult(103, Activity.RESULT_OK, pickedPhoto());
        // The counter is expected to read 1/4 after this one photo, and it changes only once the
        // photo has been taken in, so the test waits for it.
        assertTrue(Host.waitFor(() -> "1/4".equals(((TextView) form.findViewById(R.id.feed_back_img_num_tv)).getText().toString()), Host.ANSWER));

        form.findViewById(R.id.bt_submit).performClick();

        // The longer 15 s limit covers both the upload and the submit; only the toast text is
        // asserted afterwards.
        Host.waitFor(form::isFinishing, 15000);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsAPhoto() {
        FeedBackActivity form = open().get();
        ((TextView) form.findViewById(R.id.feed_back_et)).setText("没有图片");
        // Text alone enables the button; the missing photo is reported only when it is pressed.
        assertTrue(form.findViewById(R.id.bt_submit).isEnabled());

        form.findViewById(R.id.bt_submit).performClick();

        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // The form stays open after the rejected submit.
        assertFalse(form.isFinishing());
    }
}
