/*
 * Groups one application order with its customer, address and country data plus three lists of
 * MyApplicationEntity items: goodsList, sampleList and list. Four string getters (country,
 * customer name, create time, order number) turn null into an empty string so display code needs
 * no null checks. The other getters return the field unchanged. It is Serializable, so the
 * customer and address entities it holds must be serializable too.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.io.Serializable;
import java.util.List;

public class MyApplicationGroupEntity implements Serializable {

    public String id; // 序号ID
    public String address_Json; // 地址
    public String order_sn;//  订单号
    public String customer_name;// 客户名称
    public String customer_company_name; // 客户公司
    public String image_remark;//备注
    public String order_images;//图片
    public String ads_id;//地址id
    public String country_id;// 国家id
    public String country;// 国家
    public MultiNameEntity country_name;
    public String create_time; // 创建时间
    /**
     * update_time is a long while create_time stays a string; an absent key leaves update_time at
     * 0.
     */
    public long update_time; // 更新时间
    public String currentUserId;
    public String customer_id;
    public int order_state;
    public List<MyApplicationEntity> goodsList;
    public List<MyApplicationEntity> sampleList;
    public List<MyApplicationEntity> list;
    public MyApplicationCustomerInfoEntity customerInfo;
    public MyApplicationOrderAdsEntity orderAddress;

    /**
     * Starts at 1, and nothing in this class changes it afterwards.
     */
    public int upState = 1; //上传队列状态

    public MyApplicationCustomerInfoEntity getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(MyApplicationCustomerInfoEntity customerInfo) {
        this.customerInfo = customerInfo;
    }

    public MultiNameEntity getCountry_name() {
        return country_name;
    }

    public void setCountry_name(MultiNameEntity country_name) {
        this.country_name = country_name;
    }


    /**
     * Returns "" for null, so a missing country and an empty one look the same to callers.
     */
    public String getCountry() {
        if (country == null) {
            return "";
        }
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCustomer_name() {
        if (customer_name == null) {
            return "";
        }
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCreate_time() {
        if (create_time == null) {
            return "";
        }
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOrder_sn() {
        if (order_sn == null) {
            return "";
        }
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }
}
