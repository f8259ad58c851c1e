/*
 * Exposes one uni-app JS method that passes a payment payload string to the UnifyPay plugin,
 * choosing the Alipay channel for flag "1" and WeChat for any other flag. Each private pay helper
 * first checks that the target app is installed, and shows a toast instead of sending when it is
 * not. The JS callback only echoes the input and carries no payment result.
 */
package com.example.unimmodule;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.model.BaseUniModule;
import com.fenritor.app.common.utils.PayUtil;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class PayModule extends BaseUniModule {
    String TAG = "PayModule";
    private final String PAY_WX = "0";// 微信支付
    private final String PAY_ZFB = "1";// 支付宝支付

    @UniJSMethod(uiThread = true)
    public void unimpEventPay(JSONObject options, UniJSCallback callback) {
        Log.e(TAG, "options---> " + JSONObject.toJSONString(options.toJSONString()) + "   88888");
        String appPayRequest = options.getString("appPayRequest");
        Log.e(TAG, "options---> " + JSONObject.toJSONString(appPayRequest) + " 9999");
        String payChannel = options.getString("payChannel");
        // A missing or empty payload stops here with a toast, and the JS callback is never
        // invoked.
        if (TextUtils.isEmpty(appPayRequest)) {
            Toast.makeText(mUniSDKInstance.getContext(), "数据出错啦..", Toast.LENGTH_SHORT).show();
            return;
        }

        // Any payChannel other than "1", including null, falls through to WeChat.
        if (PAY_ZFB.equals(payChannel)) {
            payAliPay(appPayRequest);
        } else {
            payWX(appPayRequest);
        }

        // Invoked right after dispatch, even when the helper returned early because the payment
        // app is missing.
        callback.invoke(options);
    }

    private void payWX(String v) {
        // Uses the WeChat API held by CommonApplication for the install check.
        boolean isInstall = CommonApplication.getInstance().getWeiXinApi().isWXAppInstalled();
        if (!isInstall) {
            ToastUtil.show(mUniSDKInstance.getContext(), "请安装微信APP进行支付");
            return;
        }
        UnifyPayRequest request;
        request = new UnifyPayRequest();
        request.payChannel = UnifyPayRequest.CHANNEL_WEIXIN;
        // The appPayRequest string from JS is passed on unparsed as the channel payload.
        request.payData = v;
        Log.e("ddebug", "payWX ===> " + request.payData);
        Log.e("ddebug", "payWX ===> " + JSONObject.toJSONString(request));
        UnifyPayPlugin.getInstance(mUniSDKInstance.getContext()).
                sendPayRequest(request);
    }

    private void payAliPay(String v) {
        // PayUtil does the Alipay install check; the helper stops here with a toast if it fails.
        boolean isInstall = PayUtil.isAliPayInstalled(mUniSDKInstance.getContext());
        if (!isInstall) {
            ToastUtil.show(mUniSDKInstance.getContext(), "请安装支付宝APP进行支付");
            return;
        }
        Log.e(TAG, "payAliPay---> " + v);
        UnifyPayRequest request;
        request = new UnifyPayRequest();
        request.payChannel = UnifyPayRequest.CHANNEL_ALIPAY;
        request.payData = v;
        Log.e("ddebug", "payAliPay ===> " + request.payData);
        UnifyPayPlugin.getInstance(mUniSDKInstance.getContext()).
                sendPayRequest(request);
    }
}
