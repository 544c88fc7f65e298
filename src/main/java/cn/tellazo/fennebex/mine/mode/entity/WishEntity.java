/*
 * Serializable wish-list item with id, series id, images, thumbnail, name, a string is_sample flag
 * and a selected flag.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class WishEntity  implements Serializable {
    public String id;// 商品ID / 样品系列ID

    public ArrayList<String> images;
    public String series_id;// 系列ID

    public String thumbnail;// 缩略图
    public MultiNameEntity name;

    public String is_sample;
    public boolean selected;//是否选上
}
