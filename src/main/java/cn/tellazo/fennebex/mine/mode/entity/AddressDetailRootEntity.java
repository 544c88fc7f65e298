/*
 * Outer response wrapper: the address detail sits at data.data through AddressDetailMiddleEntity.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class AddressDetailRootEntity extends BaseResponseEntity {
    public AddressDetailMiddleEntity data;
}
