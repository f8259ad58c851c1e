/*
 * Starts the door-call flow in TallenoUtils from push notifications. On arrival it starts a call
 * only while the app is in the foreground; on tap it starts one only when the JSON extras mark a
 * door call. Plain messages are only logged.
 */
package com.talleno.cchenglib;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.common.pushReceiver.MyMessageReceiver;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class OEMessageReceiver extends MyMessageReceiver {

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        super.onNotification(context, title, summary, extraMap);
        if (extraMap != null) {
            Log.e("MyMessageReceiver", "onNotification, extraMap:" + extraMap.toString());
            // While the app is in the background nothing starts on arrival; the tap handler below
            // can still start a call if the extras carry the door-call type.
            boolean isBack =  ActivityUtil.isAppOnBackground(context);
            if (isBack){
                return;
            }
            //开门呼叫
            TallenoUtils.startCall(context,extraMap);
        }
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        super.onNotificationOpened(context, title, summary, extraMap);
        try {
            // Here the extras arrive as a JSON string, not a map; any exception from parsing or
            // the lookups is caught below and only logged.
            HashMap<String,String> map = JSONObject.parseObject(extraMap, HashMap.class);
            String types =  map.get("einwinType");
            String jsonCharge = map.get("bizData");
            // Objects.equals tolerates an absent einwinType key, so such notifications start
            // nothing.
            if (Objects.equals(types,("zeroOneDoor"))){
                TallenoUtils.startCall(context,map);
            }
        }catch (Exception e){
           Log.e("message",e.getMessage());
           }
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e("MyMessageReceiver", "onMessage---->"+JSONObject.toJSONString(cPushMessage));
    }
}
