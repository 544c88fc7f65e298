package cn.tellazo.fennebex.login.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

/**
 * Profile details. country is a MultiNameEntity here, while UserInfoEntity holds country as a
 * String.
 */
public class MyInfoEntity {


    /**
     * uid : 10130
     * real_name : str
     * country_id : 1
     * country : {"zh":"中国","en":"China"}
     * sex : 1
     * company : 16
     * position : 1
     * avatar : http://xxxx
     * mobile : str
     * email : str
     * address : str
     * birthday : null
     * is_show_booking : 0
     * is_show_customerList : 0
     * is_show_customer : 0
     * is_show_resource : 0
     * web_link : https://www.baidu.com
     * lang : zh
     */

    public String uid;
    public String real_name;
    public String country_id;
    public MultiNameEntity country;
    public String sex;
    public String company;
    public String position;
    public String avatar;
    public String mobile;
    public String email;
    public String address;
    public String birthday;
    /**
     * The is_show_* flags arrive as strings like "0" or "1", so compare them as text.
     */
    public String is_show_booking;
    public String is_show_customerList;
    public String is_show_customer;
    public String is_show_resource;
    public String web_link;
    public String lang;
}
