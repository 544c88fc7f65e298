/*
 * Room entity for the OfflineHasApplicationData table, keyed by a caller-supplied string id. It
 * holds customer, order and country details, and keeps several lists and the address as JSON text.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class OfflineHasApplicationData{

    @PrimaryKey()
    @ColumnInfo(name = "id")
    @NonNull
    public String id;

    //用户信息
    @ColumnInfo(name = "customerInfo")
    public String customerInfo;

    //用户ID
    @ColumnInfo(name = "customer_id")
    public String customer_id;

    //公司名称
    @ColumnInfo(name = "customer_company_name")
    public String customer_company_name;

    //客户名称
    @ColumnInfo(name = "customer_name")
    public String customer_name;

    //时间
    @ColumnInfo(name = "create_time")
    public String create_time;
    //备注信
    @ColumnInfo(name = "extra")
    public String extra;

    /**
     * The upload state is stored as a String.
     */
    @ColumnInfo(name = "upState")
    public String upState;

    //编号
    @ColumnInfo(name = "order_sn")
    public String order_sn;

    /**
     * country is stored alongside country_name as its own text column.
     */
    @ColumnInfo(name = "country")
    public String country;
    //国家名称
    @ColumnInfo(name = "country_name")
    public String country_name;

    //申请列表json
    @ColumnInfo(name = "listJson")
    public String listJson;

    //申请列表json
    @ColumnInfo(name = "goodsListJson")
    public String goodsListJson;

    //申请列表json
    @ColumnInfo(name = "sampleListJson")
    public String sampleListJson;

    //申请参考图片
    @ColumnInfo(name = "order_images")
    public String order_images;

    //申请状态
    @ColumnInfo(name = "order_state")
    public String order_state;

    //参考图片
    @ColumnInfo(name = "image_remark")
    public String image_remark;

    //地址信息
    @ColumnInfo(name = "orderAdsJson")
    public String orderAdsJson;

    //更新时间
    @ColumnInfo(name = "update_time")
    public String update_time;


}
