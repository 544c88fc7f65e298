/*
 * Material option with a localized name and a selected flag.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

public class MaterialChoseEntity {
    public boolean selected;
    public MultiNameEntity name;
}
