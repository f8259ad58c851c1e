/*
 * Receives WeChat SDK callbacks in an activity. Incoming intents go to the shared WeChat API with
 * this activity as the handler, and onResp routes the results. Login codes are posted to a
 * LiveEventBus channel picked by the response state, and a pay response completes the JSBridge pay
 * handle with true. The activity finishes after every response.
 */
package com.prinero.post.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.jsBridge.JSBridge;
import com.fenritor.app.pmc.user.core.Constants;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * UM的微信回调页面
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

        try {
            IWXAPI mWeixinAPI = CommonApplication.getInstance().getWeiXinApi();
            Intent intent = getIntent();
            // When the intent is a WeChat callback, handleIntent dispatches it to onResp and the
            // page closes at once.
            if (mWeixinAPI.handleIntent(intent, this)) {
                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest WeChat callback before it is
        // handled.
        setIntent(intent);
        IWXAPI mWeixinAPI = CommonApplication.getInstance().getWeiXinApi();
        mWeixinAPI.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("WxEntryActivity", "onResp---> " + JSONObject.toJSONString(baseResp));
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            // The state value names the flow that asked for login. A state matching neither
            // constant posts nothing, but the page still finishes.
            if (Constants.YYYZ_PASSWORD.equals(resp.state)) {
                LiveEventBus.get("WECHAT_SHARING" + Constants.YYYZ_PASSWORD).post(resp.code);
            } else if (Constants.YYYZ_VERIFYCODE.equals(resp.state)) {
                LiveEventBus.get("WECHAT_SHARING" + Constants.YYYZ_VERIFYCODE).post(resp.code);
            }
            finish();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            finish();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // If a pay handle is registered, it is completed with true for any pay response.
            if (JSBridge.wxPayHandle != null) {
                JSBridge.wxPayHandle.complete(true);
            }
            finish();
        }
        // Runs for every response type, including types none of the checks above match.
        finish();
    }
}
