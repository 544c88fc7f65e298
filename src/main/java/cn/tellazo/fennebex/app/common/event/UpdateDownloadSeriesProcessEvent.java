/*
 * Event carrying a series id with progress and max ints. The constructor takes progress before
 * max, which is the reverse of the field order.
 */
package cn.tellazo.fennebex.app.common.event;

/**
 * 更新下载进度
 */
public class UpdateDownloadSeriesProcessEvent {
    public UpdateDownloadSeriesProcessEvent(String id, int progress, int max) {
        this.id = id;
        this.max = max;
        this.progress = progress;
    }

    public String id;
    public int max;
    public int progress ;
}
