/*
 * Dialog fragment for getting a phone verification code. The get-code text asks CallProxy to send
 * a code to mPhone, and after a successful send a 60-second countdown blocks repeats. The right
 * button hands the phone and typed code to OnButtonClickListener; the left button only dismisses
 * and calls left. The phone is read from the "phone" argument in onCreate, before onCreateView
 * shows it. The listener is a plain field, so it is not restored when the fragment is recreated.
 */
package com.talleno.cchenglib.views;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talleno.call.CallProxy;
import com.talleno.cchenglib.R;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.oeastn.utils.Utils;

/**
 * Sends an SMS code to the phone given as argument "phone" and hands phone and typed code to the
 * listener; the code itself is checked by the server when the setting is saved.
 */
public class SendTelephoneCallCodeDialog extends DialogFragment {
    private OnButtonClickListener mOnButtonClickListener;
    private EditText mEtCode;
    private TextView mTvGetCode;
    private CountDownTimer mTimer;
    private String mPhone;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, with the AppCompat dialog theme; the width is fixed later in initDialog.
        setStyle(STYLE_NO_FRAME, R.style.Theme_AppCompat_Dialog);
        mPhone = getArguments() != null ? getArguments().getString("phone") : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initDialog runs while the view is created. It changes nothing if the fragment has no
        // activity or the dialog has no window yet.
        initDialog();
        View inflate = inflater.inflate(R.layout.dialog_send_telephone_call_code, container, false);
        TextView tvPhone = inflate.findViewById(R.id.tv_phone);
        // A missing phone shows as an empty slot in the text, and sendCode then returns without
        // sending.
        tvPhone.setText(getString(R.string.oe_send_code_phone, mPhone == null ? "" : mPhone));
        mEtCode = inflate.findViewById(R.id.et_code);
        mTvGetCode = inflate.findViewById(R.id.tv_get_code);
        mTvGetCode.setOnClickListener(mOnClickListener);
        inflate.findViewById(R.id.tv_left).setOnClickListener(mOnClickListener);
        inflate.findViewById(R.id.tv_right).setOnClickListener(mOnClickListener);
        return inflate;
    }

    private void initDialog() {
        if (getActivity() == null) {
            return;
        }
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background lets the layout's own shape show. The width is 280 dp
        // converted to pixels, and the height follows the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = Utils.dp2px(getActivity(), 280);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void sendCode() {
        if (TextUtils.isEmpty(mPhone)) {
            return;
        }
        // Disabling the get-code text before the request stops a second send while the first is
        // pending. It is enabled again on failure or when the countdown ends.
        mTvGetCode.setEnabled(false);
        CallProxy.sendPhoneCallVerifyCode(mPhone, new TalkBackRequestCallback<String>() {
            @Override
            public void onResult(Result<String> result) {
                // The reply may arrive after the fragment has left its activity; in that case the
                // views are left alone.
                if (getActivity() == null) {
                    return;
                }
                if (result.isSuccess()) {
                    startCountDown();
                } else {
                    mTvGetCode.setEnabled(true);
                    Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void startCountDown() {
        // The countdown runs 60 000 ms with a tick every 1 000 ms. millisUntilFinished / 1000
        // truncates, so 59 400 ms left shows 59.
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetCode.setText(getString(R.string.oe_code_count_down, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mTvGetCode.setEnabled(true);
                mTvGetCode.setText(R.string.oe_get_code);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer with the view stops ticks from writing into a destroyed view.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * One listener serves the three clickable views, told apart by view id.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_get_code) {
                sendCode();
            } else if (id == R.id.tv_left) {
                // The dialog is dismissed before the callback. Allowing state loss keeps a dismiss
                // after onSaveInstanceState from throwing.
                dismissAllowingStateLoss();
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.left();
                }
            } else if (id == R.id.tv_right) {
                // The code is trimmed. An empty code shows a toast and keeps the dialog open.
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(getActivity(), R.string.oe_code_is_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                dismissAllowingStateLoss();
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.checkVerifyCodeSuccess(mPhone, code);
                }
            }
        }
    };

    /**
     * checkVerifyCodeSuccess receives the phone and the trimmed code. left is called after the
     * left button has dismissed the dialog.
     */
    public interface OnButtonClickListener {
        void checkVerifyCodeSuccess(String phone, String code);

        void left();
    }
}
