/*
 * Shows a bottom-anchored login prompt. The close icon and cancel control dismiss it, and the go
 * control asks ARouter to navigate to the login route. The go handler does not call dismiss, so
 * the dialog itself stays open after navigation starts.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.TipsLoginDialogLayoutBinding;

public class TipsLoginDialog extends AlertDialog {

    private final Context mContext;

    /**
     * 点击进入提示登录
     * */
    public TipsLoginDialog(Context context) {
        super(context);
        mContext = context;
        // init reads mContext, so the field is set first.
        init();
    }

    private void init(){
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable());
        }

        TipsLoginDialogLayoutBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.tips_login_dialog_layout,
                        null, false);

        binding.tipsLoginCloseIv.setOnClickListener(v-> dismiss());
        binding.tipsLoginCancel.setOnClickListener(v-> dismiss());
        // Navigation uses only the path string, so it reaches a screen only if a destination is
        // registered under exactly that route.
        binding.tipsLoginGoTv.setOnClickListener(new ClickProxy(v-> ARouter.getInstance()
                .build("/user/LoginActivity").navigation()));

        setView(binding.getRoot());

    }
}
