/*
 * Checks text against regular expressions. The TextView overloads also show a toast saying the
 * input is missing or wrong, with wording picked by the type code. One shared instance keeps the
 * application context used for those toasts.
 */
package com.fenritor.app.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenritor.app.base.util.ToastUtil;

import java.util.regex.Pattern;

/**
 * 输入校验；传入控件时，校验不通过会提示
 */
public class CheckUtil {
    /**
     * 校验类型：手机号
     */
    public static final int TYPE_PHONE = 5;

    private static CheckUtil instance;
    private Context mContext;

    private CheckUtil() {
    }

    public static CheckUtil getInstance(Context context) {
        if (instance == null) {
            instance = new CheckUtil();
        }
        // Replaced with the application context on every call, so the static instance never holds
        // an activity.
        instance.mContext = context.getApplicationContext();
        return instance;
    }

    /**
     * 仅校验字符串是否匹配，不提示
     */
    public boolean isMatch(String str, String regex) {
        if (str == null) {
            return false;
        }
        // matches() requires the whole string to fit the pattern. The regex is compiled again on
        // every call.
        return Pattern.compile(regex).matcher(str).matches();
    }

    public boolean isMatch(TextView view, String regex) {
        // Uses the phone-number tips by default.
        return isMatch(view, regex, TYPE_PHONE);
    }

    /**
     * 校验控件内容：为空或不匹配时按类型提示
     */
    public boolean isMatch(TextView view, String regex, int type) {
        // Trims before checking, so input that is only whitespace counts as empty and gets the
        // empty tip rather than the format tip.
        String str = view.getText() == null ? "" : view.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            ToastUtil.show(mContext, getEmptyTip(type));
            return false;
        }
        // The trimmed text is what gets matched, so surrounding spaces never cause a format error.
        if (!isMatch(str, regex)) {
            ToastUtil.show(mContext, getErrorTip(type));
            return false;
        }
        return true;
    }

    private String getEmptyTip(int type) {
        if (type == TYPE_PHONE) {
            return "请输入手机号";
        }
        return "请输入内容";
    }

    private String getErrorTip(int type) {
        if (type == TYPE_PHONE) {
            return "请输入正确的手机号";
        }
        return "输入格式不正确";
    }
}
