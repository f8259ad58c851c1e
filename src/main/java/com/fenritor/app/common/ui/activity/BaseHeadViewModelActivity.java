package com.fenritor.app.common.ui.activity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;

/**
 * BaseSkinViewModelActivity with the head bar that the layout includes as
 * include_layout_activity_head (id head_bar): title and subtitle, back (onBackOnClick), close,
 * right text (onRightOptionClick) and right icon (onOptionClick). The bar takes getColorPrimary.
 */
public abstract class BaseHeadViewModelActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseSkinViewModelActivity<B, VM> {

    /**
     * The head bar's root view; null when the layout has no head_bar.
     */
    protected View headBar;

    protected IncludeLayoutActivityHeadBinding headBinding;

    @Override
    void setUpHeadBar() {
        headBar = findViewById(R.id.head_bar);
        if (headBar == null) {
            return;
        }
        headBinding = DataBindingUtil.getBinding(headBar);
        if (headBinding == null) {
            headBinding = IncludeLayoutActivityHeadBinding.bind(headBar);
        }
        headBar.setBackgroundColor(getColorPrimary());
        headBinding.backIcon.setOnClickListener(this::onBackOnClick);
        headBinding.closeIcon.setOnClickListener(v -> finish());
        headBinding.tvRightTitle.setOnClickListener(this::onRightOptionClick);
        headBinding.ivRightOption.setOnClickListener(this::onOptionClick);
    }

    public void onBackOnClick(View view) {
        finish();
    }

    public void onRightOptionClick(View view) {
    }

    public void onOptionClick(View view) {
    }

    public void setHeadTitle(String title) {
        if (headBinding != null) {
            headBinding.tvTitle.setText(title);
        }
    }

    public void setHeadTitle(int resId) {
        setHeadTitle(getString(resId));
    }

    public void setSubtitle(String subtitle) {
        if (headBinding != null) {
            headBinding.tvSubtitle.setText(subtitle);
            headBinding.tvSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        }
    }

    public void setRightTxt(String text) {
        if (headBinding != null) {
            headBinding.tvRightTitle.setText(text);
            headBinding.tvRightTitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    public void setRightTxt(int resId) {
        setRightTxt(getString(resId));
    }

    /**
     * colorRes is a colour resource id.
     */
    public void setRightTxtColor(int colorRes) {
        if (headBinding != null) {
            headBinding.tvRightTitle.setTextColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /**
     * Shows the right text in bold.
     */
    public void setRightTxtStlye() {
        if (headBinding != null) {
            headBinding.tvRightTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * color is a colour value; it is applied to the head bar and the status bar.
     */
    public void setTitleBarColor(int color) {
        if (headBar != null) {
            headBar.setBackgroundColor(color);
        }
        if (!fullWindowFlag()) {
            getWindow().setStatusBarColor(color);
        }
    }

    public void showCloseOption() {
        if (headBinding != null) {
            headBinding.closeIcon.setVisibility(View.VISIBLE);
        }
    }
}
