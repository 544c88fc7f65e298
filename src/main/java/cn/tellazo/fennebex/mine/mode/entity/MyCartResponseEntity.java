/*
 * Binds a base response to a cart page, with an extra resultCode field.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class MyCartResponseEntity extends BaseResponseEntity {

    public int resultCode;
    public MyCartPageEntity data;
}
