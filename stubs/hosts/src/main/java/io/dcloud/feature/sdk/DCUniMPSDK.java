// Stand-in for the uni-app mini-program SDK (not served on Maven Central): a host without the
// mini-program runtime. It releases wgt packages (reading their manifest version) and keeps the
// app's callbacks; opening a released app gives a handle, as nothing can render it here.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.sdk.Interface.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";
    private static final DCUniMPSDK sInstance = new DCUniMPSDK();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, JSONObject> mReleased = new HashMap<>();
    private Context mContext;
    private DCSDKInitConfig mConfig;
    private IOnUniMPEventCallBack mEventCallBack;
    private IUniMPOnCloseCallBack mCloseCallBack;

    public static DCUniMPSDK getInstance() {
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        mContext = context.getApplicationContext();
        mConfig = config;
        if (callback != null) {
            // Reports success without loading any mini-program runtime, which the uni-app SDK
            // loads before it calls back.
            mHandler.post(() -> callback.onInitFinished(true));
        }
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        mEventCallBack = callBack;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        mCloseCallBack = callBack;
    }

    public synchronized boolean isExistsApp(String appid) {
        return mReleased.containsKey(appid);
    }

    /** {"name": versionName, "code": versionCode} of a released app, or null. */
    public synchronized JSONObject getAppVersionInfo(String appid) {
        return mReleased.get(appid);
    }

    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, IUniMPReleaseCallBack callBack) {
        int code = -1;
        Object args = "wgt file is missing or not a package";
        String path = configuration == null ? null : configuration.wgtPath;
        if (path != null && new File(path).length() > 0) {
            // Only the manifest version is read and recorded; nothing is unpacked, unlike the
            // uni-app SDK, which extracts the wgt into its run path.
            try (ZipFile zip = new ZipFile(path)) {
                JSONObject version = new JSONObject();
                ZipEntry entry = zip.getEntry("manifest.json");
                if (entry != null) {
                    try (InputStream in = zip.getInputStream(entry)) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int len;
                        while ((len = in.read(buffer)) > 0) {
                            out.write(buffer, 0, len);
                        }
                        JSONObject manifest = new JSONObject(out.toString("UTF-8"));
                        JSONObject v = manifest.optJSONObject("version");
                        if (v != null) {
                            version.put("name", v.optString("name"));
                            version.put("code", v.optInt("code"));
                        }
                    }
                }
                synchronized (this) {
                    mReleased.put(appid, version);
                }
                code = 1;
                args = null;
            } catch (Exception e) {
                args = e.getMessage();
            }
        }
        if (callBack != null) {
            final int c = code;
            final Object a = args;
            mHandler.post(() -> callBack.onCallBack(c, a));
        }
    }

    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, IUniMPReleaseCallBack callBack) {
        UniMPReleaseConfiguration configuration = new UniMPReleaseConfiguration();
        configuration.wgtPath = wgtPath;
        releaseWgtToRunPath(appid, configuration, callBack);
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (!isExistsApp(appid)) {
            throw new Exception("uni-app " + appid + " is not released");
        }
        Log.i(TAG, "openUniMP " + appid + " " + (configuration == null ? "" : configuration.redirectPath)
                + ": no mini-program runtime on this host");
        // Logs and returns a bare handle instead of starting the mini program, which the uni-app
        // SDK opens on screen.
        return () -> appid;
    }
}
