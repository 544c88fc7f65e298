/*
 * Download item state: progress against max, a cache flag, a four-value Status, and name, size, id
 * and type strings.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class DownloadEntity {
    public int max;
    public int progress;
    public boolean isCached;
    public Status status;
    public String size;
    public String name;
    public String id;
    public String type;

    public enum Status {
        PAUSE, DOWNLOADING, FINISHED, NEED_UPDATE
    }
}
