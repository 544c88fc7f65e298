/*
 * Carries only the queued url; subscribers look up the local path with
 * DownloadManager.getDownloadedPath(url).
 */
package cn.tellazo.fennebex.utils.downloadmanager;

/**
 * Posted by DownloadManager when the file of url is in the files folder. url is the address that
 * was queued, not the local path.
 */
public class DownloadCompleteEvent {
    public String url;

    public DownloadCompleteEvent(String url) {
        this.url = url;
    }
}
