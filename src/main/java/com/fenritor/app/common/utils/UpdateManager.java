/*
 * Shows an update prompt for an UpdateAppModel and can download the package and open the system
 * installer. The prompt reports the user's choice to whichever listener the constructor received.
 * downloadApk streams the file on a worker thread into the cache directory. Progress, completion
 * and failure are posted back through a main-looper handler, because the progress dialog may only
 * be touched on the UI thread.
 */
package com.fenritor.app.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.library.uc.user.model.UpdateAppModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 应用更新：版本提示框，下载安装包并安装。同意更新后由调用方申请权限，再调用downloadApk
 */
public class UpdateManager {
    private static final String APK_NAME = "update.apk";

    private final Activity mActivity;
    /**
     * Only one of the two listeners is set, depending on which constructor was used.
     * OnUpdateListener hears only the update choice, while UpdateListener hears both load and
     * back.
     */
    private OnUpdateListener onUpdateListener;
    private UpdateListener updateListener;
    /**
     * Each downloadApk call creates a new dialog, and the worker thread reaches it only through
     * tasks posted to mHandler.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Bound to the main looper, so that tasks posted from the download thread run on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public UpdateManager(Activity activity, OnUpdateListener listener) {
        this.mActivity = activity;
        this.onUpdateListener = listener;
    }

    public UpdateManager(Activity activity, UpdateListener listener) {
        this.mActivity = activity;
        this.updateListener = listener;
    }

    /**
     * 版本提示框
     *
     * @param cancelable 是否显示“以后再说”
     */
    public void showVersionDialog(UpdateAppModel model, boolean cancelable) {
        // No dialog is built for a null model, or while the activity is finishing, because a
        // dialog cannot be shown in a window that is going away.
        if (model == null || mActivity.isFinishing()) {
            return;
        }
        // A null version leaves only the title text, and empty content falls back to a fixed
        // question. Back presses and taps outside are ignored, so the user must press a button.
        // Without cancelable, the update button is the only way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("发现新版本 " + (model.getVersion() == null ? "" : model.getVersion()))
                .setMessage(TextUtils.isEmpty(model.getContent()) ? "是否立即更新？" : model.getContent())
                .setCancelable(false)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    dialog.dismiss();
                    if (onUpdateListener != null) {
                        onUpdateListener.onUpdate();
                    }
                    if (updateListener != null) {
                        updateListener.load();
                    }
                });
        if (cancelable) {
            // The later button reaches only UpdateListener.back, so a caller using
            // OnUpdateListener is not told when the user declines.
            builder.setNegativeButton("以后再说", (dialog, which) -> {
                dialog.dismiss();
                if (updateListener != null) {
                    updateListener.back();
                }
            });
        }
        builder.show();
    }

    /**
     * 下载安装包，完成后打开安装
     */
    public void downloadApk(UpdateAppModel model) {
        // An empty URL shows a toast and stops before any dialog or thread is created.
        if (model == null || TextUtils.isEmpty(model.getUrl())) {
            ToastUtil.show(mActivity, "下载地址为空");
            return;
        }
        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle("正在下载");
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Uses the external cache when it exists and the internal cache otherwise. The file name
        // is fixed, so each download replaces the previous one.
        File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
        File file = new File(dir, APK_NAME);
        new Thread(() -> {
            try {
                if (file.exists()) {
                    // Removes a package left by an earlier download before the new one is written.
                    file.delete();
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(model.getUrl()).openConnection();
                connection.setRequestMethod("GET");
                connection.connect();
                // getContentLength returns -1 when the server sends no length; the bar then stays
                // at 0 until the download finishes.
                int fileLength = connection.getContentLength();
                try (InputStream is = connection.getInputStream();
                     FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    long total = 0;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        total += len;
                        if (fileLength > 0) {
                            // Percentage done: 4096 of 8192 bytes gives 4096*100/8192 = 50.
                            // Because total is a long, the multiplication cannot overflow int on
                            // large files.
                            int progress = (int) (total * 100 / fileLength);
                            // progress is a new final local for each chunk, so each posted task
                            // shows the value from its own chunk.
                            mHandler.post(() -> mProgressDialog.setProgress(progress));
                        }
                    }
                }
                // Runs only after try-with-resources has closed both streams, so the file is
                // complete when the installer reads it.
                mHandler.post(() -> {
                    mProgressDialog.dismiss();
                    installApk(file);
                });
            } catch (Exception e) {
                LogUtil.log("UpdateManager", e.toString());
                mHandler.post(() -> {
                    mProgressDialog.dismiss();
                    ToastUtil.show(mActivity, "下载失败");
                });
            }
        }).start();
    }

    private void installApk(File file) {
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(mActivity, FileProviderUtil.getFileProviderName(), file),
                    "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mActivity.startActivity(intent);
    }

    public interface OnUpdateListener {
        void onUpdate();
    }

    public interface UpdateListener {
        void load();

        void back();
    }
}
