/*
 * List row for a multi-type adapter, where getItemType returns itemType. itemType stays 0, which
 * is ITEM_TYPE_TITLE, unless it is set to ITEM_TYPE_PRODUCTS (1). A row can hold child rows of the
 * same type in products.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class ProductSeriesMultiTypeEntity implements MultiItemEntity {
    public static final int ITEM_TYPE_TITLE = 0;
    public static final int ITEM_TYPE_PRODUCTS = 1;

    public String id;
    public String is_sample;
    public String img;
    public MultiNameEntity name;

    public int itemType;
    public boolean selected;
    public ArrayList<ProductSeriesMultiTypeEntity> products;

    @Override
    public int getItemType() {
        return itemType;
    }
}
