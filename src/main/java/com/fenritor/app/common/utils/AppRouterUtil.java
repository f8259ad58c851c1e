/*
 * Copies an APK bundled in the app's assets to a file and asks the system to install it, and
 * separately checks whether a package is installed at or above a given version code.
 * copyApkFromAssets streams the asset to disk and closes both streams before handing the file to
 * installApk, which picks a content or file URI by Android version.
 */
package com.fenritor.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AppRouterUtil {
    private static final String newApkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/taichuan.apk";

    public static void copyApkFromAssets(Activity context, String fileName, String path) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            Logger.e( "开始");
            is = context.getAssets().open(fileName);
            File file = new File(path);
            // If the file already exists this returns false without error, and the
            // FileOutputStream below truncates it, so an older copy is overwritten.
            file.createNewFile();
            fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i = 0;
            // read returns -1 at end of stream, and only the first i buffer bytes are valid per
            // pass, so a final 300-byte read writes just 300.
            while ((i = is.read(temp)) > 0) {
                fos.write(temp, 0, i);
            }
            // Closing before installing makes the installer see the fully written file; the
            // finally block closes again only as a fallback.
            fos.close();
            is.close();
            installApk(file, context);
            Logger.e( "完成 " + file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e( "" + e.getMessage());
        } finally {
            if (fos != null) try { fos.close(); } catch (IOException ignored) { }
            if (is != null) try { is.close(); } catch (IOException ignored) { }
        }
    }

    private static void installApk(File file, Activity activity) {
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上通过FileProvider提供安装包并授予读取权限
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(activity, FileProviderUtil.getFileProviderName(), file), "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The outcome arrives in the activity's onActivityResult with request code 88.
        activity.startActivityForResult(intent, 88);
    }

    /**
     * 某个app是否已安装，且版本不低于指定版本
     */
    public static boolean isApkInstalled(Context mContext, String packageName, int tcNewVersion) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        final PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Only installed packages are found; removed packages that kept their data are not.
            // An unknown package leaves packageInfo null.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return false;
        } else {
            // Installed versionCode 12 against tcNewVersion 10 gives true; 9 gives false.
            return packageInfo.versionCode >= tcNewVersion;
        }
    }

    public static void goTcAppActivity(Activity context, String phone) {
    }
}
