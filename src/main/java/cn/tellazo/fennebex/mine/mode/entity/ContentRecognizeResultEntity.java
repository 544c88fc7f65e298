/*
 * Splits a block of content into contact fields such as name, position, company, phones, email and
 * address parts, all plain strings.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class ContentRecognizeResultEntity {
    public String address;
    public String city;
    public String company;
    public String content;
    public String country;
    public String email;
    public String name;
    public String phone;
    public String position;
    public String province;
    public String tel;
    public String zipcode;
}
