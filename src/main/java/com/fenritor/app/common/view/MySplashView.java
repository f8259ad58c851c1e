/*
 * Builds the splash view for IDCUniMPAppSplashView. getSplashView creates a white, full-size
 * FrameLayout holding the splash image and keeps it in a field. onCloseSplash later removes that
 * same view from the container it is given.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenritor.app.common.R;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {
    /**
     * Set by getSplashView, so onCloseSplash needs that call to have come first.
     */
    FrameLayout splashView;

    @Override
    public View getSplashView(Context context, String s, String s1, String s2) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(0xffffffff);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(R.mipmap.splsh_bg);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        splashView.addView(imageView,params);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeView(splashView);
        }
    }
}
