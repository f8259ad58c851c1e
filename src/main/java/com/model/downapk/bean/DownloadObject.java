package com.model.downapk.bean;

/**
 * Saved state of the download: total and completed bytes (-1 when unknown) and the status code
 * (2 downloading, 3 deleted, 4 failed, 5 finished, 6 paused).
 */
public class DownloadObject {
    private long totalSize;
    private long completedSize;
    private int downloadStatus;

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
