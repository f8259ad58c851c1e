package com.model.downapk.download.imp;

import com.model.downapk.download.DownLoadTask;

/**
 * Download events, delivered on the main thread.
 */
public interface DownloadTaskListener {
    void onDownloading(DownLoadTask task, long completedSize, long totalSize, int percent);

    void onPause(DownLoadTask task, long completedSize, long totalSize, int percent);

    void onCancel(DownLoadTask task);

    void onDownloadSuccess(DownLoadTask task);

    void onError(DownLoadTask task, int errorCode);
}
