/*
 * Event pairing an int type with a url string.
 */
package cn.tellazo.fennebex.app.common.event;

/**
 * 下载进度更新事件
 */
public class OffLineDataDownloadProgressUpdateEvent {
    public int type;
    public String url;

    public OffLineDataDownloadProgressUpdateEvent(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
