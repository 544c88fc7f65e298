/*
 * Holds one address record with ids and names for country, province, city and district, contact
 * details, coordinates and timestamps, all as strings except the country name object. Fields have
 * no initial value, so until set or filled they are null, yet every String getter returns "" for
 * null and the stored value otherwise. The country_name getter is the exception and returns its
 * object as is, which can be null. The class is the item type for the address list and address
 * detail responses in this package.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance also needs country_name's MultiNameEntity type to be
 * serializable whenever that field is non-null; every other field is a String.
 */
public class AddressListItemEntity implements Serializable {
    private String id;
    private String uid;            //用户id
    private String name;           //姓名
    private String code;
    private String phone;        //电话
    private String country;        //国家
    private String country_id;     //国家国际代码
    private String province;       //省份
    private String province_id;       //省份
    private String city;           //城市
    private String city_id;           //城市
    private String region;              // 地区、区域
    private String district;              // 区域
    private String district_id;              // 区域
    private String street;              // 街道
    private String state;
    private String zip_code;
    private String sort;
    /**
     * Gson maps this field to the JSON key "default", a word Java reserves as a keyword and so
     * cannot use as a field name.
     */
    @SerializedName("default")
    private String defaultX;     //   0非默认  1是默认
    private String address;
    private String lon;          // 经度 小于等于8位数字
    private String lat;          // 纬度 小于等于8位数字
    private String create_time;     //创建时间
    private String update_time;     //更新时间
    private String delete_time;     //删除时间
    private String customer_id;
    /**
     * Unlike the String fields it has no getter fallback, so readers must handle null.
     */
    private MultiNameEntity country_name;

    /**
     * Returns the stored object, null included, with no empty default.
     */
    public MultiNameEntity getCountry_name() {
        return country_name;
    }

    public void setCountry_name(MultiNameEntity country_name) {
        this.country_name = country_name;
    }

    /**
     * String getters here follow one rule: a null field yields "", e.g. a record read with no id
     * gives getId() equal to "", so callers cannot tell a missing value from an empty one.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Stores the argument as given, null included; the getter supplies the fallback.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry_id() {
        return country_id == null ? "" : country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince_id() {
        return province_id == null ? "" : province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id == null ? "" : city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getDistrict_id() {
        return district_id == null ? "" : district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street == null ? "" : street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns "" when the key was absent, so a comparison against "1" treats a missing flag as not
     * default.
     */
    public String getDefaultX() {
        return defaultX == null ? "" : defaultX;
    }

    /**
     * The parameter is named aDefault because default is a reserved word in Java.
     */
    public void setDefaultX(String aDefault) {
        this.defaultX = aDefault;
    }

    /**
     * Coordinates come back as text; parse before any numeric use and expect "" when absent.
     */
    public String getLon() {
        return lon == null ? "" : lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat == null ? "" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZip_code() {
        return zip_code == null ? "" : zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getDelete_time() {
        return delete_time == null ? "" : delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public String getCustomer_id() {
        return customer_id == null ? "" : customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
