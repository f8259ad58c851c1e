/*
 * Starts the system camera to take a photo into a new timestamped JPEG under mq_DCIM on external
 * storage. It returns that file so the caller can read it when the result arrives, or null if
 * activity is null.
 */
package com.fenritor.app.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.ref.WeakReference;

public class CaptureUtils {

    public static File startCapture(final Activity activity) {

            Activity mActivity = new WeakReference<>(activity).get();
            File fileDir = null;
            if (mActivity != null) {
                fileDir = new File(Environment.getExternalStorageDirectory(), "/mq_DCIM/"
                        + System.currentTimeMillis() + ".jpg");
                if (!fileDir.getParentFile().exists()) {
                    fileDir.getParentFile().mkdirs();
                }
                Intent intent = new Intent();
                // 指定开启系统相机的Action
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, "com.prinero.post.fileprovider", fileDir));
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileDir));
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                // The caller's onActivityResult must match request code 0X66 to pick up the photo.
                mActivity.startActivityForResult(intent, 0X66);
            }

        return fileDir;
    }
}
