/*
 * Carries the fields of a booking order as plain strings, from customer details through booking
 * time, speaking option, remark, extra data and head count. Each field starts as an empty string,
 * and each getter also turns a null back into "", so a reader never sees null even after a setter
 * was passed null. Setters store whatever they get without checks or conversion, so formats such
 * as the time or the count are left to the code that fills and reads the object. Get and set calls
 * may come in any order, and there is no other state.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class AddBooksOrderBO {
    /**
     * 客户ID
     */
    private String id = "";
    /**
     * Has no description; like every field here it starts as "" and is read through a getter that
     * masks null.
     */
    private String booking_id = "";
    /**
     * 公司名字
     */
    private String company = "";
    /**
     * 真实姓名
     */
    private String real_name = "";
    /**
     * 国家ID
     */
    private String country_id = "";
    /**
     * 客户等级ID
     */
    private String customer_level = "";
    /**
     * 客户代码
     */
    private String customer_code = "";
    /**
     * 邮箱
     */
    private String email = "";
    /**
     * 负责人
     */
    private String staff_name = "";
    /**
     * 约见时间
     */
    private String booking_time = "";
    /**
     * 是否加讲解
     */
    private String is_join_speaking = "";
    /**
     * 预计讲解时间 或 预计所需时间
     */
    private String speaking_time = "";
    /**
     * 订单备注
     */
    private String remark = "";
    /**
     * 扩展字段数组
     */
    private String extra_data = "";
    /**
     * 多少人前来
     */
    private String customer_num = "";

    /**
     * All getters in this class share one rule: null gives "" and any other value is returned as
     * stored, e.g. after setId(null) the field holds null but getId() returns "".
     */
    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Accepts null unchanged; only the getter hides it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getBooking_id() {
        return booking_id == null ? "" : booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getReal_name() {
        return real_name == null ? "" : real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getCountry_id() {
        return country_id == null ? "" : country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCustomer_level() {
        return customer_level == null ? "" : customer_level;
    }

    public void setCustomer_level(String customer_level) {
        this.customer_level = customer_level;
    }

    public String getCustomer_code() {
        return customer_code == null ? "" : customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStaff_name() {
        return staff_name == null ? "" : staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getBooking_time() {
        return booking_time == null ? "" : booking_time;
    }

    public void setBooking_time(String booking_time) {
        this.booking_time = booking_time;
    }

    public String getIs_join_speaking() {
        return is_join_speaking == null ? "" : is_join_speaking;
    }

    public void setIs_join_speaking(String is_join_speaking) {
        this.is_join_speaking = is_join_speaking;
    }

    public String getSpeaking_time() {
        return speaking_time == null ? "" : speaking_time;
    }

    public void setSpeaking_time(String speaking_time) {
        this.speaking_time = speaking_time;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The value is one String, so any structured content must already be serialized text when set
     * and must be parsed by the reader.
     */
    public String getExtra_data() {
        return extra_data == null ? "" : extra_data;
    }

    public void setExtra_data(String extra_data) {
        this.extra_data = extra_data;
    }

    /**
     * Returns text, so a caller needing a number must parse it; "" comes back when nothing was
     * set.
     */
    public String getCustomer_num() {
        return customer_num == null ? "" : customer_num;
    }

    public void setCustomer_num(String customer_num) {
        this.customer_num = customer_num;
    }
}
