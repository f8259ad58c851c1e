/*
 * Static Android helpers with no shared state: they draw text onto a padded white bitmap, round
 * decimal strings, open the phone dialer with or without a confirmation dialog, toggle a long
 * TextView between truncated and full text, show the soft keyboard after a delay, build a DiffUtil
 * callback keyed on a JSON "id", and deep-copy lists through Java serialization. Only showMore
 * links back to itself: its collapse link calls it again to restore the truncated form.
 */
package com.fenritor.app.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.dialog.AlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class Util {

    public static Bitmap textAsBitmap(String text, float textSize) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        // Lines wrap at a fixed 450 px width with 1.3× line spacing and no extra spacing, so the
        // bitmap width depends only on the padding added below.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, 450, Layout.Alignment.ALIGN_NORMAL, 1.3f, 0, true);
        // Adds 40 px to each dimension, e.g. a 450×100 layout gives a 490×140 bitmap; after the 10
        // px shift the text has 10 px of margin on the top and left and 30 px on the right and
        // bottom.
        Bitmap image = Bitmap.createBitmap(staticLayout.getWidth() + 40, staticLayout.getHeight() + 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.translate(10, 10);
        canvas.drawColor(Color.WHITE);
        staticLayout.draw(canvas);
        return image;
    }

    public static String round(String num, int length) {
        // Mode 4 is BigDecimal.ROUND_HALF_UP, so round("2.345", 2) returns "2.35" and round("2.5",
        // 0) returns "3".
        return "" + new BigDecimal("" + num).setScale(length, 4);
    }

    public static void callPhone(Context context, String phoneNum) {
        // The dialer opens only when the confirm button is pressed; the cancel listener does
        // nothing.
        new AlertDialog(context).builder().setTitle("提示").setMsg("是否呼叫" + phoneNum + "?")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only fills in the number in the dialer and doesn't place the
                        // call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phoneNum));
                        context.startActivity(intent);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }
    /**
     * Same dialer intent as callPhone, but started at once with no confirmation.
     */
    public static void callPhone2(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        context.startActivity(intent);
    }

    // 超过37个字符时截断并显示可点击的“展开/收起”切换
    public static void showMore(Context context, TextView view, String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Texts of 37 characters or fewer are shown as plain text with no toggle.
        if (text.length() > 37) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.home_up_head_title_color));
            // The result is always 42 characters long (37 kept, "...", then the two-character
            // expand label), so the fixed range 40–42 below covers exactly that label.
            spannableStringBuilder.append(text.substring(0, 37) + "...展开");
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Expanding swaps in the full text with a two-character collapse label
                    // appended, and that label's click calls showMore again to go back to the
                    // truncated form.
                    view.setText(text);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            showMore(context,view, text);
                        }
                    };
                    SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
                    spannableStringBuilder1.append(text + "收起");
                    // The range length-2 to length covers just the appended collapse label,
                    // whatever the text's length.
                    spannableStringBuilder1.setSpan(clickableSpan, spannableStringBuilder1.length() - 2, spannableStringBuilder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    view.setText(spannableStringBuilder1);
                    // One ForegroundColorSpan object is shared by the collapsed and expanded
                    // states. setText runs again after the span is added so that the view shows
                    // the colour.
                    spannableStringBuilder1.setSpan(foregroundColorSpan, spannableStringBuilder1.length() - 2, spannableStringBuilder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                    view.setText(spannableStringBuilder1);

                }
            }, 40, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(foregroundColorSpan, 40, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what routes taps to the ClickableSpan; without it the label
            // can't be clicked.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setText(spannableStringBuilder);
        } else {
            view.setText(text);
        }
    }

    public static void showInput(Context context, EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        final InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, usually the main thread. The keyboard is requested 300 ms after focus is requested
        // rather than right away.
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                imm.showSoftInput(et, 0);
                return false;
            }
        }).sendEmptyMessageDelayed(0, 300);

    }

    public static <T> DiffUtil.ItemCallback<T> mDiffCallback() {
        return new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // Items match when both toString() values parse as JSON objects with equal "id"
                // values, so T's toString must produce JSON object text; if both lack "id", both
                // sides are null and the items count as the same.
                return Objects.equals(JSONObject.parseObject(oldItem.toString()).getString("id"),
                        JSONObject.parseObject(newItem.toString()).getString("id"));
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // Content equality relies on T's own equals.
                return Objects.equals(oldItem, newItem);
            }
        };
    }

    public static <T> List<T> depCopy(List<T> srcList) { // 泛型，类型没有限定，只需要使用的对象去实现序列化接口就行
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream(); // 特点：这个流不用关闭的
        List<T> destList = null;
        try {
            // Writing the list and reading it back gives new element objects. Every element must
            // be Serializable; otherwise a NotSerializableException (an IOException) is caught
            // below.
            new ObjectOutputStream(byteOut).writeObject(srcList);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            destList = (List<T>) new ObjectInputStream(byteIn).readObject();
        } catch (IOException | ClassNotFoundException e) {
            // On any serialization or class-loading failure the method returns null instead of
            // throwing, so callers must handle null.
            e.printStackTrace();
        }
        return destList;
    }

}
