/*
 * Response part holding a page of address records in data plus a total count.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

import java.util.List;

public class AddressListInfoEntity extends BaseResponseEntity {
    public List<AddressListItemEntity> data;
    public int total;
}
