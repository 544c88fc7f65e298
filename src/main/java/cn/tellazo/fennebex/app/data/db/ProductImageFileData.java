/*
 * Room entity pairing a remote image url with its local file path and a download status string.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

//产品图本地文件数据表
@Entity
public class ProductImageFileData {
    @PrimaryKey(autoGenerate = true)
    public int id;

    //远程 路径
    public String url ;

    //本地路径
    public String localPath;

    //下载状态
    public String downloadStatue ;
}
