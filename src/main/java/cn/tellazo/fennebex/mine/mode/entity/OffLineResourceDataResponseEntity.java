/*
 * Paged offline resource response with a float size next to the page.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class OffLineResourceDataResponseEntity extends BaseResponseEntity {

    public float size;

    public OffLineResourceDataPageEntity data;
}
