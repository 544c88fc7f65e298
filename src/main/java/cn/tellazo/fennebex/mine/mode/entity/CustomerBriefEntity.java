/*
 * One customer row in a list, with contact, country and level data plus display state: a
 * delete-button flag and the alphabet index fields letter, isLetter and letterPosition.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.io.Serializable;

public class CustomerBriefEntity implements Serializable {
    public String id;
    public String name;
    public String email;
    public String phone;
    public String company;
    public String country_id;
    public MultiNameEntity country;
    public String customer_level;
    public String customer_code;
    public String avatar;
    public boolean showDeleteBtn;
    public boolean isLetter;     //是否是字母
    public String letter;        //字母索引值
    public int letterPosition;   //字母位置


}
