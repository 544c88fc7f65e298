/*
 * Details of one downloadable resource: its host and file URLs, name, extension, type and size,
 * its two category levels, and counters for downloads, page views and collections.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

public class OffLineResourceDataInfoEntity {

    public String id;
    public String host;

    public MultiNameEntity file_url;
    public String file_en_url;

    public String file_name;

    public String file_ext;

    public float   file_size;

    public String cate_id;

    public MultiNameEntity cate_name;

    public String cate_two_id;

    public MultiNameEntity cate_two_name;
    public String file_type;

    public int state;

    public MultiNameEntity name;

    public String date;

    public String md5key;

    public int sort;

    public int download;

    public int pageviews;

    public int collect_num;

    public int channel;

    public long update_time;

    public long create_time;

    /**
     * Text form of create_time, kept next to the numeric value.
     */
    public String create_time_text;
}
