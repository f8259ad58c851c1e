/*
 * Builds one download task with an OkHttp client that has 10-second connect, read and write
 * timeouts, and forwards start, pause and delete to it. The task is created once in the
 * constructor, so every call on one manager acts on the same download record.
 */
package com.model.downapk.download;

import android.content.Context;

import com.model.downapk.bean.DownParam;
import com.model.downapk.download.imp.DownloadTaskListener;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class DownloadManager {

    private Context context;
    private DownLoadTask task;


    public DownloadManager(Context context, DownParam param, DownloadTaskListener downloadTaskListener) {
        this.context = context;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);

        //创建任务
        task = new DownLoadTask(context, param, builder.build(), downloadTaskListener);
    }

    //开始下载
    public void startDown() {
        if (task != null) {
            // Ignores a repeated start while this task's request is streaming; otherwise getData
            // reports a finished file or downloads from the first byte.
            if (task.isDownloading()) {
                return;
            }
            task.getData();
        }
    }

    //取消下载 就是暂停
    public void cancelDown() {
        if (task != null) {
            task.cancel();
        }
    }

    //删除下载 取消并从本地删除
    public void delete() {
        if (task != null) {
            task.delete();
        }
    }

}
