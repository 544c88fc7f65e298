/*
 * Response listing offline size totals in data, one OffLineDataSizeEntity for each entry.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

import java.util.ArrayList;

public class OffLineDataSizeResponseEntity extends BaseResponseEntity {

    public ArrayList<OffLineDataSizeEntity> data;

}
