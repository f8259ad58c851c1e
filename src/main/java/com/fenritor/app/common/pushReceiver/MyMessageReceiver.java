package com.fenritor.app.common.pushReceiver;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.fenritor.app.common.utils.PlatformJumpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 阿里云推送接收：通知、透传消息和通知点击。点击 einwinType 为 default 的通知时按 bizData 跳转
 */
public class MyMessageReceiver extends MessageReceiver {
    private static final String TAG = "MyMessageReceiver";

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.e(TAG, "onNotification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e(TAG, "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle()
                + ", content: " + cPushMessage.getContent());
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e(TAG, "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        try {
            HashMap<String, String> map = JSONObject.parseObject(extraMap, HashMap.class);
            if (map != null && Objects.equals(map.get("einwinType"), "default")) {
                PlatformJumpUtil.Jump(map.get("bizData"), context);
            }
        } catch (Exception e) {
            Log.e(TAG, "onNotificationOpened " + e);
        }
    }
}
