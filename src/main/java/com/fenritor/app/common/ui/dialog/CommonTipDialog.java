/*
 * Builds a tip dialog with title, content, cancel and confirm texts, all inflated once in the
 * constructor so the public setters can change the text at any time afterwards. Clicks go through
 * ClickProxy to a ConfirmOnClickListener. Confirm calls the listener and then dismisses, while
 * cancel passes the dialog itself and leaves closing to the listener.
 */
package com.fenritor.app.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.ClickProxy;

public class CommonTipDialog extends AlertDialog {

    private TextView titleTv;
    private TextView contentTv;
    private TextView cancelTv;
    private TextView confirmTv;
    private ConfirmOnClickListener mConfirmListener;


    public CommonTipDialog(@NonNull final Context context,ConfirmOnClickListener confirmListener) {
        // The listener is assigned after init has wired the buttons; this works because the click
        // lambdas read the field only when a button is pressed.
        this(context, 0);

        mConfirmListener = confirmListener;
    }

    public CommonTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(@NonNull Context context){

        Window window = getWindow();
        if (window != null){
            window.setBackgroundDrawable(new ColorDrawable());
            // Replaces the window's default background with a transparent one and insets the
            // dialog by dp_40 on the left and right.
            int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_40);
            window.getDecorView().setPadding(padding, 0, padding, 0);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.common_tip_dialog_layout, null);

        titleTv = view.findViewById(R.id.common_tip_title_tv);
        contentTv = view.findViewById(R.id.common_tip_content_tv);
        cancelTv = view.findViewById(R.id.common_tip_cancel_tv);
        confirmTv = view.findViewById(R.id.common_tip_confirm_tv);
        cancelTv.setBackground(new CustomRippleDrawable());
        confirmTv.setBackground(new CustomRippleDrawable());
        // Cancel does not dismiss here; the listener receives the dialog and decides whether to
        // close it.
        cancelTv.setOnClickListener(new ClickProxy(v -> mConfirmListener.cancelOnClick(this)));
        confirmTv.setOnClickListener(new ClickProxy(v -> {
            mConfirmListener.confirmOnClick();
            dismiss();
        }));
        setView(view);
    }

    public void setTitleTv(String content){
        titleTv.setText(content);
    }

    public void setContentTv(String content){

        contentTv.setText(content);
    }

    public void setCancelTv(String content){

        cancelTv.setText(content);
    }

    public void setConfirmTv(String content){

        confirmTv.setText(content);
    }


    public interface ConfirmOnClickListener{
        void cancelOnClick(AlertDialog dialog);
        void confirmOnClick();
    }
}
