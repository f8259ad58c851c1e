/*
 * builder inflates the layout, finds the title, message and button views, and creates the Dialog.
 * Every setter and show then work on those objects, so builder must run first. The setters return
 * this for chaining, and each button's click runs the caller's listener, if any, before
 * dismissing.
 */
package com.fenritor.app.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.fenritor.app.common.R;

/**
 * Confirm dialog with a title, a message and up to two buttons:
 * new AlertDialog(ctx).builder().setTitle(..).setMsg(..).setPositiveButton(..).setNegativeButton(..).show().
 * A button runs its listener and then closes the dialog.
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // Inflated without a parent because the view becomes the dialog's content, which sets its
        // layout afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.common_alert_dialog_layout, null);
        txt_title = view.findViewById(R.id.common_alert_title_tv);
        txt_msg = view.findViewById(R.id.common_alert_msg_tv);
        btn_neg = view.findViewById(R.id.common_alert_negative_btn);
        btn_pos = view.findViewById(R.id.common_alert_positive_btn);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show, and the width
            // is four fifths of the screen: 864 pixels on a 1080-pixel-wide display.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public AlertDialog setTitle(String title) {
        txt_title.setText(title);
        // An empty or null title hides the title view instead of leaving a blank line.
        txt_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txt_msg.setText(msg);
        txt_msg.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Shows the message view as the caller filled it through getTxt_msg.
     */
    public AlertDialog setMsg() {
        txt_msg.setVisibility(View.VISIBLE);
        return this;
    }

    public TextView getTxt_msg() {
        return txt_msg;
    }

    public AlertDialog setCancelable(boolean cancel) {
        // Passes through to the dialog, so false stops the back key from closing it.
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btn_pos, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btn_neg, text, listener);
        return this;
    }

    private void setButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The listener runs first, so it can still read views in the dialog before it closes; a
        // null listener just closes it.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        // Checks dialog for null so this can be called before builder.
        return dialog != null && dialog.isShowing();
    }
}
