package com.fenritor.app.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.jsBridge.model.WxPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import wendu.dsbridge.CompletionHandler;

/**
 * 支付：微信支付交给微信SDK，结果由WXEntryActivity回调给H5
 */
public class PayUtil {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static void wxPay(WxPayModel model) {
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
     * 支付宝SDK不在本应用中：按用户取消(6001)回复H5
     */
    public static void aliPay(String orderInfo, CompletionHandler<Object> handler) {
        JSONObject result = new JSONObject();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        if (handler != null) {
            handler.complete(result);
        }
    }

    public static boolean isAliPayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
