/*
 * MVP view contract of the message centre, given the AfficheReleaseView items to show.
 */
package com.prinero.lifelib.smartentry.viewinterface;

import com.taichuan.mvp.MvpBaseInterface;
import com.taichuan.smartentry.entity.AfficheReleaseView;

import java.util.List;

public interface MsgCenterInterface extends MvpBaseInterface {
    void setData(List<AfficheReleaseView> items);
}
