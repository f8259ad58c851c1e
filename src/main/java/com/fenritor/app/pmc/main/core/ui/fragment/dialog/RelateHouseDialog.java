/*
 * Presents a bottom-anchored dialog whose OK and close controls dismiss it. Its switch-area
 * control calls back into the owner through SwitchAreaOnClick and then dismisses. The binding is
 * kept as a field so isShowSwitchArea can toggle that control later. Because init runs inside the
 * constructor, the binding is already set by the time a caller can reach isShowSwitchArea.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.RelatedHouseDialogLayoutBinding;

public class RelateHouseDialog extends AlertDialog {

    private final Context mContext;
    private final SwitchAreaOnClick switchAreaOnClick;
    private RelatedHouseDialogLayoutBinding binding;

    public RelateHouseDialog(Context context,SwitchAreaOnClick switchAreaOnClick) {
        super(context);
        this.mContext = context;
        this.switchAreaOnClick = switchAreaOnClick;
        init();
    }

    private void init() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable());
        }

        binding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.related_house_dialog_layout,
                        null, false);

        binding.homeRelatedHouseOkTv.setOnClickListener(v-> dismiss());
        binding.homeRelateHouseCloseIv.setOnClickListener(v-> dismiss());
        // The owner's callback runs before dismiss, so the owner reacts while the dialog is still
        // attached.
        binding.homeRelateSwitchAreaTv.setOnClickListener(new ClickProxy(v->{
            switchAreaOnClick.switchOnclick();
            dismiss();
        }));

        setView(binding.getRoot());
    }

    /**
     * true makes the switch-area control visible; false uses GONE, so the control also gives up
     * its layout space instead of leaving a blank gap.
     */
    public void isShowSwitchArea(boolean visibility){
        if (visibility){
            binding.homeRelateSwitchAreaTv.setVisibility(View.VISIBLE);
        }else {
            binding.homeRelateSwitchAreaTv.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the caller to react when the user picks the switch-area option; it is invoked
     * without a null check, so a non-null instance must be passed to the constructor.
     */
    public interface SwitchAreaOnClick{
        void switchOnclick();
    }
}
