package com.fenritor.app.pmc.mine;

import android.view.View;

import org.robolectric.shadows.ShadowLooper;

/** Lays a list out at a phone's size, so that its rows are bound and can be clicked. */
public final class Rows {
    private Rows() {
    }

    public static void layout(View list) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }
}
