/*
 * Consent dialog for enabling a telephone service, where the confirming button works only after a
 * checkbox is ticked. onCreateView makes the window transparent and sizes it, then inflates the
 * layout. It turns the 《…》 part of the agreement line into a link that opens the agreement in
 * GCDWebviewActivity and colors the bracketed parts of the message. One shared click listener
 * handles the left, right and close buttons and reports left() or right() to the
 * OnButtonClickListener set by the host.
 */
package com.talleno.cchenglib.views;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talleno.cchenglib.GCDWebviewActivity;
import com.talleno.cchenglib.R;
import com.talleno.cchenglib.utils.WebviewEntity;
import com.talleno.oeastn.utils.Utils;

public class OpenTelephoneServiceDialog extends DialogFragment {
    private static final String TAG = "OpenTelephoneServiceDia";
    private CheckBox mCheckBox;
    private OnButtonClickListener mOnButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_AppCompat_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation; by onCreateView the DialogFragment has already created its
        // Dialog, so getDialog() has a window to style.
        initDialog();
        View inflate = inflater.inflate(R.layout.dialog_open_telephone_call_service, container, false);
        TextView tvProtocol = inflate.findViewById(R.id.tv_protocol);
        protocolColorChange(tvProtocol);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        contentColorChange(tvContent);

        inflate.findViewById(R.id.tv_left).setOnClickListener(mOnClickListener);
        inflate.findViewById(R.id.tv_right).setOnClickListener(mOnClickListener);
        inflate.findViewById(R.id.iv_close).setOnClickListener(mOnClickListener);
        // Kept as a field because the right button's handler reads its checked state.
        mCheckBox = inflate.findViewById(R.id.cb_state);

        return inflate;
    }

    private void initDialog() {
        if (getActivity() == null) {
            return;
        }
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Color 0 is fully transparent, so only the layout's own background shows and the theme's
        // frame does not.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        window.setBackgroundDrawable(colorDrawable);
        window.getDecorView().setBackgroundColor(0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Fixed width from Utils.dp2px with 280; the height follows the content.
        layoutParams.width = Utils.dp2px(getActivity(), 280);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void contentColorChange(TextView textView) {
        String s = getActivity().getString(R.string.please_agree_open_telephone_call_content_tip);
        SpannableStringBuilder style = new SpannableStringBuilder(s);

        // Colors two ranges, the first 【…】 and the last 【…】, brackets included. With a single pair
        // both spans cover the same range; the string needs at least one 【 before a 】.
        int firstIndexOfLeft = s.indexOf("【");
        int firstIndexOfRight = s.indexOf("】");
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), firstIndexOfLeft, firstIndexOfRight + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int lastIndexOfLeft = s.lastIndexOf("【");
        int lastIndexOfRight = s.lastIndexOf("】");
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), lastIndexOfLeft, lastIndexOfRight + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(style);
    }

    private void protocolColorChange(TextView textView) {
        String s = getActivity().getString(R.string.i_agree_telephone_open_door_protocol);
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        // The clickable range runs from 《 through 》 inclusive; for example indices 5 and 12 give
        // the span 5 to 13.
        int indexOfLeft = s.indexOf("《");
        int indexOfRight = s.indexOf("》");
        style.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Fixed green with no underline, replacing the default link look.
                ds.setColor(Color.parseColor("#20BF7A"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebviewEntity webviewEntity = new WebviewEntity();
                webviewEntity.setTitle(getActivity().getResources().getString(R.string.telephone_call_open_door_protocol));
                webviewEntity.setUrl("https://statics.example/tel-open-door-xieyi.html");
                Intent intent = new Intent(getActivity(), GCDWebviewActivity.class);
                // The title and address travel to the web view activity as a WebviewEntity under
                // COMM_KEY.
                intent.putExtra(COMM_KEY, webviewEntity);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }, indexOfLeft, indexOfRight + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(style);
    }

    public static final String COMM_KEY = "comm_key";

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_left) {
                // The left button closes the dialog whether or not a listener is set.
                dismissAllowingStateLoss();
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.left();
                }
            } else if (id == R.id.tv_right) {
                // With no listener set, the right button does nothing, not even close the dialog.
                if (mOnButtonClickListener != null) {
                    //选中之后才可以同意
                    if (!mCheckBox.isChecked()) {
                        Toast.makeText(getActivity(), "请勾选同意协议", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dismissAllowingStateLoss();
                    mOnButtonClickListener.right();
                }
            } else if (id == R.id.iv_close) {
                // Closing by the icon reports neither left() nor right().
                dismissAllowingStateLoss();
            }

        }
    };

    /**
     * left() follows the left button; right() follows the right button only when the checkbox is
     * ticked.
     */
    public interface OnButtonClickListener {
        void left();

        void right();
    }
}
