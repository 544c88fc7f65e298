/*
 * Room entity for the table OffLineResourceData: each row stores a resource id and a JSON string,
 * keyed by an integer id that Room generates on insert.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "OffLineResourceData")
public class OffLineResourceData {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "resource_id")
    public String resourceId; // resource id
    @ColumnInfo(name = "json")
    public String json; // json格式
}
