/*
 * Serializable named group of WishEntity items with an isSample string and a selection flag.
 * WishEntity is Serializable too, as the list items must be.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.io.Serializable;
import java.util.List;

public class WishGroupEntity implements Serializable {

    public String id;
    public String name;
    public String isSample;
    public List<WishEntity> list;

    public boolean selected;
}
