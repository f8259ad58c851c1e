/*
 * Builds a non-cancelable dialog at the bottom of the screen that asks the user to accept the user
 * agreement and the privacy policy. The constructor does all setup through initView: it places and
 * pads the window, inflates the layout, styles the title and body with spans, and wires the two
 * bottom buttons to this object's onClick. The two bracketed titles in the body open a web view
 * route with their page address. The reject and agree buttons are passed on to an optional
 * OnClickBottomListener, and nothing in this class dismisses the dialog.
 */
package com.fenritor.app.pmc.user.core.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ScreenUtils;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.widget.MaxHeightScrollView;

public class PrivacyTermView extends AlertDialog implements View.OnClickListener{

    TextView tvReject;
    TextView tvAgree;
    private Context mContext;
    public PrivacyTermView(@NonNull Context context) {
        // A theme id of 0 lets AlertDialog use its default alert dialog theme.
        this(context,0);
    }
    public PrivacyTermView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView(){
        Window window = this.getWindow();
        if (window != null) {
            // The dialog sits at the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
            // A ColorDrawable with no colour is transparent, so the layout's own background shows
            // instead of the default dialog frame; the bottom padding lifts the content off the
            // screen edge.
            window.setBackgroundDrawable(new ColorDrawable());
            int leftPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_16);
            int bottomPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_32);
            window.getDecorView().setPadding(0, 0, 0, bottomPadding);
        }
        // Inflated with a null parent because setView attaches it to the dialog.
        View view = LayoutInflater.from(getContext()).inflate(com.fenritor.app.pmc.user.R.layout.dialog_privacy_term, null);
        setView(view);
        // Both outside taps and the back key are ignored, so the dialog moves on only through a
        // choice passed to the listener.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        TextView privacy_title = view.findViewById(com.fenritor.app.pmc.user.R.id.privacy_title);
        TextView privacy_content_tv = view.findViewById(com.fenritor.app.pmc.user.R.id.privacy_content_tv);

        MaxHeightScrollView paneContentMaxHeightScrollView = view.findViewById(com.fenritor.app.pmc.user.R.id.sc_max);
        // Integer math caps the text area at a third of the screen height, so 2400 px gives 800
        // px; longer text scrolls.
        paneContentMaxHeightScrollView.setMaxHeight(ScreenUtils.getMetricsHeight(mContext) / 3 *1);

        tvReject = view.findViewById(com.fenritor.app.pmc.user.R.id.tv_reject);
        tvAgree = view.findViewById(com.fenritor.app.pmc.user.R.id.tv_agree);
        SpannableStringBuilder title_ssb = new SpannableStringBuilder();
        title_ssb.append(mContext.getString(com.fenritor.app.pmc.user.R.string.privacy_title_welcome_text));
        // Colours characters 5 through 8 of the welcome string, so the resource text must be at
        // least 9 characters long or setSpan throws.
        title_ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,com.fenritor.app.pmc.user.R.color.text_orange_color)), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy_title.setText(title_ssb);


        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("我们将通过《示例平台用户协议》和《隐私政策》帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n\n" +
                "为了向您提供安全保护、骚扰拦截、清理等功能,我们需要收集设备信息、诈骗来电等个人信息;您可以在相关页面访问、更正、删除您的个人信息并管理您的权利。");
        ClickableSpan clickableUserSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.e("PrivacyTermView"," 用户协议");
                ARouter.getInstance().build("/webview/PrimitiveWebViewActivity").withString("webUrl", "https://portal.example/media/html/privacy/stage/protocol.html").withString("webUrlTitle", "用户协议").navigation();
            }
        };

        ClickableSpan clickablePolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/webview/PrimitiveWebViewActivity").withString("webUrl", "https://portal.example/media/html/privacy/stage/privacy_android.html").withString("webUrlTitle", "隐私政策").navigation();
            }
        };

        // Offsets count UTF-16 chars of the literal above: 5 to 15 covers the first bracketed
        // title with its brackets, and 16 to 22 covers the second, so any edit to the text means
        // recounting them.
        ssb.setSpan(clickableUserSpan, 5, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickablePolicySpan, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy_content_tv.setText(ssb);

        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(mContext,com.fenritor.app.pmc.user.R.color.text_orange_color));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(mContext,com.fenritor.app.pmc.user.R.color.text_orange_color));
        ssb.setSpan(foregroundColorSpan1, 5, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(foregroundColorSpan2, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans; setText runs again after the
        // colour spans and the movement method are added, so the view shows the final spans.
        privacy_content_tv.setMovementMethod(LinkMovementMethod.getInstance());
        privacy_content_tv.setText(ssb);

        initEvent();
    }

    private void initEvent() {
        tvReject.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatch goes by view id; with no listener set, both buttons do nothing.
        if (view.getId() == com.fenritor.app.pmc.user.R.id.tv_reject){
            if (onClickBottomListener!=null){
                onClickBottomListener.onNegtiveClick();
            }

        }else if (view.getId() == com.fenritor.app.pmc.user.R.id.tv_agree){
            if (onClickBottomListener!=null){
                onClickBottomListener.onPositiveClick();
            }


        }
    }

    /**
     * Returns this so the call can be chained after construction, as in new
     * PrivacyTermView(ctx).setOnClickBottomListener(l).show().
     */
    public PrivacyTermView setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public OnClickBottomListener onClickBottomListener;


    /**
     * onPositiveClick fires for the agree button and onNegtiveClick for the reject button.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
