/*
 * Shows a bottom-anchored dialog with a mark button that calls onPositiveClick and a cancel button
 * that dismisses. Marking does not dismiss the dialog, so closing it afterwards is left to the
 * listener.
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
import com.fenritor.app.common.databinding.MessageReadLayoutBinding;
import com.fenritor.app.common.utils.ClickProxy;

/**
 * 全部标记已读弹窗
 */
public class MessageReadDialog extends AlertDialog {

    /**
     * AlertDialog treats a theme id of 0 as "use the context's default alert dialog theme", which
     * is what the public constructor relies on.
     */
    protected MessageReadDialog(Context context, int themeResId, OnClickBottomListener listener) {
        super(context, themeResId);
        mContext = context;
        onClickBottomListener = listener;
        init();
    }

    public MessageReadDialog(Context context, OnClickBottomListener listener) {
        this(context, 0, listener);
    }

    private final Context mContext;
    private OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onPositiveClick();
    }

    private void init() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable());
            window.setGravity(Gravity.BOTTOM);
        }
        MessageReadLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.message_read_layout, null, false);
        // The listener is called without a null check, so it must be non-null.
        binding.messageReadMarkTv.setOnClickListener(new ClickProxy(v -> onClickBottomListener.onPositiveClick()));
        binding.messageReadCancelTv.setOnClickListener(v -> dismiss());
        setView(binding.getRoot());
    }

}
