package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "OffLineProductData")
public class OffLineProductData {

    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * The goodsId field is stored as product_id, so queries must use the column name. Values are
     * not unique.
     */
    @ColumnInfo(name = "product_id")
    public String goodsId;

    @ColumnInfo(name = "json")
    public String json;

}
