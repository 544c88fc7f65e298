/*
 * Response envelope that carries the cart count payload alongside the base response fields.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class CartCountResponseEntity extends BaseResponseEntity {
    public CartCountEntity data;
}
