/*
 * Outer response wrapper placing the address page, list plus total, at data.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class AddressListRootEntity extends BaseResponseEntity {
    public AddressListInfoEntity data;
}
