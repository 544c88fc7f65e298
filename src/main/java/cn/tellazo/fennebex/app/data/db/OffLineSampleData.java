package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "OffLineSampleData")
public class OffLineSampleData {
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Looked up by exact equality, so the whole "sampleID:seriesID" string must match.
     */
    @ColumnInfo(name = "sample_series_id")
    public String sampleSeriesId; // 格式是sampleID:seriesID
    @ColumnInfo(name = "json")
    public String json; // json格式
}
