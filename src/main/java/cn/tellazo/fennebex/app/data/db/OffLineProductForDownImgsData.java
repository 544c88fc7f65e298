/*
 * Room entity for the table OffLineProductForDownImgs. Each instance is one row, with every column
 * mapped to a public field. Most values are kept as strings, and the progress and pause counters
 * are ints.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Download record of one offline product (its images and details), one row per goodsId.
 */
@Entity(tableName = "OffLineProductForDownImgs")
public class OffLineProductForDownImgsData {
    /**
     * Because autoGenerate is on, an id of 0 is treated as unset, and SQLite assigns the next
     * rowid when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "goodsId")
    public String goodsId; // goods id
    @ColumnInfo(name = "goods_name_zh")
    public String goodNameZh; // goods name
    @ColumnInfo(name = "goods_name_en")
    public String goodNameEn; // goods name english
    @ColumnInfo(name = "type")
    public String type;
    @ColumnInfo(name = "json")
    public String jsonInfo; // json格式
    @ColumnInfo(name = "update_time")
    public String update_time;
    /**
     * Status is stored as a String, so compare it with string values such as "3" and not with
     * ints.
     */
    @ColumnInfo(name = "status")
    public String status; // "1" pause, "2" downloading, "3" finished, "4" need update, "0" other
    @ColumnInfo(name = "is_cached")
    public String isCached;
    @ColumnInfo(name = "goods_update_time")
    public String goods_update_time;
    @ColumnInfo(name = "progress_4_pause")
    public int progress4Pause;
    @ColumnInfo(name = "progress")
    public int progress;
    @ColumnInfo(name = "size")
    public String size;
    @ColumnInfo(name = "max_4_pause")
    public int max4Pause;
    @ColumnInfo(name = "unit")
    public String unit;
}
