package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "OffLineGoodsListV2Data")
public class OffLineGoodsListV2Data {

    /**
     * Zero marks a new row; insert assigns the real id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "note")
    public String note;

    @ColumnInfo(name = "json")
    public String json;

}
