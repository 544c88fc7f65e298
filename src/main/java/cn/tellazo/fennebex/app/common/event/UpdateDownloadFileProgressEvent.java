/*
 * Event carrying a url together with long total and current values, all stored exactly as passed.
 */
package cn.tellazo.fennebex.app.common.event;

public class UpdateDownloadFileProgressEvent {
    public String url;
    public long total;
    public long current;

    public UpdateDownloadFileProgressEvent(String url, long total, long current) {
        this.url = url;
        this.total = total;
        this.current = current;
    }
}
