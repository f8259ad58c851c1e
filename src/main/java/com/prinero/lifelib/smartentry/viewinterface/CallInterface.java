/*
 * MVP view contract of the call screen: hanging up and formatting strings by resource id.
 */
package com.prinero.lifelib.smartentry.viewinterface;

import com.taichuan.mvp.MvpBaseInterface;

public interface CallInterface extends MvpBaseInterface {
    void hangup(boolean isNeedHangup, Integer tipsId, Integer reason);

    String getStrById(int strId, Object... values);
}
