package cn.tellazo.fennebex.app.data.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class OfflineUnApplicationData implements Serializable {

    /**
     * Leave it at 0 on insert so the database assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String supiiee;
    public String order_images;
    public String is_send_remark;
    public String is_send_images;
    public String image_remark;
    public String adsDataJson;
    public String customerDataJson;
    public String goodsDataJson;
    public String update_time;
    public String cartids;
    public String imgs;
    public String brand;
    public String customer_id;
    public String address_id;
    public String reception_business;
    public String remark;

    public String currentUserId;

    public String extra;
    public String extra2;
}
