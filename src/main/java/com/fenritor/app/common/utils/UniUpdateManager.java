/*
 * Downloads an update package for each app id on a background thread into the external cache
 * directory, then passes the finished file to UniSDKUtil.releaseWgtToRunPath to be released to the
 * run path. One shared instance keeps a map from app id to its running download thread, so a
 * repeat request for an id already in flight is ignored. The thread reports progress, success or
 * error through DownloadUniListener. The listener built in downloadUni logs each event, drops the
 * map entry under the instance lock, and posts true on the DOWNLOAD_KEY LiveEventBus channel after
 * release finishes or after an error.
 */
package com.fenritor.app.common.utils;

import android.app.Activity;
import android.content.Context;

import com.fenritor.app.common.ui.widget.NumberProgressBar;
import com.fenritor.app.library.uc.user.model.VersionUniInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;

public class UniUpdateManager {


    private static UniUpdateManager uniUpdateManager  = new UniUpdateManager();

    public static UniUpdateManager getInstance(){
        return uniUpdateManager;
    }

    /**
     * Keyed by app id; an entry lives from the moment downloadUni starts a thread until that
     * thread reports success or error.
     */
    private LinkedHashMap<String ,DownloadUniThread> downloadUniThreadMap = new LinkedHashMap<>();

    public LinkedHashMap<String ,DownloadUniThread> getDownloadUniThreadMap() {
        return downloadUniThreadMap;
    }

    public void setDownloadUniThreadMap(LinkedHashMap<String ,DownloadUniThread> downloadUniThreadMap) {
        this.downloadUniThreadMap = downloadUniThreadMap;
    }


    /**
     * 预先下载无痛更新包并且解压
     * @param versionUniInfo
     * @param context
     */
    public synchronized void downloadUni(VersionUniInfo versionUniInfo, Context context) {
        // The check and insert run inside this synchronized method, and the callbacks remove
        // entries while holding the same instance lock, so two calls for one app id cannot both
        // start a thread.
        if(!downloadUniThreadMap.containsKey(versionUniInfo.getAppId())) {
            DownloadUniThread downloadUniThread = new DownloadUniThread(versionUniInfo.getUrl(), context.getExternalCacheDir().getAbsolutePath(), versionUniInfo.getAppId());
            downloadUniThreadMap.put(versionUniInfo.getAppId(), downloadUniThread);
            // The listener is attached before start(), so the thread sees it from its first read.
            downloadUniThread.setDownloadUniListener(new DownloadUniListener() {
                @Override
                public void onDownloading(int progress, String appId) {
                    LogUtil.log("downloadUni","下载中"+appId+":"+progress);


                }

                @Override
                public void onSuccess(File file, String appId) {
                    LogUtil.log("downloadUni","下载完成"+appId+":"+file.getAbsolutePath());
                    // True is posted only once release has finished, while the map entry is
                    // removed straight away without waiting for release.
                    UniSDKUtil.releaseWgtToRunPath(file, appId, new UniSDKUtil.ReleaseWgtToRunPathListener() {
                        @Override
                        public void onFinish() {
                            LogUtil.log("downloadUni","解压完成"+appId+":"+file.getAbsolutePath());
                            LiveEventBus.get(DOWNLOAD_KEY).post(true);
                        }

                    });
                    // Callbacks run on the download thread, so the map is touched only while
                    // holding the same lock that downloadUni uses.
                    synchronized (UniUpdateManager.this){
                        downloadUniThreadMap.remove(appId);
                    }
                }

                @Override
                public void onError(String msg, String appId) {
                    LogUtil.log("downloadUni","下载失败"+appId+":"+msg);
                    // On failure true is still posted, so subscribers hear about every finished
                    // attempt whether or not it succeeded.
                    LiveEventBus.get(DOWNLOAD_KEY).post(true);
                    synchronized (UniUpdateManager.this){
                        downloadUniThreadMap.remove(appId);
                    }
                }
            });
            downloadUniThread.start();

        }

    }


    public String getPathName(String url) {
        int i = url.lastIndexOf("/");
        if (i > 0) {
            String name = url.substring(i + 1);
            return name;
        } else {
            return url;
        }
    }

    //下载安装包
    private class DownloadUniThread extends Thread{

        private String remotePath;
        private String localDir;
        private String appId;
        /**
         * Latest percentage computed in run, exposed through getProgress.
         */
        private int progress;

        public int getProgress() {
            return progress;
        }

        public DownloadUniThread(String remotePath, String localDir,  String appId) {
            this.remotePath = remotePath;
            this.localDir = localDir;
            this.appId = appId;
        }

        private DownloadUniListener listener;
        public void setDownloadUniListener(DownloadUniListener listener){
            this.listener =  listener;
        }

        @Override
        public void run() {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // The local name is the last segment of the URL, and any earlier file with that
                // name is deleted before writing.
                File file = new File(localDir,getPathName(remotePath));
                if(!file.getParentFile().exists()){
                    file.getParentFile().mkdirs();
                }
                if(file.exists()){
                    file.delete();
                }
                URL url = new URL(remotePath);
                HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                connection.setRequestProperty("Charset", "UTF-8");
                connection.setRequestMethod("GET");
                connection.connect();
                // HttpURLConnection returns -1 here when the server sends no length.
                int fileLength = connection.getContentLength();
                is = connection.getInputStream();
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                // 进度在判断读取结束之前回调，最后一次读取同样会回调一次
                while (true) {
                    len = is.read(buffer);
                    total += len;
                    // With fileLength 2048, the first 1024-byte read gives total 1024 and per 50;
                    // the second gives 2048 and 100.
                    int per = (int) (total / (float) fileLength * 100);
                    progress = per;
                    if(listener!=null){
                        listener.onDownloading(per,appId);
                    }
                    // read returns -1 at end of stream; success is reported before the streams are
                    // closed, and the finally block closes them again.
                    if (len <= 0) {
                        if(listener!=null){
                            listener.onSuccess(file,appId);
                        }
                        fos.close();
                        is.close();
                        return;
                    }
                    fos.write(buffer, 0, len);
                }
            } catch (Exception e) {
                // Any exception, from a malformed URL to a failed read, is reported as
                // e.toString() together with the app id.
                if(listener!=null){
                    listener.onError(e.toString(),appId);

                }
                e.printStackTrace();
            } finally {
                try { if (fos != null) fos.close(); } catch (Exception ignored) {}
                try { if (is != null) is.close(); } catch (Exception ignored) {}
            }
        }

    }

    /**
     * All three callbacks are invoked on the download thread, not the main thread.
     */
    public interface DownloadUniListener{
        void onDownloading(int progress,String appId);
        void onSuccess(File file,String appId);
        void onError(String error,String appId);
    }

    private Activity mActivity;


    private NumberProgressBar mProgress;

    /**
     * LiveEventBus channel name on which true is posted after each download ends.
     */
    public static final String DOWNLOAD_KEY = "DOWNLOAD_KEY";

    public static final int  DOWNLOAD = 1;
    public static final int  DOWNLOAD_FINISH = 2;

}
