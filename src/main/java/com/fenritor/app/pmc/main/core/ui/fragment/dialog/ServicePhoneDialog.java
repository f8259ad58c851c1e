/*
 * Shows a bottom-anchored service-phone dialog, lifted by bottom padding, with cancel and dial
 * controls. setPhone stores a number and rewrites the dial label. On dial, a non-empty stored
 * number is used; otherwise the main module's service_phone string is dialed. setPhone writes to
 * binding, which the constructor's call to init creates, so setPhone can be called any time after
 * construction.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fenritor.app.common.R;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.pmc.main.databinding.ServicePhoneDialogLayoutBinding;

public class ServicePhoneDialog extends AlertDialog {

    private final Context mContext;
    private ServicePhoneDialogLayoutBinding binding;
    private String mPhone;

    /**
     * 服务电话
     */
    public ServicePhoneDialog(Context context) {
        super(context);
        this.mContext = context;

        init();
    }

    private void init() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable());
            // dp_30 comes from the common module's R imported above, while the layout and string
            // resources use the fully qualified main-module R; padding the decor view raises the
            // dialog by that much above the screen bottom.
            int bottom = mContext.getResources().getDimensionPixelSize(R.dimen.dp_30);
            window.getDecorView().setPadding(0,0,0,bottom);
        }

        binding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), com.fenritor.app.pmc.main.R.layout.service_phone_dialog_layout,
                        null, false);

        binding.contactNumberCancelTv.setOnClickListener(v -> dismiss());
        binding.servicePhoneDialTv.setOnClickListener(v -> {
            // TextUtils.isEmpty treats both null and "" as unset, so the default resource number
            // is dialed if setPhone was never called or was given an empty value.
            if (TextUtils.isEmpty(mPhone)){
                Util.callPhone2(mContext,mContext.getString(com.fenritor.app.pmc.main.R.string.service_phone));
            }else {
                Util.callPhone2(mContext,mPhone);
            }
        });

        setView(binding.getRoot());
    }

    public void setPhone(String phone) {
        mPhone = phone;
        // The label is a fixed prefix, two spaces, then the number, so setPhone("123") ends the
        // label with 123.
        binding.servicePhoneDialTv.setText(String.format("拨打电话  %s",phone));
    }
}
