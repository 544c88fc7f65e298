/*
 * Request body for updating profile information. Every field is a String, including sex, birthday
 * and country_id, so callers must format those values as text.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class UpdateMyInformationBO {

    public String real_name;
    public String sex;
    public String birthday;
    public String mobile;
    public String email;
    public String country_id;
    public String address;
    public String web_link;
    public String position;
    public String avatar;
    public String company;
}
