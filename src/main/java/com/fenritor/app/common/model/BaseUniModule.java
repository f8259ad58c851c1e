/*
 * Forwards a uni-app JavaScript navigateTo call to native Android by sending its options, as a
 * JSON string extra, in a broadcast that a receiver inside this app handles.
 */
package com.fenritor.app.common.model;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.common.application.CommonApplication;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

/**
 * @Description:   UniModule基类
 */
public class BaseUniModule extends UniModule implements UniInterfaces{
    /**
     * 主动跳转协议，以广播形式发给本应用处理
     */
    @Override
    @UniJSMethod(uiThread = false)
    public void navigateTo(JSONObject options) {

        if (options == null) {
            return;
        }
        Intent intent = new Intent("com.activity.appointment.Jump");
        intent.putExtra("options",options.toJSONString());
        // Setting the package means only receivers in this app get the broadcast.
        intent.setPackage(CommonApplication.getInstance().getPackageName());
        mUniSDKInstance.getContext().sendBroadcast(intent);
    }
}
