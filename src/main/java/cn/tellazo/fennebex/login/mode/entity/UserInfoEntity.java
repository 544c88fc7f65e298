package cn.tellazo.fennebex.login.mode.entity;

/**
 * User record returned in LoginResponseEntity.Data.user and passed to UserManager.saveUserInfo at
 * login. All values are Strings, including numbers like create_time 1584602355, so parse before
 * doing arithmetic. delete_time and birthday may be null or empty. The sample keys province_test,
 * city_test and district_test have no field here.
 */
public class UserInfoEntity {

    /**
     * uid : 10009
     * nickname :
     * phone : str
     * email : str
     * real_name : str
     * country_id : 13
     * country_code : 65
     * province_id :
     * province :
     * city_id :
     * city :
     * district_id :
     * district :
     * company : str
     * company_email : str
     * company_address : str
     * position : Quality services
     * avatar : http://img.example/a.jpg
     * create_time : 1584602355
     * update_time : 1585006812
     * delete_time : null
     * state : 1
     * sort : 0
     * is_show_booking : 1
     * is_show_customerList : 1
     * is_show_customer : 1
     * is_show_resource : 1
     * web_link : https://www.baidu.com
     * country : 新西兰
     * order_num : 0
     * user_num : 100
     * new_user : 2
     * staff_uid : 10121
     * test : 1
     * user_type : 3
     * lang : zh
     * sex : 2
     * province_test :
     * city_test :
     * district_test :
     * birthday :
     */
    public String uid;
    public String nickname;
    public String phone;
    public String email;
    public String real_name;
    public String country_id;
    public String country_code;
    public String province_id;
    public String province;
    public String city_id;
    public String city;
    public String district_id;
    public String district;
    public String company;
    public String company_email;
    public String company_address;
    public String position;
    public String avatar;
    public String create_time;
    public String update_time;
    public String delete_time;
    public String state;
    public String sort;
    public String is_show_booking;
    public String is_show_customerList;
    public String is_show_customer;
    public String is_show_resource;
    public String web_link;
    public String country;
    public String order_num;
    public String user_num;
    public String new_user;
    public String staff_uid;
    public String test;
    public String user_type;
    public String lang;
    public String sex;
    public String birthday;

}
