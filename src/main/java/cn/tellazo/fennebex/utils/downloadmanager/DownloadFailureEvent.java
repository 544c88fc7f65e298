/*
 * Carries only the url; by then its record is marked STATUS_FAILED.
 */
package cn.tellazo.fennebex.utils.downloadmanager;

/**
 * Posted by DownloadManager when the file of url could not be downloaded.
 */
public class DownloadFailureEvent {
    public String url;

    public DownloadFailureEvent(String url) {
        this.url = url;
    }
}
