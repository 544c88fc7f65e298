/*
 * Sample detail with a localized name and description and an image list, plus size, weight and
 * times kept as strings.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.util.List;

public class SampleDetailEntity {
    public String id;
    public MultiNameEntity name;
    public MultiNameEntity description;
    public List<String> images;

    public String product_time;

    public String size;

    public String weight;

    public String update_time;
}
