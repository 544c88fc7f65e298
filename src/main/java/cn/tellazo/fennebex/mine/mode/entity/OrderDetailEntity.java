/*
 * Holds the order header, its address and customer, and two lists of MyApplicationEntity items.
 * order_state is an int, while isShowCustomerInfo is text and so is compared as a string. Nested
 * OrderAddress and CustomerInfo mirror the standalone entities field for field.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.util.List;

/**
 * One order ("application") as the detail screen shows it: reply of /api/orderDetail at
 * data.data, or built locally from a saved order.
 */
public class OrderDetailEntity {

    public String id;
    public String order_sn;// 订单号
    public String create_time;// 下单时间（显示用文字）
    public int order_state;// -1-未提交 1-待发货 2-已发货 3-已完成 4-已取消 其他-待确认
    public String image_remark;// 备注
    public String order_images;// 图片，逗号分隔
    public String isShowCustomerInfo;// "1" 显示客户信息
    public OrderAddress orderAddress;
    public CustomerInfo customerInfo;
    public List<MyApplicationEntity> goodsList;
    public List<MyApplicationEntity> sampleList;

    /**
     * Same fields as MyApplicationOrderAdsEntity but a different type, so one cannot be assigned
     * to the other; values must be copied field by field.
     */
    public static class OrderAddress {
        public MultiNameEntity name;// 收货人
        public String phone_code;// 区号
        public String phone;
        public String country;
        public String province;
        public String city;
        public String district;
        public String street;
        public String address;
    }

    /**
     * Unlike OrderAddress, its fields are private and reached only through getters and setters,
     * which store and return values as given.
     */
    public static class CustomerInfo {
        private String uid;
        private String real_name;
        private String company;
        private String country;// 国家名称或国家id
        private String email;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
