/*
 * Event carrying the url string of a download result.
 */
package cn.tellazo.fennebex.app.common.event;

public class UpdateDownloadFileResultEvent {
    public String url;

    public UpdateDownloadFileResultEvent(String url) {
        this.url = url;
    }
}
