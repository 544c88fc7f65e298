/*
 * Binds a base response to its page of application groups.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class MyApplicationListResponseEntity extends BaseResponseEntity {
    public MyApplicationListPageEntity data;
}
