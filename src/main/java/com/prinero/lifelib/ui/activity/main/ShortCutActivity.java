/*
 * Handles launches from the app's home-screen shortcut. If the intent carries the action-name
 * extra and a non-empty "account" name is stored, it does one of two things: it sets a share
 * listener, calls OEUtil init and opens TallenoDoorActivity, or it calls
 * AppRouterUtil.goTcAppActivity. The share listener turns the shared text into an image with
 * textAsBitmap and passes both to ShareUtil.share. When the extra is present the activity always
 * finishes itself; without it, the activity stays on the about layout.
 */
package com.prinero.lifelib.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.fenritor.app.common.utils.AppRouterUtil;
import com.fenritor.app.common.utils.ShareUtil;
import com.prinero.lifelib.BaseSwipeBackActivity;
import com.prinero.lifelib.R;
import com.prinero.lifelib.lib.utils.CommonTextUtils;
import com.prinero.lifelib.lib.utils.LogUtils;
import com.prinero.lifelib.lib.utils.PreferencesUtil;
import com.talleno.cchenglib.OEHelper;
import com.talleno.cchenglib.TallenoDoorActivity;
import com.talleno.cchenglib.listener.ShareListener;
import com.talleno.cchenglib.utils.OEUtil;

import java.util.HashMap;

public class ShortCutActivity extends BaseSwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initData(getIntent());
    }

    public static final String TAICHUAN_PASSWORD = "YOUR_TAICHUAN_PASSWORD";

    /**
     * Only an exact match with one of the two action constants starts anything. Any other value,
     * or an empty stored account, falls straight through to finish().
     */
    private void initData(Intent intent) {
        if (intent.hasExtra("com.prinero.life.shortcuts.ACTION_NAME")) {
            String actionName = intent.getStringExtra("com.prinero.life.shortcuts.ACTION_NAME");
            String userName = PreferencesUtil.getFieldStringValue(mActivity, "account");
            LogUtils.i("ShortCutActivity","actionType = "+actionName);
            if (!CommonTextUtils.isEmpty(userName)) {
                if (actionName.equals("com.prinero.life.shortcuts.ACTION_0E")) {
                    // The listener is registered before OEUtil init and before the door activity
                    // is started, so it is in place before that screen opens.
                    OEHelper.setShareListener(new ShareListener() {
                        @Override
                        public void prineroShare(Context context, int type, HashMap<String, ?> share_content_params) {
                            // The "prineroContent" value must be a String, or this cast throws
                            // ClassCastException.
                            String shareContent = (String) share_content_params.get("prineroContent");
                            Bitmap prineroContentIcon = textAsBitmap(shareContent,40);
                            ShareUtil.share(ShortCutActivity.this, prineroContentIcon, "", shareContent, "");
                        }
                    });
                    OEUtil.getInstance().init(mActivity, userName);
                    Intent intent1 = new Intent(ShortCutActivity.this, TallenoDoorActivity.class);
                    startActivity(intent1);
                } else if (actionName.equals("com.prinero.life.shortcuts.ACTION_TC")) {
                    if (getApplication() != null) {

                        AppRouterUtil.goTcAppActivity(mActivity,userName);
                    }
                }
            }
            // This runs for every action value once the extra is present, even when nothing was
            // launched.
            finish();
        }
    }
    /**
     * Wraps the text at 450 px with 1.3x line spacing, then makes a bitmap 40 px wider and taller
     * than the layout. The layout is drawn offset by 10 px, leaving a 10 px margin top and left
     * and 30 px right and bottom. For example, a 450x104 layout gives a 490x144 bitmap.
     */
    public Bitmap textAsBitmap(String shareContent, float textSize) {
        TextPaint textPaint = new TextPaint();

        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        StaticLayout staticLayout = new StaticLayout(shareContent, textPaint, 450, Layout.Alignment.ALIGN_NORMAL, 1.3f, 0.0f, true);
        Bitmap bitmap = Bitmap.createBitmap(staticLayout.getWidth() + 40, staticLayout.getHeight() + 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);
        // drawColor fills the whole clip, which translate does not change, so the entire bitmap
        // turns white, margins included.
        canvas.drawColor(Color.WHITE);
        staticLayout.draw(canvas);
        return bitmap;
    }
}
