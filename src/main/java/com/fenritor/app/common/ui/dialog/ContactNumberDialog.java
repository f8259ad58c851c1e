/*
 * Shows a confirm dialog around a phone number, where the dial button reads the text currently in
 * the phone view and hands it, with the dialog, to the listener, while cancel only dismisses. Dial
 * does not dismiss, so closing after dialing is left to the listener. Window gravity is fixed at
 * construction, and init builds the binding in both constructors, so the setters can be called
 * right after construction.
 */
package com.fenritor.app.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.ContactNumberDialogLayoutBinding;

public class ContactNumberDialog extends AlertDialog {

    public interface OnSaveClickListener {
        void onSaveClick(String data, AlertDialog dialog);
    }
    private ContactNumberDialogLayoutBinding binding;
    private final Context mContext;
    private OnSaveClickListener mConfirmListener;
    /**
     * -1 means no gravity was given; the two-argument constructor keeps it, which centers the
     * dialog.
     */
    private int gravity = -1;

    public ContactNumberDialog(Context context,int gravity,OnSaveClickListener listener) {
        super(context);
        mContext = context;
        // Set before init, because init reads it to place the window.
        this.gravity  = gravity;
        mConfirmListener = listener;
        init();
    }
    public ContactNumberDialog(Context context, OnSaveClickListener listener) {
        super(context);
        mContext = context;
        mConfirmListener = listener;
        init();
    }

    private void init() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity == -1?Gravity.CENTER : gravity);
            window.setBackgroundDrawable(new ColorDrawable());
            // A bottom-anchored dialog gets a dp_30 bottom padding on the decor view, which lifts
            // it off the screen edge.
            if(gravity == Gravity.BOTTOM){
                window.setBackgroundDrawable(new ColorDrawable());
                int v =   mContext.getResources().getDimensionPixelSize(R.dimen.dp_30);
                window.getDecorView().setPadding(0, 0, 0, v);
            }
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.contact_number_dialog_layout,null,false);

        binding.contactNumberCancelTv.setOnClickListener(v -> dismiss());
        // Hiding the phone view does not stop this from reading its text; with a null listener the
        // tap does nothing.
        binding.contactNumberDialTv.setOnClickListener(v -> {
            String phoneStr = binding.contactNumberPhoneTv.getText().toString();
            if (mConfirmListener != null) {
                mConfirmListener.onSaveClick(phoneStr, ContactNumberDialog.this);
            }
        });
        setView(binding.getRoot());
    }
    public void setTopIv(int visibility) {
        binding.iv.setVisibility(visibility);
    }
    public void setTvTitle(String title) {
        binding.tvTitle.setText(title);
    }
    public void setTvContent(String content) {
        binding.tvContent.setText(content);
    }
    public void setContactNumberPhoneTv(int v) {
        binding.contactNumberPhoneTv.setVisibility(v);
    }
    public void setTvContactNumberDial(String b) {
        binding.contactNumberDialTv.setText(b);
    }
    public void setTvContactNumberCancel(String a) {
        binding.contactNumberCancelTv.setText(a);
    }
    /**
     * Same effect as setTvContactNumberCancel.
     */
    public void setTvContactNumberCancelTv(String a) {
        binding.contactNumberCancelTv.setText(a);
    }
    /**
     * Visibility overload for the cancel button.
     */
    public void setTvContactNumberCancelTv(int visibility) {
        binding.contactNumberCancelTv.setVisibility(visibility);
    }
    public void setVLine(int visibility) {
        binding.vLine.setVisibility(visibility);
    }
    public void setPhone(String phone){
        this.binding.contactNumberPhoneTv.setText(phone);
    }
}
