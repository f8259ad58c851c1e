package com.model.downapk.download;

import android.content.Context;

import com.model.downapk.bean.DownloadObject;
import com.model.downapk.utils.PreferencesUtil;

/**
 * Keeps the one download's state in the "downApk" preferences; values never saved read as -1.
 */
public class DownDao {
    private static final String KEY_TOTAL_SIZE = "totalSize";
    private static final String KEY_COMPLETED_SIZE = "completedSize";
    private static final String KEY_DOWNLOAD_STATUS = "downloadStatus";

    private final Context context;

    public DownDao(Context context) {
        this.context = context.getApplicationContext();
    }

    public DownloadObject getDown() {
        DownloadObject downloadObject = new DownloadObject();
        downloadObject.setTotalSize(PreferencesUtil.getFieldLongValue(context, KEY_TOTAL_SIZE));
        downloadObject.setCompletedSize(PreferencesUtil.getFieldLongValue(context, KEY_COMPLETED_SIZE));
        downloadObject.setDownloadStatus(PreferencesUtil.getFieldIntValue(context, KEY_DOWNLOAD_STATUS));
        return downloadObject;
    }

    public void saveDown(DownloadObject downloadObject) {
        PreferencesUtil.setFieldLongValue(context, KEY_TOTAL_SIZE, downloadObject.getTotalSize());
        PreferencesUtil.setFieldLongValue(context, KEY_COMPLETED_SIZE, downloadObject.getCompletedSize());
        PreferencesUtil.setFieldIntValue(context, KEY_DOWNLOAD_STATUS, downloadObject.getDownloadStatus());
    }
}
