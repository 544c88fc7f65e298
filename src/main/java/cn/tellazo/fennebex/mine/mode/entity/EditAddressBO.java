/*
 * Address fields for an edit request, all strings with no defaults; EditAddressRootBO wraps this
 * with customer_id and id at its own level.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class EditAddressBO {
    public String customer_id;
    public String id;
    public String name;
    public String phone;
    public String birthday;
    public String position;
    public String country_id;
    public String city;
    public String region;
    public String address;
    public String zip_code;
    public String province;
}
