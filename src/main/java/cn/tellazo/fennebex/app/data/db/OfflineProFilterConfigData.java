package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class OfflineProFilterConfigData {
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * The field cId is stored in a column named cid, and the DAO queries use that column name.
     */
    @ColumnInfo(name = "cid")
    public String cId;

    @ColumnInfo(name = "type")
    public String type;

    //中文名
    @ColumnInfo(name = "zh_cn")
    public String zh_cn;

    //英文名
    @ColumnInfo(name = "en_us")
    public String en_us;

    @ColumnInfo(name = "extra")
    public String extra;




}
