/*
 * Base response fields plus an OrderDetailPageEntity, so the detail sits at data.data.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

// 订单详情响应实体类
public class OrderDetailResponseEntity extends BaseResponseEntity {
    public OrderDetailPageEntity data;
}
