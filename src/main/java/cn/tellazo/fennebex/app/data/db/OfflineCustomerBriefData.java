package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class OfflineCustomerBriefData {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "strID")
    public String strID;

    @ColumnInfo(name = "customer_code")
    public String customer_code;
    //名字
    @ColumnInfo(name = "name")
    public String name;
    //性格
    @ColumnInfo(name = "character")
    public String character;
    //邮箱
    @ColumnInfo(name = "email")
    public String email;
    //手机
    @ColumnInfo(name = "phone")
    public String phone;
    //公司名
    @ColumnInfo(name = "company")
    public String company;
    //国家ID
    @ColumnInfo(name = "country_id")
    public String country_id;

    /**
     * Stored as text rather than as a boolean column.
     */
    @ColumnInfo(name = "isLetter")
    public String isLetter;

    @ColumnInfo(name = "letterPosition")
    public String letterPosition;

    @ColumnInfo(name = "letter")
    public String letter;

    @ColumnInfo(name = "basicInfo")
    public String basicInfo;
    //显示删除按钮
    @ColumnInfo(name = "showDeleteBtn")
    public String showDeleteBtn;
    //头像
    @ColumnInfo(name = "avatar")
    public String avatar;

    @ColumnInfo(name = "customer_level")
    public String customer_level;

    /**
     * zh_cn and en_us are separate text columns.
     */
    @ColumnInfo(name = "zh_cn")
    public String zh_cn;
    @ColumnInfo(name = "en_us")
    public String en_us;
    @ColumnInfo(name = "addressInfo")
    public String addressInfo;
}
