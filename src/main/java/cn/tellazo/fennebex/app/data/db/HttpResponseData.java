package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Holds a cached response body, looked up by request path plus parameter string.
 */
@Entity(tableName = "HttpResponseData")
public class HttpResponseData {

    /**
     * Zero means unsaved; insert then assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "url_path")
    public String urlPath;

    @ColumnInfo(name = "param")
    public String param;

    @ColumnInfo(name = "body_json")
    public String bodyJson;

}
