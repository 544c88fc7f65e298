package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class OfflineAdsData {
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * This column is named AdsId, with a capital A, which is the one name that does not match its
     * field exactly.
     */
    @ColumnInfo(name = "AdsId")
    public String adsId;
    @ColumnInfo(name = "uid")
    public String uid;
    @ColumnInfo(name = "customer_id")
    public String customer_id;
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "phone")
    public String phone;
    @ColumnInfo(name = "country_id")
    public String country_id;
    @ColumnInfo(name = "country")
    public String country;
    @ColumnInfo(name = "province_id")
    public String province_id;
    @ColumnInfo(name = "province")
    public String province;
    @ColumnInfo(name = "city_id")
    public String city_id;
    @ColumnInfo(name = "city")
    public String city;
    @ColumnInfo(name = "district_id")
    public String district_id;
    @ColumnInfo(name = "district")
    public String district;
    @ColumnInfo(name = "street")
    public String street;
    @ColumnInfo(name = "code")
    public String code;
    @ColumnInfo(name = "zip_code")
    public String zip_code;
    /**
     * The longitude and latitude are kept as text. Any numeric use requires parsing them first.
     */
    @ColumnInfo(name = "lon")
    public String lon;
    @ColumnInfo(name = "lat")
    public String lat;
    @ColumnInfo(name = "defaultTag")
    public String defaultTag;
    @ColumnInfo(name = "sort")
    public String sort;
    @ColumnInfo(name = "create_time")
    public String create_time;
    @ColumnInfo(name = "update_time")
    public String update_time;
    @ColumnInfo(name = "state")
    public String state;
    @ColumnInfo(name = "address")
    public String address;
    @ColumnInfo(name = "region")
    public String region;
    @ColumnInfo(name = "extra")
    public String extra;
}
