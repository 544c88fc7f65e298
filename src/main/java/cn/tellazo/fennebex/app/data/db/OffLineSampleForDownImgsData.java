/*
 * Room entity for one download record in OffLineSampleForDownImgs, keyed by sampleSeriesId. It
 * holds names, JSON, status, timestamps, progress figures and size. Every column but id and the
 * three int progress fields is text.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "OffLineSampleForDownImgs")
public class OffLineSampleForDownImgsData {
    /**
     * A new object keeps id 0 so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "sampleSeriesId")
    public String sampleSeriesId; // sampleID:seriesID
    @ColumnInfo(name = "goods_name_zh")
    public String goodNameZh; // goods name
    @ColumnInfo(name = "goods_name_en")
    public String goodNameEn; // goods name english

    /**
     * The type codes are stored as strings, not ints.
     */
    @ColumnInfo(name = "type")
    public String type; // 0 默认表示下载的图片 // 2 表示下载的图片文件
    @ColumnInfo(name = "json")
    public String jsonInfo; // json格式
    @ColumnInfo(name = "update_time")
    public String update_time;  // 更新信息
    /**
     * status is free text, and nothing in this class limits its values.
     */
    @ColumnInfo(name = "status")
    public String status; // pause 可恢复 和 final 不可恢复 下载完成以及扩展的其他状态 目前标记
    @ColumnInfo(name = "is_cached")
    public String isCached; // 是否已经全部被缓存下来
    @ColumnInfo(name = "goods_update_time")
    public String goods_update_time;  // 对应的产品数据更新时间
    /**
     * This int defaults to 0 until set, as do max4Pause and progress.
     */
    @ColumnInfo(name = "progress_4_pause")
    public int progress4Pause; // 记录自动暂停的下载进度 方便用户点击进行继续暂停下载
    @ColumnInfo(name = "progress")
    public int progress; // 总的下载进度
    /**
     * Kept as text, but sumSizesAsFloat casts it to REAL, so numeric text such as "12.5" adds up
     * and other text counts as 0.
     */
    @ColumnInfo(name = "size")
    public String size; // 大小
    @ColumnInfo(name = "max_4_pause")
    public int max4Pause; // 记录自动暂停的最大值

    @ColumnInfo(name = "unit")
    public String unit; // 尺寸数据单位
}
