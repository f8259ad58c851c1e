/*
 * Wraps a click listener and forwards a click only if at least one second has passed since the
 * last forwarded click.
 */
package com.fenritor.app.common.utils;

import android.view.View;

/**
 * 防止重复点击：两次点击间隔小于1秒时忽略后一次
 */
public class ClickProxy implements View.OnClickListener {
    private static final long INTERVAL = 1000L;
    private final View.OnClickListener origin;
    private long lastClick = 0;

    public ClickProxy(View.OnClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // lastClick starts at 0, so the first click always passes. A click 999 ms later is dropped
        // and does not restart the wait.
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            if (origin != null) {
                origin.onClick(v);
            }
        }
    }
}
