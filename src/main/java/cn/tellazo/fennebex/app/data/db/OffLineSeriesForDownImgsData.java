/*
 * Room entity for the OffLineSeriesForDownImgsData table. Field names become column names unless
 * @ColumnInfo renames them, as it does for jsoninfo, ischeck and series_id.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class OffLineSeriesForDownImgsData {
    /**
     * An id of 0 asks SQLite to assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)

    public int id;
    @ColumnInfo(name = "jsoninfo")
    public String jsonInfo;
    @ColumnInfo(name = "ischeck")
    public String isCached;
    @ColumnInfo(name = "series_id")
    public String seriesId;
    //缓存状态
    public String status;
    public String update_time;
    public String goods_update_time;
    public int progress;
    public int max4Pause;
    public int progress4Pause;
    public String goodNameEn;
    public String goodNameZh;
    public String size;
    public String type;
    public String unit;

}
