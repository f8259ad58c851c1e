/*
 * Wraps one AMap location client per instance. The constructor builds it with the shared
 * high-accuracy default options; callers then attach a listener, optionally swap options, and
 * start or stop updates. The option objects live in static fields, so the default, mock and custom
 * options are each created lazily once and shared by every instance in the process. If creating
 * the client throws, it stays null, and each method then does nothing, returns false or returns
 * null.
 */
package com.fenritor.app.common.service.loc;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationService {
    private AMapLocationClient client = null;

    private final Object objLock = new Object();

    /**
     * <pre> 构造函数 </pre>
     **/
    public LocationService(Context locationContext) {
        synchronized (objLock) {
            if (client == null) {
                try {
                    client = new AMapLocationClient(locationContext);
                    client.setLocationOption(getDefaultLocationClientOption());
                } catch (Exception e) {
                    // Creation errors are only logged, so the constructor never throws and the
                    // instance is left without a client.
                    Log.d("tag", e.toString());
                }
            }
        }
    }

    /**
     * <pre> 设置定位回调监听 </pre>
     **/
    public boolean registerListener(AMapLocationListener listener) {
        boolean isSuccess = false;
        // Returns false for a null listener or a missing client, so the caller can tell whether
        // updates can reach it.
        if (listener != null && client != null) {
            client.setLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * <pre> 注销定位回调监听 </pre>
     **/
    public void unregisterListener(AMapLocationListener listener) {
        if (listener != null && client != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * <pre> 获取定位SDK版本号 </pre>
     **/
    public String getSDKVersion() {
        String version = null;
        if (null != client) {
            version = client.getVersion();
        }
        return version;
    }

    /**
     * <pre> 设置定位SDK配置属性 </pre>
     **/
    public boolean setLocationOption(AMapLocationClientOption option) {
        boolean isSuccess = false;
        if (option != null && client != null) {

            // A running client is stopped before the new options are applied and is not restarted
            // here; call start to run with them.
            if (client.isStarted()) {
                client.stopLocation();
            }
            // The custom option is stored statically, so getOption on any instance returns this
            // same object afterwards.
            DIYoption = option;
            client.setLocationOption(option);
            isSuccess = true;
        }
        return isSuccess;
    }

    private static AMapLocationClientOption DIYoption;
    //默认配置
    private static AMapLocationClientOption mOption;
    //定位模拟
    private static AMapLocationClientOption myOption;

    /**
     * <pre> 获取默认配置 </pre>
     **/
    public AMapLocationClientOption getDefaultLocationClientOption() {
        // Built on the first call and reused. The 3000 ms interval asks for one fix about every
        // three seconds while started, each with a reverse-geocoded address.
        if (mOption == null) {
            mOption = new AMapLocationClientOption();
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
            mOption.setInterval(3000);//设置定位间隔
            mOption.setNeedAddress(true);//设置返回逆地理地址信息
        }
        return mOption;
    }

    /**
     * <pre> 获取定位模拟配置 </pre>
     **/
    public AMapLocationClientOption getMyLocationClientOption() {
        // Same settings as the default option, with mock locations also allowed; it takes effect
        // only when passed to setLocationOption.
        if (myOption == null) {
            myOption = new AMapLocationClientOption();
            myOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
            myOption.setInterval(3000);//设置定位间隔
            myOption.setNeedAddress(true);//设置返回逆地理地址信息
            myOption.setMockEnable(true);//允许模拟定位
        }

        return myOption;
    }

    public AMapLocationClientOption getOption() {
        // Returns the last option given to setLocationOption, or else a new option with library
        // defaults. Edits to it reach the client only through setLocationOption.
        if (DIYoption == null) {
            DIYoption = new AMapLocationClientOption();
        }
        return DIYoption;
    }

    /**
     * <pre> 开始定位 </pre>
     **/
    public void start() {
        synchronized (objLock) {
            Log.d("start", client + "");
            Log.d("start", (client != null && client.isStarted()) + "");
            // Stopping first means every call restarts the client from a stopped state, whether or
            // not it was already running.
            if (null != client) {
                client.stopLocation();
                client.startLocation();
            }
        }
    }

    /**
     * <pre> 停止定位 </pre>
     **/
    public void stop() {
        synchronized (objLock) {
            if (null != client) {
                client.stopLocation();
            }
        }
    }

    /**
     * <pre> 返回定位状况 </pre>
     **/
    public boolean isStart() {
        return client != null && client.isStarted();
    }
}
