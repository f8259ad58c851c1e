/*
 * Opens a feedback activity in a separate app, passing an extra "type" of "tc". It first asks
 * PackageManager whether a hard-coded package is installed, and does nothing when it is not.
 */
package com.prinero.lifelib.smartentry;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * app跳转util
 */
public class AppRouterUtil {

    public static void goAppActivity(Context context){
        boolean isInstall = isApkInstalled(context,"com.fenritor.app.pmc");
        if (isInstall) {
            ComponentName cn = new ComponentName("com.prinero.post", "com.fenritor.app.pmc.mine.core.ui.FeedBackActivity");
            Intent i = new Intent();
            i.setComponent(cn);
            i.putExtra("type","tc");
            // NEW_TASK lets the launch work from a non-Activity context such as the application
            // context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }

    }


    /**
     * 检查包是否存在
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isApkInstalled(Context context, String packageName) {
        // An empty or null package name short-circuits to false without querying PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        ApplicationInfo applicationInfo = null;
        try {
            // NameNotFoundException is swallowed, leaving applicationInfo null and the result
            // false; the flag also matches packages uninstalled with their data kept.
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return applicationInfo == null ? false : true;
    }
}
