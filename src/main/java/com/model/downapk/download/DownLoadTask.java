/*
 * Downloads one file over HTTP into the public Downloads directory and reports progress to a
 * listener, picking up its state from a record kept by DownDao. The constructor copies the saved
 * total size, completed size and status from that record. getData either reports an already
 * finished file or truncates it and sends an asynchronous request, whose callback thread streams
 * the body into a RandomAccessFile. Every state change goes through onCallBack, which posts the
 * status code to a main-thread Handler and saves the completed size and status. cancel and delete
 * change the status field that the read loop polls, so an ongoing copy stops after the current
 * buffer.
 */
package com.model.downapk.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.model.downapk.bean.DownParam;
import com.model.downapk.bean.DownloadObject;
import com.model.downapk.download.imp.DownloadTaskListener;
import com.model.downapk.utils.FileUtil;
import com.model.downapk.utils.OkStringUtils;
import com.model.downapk.utils.WLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownLoadTask {

    private static String FILE_MODE = "rwd";

    /**
     * Persisted record loaded once in the constructor; onCallBack writes completed size and status
     * back into it, and the total size set in onResponse is saved with the next callback.
     */
    private DownloadObject downloadObject;
    private final DownDao downDao;
    private DownloadTaskListener downloadTaskListener;

    private DownParam downParam;
    private OkHttpClient mClient;
    private RandomAccessFile mDownLoadFile;

    private long completedSize = 0; //已下载长度

    private long totalSize;  //总长度
    /**
     * Status codes double as Handler message codes: 2 downloading, 3 deleted (onCancel), 4 failed,
     * 5 finished, 6 paused (onPause); the read loop keeps copying only while this is 2.
     */
    private int downloadStatus; //下载状态

    private int percent;    //下载进度
    private int errorCode;  //错误码

    private Call call;

    /**
     * When set, onResponse takes the total size from the response's content length.
     */
    boolean isFirst = false;

    public DownLoadTask(Context context, DownParam downParam, OkHttpClient mClient, DownloadTaskListener downloadTaskListener) {
        this.downParam = downParam;
        this.mClient = mClient;
        this.downloadTaskListener = downloadTaskListener;

        downDao = new DownDao(context);
        downloadObject = downDao.getDown();

        totalSize = downloadObject.getTotalSize();
        downloadStatus = downloadObject.getDownloadStatus();
        completedSize = downloadObject.getCompletedSize();
    }

    /**
     * Bound to the main looper, so listener methods run on the main thread whichever thread called
     * onCallBack. A message carries only the status code, so the sizes and percent given to the
     * listener are the field values when the message is handled, not when it was sent.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 2://下载中....
                    downloadTaskListener.onDownloading(DownLoadTask.this, completedSize, totalSize, percent);

                    break;
                case 3://下载取消
                    downloadTaskListener.onCancel(DownLoadTask.this);

                    break;
                case 4://下载失败
                    downloadTaskListener.onError(DownLoadTask.this, errorCode);

                    break;
                case 5://下载完成
                    downloadTaskListener.onDownloadSuccess(DownLoadTask.this);

                    break;
                case 6://下载暂停
                    downloadTaskListener.onPause(DownLoadTask.this, completedSize, totalSize, percent);

                    break;
            }
        }
    };


    /**
     * Either reports a complete local file or downloads from byte zero; the network work runs on
     * OkHttp's callback thread, so this returns right after enqueueing.
     */
    public void getData() {
        try {


            //存储路径下的文件
            String downloadPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), downParam.getFileName()).getPath();

            WLog.e(downloadPath);

            //"rwd" 用于创建并打开文件进行读写
            //创建file文件
            mDownLoadFile = new RandomAccessFile(downloadPath, FILE_MODE);

            //此时mDownLoadFile的length就是文件的大小
            long localFileSize = mDownLoadFile.length();

            // Counts as finished only when the saved total equals the file length, e.g. a saved
            // total of 5,000,000 and a 5,000,000-byte file; an empty file or any mismatch falls
            // through to a new download.
            if (localFileSize > 0 && totalSize == localFileSize) {
                downloadStatus = 5;

                completedSize = localFileSize;
                totalSize = localFileSize;
                percent = 100;

                FileUtil.close(mDownLoadFile);
                onCallBack();
                return;
            }

            //重置下载状态并清空旧文件（文件已打开，删除它会让下载写进被删除的文件）
            totalSize = -1;
            percent = 0;
            completedSize = 0;
            mDownLoadFile.setLength(0);

            Request request;
            //等于-1，说明是第一次下载
            if (totalSize == -1) {
                isFirst = true;
                request = new Request.Builder().url(downParam.getUrl()).build();


            } else {
                request = new Request.Builder().url(downParam.getUrl()).addHeader("Range", "bytes=" + completedSize + "-" + totalSize).build();
            }


            //把文件指针移动到上次的已下载长度之后，继续下载
            mDownLoadFile.seek(completedSize);

            //发起请求
            call = new OkHttpClient().newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    FileUtil.close(mDownLoadFile);
                    // Cancelling through cancel() or delete() also lands here; this check keeps a
                    // requested stop from being reported as an error.
                    if (!call.isCanceled()) {
                        error();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Any non-2xx status is a failure: response and file are closed and error code
                    // 8 is reported without reading the body.
                    if (!response.isSuccessful()) {
                        response.close();
                        FileUtil.close(mDownLoadFile);
                        error();
                        return;
                    }
                    final ResponseBody body = response.body();
                    if (isFirst) {
                        // OkHttp gives -1 when the length is unknown; the read loop then computes
                        // a negative percent and posts no progress until the final callback.
                        totalSize = body.contentLength();

                        //设置总大小
                        downloadObject.setTotalSize(totalSize);
                    }
                    //设置下载状态
                    downloadStatus = 2;

                    onCallBack();

                    // Blocks the callback thread until the stream ends, the status leaves 2, or an
                    // exception occurs.
                    readAndSave2File(body.byteStream(), body.contentLength());
                }
            });
        } catch (Exception e) {
            // Reached when opening, sizing or truncating the file fails; the file is closed if it
            // was opened and the failure is reported as error code 8.
            WLog.e(e.toString());

            if (mDownLoadFile != null) {
                FileUtil.close(mDownLoadFile);
            }
            error();
        }
    }


    //读文件并保存到本地
    private void readAndSave2File(InputStream inputStream, long total) throws IOException {

        // The status check inside the loop lets cancel() or delete() end the copy once the current
        // read returns.
        byte[] buffer = new byte[2 * 1024];
        int len;

        long currentLength = completedSize;
        float currentPercent = 0F;

        try {
            // Falls back to the passed length only when no positive total is known yet.
            if (totalSize <= 0) {
                totalSize = total;
            }

            while ((len = inputStream.read(buffer)) != -1) {

                if (downloadStatus != 2) {
                    break;
                }

                currentLength += len;

                //写文件
                mDownLoadFile.write(buffer, 0, len);

                completedSize = currentLength;

                // Long division runs before the float conversion, so this is a whole percent:
                // totalSize 10,000 and 2,048 bytes give 204,800 / 10,000 = 20. Progress is posted
                // only when this rises at least one point above the last posted value.
                float percent = 100 * currentLength / totalSize;
                if (percent - currentPercent < 1) {
                    continue;
                }
                currentPercent = percent;

                WLog.d("size", "size: totalSize: " + totalSize + "  completedSize:" + completedSize + "  percent:" + this.percent);
                downloadStatus = 2;
                this.percent = (int) percent;

                onCallBack();
            }

        } catch (Exception e) {
            // An exception while still downloading becomes error code 8; if cancel or delete
            // already changed the status, the exception from the closed stream is ignored and that
            // status kept.
            if (downloadStatus == 2) {
                downloadStatus = 4;
                errorCode = 8;
            }
        } finally {
            // Always runs: closes stream and file, promotes the status to 5 when every byte
            // arrived, and posts the final status, so after a cancel status 6 is posted a second
            // time.
            FileUtil.close(inputStream);
            FileUtil.close(mDownLoadFile);

            isDownloadFinish();

            onCallBack();
        }
    }

    //判断是否下载完成
    private boolean isDownloadFinish() {
        // Both sizes must be positive, so an unknown total of -1 or an empty download is never
        // taken as complete.
        if (totalSize > 0 && completedSize > 0 && totalSize == completedSize) {
            downloadStatus = 5;
            return true;
        }

        return false;
    }

    private void error() {
        downloadStatus = 4;
        // 8 is the only error code this class sets, for request, response, file and stream
        // failures alike.
        errorCode = 8;
        onCallBack();
    }


    /**
     * 本任务的请求正在下载（保存的状态可能来自已结束的进程）
     */
    boolean isDownloading() {
        // DownloadManager.startDown uses this to ignore a second start; call is assigned only in
        // getData, so before any request it is false whatever status was loaded.
        return call != null && downloadStatus == 2;
    }

    /**
     * 取消下载
     */
    public void cancel() {
        // Set before cancelling so the read loop sees a non-2 status and stops; the file and
        // completed size stay in place.
        downloadStatus = 6;

        cancelRequest();

        onCallBack();

        isFirst = false;
    }

    /**
     * 删除下载
     */
    public void delete() {
        isFirst = true;

        downloadStatus = 3;

        cancelRequest();

        onCallBack();

        // Reset after onCallBack, so the record saved by that call still holds the old completed
        // size, with status 3.
        totalSize = -1;
        percent = 0;
        completedSize = 0;
        // getDownLoadFilePath uses a name taken from the URL when the parameter has no file name.
        File file = getDownLoadFilePath(downParam);
        if (file.exists()) {
            file.delete();
        }
    }

    private void cancelRequest() {
        // Skips a call never made or already cancelled, so cancel() and delete() can be repeated
        // or called in any order.
        if (call != null && !call.isCanceled()) {
            call.cancel();

        }

    }

    //返回主线程处理并数据库存储
    private void onCallBack() {
        // The message code is matched by the cases in mHandler; saveDown then runs on the calling
        // thread, which for progress is OkHttp's callback thread.
        mHandler.sendEmptyMessage(downloadStatus);

        downloadObject.setCompletedSize(completedSize);
        downloadObject.setDownloadStatus(downloadStatus);
        downDao.saveDown(downloadObject);
    }

    //下载文件的存放位置
    private File getDownLoadFilePath(DownParam downParam) {

        String fileName = downParam.getFileName();
        String url = downParam.getUrl();
        String path = FileUtil.getDownLoadDir().getAbsolutePath();
        if (TextUtils.isEmpty(fileName)) {
            fileName = OkStringUtils.getFileNameFromUrl(url);
        }
        File file = new File(path, fileName);
        return file;
    }

}
