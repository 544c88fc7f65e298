/*
 * Room table row for offline product data; an int key is generated on insert, while every other
 * field is free text stored as given.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Offline product info, looked up by proid. Columns take the field names.
 */
@Entity
public class OfflineProductInfoData {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String proid;

    //系列 id
    public String series_id;

    public String nameJson;

    public String series_nameJson;

    public String child_series_nameJson;

    public String thumbnail;

    public String extra;
}
