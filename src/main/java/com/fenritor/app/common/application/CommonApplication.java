/*
 * Sets up the process at start: logging, routing, the server address and backend SDKs, skin
 * support, analytics pre-init and the uni-app SDK. Push, location and full analytics start only
 * once a stored flag shows the privacy agreement was accepted, either here in onCreate or when
 * initGetDeviceInfon is called later. The instance is kept in a static field so other code can
 * reach the WeChat API, the LocationService and push account binding.
 */
package com.fenritor.app.common.application;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.location.AMapLocationClient;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.R;
import com.fenritor.app.common.service.loc.LocationService;
import com.fenritor.app.common.utils.PicEvUtils;
import com.fenritor.app.common.utils.UniSDKUtil;
import com.fenritor.app.library.FeeClodeSDK;
import com.fenritor.app.library.SsYunSDK;
import com.fenritor.app.library.YIGeSDK;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.pmc.BuildConfig;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import skin.support.SkinCompatManager;

public class CommonApplication extends BasicApplication {
    private static final String TAG = "CommonApplication";
    /**
     * 微信开放平台AppID
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 友盟AppKey
     */
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * Assigned in onCreate, so getInstance returns null before that.
     */
    private static CommonApplication instance;
    private IWXAPI api;
    /**
     * Stays null until initGetDeviceInfon runs, so readers must check it first.
     */
    public LocationService locationService;

    public static CommonApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, so code run by the initialisers below can already call
        // getInstance.
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        ARouter.init(this);
        initServer();
        SkinCompatManager.withoutActivity(this);
        //友盟预初始化，同意隐私协议后再正式初始化
        UMConfigure.preInit(this, UMENG_APP_KEY, BuildConfig.FLAVOR);
        UniSDKUtil.initUniAppSDK(this);
        //已同意过隐私协议
        if (!(Boolean) SPUtils.get(this, "KEY_SHOW_PRIVACY", true)) {
            initGetDeviceInfon();
        }
    }

    /**
     * 服务器地址：res/values/config.xml 的 server_url；环境为登录页切换后保存的 ChangeEnv
     */
    private void initServer() {
        String server = getString(R.string.server_url);
        FenritorHttpService.setBaseUrl(server);
        try {
            // All three SDKs share one try block: if an earlier init throws, the later ones are
            // skipped and only a log line remains.
            FeeClodeSDK.Companion.init(this, server);
            SsYunSDK.Companion.init(this, server);
            YIGeSDK.Companion.init(this, server);
        } catch (Throwable e) {
            Logger.e("SDK init: " + e.getMessage());
        }
        // A stored environment wins; when none is saved, the current environment is passed back in
        // unchanged.
        PicEvUtils.changeEnv((String) SPUtils.get(this, "ChangeEnv", PicEvUtils.getCurEnvironment()));
    }

    /**
     * 同意隐私协议后初始化会获取设备信息的SDK：推送、定位、友盟
     */
    public void initGetDeviceInfon() {
        PushServiceFactory.init(this);
        // Registration is asynchronous and both outcomes are only logged, so a failure leaves the
        // app running without push.
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "init cloudchannel success " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
        // Privacy display and consent are reported to the location SDK before LocationService is
        // created below.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // The guard keeps a single LocationService across repeated calls, while push registration
        // and UMConfigure.init run again on every call.
        if (locationService == null) {
            locationService = new LocationService(getApplicationContext());
        }
        UMConfigure.init(this, UMENG_APP_KEY, BuildConfig.FLAVOR, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * 已在微信注册AppID的IWXAPI
     */
    public IWXAPI getWeiXinApi() {
        if (api == null) {
            // Built on the first call and reused after that, so registerApp runs once per process.
            api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            api.registerApp(WX_APP_ID);
        }
        return api;
    }

    /**
     * 推送绑定账号
     */
    public void bindAccount(String userId, String account) {
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Only account is sent to the push service; userId appears only in the success log.
        pushService.bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.d(TAG, "bindAccount success " + userId + " " + account);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Log.d(TAG, "bindAccount failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMsg);
            }
        });
    }

    /**
     * 推送解绑账号
     */
    public void unbindAccount() {
        // The result is only logged, and the caller gets no signal of failure.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.d(TAG, "unbindAccount success");
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Log.d(TAG, "unbindAccount failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMsg);
            }
        });
    }
}
