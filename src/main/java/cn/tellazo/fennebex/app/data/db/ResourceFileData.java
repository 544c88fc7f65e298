/*
 * Maps each field to a snake_case column, so hand-written queries must name resource_id, file_url,
 * local_path, item_json and download_status rather than the Java field names; id is generated on
 * insert.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded resource file: where it came from, where it is stored and whether it is complete
 * (downloadStatue "1") or still in progress ("0").
 */
@Entity
public class ResourceFileData {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "resource_id")
    public String resId;

    @ColumnInfo(name = "file_url")
    public String url;

    @ColumnInfo(name = "local_path")
    public String localPath;

    @ColumnInfo(name = "item_json")
    public String itemJson;

    @ColumnInfo(name = "download_status")
    public String downloadStatue;
}
