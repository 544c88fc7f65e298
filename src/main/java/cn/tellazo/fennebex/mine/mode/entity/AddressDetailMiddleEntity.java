/*
 * Response wrapper whose data is a single AddressListItemEntity address record.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class AddressDetailMiddleEntity extends BaseResponseEntity {
    public AddressListItemEntity data;
}
