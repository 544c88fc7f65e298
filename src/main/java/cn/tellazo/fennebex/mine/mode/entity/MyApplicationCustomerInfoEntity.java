/*
 * Plain Serializable holder whose public fields are read and written directly, so the whole
 * customer can travel in a Bundle as one extra.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.io.Serializable;

/**
 * Customer an order was placed for, as the order list sends it. Same fields as
 * OrderDetailEntity.CustomerInfo.
 */
public class MyApplicationCustomerInfoEntity implements Serializable {

    public String uid;
    public String real_name;
    public String company;
    public String country;// 国家名称或国家id
    public String email;
}
