/*
 * One category entry: an id plus a MultiNameEntity name.
 */
package cn.tellazo.fennebex.datacenter.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

public class DatabaseTypeEntity {
    public String id;
    public MultiNameEntity name;
}
