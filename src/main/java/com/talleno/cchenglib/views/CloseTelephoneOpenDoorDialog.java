/*
 * Two-button confirmation dialog whose message has its bracketed part highlighted; each button
 * closes the dialog and reports cancel() or sure() to the OnButtonListener the host sets.
 */
package com.talleno.cchenglib.views;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talleno.cchenglib.R;

/**
 * 放弃电话开门dialog
 */
public class CloseTelephoneOpenDoorDialog extends DialogFragment {
    private OnButtonListener mOnButtonListener;

    public void setOnButtonListener(OnButtonListener onButtonListener) {
        mOnButtonListener = onButtonListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be chosen before the dialog is created: no frame,
        // AppCompat dialog theme.
        setStyle(STYLE_NO_FRAME, R.style.Theme_AppCompat_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_close_telephone_door, container, false);
        inflate.findViewById(R.id.tv_left).setOnClickListener(mOnClickListener);
        inflate.findViewById(R.id.tv_right).setOnClickListener(mOnClickListener);
        TextView textView = inflate.findViewById(R.id.tv_content);
        textColorChange(textView);
        return inflate;
    }

    /**
     * Colors the text from the first 【 through the first 】, both brackets included; for example
     * brackets at 4 and 9 give the span 4 to 10. The string must contain 【 followed by 】 for the
     * indices to form a valid span.
     */
    private void textColorChange(TextView textView) {
        String s = getActivity().getString(R.string.close_telephone_open_door_service_tip);
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        int firstIndexOfLeft = s.indexOf("【");
        int firstIndexOfRight = s.indexOf("】");
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), firstIndexOfLeft, firstIndexOfRight + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(style);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_left) {
                // With no listener set, the button does nothing and the dialog stays open.
                if (mOnButtonListener != null) {
                    // The state-loss variant closes the dialog without throwing if the host's
                    // state has already been saved.
                    dismissAllowingStateLoss();
                    mOnButtonListener.cancel();
                }
            } else if (id == R.id.tv_right) {
                if (mOnButtonListener != null) {
                    dismissAllowingStateLoss();
                    mOnButtonListener.sure();
                }
            }
        }
    };

    /**
     * Callbacks for the right (sure) and left (cancel) buttons, each run after the dialog is
     * dismissed.
     */
    public interface OnButtonListener {
        void sure();

        void cancel();
    }
}
