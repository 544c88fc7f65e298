/*
 * Paged offline sample response with a float size next to the page.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class OffLineSampleDataResponseEntity extends BaseResponseEntity {

    public float size;

    public OffLineSampleDataPageEntity data;
}
