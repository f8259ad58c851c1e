/*
 * Shows a centered dialog built from an inflated data-binding layout. Tapping the outer container
 * closes it, and the dial button passes the number shown in the layout to Util.callPhone2. All
 * setup runs once in the constructor, so the dialog is ready to show as soon as it is built.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fenritor.app.common.utils.Util;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.HelpServiceLayoutBinding;

/**
 * 紧急救援电话
 */
public class HelpServiceDialog extends AlertDialog {

    private final Context mContext;

    /**
     * 紧急救援电话
     * */
    public HelpServiceDialog(Context context) {
        super(context);
        mContext = context;

        // init reads mContext, so the field has to be assigned before this call.
        init();
    }


    private void init(){
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // An empty ColorDrawable replaces the default window background, so only the inflated
            // layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }

        HelpServiceLayoutBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.help_service_layout,
                        null, false);

        binding.fl.setOnClickListener(v -> dismiss());
        binding.helpServiceDialBtn.setOnClickListener(v -> {
            // The number is read from the text view at tap time, so whatever text the layout holds
            // there is what gets dialed.
            String phone = binding.helpServiceTelephoneTv.getText().toString();
            Util.callPhone2(mContext,phone);
        });

        setView(binding.getRoot());

    }
}
