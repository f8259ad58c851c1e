package com.fenritor.app.base.util;

import android.view.View;

/**
 * Click listener that drops a click coming within 500 ms of the last one it passed on.
 */
public class ClickProxy implements View.OnClickListener {

    private static final long INTERVAL = 500;

    private final View.OnClickListener origin;
    private long lastClick = 0;

    public ClickProxy(View.OnClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            origin.onClick(v);
        }
    }
}
