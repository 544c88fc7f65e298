/*
 * Offline record for one resource file. It has its server fields, its creation and update times
 * and its nested details. It also has local download-progress fields that start uncached and
 * FINISHED.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

public class OffLineResourceDataEntity {

    public int dbID;

    public String resource_id;

    public MultiNameEntity name;

    public float size;

    public int type;

    public String unit;

    public long update_time;

    public long goods_update_time;//商品上一次更新时间

    public long create_time;

    public OffLineResourceDataInfoEntity data;

    //下面为了下载做的数据
    public boolean isCached = false;
    /**
     * A new record reports FINISHED while isCached stays false, the same defaults as the product
     * and series records.
     */
    public DownloadEntity.Status status = DownloadEntity.Status.FINISHED;
    public int max = 0;
    public int progress = 0;
    public int max4Pause = 0;
    public int progress4Pause = 0;
}
