/*
 * Sets up and drives the host's uni-app mini program runtime through the DCUniMPSDK singleton.
 * initUniAppSDK must run first: it registers native modules, then starts the SDK. startUniApp
 * compares the installed mini program with a version table, copies the bundled .wgt asset into the
 * external cache and releases it when needed, then opens it. Static fields are shared across
 * calls: a one-shot JS callback for payment results and one reusable progress dialog. Other
 * helpers check versions, listen for mini program events, release an external .wgt file and launch
 * a WeChat mini program.
 */
package com.fenritor.app.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.taobao.weex.common.WXException;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.MenuActionSheetItem;
import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class UniSDKUtil {

    /**
     * Used for both the asset name and the cache file name, so locCache and startUniApp1 resolve
     * the same path, appID + ".wgt".
     */
    private static final String FILE_NAME_SUFFIX = ".wgt";
    /**
     * Holds at most one pending JS callback; sendPayCallBack clears it after use.
     */
    private static DCUniMPJSCallback dcUniMPJSCallback;
    private static ProgressDialog mProgressDialog;

    /**
     * Native modules are looked up by class name at runtime. If the first lookup fails, neither
     * module is registered. If registering PayModule throws, UnimModule is skipped. After that the
     * SDK is initialized with the capsule button and background running turned off.
     */
    public static void initUniAppSDK(Context context) {


        /****unimp sdk 多模块封装 start**/
        //注册三方插件
        try {
            Class<?> payModule = Class.forName("com.example.unimmodule.PayModule");
            Class<?> unimModule = Class.forName("com.example.unimmodule.UnimModule");

            Log.e("UniSDKUtil", "strName--->" + payModule);

            UniSDKEngine.registerModule("PayModule", payModule);
            UniSDKEngine.registerModule("UnimModule", unimModule);

        } catch (WXException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        /****unimp sdk 多模块封装 end**/

        /*****unimp sdk 定制右上角按钮 start**/
        MenuActionSheetItem item = new MenuActionSheetItem("关于", "gy");
        MenuActionSheetItem item1 = new MenuActionSheetItem("获取当前页面url", "hqdqym");
        //测试原生界面跳转功能
        MenuActionSheetItem item2 = new MenuActionSheetItem("跳转到宿主原生测试页面", "gotoTestPage");
        List<MenuActionSheetItem> sheetItems = new ArrayList();
        sheetItems.add(item);
        sheetItems.add(item1);
        sheetItems.add(item2);
        /*****unimp sdk 定制右上角按钮 end**/

        /****unimp sdk 一些初始化 start**/
        DCSDKInitConfig initConfig = new DCSDKInitConfig.Builder()
                .setCapsule(false)

                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#ff00ff")
                .setMenuDefFontWeight("normal")
                .setEnableBackground(false)
                .build();
        // Initialization reports its result asynchronously as a boolean, which is only logged
        // here.
        DCUniMPSDK.getInstance().initialize(context, initConfig,
                b -> Log.e("unimp", "小程序初始化是否成功----" + b));
        /****unimp sdk 一些初始化 end**/
    }

    /**
     * Delivers a result once, then drops the callback so a later result cannot reach the same JS
     * side twice. Does nothing when no callback is pending.
     */
    public static void sendPayCallBack(String json) {
        if (dcUniMPJSCallback != null) {
            dcUniMPJSCallback.invoke(json);
            dcUniMPJSCallback = null;
        }
    }

    public static void sendUniMPEvent(String eventName, String data) {
    }

    public static void acceptUniMPEvent() {
        try {
            // Only "token-invalid-event" is acted on; other events from any mini program are
            // ignored. Exceptions thrown while handling it are swallowed.
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack((appid, event, data, invokeCallback) -> {
                try {
                    if ("token-invalid-event".equals(event)) {
                        // Navigation to the login route is started before the open activities are
                        // finished.
                        ARouter.getInstance().build("/user/LoginActivity").navigation();
                        ActivityUtil.finishActivitys();
                    }

                } catch (Exception e) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Returns true only when the offered version is strictly newer. Example: installed code 130
     * and wgtVersionCode 135 gives true; 135 against 135 gives false. When the SDK has no version
     * info, the built-in table from getLocalVersion is used instead.
     */
    public static boolean checkVersion(String appId, int wgtVersionCode) {
        LogUtil.log("checkVersion", "远程小程序版本" + appId + ":" + wgtVersionCode);
        JSONObject appVersionInfo = DCUniMPSDK.getInstance().getAppVersionInfo(appId);
        if (appVersionInfo != null) {
            LogUtil.log("checkVersion", "运行中的小程序版本信息" + appId + ":" + appVersionInfo.toString());
            // optInt yields 0 when "code" is absent, so any positive wgtVersionCode then counts as
            // newer.
            int code = appVersionInfo.optInt("code");
            LogUtil.log("checkVersion", "运行中的小程序版本" + appId + ":" + code);
            return wgtVersionCode > code;
        } else {
            int localVersionCode = getLocalVersion(appId);
            LogUtil.log("checkVersion", "本地小程序版本" + appId + ":" + localVersionCode);
            return wgtVersionCode > localVersionCode;
        }
    }

    /**
     * Maps a fixed set of app IDs to built-in version codes. Any other ID, or null, returns 0.
     */
    public static int getLocalVersion(String appID) {
        int version = 0;
        if (Objects.equals(appID, "__UNI__7568952")) {
            version = 135;
        } else if (Objects.equals(appID, "__UNI__68A03D7")) {
            version = 10930;
        } else if (Objects.equals(appID, "__UNI__221E119")) {
            version = 131;
        } else if (Objects.equals(appID, "__UNI__2E4079F")) {
            version = 143;
        } else if (Objects.equals(appID, "__UNI__4145661")) {
            version = 133;
        }
        return version;
    }


    /**
     * listener must be non-null. onFinish is called once whether or not the release succeeds (code
     * 1 means success), so callers cannot tell the outcome from it.
     */
    public static void releaseWgtToRunPath(File wgtFile, String appID, ReleaseWgtToRunPathListener listener) {
        UniMPReleaseConfiguration configuration = new UniMPReleaseConfiguration();
        configuration.wgtPath = wgtFile.getAbsolutePath();
        DCUniMPSDK.getInstance().releaseWgtToRunPath(appID, configuration, (code, pArgs) -> {
            if (code == 1) {
                Log.e("releaseWgtToRunPath", "startUniApp---> 资源释放成功....");
                listener.onFinish();
            } else {
                listener.onFinish();
                Log.e("releaseWgtToRunPath", "startUniApp---> 资源释放失败....");
            }
        });
    }

    public static void showProgressDialog(Context context) {
        // The dialog is rebuilt when a different activity is passed in; calls with the same
        // activity reuse it.
        if (mProgressDialog == null || mProgressDialog.getOwnerActivity() != context) {
            mProgressDialog = new ProgressDialog(context);
            if (context instanceof Activity) mProgressDialog.setOwnerActivity((Activity) context);
        }
        mProgressDialog.setCancelable(true);
        mProgressDialog.setTitle("正在加载插件....");
        mProgressDialog.show();
    }

    public interface ReleaseWgtToRunPathListener {
        void onFinish();
    }

    /**
     * @Describe 启动小程序
     */
    public static void startUniApp(Context mContext, String appID, String redirectPath, JSONObject extraData) {
        startUniApp1(mContext,appID,redirectPath,extraData);
    }

    /**
     * Uses the same version table as getLocalVersion. Example: installed code 130 for an ID mapped
     * to 135 triggers re-extraction, while 135 or higher opens directly.
     */
    public static void startUniApp1(Context mContext, String appID, String redirectPath, JSONObject extraData) {
        JSONObject appVersionInfo = DCUniMPSDK.getInstance().getAppVersionInfo(appID);
        UniMPReleaseConfiguration configuration = new UniMPReleaseConfiguration();
        String assetsPath = new File(mContext.getExternalCacheDir().getPath(), appID + FILE_NAME_SUFFIX).getPath();
        configuration.wgtPath = assetsPath;

        int localVersionCode = 0;

        if (Objects.equals(appID, "__UNI__7568952")) {
            localVersionCode = 135;
        } else if (Objects.equals(appID, "__UNI__68A03D7")) {
            localVersionCode = 10930;
        } else if (Objects.equals(appID, "__UNI__221E119")) {
            localVersionCode = 131;
        } else if (Objects.equals(appID, "__UNI__2E4079F")) {
            localVersionCode = 143;
        } else if (Objects.equals(appID, "__UNI__4145661")) {
            localVersionCode = 133;
        }
        // Logs an empty version when the SDK reports no info.
        LogUtil.log("startUniApp1", "运行小程序版本" + appID + ":" + (appVersionInfo != null ? appVersionInfo.optInt("code") + "" : ""));
        LogUtil.log("startUniApp1", "本地小程序版本" + appID + ":" + localVersionCode);

        // Extraction happens when the app is missing, has no version info, or is older than the
        // bundled copy. For an unknown ID the threshold is 0, so only the first two cases apply.
        if (!DCUniMPSDK.getInstance().isExistsApp(appID) || appVersionInfo == null || appVersionInfo.optInt("code") < localVersionCode) {
            LogUtil.log("startUniApp1", "去解压assest里面的" + appID + ":");
            // The asset is copied to the cache synchronously before the release reads
            // configuration.wgtPath.
            locCache(mContext, appID);
            DCUniMPSDK.getInstance().releaseWgtToRunPath(appID, configuration, (i, o) -> {
                if (i == 1) {
                    // Opening waits for the release callback, so a failed release means nothing
                    // opens.
                    openUniApp(mContext, appID, redirectPath, extraData);
                } else {
                    Log.e("UniSDKUtil", "startUniApp---> 资源释放失败....");
                }
            });
        } else {
            openUniApp(mContext, appID, redirectPath, extraData);
        }
    }


    private static void openUniApp(Context mContext, String appID, String redirectPath, JSONObject extraData) {
        try {
            // redirectPath is passed through as given. extraData keeps the configuration default
            // when null.
            UniMPOpenConfiguration options = new UniMPOpenConfiguration();
            options.redirectPath = redirectPath;
            if (extraData != null) {
                options.extraData = extraData;
            }
            new SoftReference<>(DCUniMPSDK.getInstance().openUniMP(mContext, appID, options));
        } catch (Exception e) {
            try {
                // opening from a thread without a Looper: prepare one and retry
                if (e.toString().contains("that has not called Looper.prepare()")) {
                    // Only this specific exception text triggers the retry. Any other failure is
                    // just printed.
                    Looper.prepare();
                    UniMPOpenConfiguration options = new UniMPOpenConfiguration();
                    options.redirectPath = redirectPath;
                    if (extraData != null) {
                        options.extraData = extraData;
                    }
                    new SoftReference<>(DCUniMPSDK.getInstance().openUniMP(mContext, appID, options));
                    // The looper is asked to quit safely first, so Looper.loop() runs the pending
                    // messages and then returns.
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }

    }


    /**
     * Reads the keys "userName", "path" and "miniProgramType". fastjson's getIntValue gives 0 when
     * the type key is missing. The request goes through the IWXAPI held by the application.
     */
    public static void openWXMiniApp(com.alibaba.fastjson.JSONObject jsonObject) {
        IWXAPI wxApi = CommonApplication.getInstance().getWeiXinApi();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = jsonObject.getString("userName"); // 填小程序原始id
        req.path = jsonObject.getString("path");                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = jsonObject.getIntValue("miniProgramType");// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
    }

    /**
     * Overwrites the cache copy of <appID>.wgt with the bundled asset of the same name in
     * 1024-byte chunks. Any failure, such as a missing asset, is printed and swallowed, so the
     * release still runs on whatever file exists.
     */
    private static void locCache(Context mContext, String appID) {
        String cacheDir = mContext.getExternalCacheDir().getPath();
        try {

            File wgtFlie = new File(cacheDir, appID + FILE_NAME_SUFFIX);
            if (!wgtFlie.exists()) {
                wgtFlie.createNewFile();
            }
            try (FileOutputStream outSteam = new FileOutputStream(wgtFlie);
                 InputStream ins = mContext.getAssets().open(appID + FILE_NAME_SUFFIX)) {
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop.
                while ((len = ins.read(buffer)) > 0) {

                    outSteam.write(buffer, 0, len);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
