// Stand-in for the Alipay SDK's PayTask (a payment host, not served on Maven Central): no Alipay
// wallet or cashier can take an order on this host, so nothing is ever paid. An order that names
// its trade number (out_trade_no, plain or in biz_content) is logged (tag PayTask) and answered as
// cancelled by the user (resultStatus 6001); any other order info as failed (4000).
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks until the payment ends (call it off the main thread); answers resultStatus, result and memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String tradeNo = tradeNo(orderInfo);
        Map<String, String> answer = new HashMap<>();
        answer.put("result", "");
        if (tradeNo == null) {
            answer.put("resultStatus", "4000");
            answer.put("memo", "订单信息有误");
        } else {
            Log.i("PayTask", "out_trade_no=" + tradeNo + " orderInfo=" + orderInfo);
            answer.put("resultStatus", "6001");
            answer.put("memo", "支付已取消");
        }
        return answer;
    }

    private static String tradeNo(String orderInfo) {
        if (orderInfo == null) {
            return null;
        }
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = Uri.decode(pair.substring(eq + 1).replace("\"", ""));
            if ("out_trade_no".equals(key) && !value.isEmpty()) {
                return value;
            }
            if ("biz_content".equals(key)) {
                try {
                    String no = new JSONObject(Uri.decode(pair.substring(eq + 1))).optString("out_trade_no");
                    if (!no.isEmpty()) {
                        return no;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }
}
