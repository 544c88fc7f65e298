/*
 * Unlike the order entities, it is not Serializable. The fields below isCached are local download
 * state that starts as a finished item with no progress.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

/**
 * Local record of one offline sample series, with its download state held beside the server data.
 */
public class OffLineSampleDataEntity {

    public int dbID;

    public String sample_series_id;

    public MultiNameEntity name;

    public float size;

    public int type;

    public String unit;

    public long goods_update_time;//样品上一次更新时间

    public long update_time;//离线记录表单上一次更新时间

    public OffLineSampleDataInfoEntity data;

    //下面为了下载做的数据
    public boolean isCached = false;
    /**
     * Download fields start as FINISHED with zero progress until a download updates them.
     */
    public DownloadEntity.Status status = DownloadEntity.Status.FINISHED;
    public int max = 0;
    public int progress = 0;
    /**
     * max4Pause and progress4Pause are separate copies; nothing here keeps them in step with max
     * and progress.
     */
    public int max4Pause = 0;
    public int progress4Pause = 0;
}
