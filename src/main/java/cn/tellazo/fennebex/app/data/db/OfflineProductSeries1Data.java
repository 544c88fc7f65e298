package cn.tellazo.fennebex.app.data.db;

import androidx.annotation.Nullable;
import androidx.room.Entity;

@Entity(primaryKeys = {"id"})
public class OfflineProductSeries1Data {
    public int id;

    // proid may be null. Rows with a null proid are never found by proid queries.
    @Nullable
    public String proid ;

    //系列 id
    public String series_id ;

    //1级目录信息
    public String nameJson ;

    //属于 系列 目录的 json字符串
    public String series_nameJson ;

    //属于 系列产品 目录的 json字符串
    public String child_series_nameJson ;

    //视频类型 子码值
    public String typeValue;

    //年代
    public String yearValue;

    //材料
    public String caiLiao ;

    //附加备用
    public String extra ;

    public String productListJson ;

    public String sampleListJson ;

}
