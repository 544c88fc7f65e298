/*
 * Serializable holder of an order's delivery address. Its fields are public, and the getters
 * return them unchanged, with no null handling or formatting.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.io.Serializable;

/**
 * Delivery address kept with an order (the order list's orderAddress, and the address_Json
 * snapshot of a saved order). Same fields as OrderDetailEntity.OrderAddress.
 */
public class MyApplicationOrderAdsEntity implements Serializable {

    /**
     * name is a MultiNameEntity, not a String, and getName returns it as that object.
     */
    public MultiNameEntity name;// 收货人
    public String phone_code;// 区号
    public String phone;
    public String country;
    public String province;
    public String city;
    public String district;
    public String street;
    public String address;

    public MultiNameEntity getName() {
        return name;
    }

    public String getPhone_code() {
        return phone_code;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
