/*
 * Type option with an id, a localized name and a selected flag.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

public class TypeChoseEntity {
    public boolean selected;
    public MultiNameEntity name;
    public String id;

}
