/*
 * MVP view contract of door choosing: a failure message, door rows as key-value maps, closing, and
 * formatted strings by resource id.
 */
package com.prinero.lifelib.smartentry.viewinterface;

import com.taichuan.mvp.MvpBaseInterface;

import java.util.List;
import java.util.Map;

public interface ChooseDoorInterface extends MvpBaseInterface {
    void getDoorFailure(String msg);

    void setData(List<Map<String, Object>> data);

    void toFinish();

    String getStrById(int strId, Object... values);
}
