/*
 * Receives broadcasts and only logs each incoming action. It also offers textAsBitmap, which
 * renders text as a black-on-white image without using any receiver state.
 */
package com.prinero.lifelib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.prinero.lifelib.lib.utils.LogUtils;

public class ShortcutsReciever extends BroadcastReceiver {

    public static final String ACTION_NAME = "com.prinero.life.shortcuts.ACTION_NAME";
    public static final String ACTION_TC = "com.prinero.life.shortcuts.ACTION_TC";
    public static final String ACTION_0E = "com.prinero.life.shortcuts.ACTION_0E";
    @Override
    public void onReceive(Context context, Intent intent) {

        // No branching on the action, so every delivered intent gets the same handling whichever
        // of the constants above it carries.
        LogUtils.v("ShortcutsReciever---", "onReceive : " + intent.getAction());
    }

    /**
     * Lays the text out wrapped at 450 px with 1.3x line spacing, then makes the bitmap 40 px
     * larger than the layout in each dimension; for a layout 450 px wide and 100 px tall the
     * bitmap is 490 by 140.
     */
    public Bitmap textAsBitmap(String text, float textSize) {
        TextPaint textPaint = new TextPaint(); // 初始化TextPaint
        int textColor = Color.BLACK;
        textPaint.setColor(textColor); // 设置字体颜色
        textPaint.setStyle(Paint.Style.FILL); // 填充样式
        textPaint.setTextSize(textSize); // 设置字体大小
        textPaint.setAntiAlias(true); // 设置抗锯齿

        // 如果文字长度超过450像素，就换行
        StaticLayout layout = new StaticLayout(text, textPaint, 450, Layout.Alignment.ALIGN_NORMAL, 1.3F, 0.0F, true);

        // 后台绘制生成一个Bitmap对象
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth() + 40, layout.getHeight() + 40, Bitmap.Config.ARGB_8888); // 生成位图的宽和高
        //构造一个画布
        Canvas canvas = new Canvas(bitmap);

        // Shifting the origin by 10 px splits the 40 px padding into a 10 px margin at left and
        // top and 30 px at right and bottom.
        canvas.translate(10, 10); // 从哪里开始绘制

        // drawColor fills the whole clip regardless of the translation, so the entire bitmap,
        // margins included, turns white before the text is drawn over it.
        canvas.drawColor(Color.WHITE); // 设置画布底色为白色

        // 将文字绘制到画布上
        layout.draw(canvas);

        return bitmap;
    }
}
