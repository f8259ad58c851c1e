/*
 * MVP view contract of the main screen, told when an app update is available.
 */
package com.prinero.lifelib.smartentry.viewinterface;

import com.taichuan.mobileapi.pri.UpdateAppInfo;
import com.taichuan.mvp.MvpBaseInterface;

public interface MainInterface extends MvpBaseInterface {
    void hasNewVersion(UpdateAppInfo info);
}
