// Stand-in for the uni-app mini-program SDK (not served on Maven Central): splash view supplied by the host app.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String redirectPath, String appName);

    void onCloseSplash(ViewGroup rootView);
}
