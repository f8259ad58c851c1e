/*
 * Creates and detects one "open door" launcher shortcut that opens ShortCutActivity with an
 * action-name extra. On API 25 and above it uses ShortcutManager: addShortCut looks for an
 * existing pinned shortcut by a fixed id, asks to pin the shortcut on API 26 and above when the
 * launcher supports it, and sets it as the only dynamic shortcut. Below API 25 it broadcasts the
 * legacy install-shortcut intent instead. On those older versions, detection queries the
 * launcher's favorites content provider by title. getAuthority finds that provider by scanning
 * installed packages for a launcher READ_SETTINGS permission, and falls back to fixed names chosen
 * by SDK level.
 */
package com.prinero.lifelib.utils;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;

import com.prinero.lifelib.R;
import com.prinero.lifelib.lib.utils.LogUtils;
import com.prinero.lifelib.receiver.ShortcutsReciever;
import com.prinero.lifelib.ui.activity.main.ShortCutActivity;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class ShortCutUtil {


    /**
     * One id serves both the pinned and the dynamic shortcut, and the static hasShortcut uses it
     * to detect the pinned one.
     */
    private static final String mPinShortcutId = "openDoor_shortcut";

    /**
     * 添加快捷方式
     *
     * @param context
     * @param actionType 快捷方式的动作类型
     */
    public static void addShortCut(Context context, String actionType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> infos = shortcutManager.getPinnedShortcuts();
            LogUtils.i("ShortCutUtil","infos.size()"+infos.size());
            for(int i = 0 ; i< infos.size();i++){//先判断原来是否有该快捷操作，如果有判断是否启用
                ShortcutInfo info = infos.get(i);
                if(info.getId().equals(mPinShortcutId)){
                    LogUtils.i("ShortCutUtil","info.isEnabled()"+info.isEnabled());
                    // A pinned copy that the launcher has disabled makes the method return without
                    // pinning or updating anything. An enabled copy, or no copy at all, lets it
                    // continue.
                    if(!info.isEnabled()){
                        return;
                    }
                    break;
                }
            }
            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.EMPTY, context.getApplicationContext(), ShortCutActivity.class);
            intent.putExtra("com.prinero.life.shortcuts.ACTION_NAME", actionType);
            // ShortcutInfo requires its intent to carry an action, and VIEW replaces the MAIN
            // action given to the constructor.
            intent.setAction("android.intent.action.VIEW");
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, mPinShortcutId)
                    .setIcon(Icon.createWithResource(context, R.mipmap.onekey))
                    .setShortLabel(context.getString(R.string.openDoor_oneKey))
                    .setIntent(intent)
                    .build();
            // The pin request is made only on API 26 and above when the launcher reports support.
            // If the user accepts, the callback broadcast reaches ShortcutsReciever with the
            // ACTION_0E action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && shortcutManager.isRequestPinShortcutSupported()) {
                LogUtils.i("ShortCutUtil","8.0后新增了使用固定快捷方式,先判断手机是否支持固定快捷方式");
                Intent reciverIntent = new Intent(context, ShortcutsReciever.class);
                reciverIntent.setAction("com.prinero.life.shortcuts.ACTION_0E");
                // Request code 0 together with FLAG_UPDATE_CURRENT means repeated calls reuse one
                // PendingIntent instead of creating new ones.
                PendingIntent successCallback = PendingIntent.getBroadcast(context,0,reciverIntent,PendingIntent.FLAG_UPDATE_CURRENT);
                shortcutManager.requestPinShortcut(shortcutInfo, successCallback.getIntentSender());
            }

            // This replaces all of the app's dynamic shortcuts with this single one, whether or
            // not a pin was requested.
            shortcutManager.setDynamicShortcuts(Arrays.asList(shortcutInfo));
        } else {
            // Below API 25 ShortcutManager does not exist, so the legacy broadcast is used.
            createShortCut(context,actionType);
        }
    }

    private static void createShortCut(Context context,String actionType) {
        LogUtils.i("ShortCutUtil createShortCut", "onclick to create shortcut");
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // A false "duplicate" extra asks the launcher not to add a second shortcut with the same
        // name.
        shortcut.putExtra("duplicate", false);
        // 快捷方式名
        String title = context.getString(R.string.openDoor_oneKey);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        // 快捷方式的图标
        Parcelable icon = Intent.ShortcutIconResource.fromContext(context.getApplicationContext(), R.mipmap.onekey);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        // 快捷方式的动作
        Intent newIntent = new Intent(Intent.ACTION_MAIN, Uri.EMPTY, context.getApplicationContext(), ShortCutActivity.class);
        newIntent.putExtra("com.prinero.life.shortcuts.ACTION_NAME", actionType);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, newIntent);
        // The broadcast returns no result, so this method cannot tell whether the launcher created
        // the shortcut.
        context.sendBroadcast(shortcut);
    }

    /**
     * 查找默认桌面中读权限匹配 launcher READ_SETTINGS 的 ContentProvider 的 authority
     *
     * @return 找到的 authority，没有则为 null
     */
    protected String getAuthorityFromPermission(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        PackageManager mPackageManager = context.getPackageManager();
        ResolveInfo resolveInfo = mPackageManager.resolveActivity(intent, 0);
        if (resolveInfo == null) {
            return null;
        }
        String defaultLauncherPackageName = resolveInfo.activityInfo.packageName;

        int defaultLauncherUid = resolveInfo.activityInfo.applicationInfo.uid;

        // Only providers exported by the default home package are searched, using that package's
        // uid.
        List<ProviderInfo> providers = mPackageManager.queryContentProviders(defaultLauncherPackageName, defaultLauncherUid, PackageManager.GET_PROVIDERS);
        if (providers != null) {
            for (int i = 0; i < providers.size(); i++) {
                ProviderInfo provider = providers.get(i);
                if (provider.readPermission != null) {
                    // Pattern.matches must match the whole string, so
                    // "com.android.launcher.permission.READ_SETTINGS" matches, but a permission
                    // with anything after READ_SETTINGS does not. The first match wins.
                    boolean find = Pattern.matches(".*launcher.*READ_SETTINGS", provider.readPermission);
                    if (find) {
                        return provider.authority;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns false when no launcher authority is found or the query throws. It returns true when
     * at least one favorites row has the given title.
     */
    protected boolean hasShortcut(Context context, String title) {
        long start = System.currentTimeMillis();

        String authority = getAuthorityFromPermission(context);
        if (authority == null) {
            return false;
        }

        start = System.currentTimeMillis();

        final String AUTHORITY = "content://" + authority + "/favorites?notify=true";

        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(AUTHORITY);
            cursor = context.getContentResolver().query(uri, null, " title= ? ", new String[]{title}, null);
            // moveToNext returning true means the cursor has at least one row. The cursor is
            // closed here before returning, and the isClosed check in finally keeps it from being
            // closed twice.
            if (cursor != null && cursor.moveToNext()) {

                cursor.close();
                return true;
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return false;
    }
    /**
     * From API 25 on, only pinned shortcuts are checked, by id, so a dynamic-only shortcut counts
     * as absent. Older versions match the shortcut label through the launcher provider.
     */
    public static boolean hasShortcut(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> infos = shortcutManager.getPinnedShortcuts();
            for(int i = 0 ;i<infos.size();i++){
                if(infos.get(i).getId().equals(mPinShortcutId)){
                    return true;
                }
            }
            return false;
        }else{
            return isShortCutExist(context,context.getString(R.string.openDoor_oneKey));
        }
    }
    /**
     * 查询是否存在名为shortcutName的快捷方式
     *
     * @param shortCutName 快捷方式的名称
     */

    public static boolean isShortCutExist(Context context, String shortCutName) {
        // A null context or empty name returns false without any query.
        if (context == null || TextUtils.isEmpty(shortCutName)) {
            return false;
        }
        boolean flag = false;
        //这里理论上AUTHORITY的值是不固定的，
        String AUTHORITY = getAuthority(context);
        LogUtils.i("ShortCutUtil", "AUTHORITY = " + AUTHORITY);
        ContentResolver resolver = context.getContentResolver();
        if (!TextUtils.isEmpty(AUTHORITY)) {
            try {
                Cursor cursor = resolver
                        .query(Uri.parse(AUTHORITY),
                                new String[]{"title", "iconResource"},
                                "title=?", new String[]{shortCutName}
                                ,
                                null);
                // Any row with the name counts as present. A query that throws is swallowed and
                // leaves the result false.
                if (cursor != null && cursor.getCount() > 0) {
                    flag = true;
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
        return flag;
    }

    //获取默认access 地址
    public static String getAuthority(Context context) {
        String AUTHORITY = getAuthorityFromPermissionDefault(context);
        LogUtils.i("ShortCutUtil", "获取默认 AUTHORITY = " + AUTHORITY);
        if (AUTHORITY == null || AUTHORITY.trim().equals("")) {
            // When no launcher package is found, the empty name makes the permission
            // ".permission.READ_SETTINGS". That string is not empty, so the search still runs.
            AUTHORITY = getThirdAuthorityFromPermission(context, getCurrentLauncherPackageName(context) + ".permission.READ_SETTINGS");
        }
        LogUtils.i("ShortCutUtil", "获取特殊第三方 AUTHORITY = " + AUTHORITY);
        if (TextUtils.isEmpty(AUTHORITY)) {
            // Below API 8 the fixed name is launcher, below API 19 it is launcher2, and from API
            // 19 on it is launcher3.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
                AUTHORITY = "com.android.launcher.settings";
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                AUTHORITY = "com.android.launcher2.settings";
            } else {
                AUTHORITY = "com.android.launcher3.settings";
            }
        }
        LogUtils.i("ShortCutUtil", "写死 AUTHORITY = " + AUTHORITY);
        AUTHORITY = "content://" + AUTHORITY + "/favorites?notify=true";
        return AUTHORITY;
    }

    public static String getAuthorityFromPermissionDefault(Context context) {
        return getThirdAuthorityFromPermission(context, "com.android.launcher.permission.READ_SETTINGS");
    }

    /**
     * Scans every installed package's providers in the order the package manager returns them. It
     * returns the first provider whose read or write permission equals the given one and whose
     * authority contains ".launcher.settings". When there is no match, no package list or an
     * exception, it returns "" rather than null.
     */
    public static String getThirdAuthorityFromPermission(Context context, String permission) {
        if (TextUtils.isEmpty(permission)) {
            return "";
        }
        try {
            List<PackageInfo> packInfos = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (packInfos == null) {
                return "";
            }
            for (PackageInfo info : packInfos) {
                ProviderInfo[] providers = info.providers;
                if (providers != null) {
                    for (ProviderInfo provider : providers) {
                        if (permission.equals(provider.readPermission)
                                || permission.equals(provider.writePermission)) {
                            if (!TextUtils.isEmpty(provider.authority) && provider.authority.contains(".launcher.settings")) {
                                return provider.authority;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns "" instead of null, so getAuthority always concatenates a real string.
     */
    public static String getCurrentLauncherPackageName(Context context) {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        final ResolveInfo res = context.getPackageManager().resolveActivity(intent, 0);
        if (res == null || res.activityInfo == null) {
            // 默认桌面未找到
            return "";
        } else {
            if (res.activityInfo.packageName.equals("android")) {
                // 有多个桌面程序存在，且未指定默认项；
                return "";
            } else {
                return res.activityInfo.packageName;
            }
        }
    }

}
