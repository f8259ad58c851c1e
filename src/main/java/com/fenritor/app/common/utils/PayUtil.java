/*
 * Hands payments to two SDKs. wxPay copies the server-issued order fields from a WxPayModel into a
 * WeChat PayReq and sends it through the app-wide IWXAPI, and returns nothing itself. aliPay runs
 * the Alipay PayTask on a new thread and answers the JavaScript bridge handler with the SDK's
 * result map converted to a JSON object. isAliPayInstalled looks up the Alipay app's package name.
 */
package com.fenritor.app.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.jsBridge.model.WxPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import wendu.dsbridge.CompletionHandler;

/**
 * 支付：微信支付交给微信SDK，结果由WXEntryActivity回调给H5；支付宝支付交给支付宝SDK
 */
public class PayUtil {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static void wxPay(WxPayModel model) {
        // A null model sends no request.
        if (model == null) {
            return;
        }
        IWXAPI api = CommonApplication.getInstance().getWeiXinApi();
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.packageValue = model.getPackageValue();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.sign = model.getSign();
        api.sendReq(req);
    }

    /**
     * 支付宝支付：订单交给支付宝SDK（在子线程中等待结果），结果(resultStatus、memo、result)回复H5
     */
    public static void aliPay(String orderInfo, CompletionHandler<Object> handler) {
        // The PayTask is built on the calling thread, bound to the activity that ActivityUtil
        // reports as the last one.
        PayTask task = new PayTask(ActivityUtil.getLastActivity());
        new Thread(() -> {
            // payV2 waits for the payment to finish, which is why it runs off the main thread. Its
            // result map is copied into a fastjson JSONObject so the bridge receives a JSON
            // object.
            JSONObject result = new JSONObject(new HashMap<String, Object>(task.payV2(orderInfo, true)));
            if (handler != null) {
                handler.complete(result);
            }
        }).start();
    }

    public static boolean isAliPayInstalled(Context context) {
        try {
            // A missing package makes getPackageInfo throw NameNotFoundException, which is read as
            // not installed.
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
