/*
 * Frameless dialog fragment whose only content is a tip built from the "first_call_name" argument
 * and a right button that closes it.
 */
package com.talleno.cchenglib.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talleno.cchenglib.R;

/**
 * Tells that phone-call door opening of the house is already taken by the member named in
 * argument "first_call_name".
 */
public class TelephoneCallHasFirstDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_AppCompat_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_telephone_call_has_first, container, false);
        // Missing arguments or a missing name leave an empty slot in the oe_has_first_call_tip
        // text rather than "null".
        String name = getArguments() != null ? getArguments().getString("first_call_name") : null;
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText(getString(R.string.oe_has_first_call_tip, name == null ? "" : name));
        inflate.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss keeps a click after the state is saved from throwing.
                dismissAllowingStateLoss();
            }
        });
        return inflate;
    }
}
