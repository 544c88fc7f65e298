/*
 * Groups WishEntity items into two lists, goods and sample.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.util.List;

public class ProductInCollectionFolderListEntity {

    public List<WishEntity> goods;
    public List<WishEntity> sample;

}
