/*
 * Models one page of booking records: paging counters plus a list of MyBooksRecordsEntity rows. It
 * extends BaseResponseEntity itself, and MyBooksRecordsRootEntity wraps it under data, so base
 * response fields can appear at both levels. Each row exposes its string fields through getters
 * that turn null into "". Its extra_data getter returns a fresh empty list when absent. The int
 * fields, the MultiNameEntity names and is_join_speaking come back unchanged.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyBooksRecordsInfoEntity extends BaseResponseEntity {

    /**
     * The paging counters are stored as sent, with none derived or cross-checked, and a missing
     * key leaves 0. For example, total 45 with per_page 20 is held as just those two numbers, and
     * last_page is whatever the response gave, not a computed 3.
     */
    private int total;
    private int per_page;
    private int current_page;
    private int last_page;
    private List<MyBooksRecordsEntity> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    /**
     * Returns null, not an empty list, when the data key is missing.
     */
    public List<MyBooksRecordsEntity> getData() {
        return data;
    }

    public void setData(List<MyBooksRecordsEntity> data) {
        this.data = data;
    }


    /**
     * One booking record row. It is Serializable, so name and country_name (both MultiNameEntity)
     * and the BooksExtraDataDTO list must also be serializable for a row to be serialized.
     */
    public static class MyBooksRecordsEntity implements Serializable {

        private String id;
        private String create_time;
        private String update_time;
        private String booking_id;
        private String booking_name;
        private String company;
        private String real_name;
        /**
         * country_id is an int and country a string, so a missing country_id reads as 0 and a
         * missing country reads as "" through getCountry.
         */
        private int country_id;
        private String country;

        private String customer_level;
        private String customer_code;
        private String email;
        private String staff_uid;
        private String staff_name;
        /**
         * start_time and end_time are plain strings; nothing here parses them or checks their
         * order.
         */
        private String start_time;
        private String end_time;
        private int type;

        /**
         * is_speaking is an int here, so an absent key reads as 0, while is_join_speaking below is
         * a string with no null guard.
         */
        private int is_speaking;

        private String is_join_speaking;
        private String speaking_start_time;
        private String speaking_end_time;
        private String speaking_time;

        private String booking_time;
        private String create_time_txt;

        /**
         * customer_num is held apart from customer_code; neither is derived from the other.
         */
        private String customer_num;//编号

        private List<BooksExtraDataDTO> extra_data;

        private String remark;
        private int state;
        private String sign_time;
        private String sign_user_id;
        private String sign_user_name;
        private MultiNameEntity name;
        private String cn_name;
        private MultiNameEntity country_name;
        /**
         * Stored as an int defaulting to 0. The class links it to nothing: getEmail returns the
         * address whatever value this holds.
         */
        private int is_show_email;


        /**
         * Returned unchanged, so it may be null when the key is absent; callers must check before
         * reading a name from it.
         */
        public MultiNameEntity getCountry_name() {
            return country_name;
        }

        public void setCountry_name(MultiNameEntity country_name) {
            this.country_name = country_name;
        }

        /**
         * Same null-to-empty rule as the other string getters, written as a conditional
         * expression.
         */
        public String getCustomer_num() {
            return customer_num == null ? "" : customer_num;
        }

        public void setCustomer_num(String customer_num) {
            this.customer_num = customer_num;
        }

        /**
         * Returns "" for null, so a missing id and an empty one compare equal.
         */
        public String getId() {
            if (id == null) {
                return "";
            }
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getUpdate_time() {
            if (update_time == null) {
                return "";
            }
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getBooking_id() {
            if (booking_id == null) {
                return "";
            }
            return booking_id;
        }

        public void setBooking_id(String booking_id) {
            this.booking_id = booking_id;
        }

        public String getBooking_name() {
            if (booking_name == null) {
                return "";
            }
            return booking_name;
        }

        public void setBooking_name(String booking_name) {
            this.booking_name = booking_name;
        }

        public String getCompany() {
            if (company == null) {
                return "";
            }
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getReal_name() {
            if (real_name == null) {
                return "";
            }
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public int getCountry_id() {
            return country_id;
        }

        public void setCountry_id(int country_id) {
            this.country_id = country_id;
        }

        public String getCountry() {
            if (country == null) {
                return "";
            }
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCustomer_level() {
            if (customer_level == null) {
                return "";
            }
            return customer_level;
        }

        public void setCustomer_level(String customer_level) {
            this.customer_level = customer_level;
        }

        public String getCustomer_code() {
            if (customer_code == null) {
                return "";
            }
            return customer_code;
        }

        public void setCustomer_code(String customer_code) {
            this.customer_code = customer_code;
        }

        public String getEmail() {
            if (email == null) {
                return "";
            }
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getStaff_uid() {
            if (staff_uid == null) {
                return "";
            }
            return staff_uid;
        }

        public void setStaff_uid(String staff_uid) {
            this.staff_uid = staff_uid;
        }

        public String getStaff_name() {
            if (staff_name == null) {
                return "";
            }
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getStart_time() {
            if (start_time == null) {
                return "";
            }
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            if (end_time == null) {
                return "";
            }
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getIs_speaking() {
            return is_speaking;
        }

        public void setIs_speaking(int is_speaking) {
            this.is_speaking = is_speaking;
        }

        /**
         * The only string getter in this class without a null guard, so it can return null.
         */
        public String getIs_join_speaking() {
            return is_join_speaking;
        }

        public void setIs_join_speaking(String is_join_speaking) {
            this.is_join_speaking = is_join_speaking;
        }

        /**
         * The speaking times follow the same rule: "" when absent, with no parsing and no order
         * check. speaking_time is kept separate rather than computed from the two.
         */
        public String getSpeaking_start_time() {
            if (speaking_start_time == null) {
                return "";
            }
            return speaking_start_time;
        }

        public void setSpeaking_start_time(String speaking_start_time) {
            this.speaking_start_time = speaking_start_time;
        }

        public String getSpeaking_end_time() {
            if (speaking_end_time == null) {
                return "";
            }
            return speaking_end_time;
        }

        public void setSpeaking_end_time(String speaking_end_time) {
            this.speaking_end_time = speaking_end_time;
        }

        /**
         * A null field yields a new empty ArrayList per call that is not stored, so items added to
         * it are lost; use setExtra_data to attach a list.
         */
        public List<BooksExtraDataDTO> getExtra_data() {
            if (extra_data == null) {
                return new ArrayList<>();
            }
            return extra_data;
        }

        public void setExtra_data(List<BooksExtraDataDTO> extra_data) {
            this.extra_data = extra_data;
        }

        public String getRemark() {
            if (remark == null) {
                return "";
            }
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * state defaults to 0 when the key is absent, and the class attaches no meaning to any
         * value.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getSign_time() {
            if (sign_time == null) {
                return "";
            }
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public String getSign_user_id() {
            if (sign_user_id == null) {
                return "";
            }
            return sign_user_id;
        }

        public void setSign_user_id(String sign_user_id) {
            this.sign_user_id = sign_user_id;
        }

        public String getSign_user_name() {
            if (sign_user_name == null) {
                return "";
            }
            return sign_user_name;
        }

        public void setSign_user_name(String sign_user_name) {
            this.sign_user_name = sign_user_name;
        }

        /**
         * Returned as is and may be null, unlike getCn_name, which returns "" when cn_name is
         * missing.
         */
        public MultiNameEntity getName() {
            return name;
        }

        public void setName(MultiNameEntity name) {
            this.name = name;
        }

        public String getCn_name() {
            if (cn_name == null) {
                return "";
            }
            return cn_name;
        }

        public void setCn_name(String cn_name) {
            this.cn_name = cn_name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSpeaking_time() {
            if (speaking_time == null) {
                return "";
            }
            return speaking_time;
        }

        public void setSpeaking_time(String speaking_time) {
            this.speaking_time = speaking_time;
        }

        public String getBooking_time() {
            if (booking_time == null) {
                return "";
            }
            return booking_time;
        }

        public void setBooking_time(String booking_time) {
            this.booking_time = booking_time;
        }

        /**
         * create_time_txt is held separately from create_time; neither is derived from the other.
         */
        public String getCreate_time_txt() {
            if (create_time_txt == null) {
                return "";
            }
            return create_time_txt;
        }

        public void setCreate_time_txt(String create_time_txt) {
            this.create_time_txt = create_time_txt;
        }

        public int getIs_show_email() {
            return is_show_email;
        }

        public void setIs_show_email(int is_show_email) {
            this.is_show_email = is_show_email;
        }
    }

}
