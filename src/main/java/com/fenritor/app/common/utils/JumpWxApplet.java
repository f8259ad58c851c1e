/*
 * Asks the WeChat app, through the API object the application holds, to open a given mini program
 * page. The context argument is not used.
 */
package com.fenritor.app.common.utils;

import android.content.Context;

import com.fenritor.app.common.application.CommonApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 打开微信小程序
 */
public class JumpWxApplet {

    /**
     * @param appId 小程序原始id
     * @param path  小程序页面路径
     */
    public static void jumpWxApplet(Context context, String appId, String path) {
        IWXAPI api = CommonApplication.getInstance().getWeiXinApi();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The SDK carries the mini program's original id in the userName field.
        req.userName = appId;
        req.path = path;
        // Always opens the released build, never a development or preview one.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
