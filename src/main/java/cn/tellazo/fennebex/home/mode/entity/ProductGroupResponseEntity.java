/*
 * Response envelope that wraps the grouped goods and sample listing.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class ProductGroupResponseEntity extends BaseResponseEntity {
    public ProductGroupPageEntity data;
}
