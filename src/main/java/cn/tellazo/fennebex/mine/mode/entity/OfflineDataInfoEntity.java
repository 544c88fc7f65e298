/*
 * Download state of one offline item: downloaded and total counts, image URLs, update time, a
 * needUpdate flag and one of three status values.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.util.ArrayList;

public class OfflineDataInfoEntity {

    public enum Status {
        PAUSE, DOWNLOADING, FINISH;
    }

    public String id;
    public int downloadedCount;
    public int totalCount;
    public ArrayList<String> imgUrls;
    public long updateTime;
    public boolean needUpdate;
    public Status status;
}
