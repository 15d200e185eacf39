// Stands in for XUpdate's DownloadEntity: where and what an update's apk is.
package com.xuexiang.xupdate.entity;

public class DownloadEntity {

    private String downloadUrl;
    private String md5;
    private long size;
    private boolean showNotification;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getSize() {
        return size;
    }

    public DownloadEntity setSize(long size) {
        this.size = size;
        return this;
    }

    /** Kept for the app; this stand-in shows no download notification. */
    public boolean getShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
}
