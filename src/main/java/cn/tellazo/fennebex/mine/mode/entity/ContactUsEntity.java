/*
 * One contact entry with multilingual name and address, email, phone and a list of image strings.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.util.List;

public class ContactUsEntity {
    public String id;
    public MultiNameEntity address;
    public String email;
    public MultiNameEntity name;
    public String phone;
    public List<String> images;
}
