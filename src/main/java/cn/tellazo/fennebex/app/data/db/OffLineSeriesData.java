package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "OffLineSeriesData")
public class OffLineSeriesData {
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Matched exactly by getBySeriesId. There is no unique index, so duplicates can exist.
     */
    @ColumnInfo(name = "series_id")
    public String seriesId; // seriesID
    @ColumnInfo(name = "json")
    public String json; // json格式
}
