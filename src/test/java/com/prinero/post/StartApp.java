/*
 * Builds the launcher activity after Host.server(), then repeatedly pops the next intent the
 * application recorded as started and builds that activity, for at most 8 hops. The last
 * activity's decor view is walked for visible texts and drawn into a 1080x1920 bitmap. The latest
 * dialog, if it is still showing, is drawn over that screen after dimming it, and the bitmap is
 * written out as a PNG.
 */
package com.prinero.post;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start (README, "Start the program"; not part of the test run): the stand-in
 * server starts, the app starts from its launcher activity in Robolectric, every activity it then
 * starts is started in turn, and the screen reached is printed (activity and visible texts) and
 * saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        // Stops when a wait ends with no new start, or after 8 hops. current is the last activity
        // built, and it stays null if the package has no launch intent.
        for (int hop = 0; next != null && hop < 8; hop++) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, next).setup().get();
            next = null;
            // Each wait is at most 50 rounds, so up to 10 s of looper time (50 × 200 ms) and about
            // 1 s of real sleep. The sleep gives real time, which idling the looper does not
            // advance.
            for (int i = 0; i < 50 && next == null; i++) {
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                next = Shadows.shadowOf(app).getNextStartedActivity();
            }
        }
        View root = current.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("SCREEN: " + current.getClass().getName());
        for (String t : texts) {
            System.out.println("  text: " + t);
        }
        // This is the same size the draw helper measures and lays out to.
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        draw(root, canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            List<String> dialogTexts = new ArrayList<>();
            collect(top, dialogTexts);
            System.out.println("DIALOG: " + dialog.getClass().getName());
            for (String t : dialogTexts) {
                System.out.println("  text: " + t);
            }
            // ARGB 0x99000000 is black at alpha 0x99 (153 of 255), which dims the screen beneath
            // the dialog.
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate(60, 300);
            // The dialog is 960 wide, leaving 60 on each side of 1080, and at most 1320 high, so
            // from y 300 it ends by 1620, inside 1920.
            top.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1320, View.MeasureSpec.AT_MOST));
            top.layout(0, 0, 960, top.getMeasuredHeight());
            top.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screen.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("SCREENSHOT: " + out.getAbsolutePath());
    }

    private static void draw(View root, Canvas canvas) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.draw(canvas);
    }

    /**
     * Walks the tree depth-first, so texts come in view-tree order. A view that is not VISIBLE
     * (INVISIBLE or GONE) is skipped with all its children, and TextView subclasses such as
     * buttons count too.
     */
    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts);
            }
        }
    }
}
