/*
 * ARouter navigation callback that finishes the Activity given at construction once the route
 * arrives at its target; the found, lost and interrupt outcomes do nothing, so the current page
 * stays open when routing does not arrive.
 */
package com.fenritor.app.common.ui.widget;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * 通用路由回调:到达目标页面后关闭当前页面
 */
public class CommonNavigationCallback implements NavigationCallback {
    private final Activity mAct;

    public CommonNavigationCallback(Activity act){
      this.mAct = act;
    }

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {
      mAct.finish();
    }

    @Override
    public void onInterrupt(Postcard postcard) {

    }

  }
