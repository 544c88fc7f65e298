/*
 * Entity for one booking record stored offline, one row per id. Every other field is stored as
 * nullable TEXT in a column named after the field itself, because no ColumnInfo renames it.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "OffLineBookInfoData")
public class OffLineBookInfoData {

    @PrimaryKey()
    @NonNull
    public int id;

    public String country;

    public String booking_id;

    public String state;

    public String start_time;

    public String end_time;

    public String real_name;

    public String customer_num;

    public String create_time_txt;

    public String sign_user_id;

    public String sign_user_name;

    public String sign_time;

    public String SId;

    public String zh_cn;

    public String en_us;

    public String type;

    public String is_join_speaking;

    public String booking_name;

    public String remark;

    public String customer_code;

    public String customer_level;

    public String update_time;

    public String email;

    public String staff_name;

    public String create_time;

    public String booking_time;

    public String is_speaking;

    public String speaking_time;

    public String staff_uid;

    public String company;

    public String is_show_email;

    public String country_name;

    public String extra;
    public String extra_data_json;
    public String speaking_start_time;


    public String speaking_end_time;
    public String country_id;
    public String cn_name;
}
