/*
 * Collects cart confirmation data: remarks, customer and address ids, images and the per-SKU goods
 * list; composite_img starts as "" and localID at 0.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.util.List;

public class MyCartConfirmBO {
    public String remark;
    public String is_send_remark;
    public String is_send_images;
    public String customer_id;
    public String address_id;
    public String supiiee;
    public String reception_business;
    public String brand;
    public String image_remark;
    public String order_images;
    public String composite_img="";
    public String cartids;
    public int localID = 0;//本地数据库id

    public List<UploadOrder4SKU> goodsData;

    public long update_time;

}
